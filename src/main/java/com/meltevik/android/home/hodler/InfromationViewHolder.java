/*
 * Holds the image, title, "more" label and container layout of one list item, which
 * ButterKnife.bind looks up by their resource ids when it runs in the constructor.
 */
package com.meltevik.android.home.hodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;
import com.meltevik.android.home.HomeTypeAdapter;
import com.meltevik.android.home.homebean.InformationData;

public class InfromationViewHolder  extends BaseViewHolder<InformationData> {

    @BindView(R.id.information_image)
    ImageView informationImage;
    @BindView(R.id.information_title)
    TextView informationTitle;
    @BindView(R.id.information_more)
    TextView informationMore;
    @BindView(R.id.information_ll)
    LinearLayout informationLl;

    public InfromationViewHolder(View itemView) {
        super(itemView);
        // Binding happens once per holder, so recycled rows reuse these view references on later
        // setUpView calls.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setUpView(InformationData model, int position, HomeTypeAdapter adapter) {

    }
}
