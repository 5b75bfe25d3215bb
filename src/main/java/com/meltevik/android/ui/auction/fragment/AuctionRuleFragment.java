/*
 * Shows the auction rules as one fixed drawable; it loads no data, and the remaining base-class
 * hooks are left empty.
 */
package com.meltevik.android.ui.auction.fragment;

import android.widget.ImageView;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.base.BaseFragment;

/**
 * Auction rules tab of the lot detail screen: one picture of the rules.
 */
public class AuctionRuleFragment extends BaseFragment {

    @BindView(R.id.rule_image)
    ImageView mRuleImage;

    @Override
    protected void initView() {
        // The picture is fixed, so nothing else in the fragment touches this view.
        mRuleImage.setImageResource(R.drawable.paimaiguize);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auction_rule;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }
}
