/*
 * Shows a paged, pull-to-refresh list of HoldAuctionBean records, lets the user pay the balance on
 * a record with status 1 after entering a pay password, and otherwise offers a dialog that dials a
 * support number. Pulling down (also started by autoRefresh in initData) asks the presenter for
 * page 1, and the reply arrives in updateRefreData; loading more asks for currentPage + 1, and the
 * reply arrives in updateLoadData. A price click stores mOrderId and mPosition, which
 * onPasswordInput and updatePayEnd read later. Both complete and showError stop the progress
 * dialog and both refresh animations.
 */
package com.meltevik.android.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.meltevik.android.R;
import com.meltevik.android.adapter.MyAuctionAdapter;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.auction.HoldAuctionBean;
import com.meltevik.android.mvp.auction.presenter.MyAuctionPresenterImpl;
import com.meltevik.android.mvp.contract.auction.MyAuctionContract;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.widget.decoration.StoreSpaceItemDecoration;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;
import com.meltevik.android.widget.view.AlertView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * Acts as its own adapter click handler, MVP view, refresh and load-more listener, back-button
 * listener and password-dialog listener, so every callback lands in this class.
 */
public class MyAuctionActivity extends MyBaseActivity<MyAuctionPresenterImpl> implements MyAuctionAdapter.OnClickPrice, MyAuctionContract.View, OnRefreshListener, OnLoadmoreListener, View.OnClickListener, EnterPasswordDialog.OnPasswordInputListener {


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
    @BindView(R.id.freese_empty)
    EmptyLayout mFreeseEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Not view-bound; it is taken from mRefreshLayout in initView.
     */
    ClassicsHeader mClassicsHeader;
    private MyAuctionAdapter mAdapter;
    private CustomProgress mCustomProgress;
    /**
     * Last page that returned data. It starts at 1 and drives the next load-more request.
     */
    private int currentPage = 1;
    /**
     * Read from the "acutionId" intent extra, and 0 when the extra is absent.
     */
    private int mAcutionId;
    /**
     * Together with mPosition, this is set by the latest price click and read after the password
     * arrives, so a newer click overwrites the pending one.
     */
    private int mOrderId;
    private int mPosition;
    private EnterPasswordDialog mPasswordDialog;
    AlertView mAlertView;

    @Override
    protected void initView() {
        // Shown only while a payment request runs, and dismissed in complete or showError.
        mCustomProgress = new CustomProgress(this).
                setMessage(AppUtils.getString(R.string.loading));
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.aba_pai_jilu);
        mAcutionId = getIntent().getIntExtra("acutionId", 0);
        //初始化下拉刷新头部
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        // Turns off the last-refresh-time line and makes the header scale rather than translate
        // while pulled.
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
        //初始化条目
        mAdapter = new MyAuctionAdapter(this, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        mFreeseRecyc.setLayoutManager(manager);
        mFreeseRecyc.setAdapter(mAdapter);
        //添加装饰
        mFreeseRecyc.addItemDecoration(new StoreSpaceItemDecoration());
        //初始化显示空的界面的
        mFreeseEmpty.bindView(mFreeseRecyc);
    }


    //电话弹框
    private void initAlert(String phone) {

        // Builds a dialog with a cancel button and one other button, so index 0 in the click
        // callback is the dial button.
        mAlertView = new AlertView("联系客服", phone,
                "取消", new String[]{"拨号"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Dialing starts only after the CALL_PHONE permission is requested.
                if (position == 0) {
                    requestPermissions(phone);
                }
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });
        mAlertView.show();
    }

    @Override
    public void initInject() {
        // Fills mPresenter through the activity component. This must run before any refresh or
        // payment uses the presenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Triggers onRefresh through the listener set in initListener, so the first page loads
        // without a separate request here.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
        mHomeBack.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_auction;
    }

