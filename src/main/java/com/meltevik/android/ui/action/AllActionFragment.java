/*
 * Shows the full list of action entries as a two-column grid with pull-to-refresh and load-more
 * paging. Refresh and load-more gestures call the presenter's getStoreList with a page number and
 * a flag. Results come back through updateStoreBean, updateStoreBeanLMoadore, complete or
 * showError. The field current holds the last page that returned data, and it is the only state
 * these callbacks share. A null or empty first page switches on the empty layout instead of
 * filling the adapter.
 */
package com.meltevik.android.ui.action;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.adapter.StoreAdapter;
import com.meltevik.android.base.BaseStarPageFragment;
import com.meltevik.android.bean.home.ActionBean;
import com.meltevik.android.mvp.action.presenter.AllActionPresenterImpl;
import com.meltevik.android.mvp.contract.action.AllActionContract;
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

public class AllActionFragment extends BaseStarPageFragment<AllActionPresenterImpl> implements AllActionContract.View, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.fragment_all_recyclerview)
    RecyclerView mFragmentAllRecyclerview;
    @BindView(R.id.fragment_all_refreshLayout)
    SmartRefreshLayout mFragmentAllRefreshLayout;
    @BindView(R.id.freese_empty)
    EmptyLayout mFreeseEmpty;
    ClassicsHeader mClassicsHeader;

    private StoreAdapter mAdapter;
    /**
     * Last page that returned data. It starts at 1, is reset to 1 by each non-empty refresh
     * result, and grows by one with each non-empty load-more result.
     */
    private int current = 1;


    @Override
    public void initView() {
        mHomeTitle.setText(R.string.huodong);
        // The cast assumes the refresh layout's header is a ClassicsHeader. Any other header type
        // here would throw ClassCastException.
        mClassicsHeader = (ClassicsHeader) mFragmentAllRefreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
        mAdapter = new StoreAdapter(getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mFragmentAllRecyclerview.setLayoutManager(layoutManager);
        mFragmentAllRecyclerview.setAdapter(mAdapter);
        mFragmentAllRecyclerview.addItemDecoration(new StoreSpaceItemDecoration());
        mFragmentAllRecyclerview.setNestedScrollingEnabled(false);
        mFreeseEmpty.bindView(mFragmentAllRecyclerview);


    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
    @Override
    protected void lazyLoadData() {
        mFragmentAllRefreshLayout.autoRefresh();
    }
    @Override
    public void initData() {

        mFragmentAllRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        mFragmentAllRefreshLayout.setOnRefreshListener(this);
        mFragmentAllRefreshLayout.setOnLoadmoreListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_action;
    }

    @Override
    public String getTitle() {
        return "全部";
    }

    @Override
    public void showError(String msg) {
        // Both spinners are stopped because the failed request may be either a refresh or a
        // load-more. The message is then shown as a toast.
        mFragmentAllRefreshLayout.finishRefresh();
        mFragmentAllRefreshLayout.finishLoadmore();
        Toasty.normal(AppUtils.getAppContext(), msg).show();
    }

    @Override
    public void complete() {
        mFragmentAllRefreshLayout.finishRefresh();
        mFragmentAllRefreshLayout.finishLoadmore();
    }


    @Override
    public void updateStoreBean(List<ActionBean> bean) {
        // A null or empty first page leaves the adapter untouched and shows the empty state with
        // an image and a text.
        if (bean != null && bean.size() != 0) {
            current = 1;
            mAdapter.addAll(bean, false);
        } else {
            mFreeseEmpty.showEmpty(R.drawable.ic_zanwuyiren);
            mFreeseEmpty.showEmpty(AppUtils.getString(R.string.empty_nojilu));
        }
    }

    @Override
    public void updateStoreBeanLMoadore(List<ActionBean> bean) {
        if (bean != null && bean.size() != 0) {
            // Paging example: after a refresh current is 1, so load-more asks for page 2. If page
            // 2 has items, current becomes 2 and the next load-more asks for page 3. An empty
            // answer leaves current unchanged, so the next load-more asks for the same page again.
            current++;
            mAdapter.addAll(bean, true);
        } else {
            Toasty.normal(AppUtils.getAppContext(), "到底啦").show();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh always asks for page 1 and passes false, while onLoadmore passes true.
        mPresenter.getStoreList(1, false);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Asks for the page after the last one loaded. The counter only moves once that page comes
        // back with items.
        mPresenter.getStoreList(current + 1, true);
    }

}
