/*
 * Shows a paged, pull-to-refresh list of recharge-detail entries that it fetches through the
 * injected presenter. A refresh resets currentPage to 1 and calls getRechager with false; a
 * refresh comes from a pull, from autoRefresh at start, or from a RechagerDetailBean event on the
 * EventBus. A load-more raises currentPage and calls getRechager with true. The presenter answers
 * through updateRechager or updateBeanLMoadore, which pass false or true on to the adapter's
 * addAll. It then calls complete or showError, which stop both spinners. currentPage is the state
 * these callbacks share, and updateLoadMoreErr steps it back after a failed load-more.
 */
package com.meltevik.android.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.adapter.RecharDetaileAdapter;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.RechagerDetailBean;
import com.meltevik.android.bean.mine.RechagerListBean;
import com.meltevik.android.home.HomeDividerItemDecoration;
import com.meltevik.android.mvp.contract.mine.RechagerContract;
import com.meltevik.android.mvp.mine.presenter.RechagerPresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import es.dmoral.toasty.Toasty;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechagerAndTiActivity extends MyBaseActivity<RechagerPresenterImpl> implements RechagerContract.View, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.freese_recyc)
    RecyclerView mFreeseRecyc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private RecharDetaileAdapter mAdapter;
    ClassicsHeader mClassicsHeader;
    /**
     * 1-based index of the last page asked for; every refresh path sets it to 1 before calling the
     * presenter, and load-more raises it before the call.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must pair with the unregister in onDestroy; without this registration UpdateBean never
        // receives RechagerDetailBean events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.charge_details);
        // The cast assumes the layout declares a ClassicsHeader as the refresh header; any other
        // header type throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
        mAdapter = new RecharDetaileAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFreeseRecyc.setLayoutManager(layoutManager);
        mFreeseRecyc.setAdapter(mAdapter);
        mFreeseRecyc.addItemDecoration(new HomeDividerItemDecoration(this, 1));
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void initData() {
        // Starting through autoRefresh instead of calling the presenter directly means the first
        // load shows the header spinner and runs through onRefresh like a manual pull.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
        // bindToLifecycle ends the click subscription with the activity, and the application
        // object finishes the screen.
        RxView.clicks(mHomeBack).compose(this.<Object>bindToLifecycle()).subscribe(o -> BaseApplication.getInstance().finishSingleActivity(RechagerAndTiActivity.this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rechager_and_ti;
    }

    @Override
    public void showError(String msg) {
        // Both are stopped because the failed request may have come from either a refresh or a
        // load-more, and the view does not track which.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void complete() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void updateRechager(List<RechagerListBean> rechagerListBeans) {
        mAdapter.addAll(rechagerListBeans, false);
    }

    @Override
    public void updateBeanLMoadore(List<RechagerListBean> rechagerListBeans) {
        // An empty page only adds a warning toast and still reaches addAll; currentPage is not
        // stepped back, so if page 3 was empty the next load-more asks for page 4.
        if (rechagerListBeans.size() == 0) {
            Toasty.warning(AppUtils.getAppContext(), "到底啦").show();
        }
        mAdapter.addAll(rechagerListBeans, true);
    }

    @Override
    public void updateLoadMoreErr() {
        // Keeps the page index in step after a failed load-more: going from page 2 sets it to 3,
        // the failure puts it back to 2, so the next load-more asks for page 3 again.
        currentPage = currentPage - 1;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        currentPage = 1;
        mPresenter.getRechager(currentPage, false);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        currentPage = currentPage + 1;
        mPresenter.getRechager(currentPage, true);
    }
    /**
     * Delivered on the main thread because it drives the presenter, which updates views; any
     * posted RechagerDetailBean reloads from page 1 whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
   public void UpdateBean(RechagerDetailBean  bean){
       LogUtils.d("BBBBB","我是来更新数据的");
       currentPage = 1;
       mPresenter.getRechager(currentPage, false);

   }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
