/*
 * Shows information details in a vertical RecyclerView inside a SmartRefreshLayout that offers
 * pull-to-refresh and load-more. It extends MyBaseActivity with InformationDetailPresenterImpl as
 * its presenter, acts as the contract's View, and overrides the base's hooks for layout id, view
 * setup, injection, data and listeners. The views come from ButterKnife in onCreate, and the
 * presenter field is filled by the activity component's inject.
 */
package com.meltevik.android.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;
import com.meltevik.android.adapter.InformationDetailAdapter;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.mvp.contract.home.InformationDetailContract;
import com.meltevik.android.mvp.home.presenter.InformationDetailPresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InformationDetailActivity extends MyBaseActivity<InformationDetailPresenterImpl> implements InformationDetailContract.View, OnLoadmoreListener, OnRefreshListener {


    @BindView(R.id.home_back)
    ImageView homeBack;
    @BindView(R.id.home_title)
    TextView homeTitle;
    @BindView(R.id.home_mess)
    ImageView homeMess;
    @BindView(R.id.information_detail_head)
    ClassicsHeader informationDetailHead;
    @BindView(R.id.information_detail_recyclerview)
    RecyclerView informationDetailRecyclerview;
    @BindView(R.id.information_detail_srl)
    SmartRefreshLayout informationDetailSrl;
    @BindView(R.id.information_detail_foot)
    ClassicsFooter informationDetailFoot;

    @Override
    public int getLayoutId() {
        return R.layout.activity_information_detail;
    }

    @Override
    protected void initView() {
        // Replaces the bound header field with the header the refresh layout actually holds; a
        // header of another type there would make the cast throw ClassCastException.
        informationDetailHead = (ClassicsHeader) informationDetailSrl.getRefreshHeader();
        // Hides the last-refresh time and makes the spinner scale while the list is pulled.
        informationDetailHead.setEnableLastTime(false);
        informationDetailHead.setSpinnerStyle(SpinnerStyle.Scale);
        List<String> strings = new ArrayList<>();
        // Only the RecyclerView keeps a reference to this adapter; no field holds it.
        InformationDetailAdapter informationDetailAdapter = new InformationDetailAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // VERTICAL is already the LinearLayoutManager default; this line makes the direction
        // explicit.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        informationDetailRecyclerview.setLayoutManager(linearLayoutManager);
        informationDetailRecyclerview.setAdapter(informationDetailAdapter);

    }

    @Override
    public void initInject() {
        // The component's inject fills the presenter field, as
        // InformationDetailActivity_MembersInjector shows for this class.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Registering this activity for both callbacks sends pull-to-refresh to onRefresh and
        // load-more to onLoadmore.
        informationDetailSrl.setOnLoadmoreListener(this);
        informationDetailSrl.setOnRefreshListener(this);

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's content; before this line they are null.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }
}
