/*
 * Shows the bid records of one auction as a paged list with pull-to-refresh and load-more.
 * initData starts an automatic refresh, and onRefresh and onLoadmore ask the presenter for a page
 * of the auction whose id initView read from the intent. The presenter answers through
 * updateRefreBidRecode or updateMoreBidRecode, and then complete or showError stops both spinners.
 * currentPage is the state shared by these methods: it is the last page added to the adapter.
 */
package com.meltevik.android.ui.auction.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.adapter.BidRecodeAdapter;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.auction.BidRecodeBean;
import com.meltevik.android.home.HomeDividerItemDecoration;
import com.meltevik.android.mvp.auction.presenter.AuctionBidRecodePresenterImpl;
import com.meltevik.android.mvp.contract.auction.AuctionBidRecodeContract;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import es.dmoral.toasty.Toasty;

/**
 * @描述  竞拍记录
 */
public class AuctionBidRecodeActivity extends MyBaseActivity<AuctionBidRecodePresenterImpl> implements AuctionBidRecodeContract.View,
        OnRefreshListener, OnLoadmoreListener, View.OnClickListener {
    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.freese_recyc)
    RecyclerView mFreeseRecyc;
    @BindView(R.id.freese_empty)
    EmptyLayout mFreeseEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    ClassicsHeader mClassicsHeader;

    private BidRecodeAdapter mAdapter;
    private int mAcutionId;
    /**
     * Starts at 1 and is set back to 1 on every refresh; a load-more raises it only when that load
     * returned rows.
     */
    private int currentPage = 1;

    @Override
    protected void initView() {
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.aba_bid_jilu);

        // With no "acutionId" extra this is 0, and every request is then made for auction id 0.
        mAcutionId = getIntent().getIntExtra("acutionId", 0);

        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header type
        // throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);


        mAdapter = new BidRecodeAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mFreeseRecyc.setLayoutManager(layoutManager);
        mFreeseRecyc.setAdapter(mAdapter);
        mFreeseRecyc.addItemDecoration(new HomeDividerItemDecoration(this, 1));
        mFreeseEmpty.bindView(mFreeseRecyc);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The first page arrives through the same onRefresh path as a manual pull, so it needs the
        // listener from initListener to be set when the refresh fires.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);

        mHomeBack.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_bid_recode;
    }

    @Override
    public void showError(String msg) {
        // The message is ignored; both spinners are stopped so the user can pull or scroll to try
        // again.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void complete() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void updateRefreBidRecode(BidRecodeBean bidRecodeBeans) {
        // The refresh asked for page 1, so the next load-more must ask for page 2.
        currentPage  = 1 ;
        // A null bean or list skips the adapter, but an empty list is still passed with false, the
        // refresh flag, before the empty message is shown.
        if (bidRecodeBeans == null || bidRecodeBeans.list == null || bidRecodeBeans.list.size() == 0) {
            if (bidRecodeBeans != null && bidRecodeBeans.list != null) {
                mAdapter.AddAll(bidRecodeBeans.list, false);
            }
            mFreeseEmpty.showEmpty(AppUtils.getString(R.string.empty_nojilu));
        } else {
            mAdapter.AddAll(bidRecodeBeans.list, false);
        }
    }

    @Override
    public void updateMoreBidRecode(BidRecodeBean bidRecodeBeans) {
        // An empty or null page leaves currentPage unchanged, so a later load-more asks for the
        // same page again. For example, with currentPage 3 the request is for page 4; if it is
        // empty, the next request is for page 4 again.
        if (bidRecodeBeans == null || bidRecodeBeans.list == null || bidRecodeBeans.list.size() == 0) {
            Toasty.normal(AppUtils.getAppContext(),"到底啦").show();
        } else {
            currentPage++ ;
            mAdapter.AddAll(bidRecodeBeans.list, true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Always asks for page 1 and passes false as the last argument, as the refresh path does.
        mPresenter.getBidRecode(mAcutionId, 1, false);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Asks for the page after the last one added; updateMoreBidRecode raises currentPage only
        // if rows come back.
        mPresenter.getBidRecode(mAcutionId, currentPage + 1, true);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is given this listener, so every click closes the screen.
        BaseApplication.getInstance().finishSingleActivity(this);
    }

}
