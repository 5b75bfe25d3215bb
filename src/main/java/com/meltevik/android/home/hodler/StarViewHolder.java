/*
 * Holds a title label, a "more" label and a nested RecyclerView for one list item;
 * ButterKnife.bind in the constructor fills them through StarViewHolder_ViewBinding, which looks
 * them up by resource id.
 */
package com.meltevik.android.home.hodler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;
import com.meltevik.android.home.HomeTypeAdapter;
import com.meltevik.android.home.homebean.StarData;

public class StarViewHolder extends BaseViewHolder<StarData> {
    @BindView(R.id.star_title)
    TextView starTitle;
    @BindView(R.id.star_more)
    TextView starMore;
    @BindView(R.id.star_recyclerview)
    RecyclerView starRecyclerview;
    public StarViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void setUpView(StarData model, int position, HomeTypeAdapter adapter) {

    }
}
