/*
 * Holds a title label, a "more" label and a nested RecyclerView for one list item, bound from the
 * item view by ButterKnife in the constructor.
 */
package com.meltevik.android.home.hodler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;
import com.meltevik.android.home.HomeTypeAdapter;
import com.meltevik.android.home.homebean.ActionData;

public class ActionViewHolder extends BaseViewHolder<ActionData> {
    @BindView(R.id.action_title)
    TextView actionTitle;
    @BindView(R.id.action_more)
    TextView actionMore;
    @BindView(R.id.action_recyclerview)
    RecyclerView actionRecyclerview;
    /**
     * ButterKnife.bind assigns the annotated fields directly, which is why they are
     * package-private rather than private.
     */
    public ActionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void setUpView(ActionData model, int position, HomeTypeAdapter adapter) {

    }
}
