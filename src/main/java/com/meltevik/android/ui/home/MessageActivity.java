/*
 * Shows a pull-to-refresh list of message notifications that an injected presenter fills. initView
 * sets up the refresh header, turns off load-more and attaches a vertical list with a
 * MessagesAdapter. initData starts an automatic refresh. The refresh listener set in initListener
 * sends each refresh to the presenter's getMessList. The presenter answers through updateMessList,
 * and complete or showError close the refresh spinner. A MessDetailBean posted on EventBus also
 * reloads the list, so the EventBus registration in onCreate must be matched by the unregistration
 * in onDestroy.
 */
package com.meltevik.android.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.adapter.MessagesAdapter;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.MessDetailBean;
import com.meltevik.android.bean.mine.MessageBean;
import com.meltevik.android.mvp.contract.mine.MessageContract;
import com.meltevik.android.mvp.mine.presenter.MessagePresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息通知的界面
 */
public class MessageActivity extends MyBaseActivity<MessagePresenterImpl> implements  MessageContract.View, OnRefreshListener{

    /**
     * Taken from the refresh layout in initView, not bound from the layout by id.
     */
    ClassicsHeader mClassicsHeader;
    /**
     * updateMessList hands each fetched list to this adapter through addAll.
     */
    private MessagesAdapter mAdapter;
    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.charge_list)
    RecyclerView mChargeList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets getMessDetaile receive events for as long as the activity is alive.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void initView() {
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.messgae_reind);
        // The cast throws ClassCastException unless the layout's refresh header is a
        // ClassicsHeader.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);//隐藏刷新时间
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
        // With load-more off, the list can only be reloaded by pulling down or by an event, never
        // paged from the bottom.
        mRefreshLayout.setEnableLoadmore(false);//隐藏上拉

        mAdapter = new MessagesAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mChargeList.setLayoutManager(manager);
        mChargeList.setAdapter(mAdapter);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void initData() {
        // autoRefresh animates the header and invokes the refresh listener, which is how the first
        // getMessList request is made.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(this);
        // bindToLifecycle ends this click subscription with the activity's lifecycle, so the
        // lambda holding this activity does not outlive it.
        RxView.clicks(mHomeBack).compose(this.bindToLifecycle()).subscribe(ignored -> BaseApplication.getInstance().finishSingleActivity(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_details;
    }

    @Override
    public void showError(String msg) {
        // The spinner is closed on failure too; otherwise the header would keep spinning after an
        // error.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void complete() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void updateMessList(List<MessageBean> messageBeans) {
        mAdapter.addAll(messageBeans);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.getMessList();
    }

    /**
     * MAIN mode delivers on the UI thread whatever thread posted the event; the bean's contents
     * are ignored and any MessDetailBean triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessDetaile(MessDetailBean bean){
        mPresenter.getMessList();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering to, or keeping a
        // reference to, a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
