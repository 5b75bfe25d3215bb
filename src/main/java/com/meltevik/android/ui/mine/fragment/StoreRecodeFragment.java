/*
 * Shows a paged, pull-to-refresh list of held-action records that the injected presenter loads.
 * The first visible load calls autoRefresh, which reaches onRefresh through the listener set in
 * initListener and asks for page 1. Load-more asks for the next page, and the presenter answers
 * through updateBean, updateBeanLMoadore, LoadMoreErr, showError or complete. The field current
 * holds the last page asked for, so it is shared by the request and response paths.
 */
package com.meltevik.android.ui.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.adapter.HoldActionAdapter;
import com.meltevik.android.base.BaseFragment;
import com.meltevik.android.bean.action.HoldActionBean;
import com.meltevik.android.mvp.contract.mine.HoldActionContract;
import com.meltevik.android.mvp.mine.presenter.HoldActionPresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.widget.decoration.StoreSpaceItemDecoration;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class StoreRecodeFragment extends BaseFragment<HoldActionPresenterImpl> implements HoldActionContract.View, OnRefreshListener, OnLoadmoreListener {


    @BindView(R.id.hold_action_recyclerview)
    RecyclerView mHoldActionRecyclerview;
    @BindView(R.id.hold_action_refreshLayout)
    SmartRefreshLayout mHoldActionRefreshLayout;
    @BindView(R.id.freese_empty)
    EmptyLayout mFreeseEmpty;
    ClassicsHeader mClassicsHeader;
    private HoldActionAdapter mAdapter;
    /**
     * Page of the last request: raised before a load-more call, lowered again by LoadMoreErr, and
     * set back to 1 by updateBean.
     */
    private int current = 1;

    public static StoreRecodeFragment newInstance() {
        return new StoreRecodeFragment();
    }

    @Override
    protected void initView() {
        mClassicsHeader = (ClassicsHeader) mHoldActionRefreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
        mAdapter = new HoldActionAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHoldActionRecyclerview.setLayoutManager(layoutManager);
        mHoldActionRecyclerview.setAdapter(mAdapter);
        mHoldActionRecyclerview.addItemDecoration(new StoreSpaceItemDecoration());

        // The empty layout is tied to the list here so that showEmpty can later stand in for it
        // when a refresh returns nothing.
        mFreeseEmpty.bindView(mHoldActionRecyclerview);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoadData() {
        // Runs the refresh through the layout rather than calling the presenter directly, so the
        // header animation shows and onRefresh makes the page-1 request.
        mHoldActionRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        mHoldActionRefreshLayout.setOnRefreshListener(this);
        mHoldActionRefreshLayout.setOnLoadmoreListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_recode;
    }

    @Override
    public void showError(String msg) {
        // Both the refresh and the load-more indicators are closed because one handler serves both
        // kinds of request.
        mHoldActionRefreshLayout.finishRefresh();
        mHoldActionRefreshLayout.finishLoadmore();
    }

    @Override
    public void complete() {
        mHoldActionRefreshLayout.finishRefresh();
        mHoldActionRefreshLayout.finishLoadmore();

    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh always asks for page 1; false marks it as a replace, not an append.
        mPresenter.getHoldAction(1, false);

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The counter goes up before the call. For example, with current at 1 this requests page 2
        // and leaves current at 2 until LoadMoreErr or a refresh changes it.
        mPresenter.getHoldAction(++current, true);

    }

    @Override
    public void updateBean(List<HoldActionBean> holdActionBeans) {
        // A refresh result puts paging back at page 1 before the list is checked, even when the
        // result is empty.
        current = 1;
        if (holdActionBeans != null && holdActionBeans.size() != 0) {
            // false makes the adapter take these items as a fresh first page rather than an
            // append.
            mAdapter.addAll(holdActionBeans, false);
        } else {
            mFreeseEmpty.showEmpty(AppUtils.getString(R.string.empty_nojilu));
        }
    }

    @Override
    public void updateBeanLMoadore(List<HoldActionBean> holdActionBeans) {
        if (holdActionBeans != null && holdActionBeans.size() != 0) {
            // true appends to the rows already shown; an empty or null page only shows a toast and
            // leaves the counter as it is.
            mAdapter.addAll(holdActionBeans, true);
        } else {
            Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(R.string.dowm)).show();
        }
    }

    @Override
    public void LoadMoreErr() {
        // Undoes the pre-increment in onLoadmore, so a retry asks for the same page again. For
        // example, current goes 2 back to 1 and the next load-more requests page 2 again.
        current--;
        mHoldActionRefreshLayout.finishLoadmore();
    }
}
