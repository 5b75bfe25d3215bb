/*
 * Shows the user's held items as a paged list with pull-to-refresh and pull-up loading, plus back
 * and search buttons in the header. initView sets up the header, the list and the empty view, and
 * initData starts a refresh through the layout, which reaches onRefresh and asks the presenter for
 * page 1. Pulling up calls onLoadmore for the next page. The presenter answers through updateBean
 * for the first page, updateLoadmoreBean for later pages, loadmoreErr on a failed load-more, and
 * showError or complete to stop the spinners. The field current is shared by onLoadmore,
 * updateBean and loadmoreErr to track the last page requested.
 */
package com.meltevik.android.ui.mine;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.adapter.HoldStarAdapter;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.HoldStarBean;
import com.meltevik.android.mvp.contract.mine.HoldStarContract;
import com.meltevik.android.mvp.mine.presenter.HoldStarPresenterImpl;
import com.meltevik.android.ui.star.SearchActivity;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HoldStarActivity extends MyBaseActivity<HoldStarPresenterImpl> implements HoldStarContract
        .View, OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.home_back) ImageView mHomeBack;
    @BindView(R.id.home_title) TextView mHomeTitle;
    @BindView(R.id.home_mess) ImageView mHomeMess;
    @BindView(R.id.home_right) TextView mHomeRight;
    @BindView(R.id.hold_star_recyclerview) RecyclerView mHoldStarRecyclerview;
    @BindView(R.id.hold_star_refreshLayout) SmartRefreshLayout mHoldStarRefreshLayout;
    @BindView(R.id.freese_empty) EmptyLayout mFreeseEmpty;
    private HoldStarAdapter mAdapter;
    /**
     * Last page requested; starts at 1. onLoadmore pre-increments it, so the first pull-up asks
     * for page 2, updateBean resets it to 1, and loadmoreErr steps it back after a failure.
     */
    private int current = 1;
    ClassicsHeader mClassicsHeader;

    @Override
    protected void initView() {
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.chiyouyiren_value);
        mHomeMess.setImageResource(R.drawable.btn_sousuo);

        // The cast requires the layout's header to be a ClassicsHeader, otherwise this throws
        // ClassCastException; the last-update time line is turned off on it.
        mClassicsHeader = (ClassicsHeader)mHoldStarRefreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);

        mAdapter = new HoldStarAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHoldStarRecyclerview.setLayoutManager(layoutManager);
        mHoldStarRecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mHoldStarRecyclerview.setAdapter(mAdapter);
        // The empty layout is attached to the list here, before any data arrives, because
        // updateBean may call showEmpty on it.
        mFreeseEmpty.bindView(mHoldStarRecyclerview);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Starting a refresh here loads the first page through onRefresh, so no separate
        // first-page request is needed.
        mHoldStarRefreshLayout.autoRefresh();
    }


    @Override
    protected void initListener() {
        // throttleFirst keeps the first click in each one-second window and drops the rest;
        // bindToLifecycle ends this subscription with the activity's lifecycle.
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            BaseApplication.getInstance().finishSingleActivity(this);
        });

        // The search button is throttled the same way and opens SearchActivity.
        RxView.clicks(mHomeMess).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(new Intent(this, SearchActivity.class));
        });
        mHoldStarRefreshLayout.setOnRefreshListener(this);
        mHoldStarRefreshLayout.setOnRefreshLoadmoreListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hold_star;
    }

    @Override
    public void showError(String msg) {
        // The message is not shown; both spinners are stopped because either a refresh or a
        // load-more may have been in flight.
        mHoldStarRefreshLayout.finishRefresh();
        mHoldStarRefreshLayout.finishLoadmore();
    }

    @Override
    public void complete() {
        mHoldStarRefreshLayout.finishRefresh();
        mHoldStarRefreshLayout.finishLoadmore();
    }

    @Override
    public void updateBean(List<HoldStarBean> beanList) {
        // A fresh first page resets paging, so the next pull-up asks for page 2. A null or empty
        // list shows the no-items message instead of changing the adapter, and the adapter gets
        // false here where load-more passes true.
        current = 1;
        if (beanList != null && beanList.size() != 0) {
            mAdapter.addAll(beanList, false);
        } else {
            mFreeseEmpty.showEmpty(AppUtils.getString(R.string.empty_nostar));
        }
    }

    @Override
    public void updateLoadmoreBean(List<HoldStarBean> beanList) {
        // A null or empty later page shows a toast and leaves the list as it is.
        if (beanList == null || beanList.size() == 0) {
            // 弹出Toast
            Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(R.string.dowm)).show();
        } else {
            // 添加数据
            mAdapter.addAll(beanList, true);
        }
    }

    @Override
    public void loadmoreErr() {
        // Undoes the increment from onLoadmore so a retry asks for the same page: current 2
        // becomes 3 for the request, fails, drops back to 2, and the next pull-up asks for 3
        // again.
        current--;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh always asks for page 1 with false, matching the first-page path in updateBean.
        mPresenter.getHoldStar(1, false);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Pre-increment: with current at 1 this requests page 2 and stores 2, with true marking a
        // load-more.
        mPresenter.getHoldStar(++current, true);
    }
}
