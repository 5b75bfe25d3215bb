package com.meltevik.android.home.hodler;

import android.view.View;

import butterknife.ButterKnife;

import com.meltevik.android.home.HomeTypeAdapter;
import com.meltevik.android.home.homebean.InformationData;

/**
 * Holder for the information section of the home list, typed to InformationData.
 */
public class InfromationViewHolder  extends BaseViewHolder<InformationData> {

    public InfromationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setUpView(InformationData model, int position, HomeTypeAdapter adapter) {

    }
}
