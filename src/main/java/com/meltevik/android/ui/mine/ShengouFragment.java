/*
 * Shows a paged list of trade records with pull-to-refresh and an empty-state view for when the
 * first page has nothing. Opening the fragment lazily starts a refresh. Refresh and load-more both
 * call the presenter's getYugou, which reports back through updateTrade, updateBeanLMoadore,
 * updateLoadMoreErr, showError and complete. currentPage is the only paging state: load-more
 * raises it before asking, a load-more error lowers it again, and a first page resets it to 1.
 * Each gesture needs a later complete or showError to stop its spinner.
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

/**
 * 预购
 */
public class ShengouFragment extends BaseFragment<ShengouPresenterImpl> implements ShengouContract.View, OnLoadmoreListener, OnRefreshListener, TradeFreezeAdapter.OnClickCheDan {
    /**
     * Last page number asked for. It starts at 1 because the refresh path always requests page 1.
     */
    private int currentPage = 1;
    @BindView(R.id.freese_recyc)
    RecyclerView mFreeseRecyc;
    @BindView(R.id.freese_empty)
    EmptyLayout mFreeseEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private TradeFreezeAdapter mAdapter;

    ClassicsHeader mClassicsHeader;

    public ShengouFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ShengouFragment.
     */
    public static ShengouFragment newInstance() {
        return new ShengouFragment();

    }

    @Override
    protected void initView() {
        //设置经典样式的 Header
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        // The cast above assumes the layout's refresh header is a ClassicsHeader. This line hides
        // the last-refresh time on it.
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
        mAdapter = new TradeFreezeAdapter(getContext(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFreeseRecyc.setLayoutManager(layoutManager);
        mFreeseRecyc.setAdapter(mAdapter);
        mFreeseRecyc.addItemDecoration(new HomeDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

        // Hands the list to the empty layout so that showEmpty can replace it with the empty
        // message.
        mFreeseEmpty.bindView(mFreeseRecyc);

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoadData() {
        // autoRefresh starts the refresh animation and, through the listener registered in
        // initListener, calls onRefresh.
        mRefreshLayout.autoRefresh();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(this);//刷新
        mRefreshLayout.setOnLoadmoreListener(this);//加载

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shengou;
    }

    @Override
    public void showError(String msg) {
        // Both spinners are stopped, because this callback does not say whether a refresh or a
        // load-more failed.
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
        // A first-page result always resets paging. The second argument to addAll is false here
        // and true for later pages.
        currentPage = 1;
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
            // An empty later page only shows an end-of-list toast, and the rows already shown stay
            // as they are.
            Toasty.normal(AppUtils.getAppContext(), "到底啦").show();
        }
    }

    @Override
    public void updateLoadMoreErr() {
        // Undoes the increment made in onLoadmore, so the same page is asked for again. For
        // example, after page 2 fails, currentPage goes back to 1 and the next load-more requests
        // 2 again.
        currentPage--;
    }

    @Override
    public void updateChedan(LoginBean bean) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The pre-increment sends the next page number, such as 2 right after the first page. The
        // last argument is true here but false on refresh.
        mPresenter.getYugou(1, ++currentPage, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.getYugou(1, 1, false);
    }

    /**
     * The adapter's click callback is accepted but does nothing on this screen.
     */
    @Override
    public void SetclickChedan(String ordernum) {

    }
}
