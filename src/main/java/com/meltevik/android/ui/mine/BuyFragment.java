/*
 * Shows a paged, pull-to-refresh list of trade records and is the view that the injected
 * ShengouPresenterImpl reports back to. Pull-down refresh and the automatic refresh on lazy load
 * ask for page 1, while pull-up load-more asks for the next page, both through getTrade with the
 * same first argument 3. The presenter answers through updateTrade, updateBeanLMoadore or
 * updateLoadMoreErr, and ends either gesture through complete or showError. currentPage is the
 * only paging state, and both the listeners and these callbacks read and change it.
 */
package com.meltevik.android.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.adapter.TradeDetaileAdapter;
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

public class BuyFragment extends BaseFragment<ShengouPresenterImpl> implements ShengouContract.View, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.freese_recyc)
    RecyclerView mFreeseRecyc;
    @BindView(R.id.freese_empty)
    EmptyLayout mFreeseEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private TradeDetaileAdapter mAdapter;
    /**
     * Last page asked for or loaded: onLoadmore raises it before asking, updateLoadMoreErr lowers
     * it back, and updateTrade resets it to 1.
     */
    private int currentPage = 1;
    ClassicsHeader mClassicsHeader;

    public static BuyFragment newInstance() {
        return new BuyFragment();
    }

    @Override
    protected void initView() {
        // The cast throws ClassCastException unless the layout gives the refresh layout a
        // ClassicsHeader.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);//隐藏刷新时间
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);//设置 Header 为 拉伸的样式
        mAdapter = new TradeDetaileAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFreeseRecyc.setLayoutManager(layoutManager);
        mFreeseRecyc.setAdapter(mAdapter);
        mFreeseRecyc.addItemDecoration(new HomeDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mFreeseEmpty.bindView(mFreeseRecyc);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoadData() {
        // Starting the refresh calls onRefresh through the listener set in initListener, so the
        // first page loads without a pull.
        mRefreshLayout.autoRefresh();//自动刷新
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(this);//刷新
        mRefreshLayout.setOnLoadmoreListener(this);//加载更多
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shengou;
    }

    @Override
    public void showError(String msg) {
        // Both finish calls are made because the view does not track whether a refresh or a
        // load-more is running; complete does the same.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void complete() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void updateTrade(List<TradeDetaileBean> beanList) {
        // Reset only when refresh data arrives, not when onRefresh asks for it, so after pages 1
        // to 3 were loaded, a successful refresh makes the next load-more ask for page 2.
        currentPage = 1;
        if (beanList != null && beanList.size() != 0) {
            // Passes false, where the load-more path passes true to the same adapter call.
            mAdapter.addAll(beanList, false);
        } else {
            // A null or empty first page shows the empty layout with the no-record text and leaves
            // the adapter untouched.
            mFreeseEmpty.showEmpty(AppUtils.getString(R.string.empty_nojilu));
        }
    }

    @Override
    public void updateBeanLMoadore(List<TradeDetaileBean> beanList) {
        if (beanList != null && beanList.size() != 0) {
            mAdapter.addAll(beanList, true);
        } else {
            // A null or empty later page only shows a toast and leaves currentPage at the page
            // just asked for.
            Toasty.normal(AppUtils.getAppContext(), "到底啦").show();
        }
    }

    @Override
    public void updateLoadMoreErr() {
        // Undoes the increment from onLoadmore, so a failed page 4 leaves currentPage at 3 and the
        // next pull asks for page 4 again.
        --currentPage;
    }

    @Override
    public void updateChedan(LoginBean bean) {
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Pre-increment: from page 1 this stores 2 and asks for page 2 before any reply arrives.
        mPresenter.getTrade(3, ++currentPage, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.getTrade(3, 1, false);
    }
}
