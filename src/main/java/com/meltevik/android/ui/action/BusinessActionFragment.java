/*
 * Sets up a single-column list screen with pull-to-refresh under the business title, using the
 * same layout and presenter type as AllActionFragment. initView hides the screen's own empty-state
 * block, configures the header and builds a vertical list backed by ActionAdapter. initListener
 * registers this fragment for both refresh gestures, and lazyLoadData starts a refresh. showError
 * and complete stop both spinners; unlike AllActionFragment, showError shows no message.
 */
package com.meltevik.android.ui.action;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.adapter.ActionAdapter;
import com.meltevik.android.base.BaseStarPageFragment;
import com.meltevik.android.bean.home.ActionBean;
import com.meltevik.android.mvp.action.presenter.AllActionPresenterImpl;
import com.meltevik.android.mvp.contract.action.AllActionContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BusinessActionFragment extends BaseStarPageFragment<AllActionPresenterImpl> implements AllActionContract.View, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.fragment_all_recyclerview)
    RecyclerView mFragmentAllRecyclerview;
    @BindView(R.id.fragment_all_refreshLayout)
    SmartRefreshLayout mFragmentAllRefreshLayout;
    @BindView(R.id.action_empty_image)
    ImageView mActionEmptyImage;
    @BindView(R.id.action_empty_describe)
    TextView mActionEmptyDescribe;
    @BindView(R.id.action_empty_root)
    LinearLayout mActionEmptyRoot;

    ClassicsHeader mClassicsHeader;
    private ActionAdapter mAdapter;
    private int current = 1 ;

    @Override
    public void initView() {
        // The empty-state block starts hidden, so only the list is visible at first.
        mActionEmptyRoot.setVisibility(View.GONE);
        // The cast assumes the layout's refresh header is a ClassicsHeader. Any other header type
        // would throw ClassCastException.
        mClassicsHeader =(ClassicsHeader) mFragmentAllRefreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime( false );
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
        mAdapter=new ActionAdapter(getContext());
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        // A vertical single column, unlike the two-column grid in AllActionFragment.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mFragmentAllRecyclerview.setLayoutManager(layoutManager);
        mFragmentAllRecyclerview.setAdapter(mAdapter);
        mFragmentAllRecyclerview.setNestedScrollingEnabled(false);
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

    }

    @Override
    public void initListener() {
        mFragmentAllRefreshLayout.setOnRefreshListener(this);
        mFragmentAllRefreshLayout.setOnLoadmoreListener(this);
    }

    @Override
    public int getLayoutId() {
        // Shares its layout file with AllActionFragment. Every id bound above, including the
        // action_empty ones, must therefore exist in fragment_all_action, or binding throws.
        return R.layout.fragment_all_action;
    }

    @Override
    public String getTitle() {
        return "商业类";
    }

    @Override
    public void showError(String msg) {
        // Both spinners are stopped because the failed request may be either a refresh or a
        // load-more.
        mFragmentAllRefreshLayout.finishRefresh();
        mFragmentAllRefreshLayout.finishLoadmore();
    }

    @Override
    public void complete() {
        mFragmentAllRefreshLayout.finishRefresh();
        mFragmentAllRefreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void updateStoreBean(List<ActionBean> bean) {

    }

    @Override
    public void updateStoreBeanLMoadore(List<ActionBean> bean) {

    }
}
