package com.meltevik.android.ui.mine.fragment;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.adapter.TimeDetailAdapter;
import com.meltevik.android.base.BaseFragment;
import com.meltevik.android.bean.mine.TimeCoinDetailBean;
import com.meltevik.android.bean.mine.TimeCoinRankBean;
import com.meltevik.android.mvp.contract.mine.TimeCoinContract;
import com.meltevik.android.mvp.mine.presenter.TimeCoinPresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * Shows a paged, pull-to-refresh list of time-coin detail entries using TimeCoinPresenterImpl.
 * initData and every refresh request page 1, and load-more requests currentPage + 1. The presenter
 * answers through updateDetail for a first page and updateMoreDetail for later pages. currentPage
 * moves only when a page actually arrives, so a failed or empty load-more needs no rollback. The
 * rank callback is part of the shared contract and does nothing here.
 */
public class TimeDetailFragment extends BaseFragment<TimeCoinPresenterImpl> implements TimeCoinContract.View, OnRefreshListener, OnLoadmoreListener {


    @BindView(R.id.fragment_time_detail_recyc)
    RecyclerView mFreeseRecyc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.freese_empty)
    EmptyLayout mFreeseEmpty;
    ClassicsHeader mClassicsHeader;
    private TimeDetailAdapter mAdapter;
    /**
     * Page number of the last page actually shown; it starts at 1 and goes up only in
     * updateMoreDetail.
     */
    private int currentPage = 1;

    public static TimeDetailFragment newInstance() {
        return new TimeDetailFragment();
    }

    @Override
    protected void initView() {
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
        mAdapter = new TimeDetailAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFreeseRecyc.setLayoutManager(layoutManager);
        mFreeseRecyc.setAdapter(mAdapter);
        // Unlike the store list, rows here are separated by standard vertical divider lines.
        mFreeseRecyc.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mFreeseEmpty.bindView(mFreeseRecyc);
    }

    @Override
    protected void initData() {
        // Page 1 with false means a replace, which lands in updateDetail.
        mPresenter.getDetail(1, false);
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time_detail;
    }

    @Override
    public void showError(String msg) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void complete() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void updateRankData(TimeCoinRankBean rankdata) {

    }

    @Override
    public void updateMoreDetail(List<TimeCoinDetailBean> detailBeans) {
        // An empty or null page means there is nothing further, so only a toast is shown and
        // currentPage stays where it is.
        if (detailBeans == null || detailBeans.size() == 0) {
            Toasty.normal(AppUtils.getAppContext(), "到底啦").show();
        } else {
            // The page counter goes up only after data has arrived. For example, with currentPage
            // 1 a successful load-more makes it 2, and the next request asks for page 3.
            currentPage++;
            mAdapter.AddAll(detailBeans, true);
        }


    }

    @Override
    public void updateDetail(List<TimeCoinDetailBean> detailBeans) {

        // Logs the item count, using 0 for a null list, to trace first-page loads.
        LogUtils.d("BBBBB",(detailBeans == null ? 0 : detailBeans.size())+"meiy");

        // Every first-page result puts paging back at 1, whether it has rows or not.
        currentPage = 1;
        if (detailBeans == null || detailBeans.size() == 0) {
            mFreeseEmpty.showEmpty(AppUtils.getString(R.string.empty_nojilu), false);
        } else {
            // The empty view is hidden before rows are added, because an earlier empty result may
            // still be showing it.
            mFreeseEmpty.setGone();
            mAdapter.AddAll(detailBeans, false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reuses initData, so a pull-to-refresh always reloads page 1.
        initData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The counter itself is not changed here. For example, if page 2 comes back empty,
        // currentPage stays 1 and the next load-more asks for page 2 again.
        mPresenter.getDetail(currentPage + 1, true);
    }
}
