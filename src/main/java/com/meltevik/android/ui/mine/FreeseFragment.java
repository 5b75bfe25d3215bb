/*
 * Shows a paged list of trade records with pull-to-refresh, load-more, and a per-item "Chedan"
 * action. lazyLoadData starts an automatic refresh, which calls onRefresh and asks the presenter
 * for page 1. Results come back through the View callbacks: updateTrade for a refresh,
 * updateBeanLMoadore for a further page, and updateChedan after an action. complete or showError
 * then stops the spinners. currentPage is the state these calls share.
 */
package com.meltevik.android.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.adapter.TradeFreezeAdapter;
import com.meltevik.android.base.BaseFragment;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.mine.TradeDetaileBean;
import com.meltevik.android.mvp.contract.mine.ShengouContract;
import com.meltevik.android.mvp.mine.presenter.ShengouPresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.LogUtils;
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

public class FreeseFragment extends BaseFragment<ShengouPresenterImpl> implements ShengouContract.View, OnRefreshListener, OnLoadmoreListener, TradeFreezeAdapter.OnClickCheDan {

    @BindView(R.id.freese_recyc)
    RecyclerView mFreeseRecyc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.freese_empty)
    EmptyLayout mFreeseEmpty;
    ClassicsHeader mClassicsHeader;
    /**
     * The page most recently requested. onLoadmore raises it before asking, updateLoadMoreErr
     * lowers it back, and updateTrade resets it. Example: after a refresh it is 1, a load-more
     * asks for 2, and if that fails it drops back to 1, so the next load-more asks for 2 again.
     */
    private int currentPage = 1;
    private TradeFreezeAdapter mAdapter;
    /**
     * Shown only while a Chedan request runs, and dismissed by complete or showError.
     */
    private CustomProgress mCustomProgress;

    public static FreeseFragment newInstance() {
        return new FreeseFragment();
    }

    @Override
    protected void initView() {
        mCustomProgress = new CustomProgress(getContext()).setMessage("加载中.....");
        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header type
        // throws ClassCastException.
        mClassicsHeader = (ClassicsHeader) this.mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);

        // The fragment is passed as the adapter's click listener, so item taps come back through
        // SetclickChedan.
        mAdapter = new TradeFreezeAdapter(getContext(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFreeseRecyc.setLayoutManager(layoutManager);
        mFreeseRecyc.setAdapter(mAdapter);
        mFreeseRecyc.addItemDecoration(new StoreSpaceItemDecoration());

        mFreeseEmpty.bindView(mFreeseRecyc);

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);

    }

    @Override
    protected void lazyLoadData() {
        LogUtils.d("BBBBB","FreeseFragment");
        // autoRefresh reaches onRefresh through the listener set in initListener, so the first
        // load follows the same path as a manual pull.
        mRefreshLayout.autoRefresh();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shengou;
    }

    @Override
    public void showError(String msg) {
        // Both spinners are finished because the fragment does not track whether a refresh or a
        // load-more was pending.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        mCustomProgress.dismiss();
    }

    @Override
    public void complete() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        mCustomProgress.dismiss();
    }

    @Override
    public void updateTrade(List<TradeDetaileBean> beanList) {
        //下拉刷新后
        currentPage = 1;
        // The flag passed to addAll is false here and true in updateBeanLMoadore; it separates a
        // refresh result from an extra page.
        if (beanList != null && beanList.size() != 0) {
            mAdapter.addAll(beanList,false);
        } else {
            mFreeseEmpty.showEmpty(AppUtils.getString(R.string.empty_nojilu));
        }
    }

    @Override
    public void updateBeanLMoadore(List<TradeDetaileBean> beanList) {
        if (beanList != null && beanList.size() != 0) {
            mAdapter.addAll(beanList, true);
        } else {
            // An empty extra page only shows a toast, and currentPage keeps its advanced value.
            Toasty.normal(AppUtils.getAppContext(), "到底啦").show();
        }
    }

    @Override
    public void updateLoadMoreErr() {
        // Undoes the pre-increment from onLoadmore so that the same page is requested again.
        currentPage--;
    }

    @Override
    public void updateChedan(LoginBean bean) {
        Toasty.success(AppUtils.getAppContext(), "撤单成功").show();
        // Reloads page 1 so the list reflects the action. updateTrade then resets currentPage.
        mPresenter.getTrade(2, 1, false);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The pre-increment makes the request use the page after the last one loaded.
        mPresenter.getTrade(2, ++currentPage,true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.getTrade(2, 1, false);
    }

    @Override
    public void SetclickChedan(String ordernum) {
        // The progress dialog stays up until complete or showError dismisses it.
        mCustomProgress.show();
        mPresenter.getChedan(ordernum);

    }
}
