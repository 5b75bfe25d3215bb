/*
 * Shows a pull-to-refresh, pageable list of trade records fetched through the injected presenter.
 * initView sets up the refresh header, adapter, divider and empty-state view, and initListener
 * registers this fragment for both refresh and load-more. lazyLoadData starts a refresh when the
 * fragment becomes visible. Refresh asks the presenter for page 1 and load-more asks for the next
 * page, and the replies come back through updateTrade, updateBeanLMoadore, updateLoadMoreErr,
 * complete or showError. currentPage is the only paging state, shared between the load-more
 * request and those callbacks.
 */
package com.meltevik.android.ui.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.adapter.TradeFreezeAdapter;
import com.meltevik.android.base.BaseFragment;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.mine.TradeDetaileBean;
import com.meltevik.android.home.HomeDividerItemDecoration;
import com.meltevik.android.mvp.contract.mine.ShengouContract;
import com.meltevik.android.mvp.mine.presenter.ShengouPresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class YuGouSuccFragment extends BaseFragment<ShengouPresenterImpl> implements ShengouContract.View
        , TradeFreezeAdapter.OnClickCheDan, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.freese_recyc)
    RecyclerView mFreeseRecyc;

    //下拉和上拉刷新控件
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Not bound by id: initView fills it from the header the refresh layout already holds, so the
     * layout must use a ClassicsHeader or the cast there fails.
     */
    ClassicsHeader mClassicsHeader;

    @BindView(R.id.freese_empty)
    EmptyLayout mFreeseEmpty;

    private TradeFreezeAdapter mAdapter;

    /**
     * Last page requested. It becomes 1 after any first-page reply, goes up before each load-more
     * request and goes back down when that request fails.
     */
    private int currentPage = 1;


    public static YuGouSuccFragment newInstance() {
        return new YuGouSuccFragment();
    }

    @Override
    protected void initView() {

        //代码设置刷新加载控件
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);

        mAdapter = new TradeFreezeAdapter(getContext(), this);
        //RecyclerView控件
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFreeseRecyc.setLayoutManager(layoutManager);
        mFreeseRecyc.setAdapter(mAdapter);
        mFreeseRecyc.addItemDecoration(
                new HomeDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

        mFreeseEmpty.bindView(mFreeseRecyc);

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * autoRefresh runs through the refresh listener, so this depends on initListener having
     * registered the fragment first.
     */
    @Override
    protected void lazyLoadData() {
        //可见的时候，刷新数据
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        //下拉和上拉刷新
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yu_gou_succ;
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
    public void SetclickChedan(String ordernum) {

    }


    @Override
    public void updateTrade(List<TradeDetaileBean> beanList) {
        // Any first-page reply resets paging, so after pages 1 to 3 a refresh makes the next
        // load-more ask for page 2 again.
        currentPage = 1;
        // An empty first page shows the no-records message and does not call the adapter; later
        // pages pass true to addAll where the first page passes false.
        if (beanList != null && beanList.size() != 0) {
            mAdapter.addAll(beanList, false);

        } else {
            mFreeseEmpty.showEmpty(AppUtils.getString(R.string.empty_nojilu));
        }
    }

    @Override
    public void updateBeanLMoadore(List<TradeDetaileBean> beanList) {
        if (beanList != null && beanList.size() != 0) {
            mAdapter.addAll(beanList, true);

        } else {
            Toasty.normal(AppUtils.getAppContext(), "到底啦").show();
        }
    }

    @Override
    public void updateLoadMoreErr() {
        // Undoes the increment from onLoadmore: a failed request for page 3 leaves currentPage at
        // 2, so the next load-more asks for page 3 again.
        currentPage--;
    }

    @Override
    public void updateChedan(LoginBean bean) {

    }



    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Pre-increment: with currentPage at 1 this requests page 2 and stores 2 before the reply
        // arrives, and the final true marks the call as a load-more.
        mPresenter.getYugou(2,++currentPage,true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Always asks for page 1 with false, using the same first argument as load-more so both
        // read the same list. currentPage is reset only when the reply reaches updateTrade.
        mPresenter.getYugou(2,1,false);
    }


}
