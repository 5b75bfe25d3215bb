package com.meltevik.android.ui.auction.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.base.BaseFragment;
import com.meltevik.android.bean.auction.AuctionDetaileBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lot detail tab of the lot detail screen. AuctionDetailActivity posts the lot's detail text
 * (HTML) on EventBus after each load; it is shown in a WebView.
 */
public class AuctionDetaileFragment extends BaseFragment {

    @BindView(R.id.auction_detaile_webview)
    WebView mAuctionDetaileWebview;
    /**
     * The last text received; kept so a post that arrives before the view exists is shown once
     * the view is made.
     */
    private String mDetail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        showDetail();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auction_detaile;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDetail(AuctionDetaileBean.AuctionDetailBean bean) {
        mDetail = bean.auctionDetail;
        showDetail();
    }

    private void showDetail() {
        if (mAuctionDetaileWebview != null && mDetail != null) {
            mAuctionDetaileWebview.loadDataWithBaseURL(null, mDetail, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