    @Override
    public void showError(String msg) {
        // The message is not displayed. The spinners stop so the list can be pulled again after a
        // failure.
        if (mCustomProgress.isShowing()) {
            mCustomProgress.dismiss();
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void complete() {
        if (mCustomProgress.isShowing()) {
            mCustomProgress.dismiss();
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void setOnClickPrice(int id, int statu, int position) {
        // Saved now because the password arrives later in onPasswordInput and carries no order or
        // row.
        mPosition = position;
        mOrderId = id;
        // Status 1 (not yet paid) asks for the pay password, which pays the balance through
        // onPasswordInput. Any other status opens the support-number dialog.
        if (statu == 1) {
            // A new dialog is made for each click and kept so that updatePayEnd can dismiss it and
            // updatePayErr can write into it.
            mPasswordDialog = new EnterPasswordDialog(this, this);
            mPasswordDialog.show();
        } else {
            call("400-000-0000");
        }
    }


    @Override
    public void updateRefreData(List<HoldAuctionBean> holdAuctionBeans) {
        // For a null or empty first page, only the empty layout changes: its icon and text are
        // set, and currentPage and the adapter are left as they were.
        if (holdAuctionBeans == null || holdAuctionBeans.size() == 0) {
            mFreeseEmpty.showEmpty(R.drawable.ic_zanwuyiren);
            mFreeseEmpty.showEmpty(AppUtils.getString(R.string.empty_nojilu));
        } else {
            // Resets paging so the next load-more asks for page 2. The false flag marks a first
            // page, and updateLoadData passes true for later pages.
            currentPage = 1;
            mAdapter.AddAll(holdAuctionBeans, false);
        }

    }

    @Override
    public void updateLoadData(List<HoldAuctionBean> holdAuctionBeans) {
        if (holdAuctionBeans == null || holdAuctionBeans.size() == 0) {
            // currentPage is not advanced on an empty page, so the next load-more requests the
            // same page again.
            Toasty.normal(AppUtils.getAppContext(), "到底啦").show();
        } else {
            // For example, with currentPage 1, onLoadmore requests 2, and a non-empty reply here
            // sets currentPage to 2.
            currentPage++;
            mAdapter.AddAll(holdAuctionBeans, true);
        }
    }

    @Override
    public void updatePayEnd() {
        // Relies on setOnClickPrice having created mPasswordDialog.
        mPasswordDialog.dismiss();
        Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(R.string.aba_pay_end_succ)).show();
        // Marks only the paid row as status 2 and redraws it, without reloading the list.
        HoldAuctionBean bean = mAdapter.getItemData(mPosition);
        bean.status = 2;
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void updatePayErr(String message) {
        // The error appears inside the dialog, which stays open so the password can be entered
        // again.
        mPasswordDialog.upDateErrtext(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // currentPage is not touched here. It changes only when updateRefreData gets data.
        mPresenter.getHoldAuction(1, false);
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        mPresenter.getHoldAuction(currentPage + 1, true);
    }

    /**
     * Registered only on the back image, so any click closes this screen.
     */
    @Override
    public void onClick(View v) {
        BaseApplication.getInstance().finishSingleActivity(this);

    }

    @Override
    public void onPasswordInput(String password) {
        // The progress dialog stays until the presenter calls complete or showError.
        mCustomProgress.show();
        mPresenter.getPayEnd(mOrderId, password);
    }

    /**
     * 默认拨打电话的方法
     */
    private void call(String phone) {
        initAlert(phone);
    }

    /**
     * 申请拨打电话的权限
     *
     * @param phone
     */
    private void requestPermissions(String phone) {
        final String phoneNumber = phone;
        RxPermissions rxPermission = new RxPermissions(this);
        // The request result is delivered asynchronously, and nothing happens when it is denied.
        rxPermission.request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                        // Checks the system state again after the grant, and returns without
                        // dialing unless CALL_PHONE is actually granted.
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(intent);
                    }
                });


    }


}
