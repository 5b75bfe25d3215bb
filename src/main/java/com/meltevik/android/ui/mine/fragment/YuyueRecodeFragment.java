/*
 * Shows a pull-to-refresh, pageable list of order records from the injected presenter. initView
 * sets up the header, adapter, divider and empty-state view, initListener registers this fragment
 * for refresh and load-more, and lazyLoadData starts a refresh when the fragment becomes visible.
 * onRefresh requests page 1 and onLoadmore requests the next page. Replies arrive in updateOrder,
 * updateOrderMore, complete or showError. currentPage and mLoadingMore are shared between the
 * requests and these callbacks, so that a failed or empty load-more puts the page counter back.
 */
package com.meltevik.android.ui.mine.fragment;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.adapter.YuyueRecodeAdapter;
import com.meltevik.android.base.BaseFragment;
import com.meltevik.android.bean.star.YuyueOrderBean;
import com.meltevik.android.mvp.contract.star.YuyueRecodeContract;
import com.meltevik.android.mvp.star.presenter.YuyueRecodePresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class YuyueRecodeFragment extends BaseFragment<YuyueRecodePresenterImpl> implements YuyueRecodeContract.View, OnRefreshListener, OnRefreshLoadmoreListener {

    ClassicsHeader mClassicsHeader;
    @BindView(R.id.hold_star_refreshLayout)
    SmartRefreshLayout mHoldStarRefreshLayout;
    @BindView(R.id.hold_star_recyclerview)
    RecyclerView mHoldStarRecyclerview;
    @BindView(R.id.freese_empty)
    EmptyLayout mFreeseEmpty;

    private int currentPage = 1;

    /**
     * True only while a load-more request is outstanding. showError uses it to tell whether
     * currentPage was raised and must be lowered again.
     */
    private boolean mLoadingMore;

    private YuyueRecodeAdapter mAdapter;

    public static YuyueRecodeFragment newInstance() {
        return new YuyueRecodeFragment();
    }

    /**
     * The refresh layout's header must be a ClassicsHeader, or the cast at the start of this
     * method fails.
     */
    @Override
    protected void initView() {
        //代码设置刷新加载控件
        mClassicsHeader = (ClassicsHeader) mHoldStarRefreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);

        mAdapter = new YuyueRecodeAdapter(getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHoldStarRecyclerview.setLayoutManager(layoutManager);
        mHoldStarRecyclerview.addItemDecoration(
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mHoldStarRecyclerview.setAdapter(mAdapter);

        mFreeseEmpty.bindView(mHoldStarRecyclerview);

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoadData() {
        LogUtils.d("BBBBB", "FreeseFragment");
        //可见的时候，刷新数据
        mHoldStarRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        //下拉和上拉刷新
        mHoldStarRefreshLayout.setOnRefreshListener(this);
        // Both registrations point at this fragment, so refresh and load-more gestures both call
        // back here.
        mHoldStarRefreshLayout.setOnRefreshLoadmoreListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yuyue_recode;
    }

    @Override
    public void showError(String msg) {
        // Only a failed load-more moves the counter back. At page 3, onLoadmore sets 4 and the
        // error returns it to 3, while a failed refresh leaves currentPage alone.
        if (mLoadingMore) {
            mLoadingMore = false;
            currentPage--;
        }
        mHoldStarRefreshLayout.finishRefresh();
        mHoldStarRefreshLayout.finishLoadmore();
    }

    @Override
    public void complete() {
        mHoldStarRefreshLayout.finishRefresh();
        mHoldStarRefreshLayout.finishLoadmore();
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clearing the flag keeps an error from this refresh from lowering currentPage.
        mLoadingMore = false;
        mPresenter.getYuyueOrder(1,false);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        mLoadingMore = true;
        mPresenter.getYuyueOrder(++currentPage,true);
    }

    @Override
    public void updateOrder(List<YuyueOrderBean> beans) {
        // A first-page reply resets paging, so the next load-more asks for page 2.
        currentPage = 1;
        if (beans != null && beans.size()!= 0) {
            mAdapter.addAll(beans, false);
        } else {
            mFreeseEmpty.showEmpty(AppUtils.getString(R.string.empty_nojilu));
        }
    }

    @Override
    public void updateOrderMore(List<YuyueOrderBean> beans) {
        // The reply ends the load-more, so a later showError will not lower the page a second
        // time.
        mLoadingMore = false;
        if (beans != null && beans.size()!= 0) {
            mAdapter.addAll(beans, true);
        } else {
            // A null or empty later page shows a toast, and currentPage goes back down.
            currentPage--;
            Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(R.string.dowm)).show();
        }
    }
}
