/*
 * Shows a paged auction list inside a pull-to-refresh layout. A refresh asks the presenter for
 * page 1 and a load-more asks for currentPage + 1. The presenter answers through updateRefresh or
 * updateLoadmore, which fill the adapter and move currentPage only when a page has items. complete
 * and showError close both indicators. A reminder tap from the adapter asks for calendar
 * permissions, writes a calendar event and shows a confirmation dialog, the same dialog that
 * updateRemind shows.
 */
package com.meltevik.android.ui.auction.fragment;

import android.Manifest;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.adapter.AuctionAdapter;
import com.meltevik.android.base.BaseFragment;
import com.meltevik.android.bean.auction.AuctionBean;
import com.meltevik.android.mvp.auction.presenter.AuctionPresenterImpl;
import com.meltevik.android.mvp.contract.auction.AuctionContract;
import com.meltevik.android.utils.CalendarUtils;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.widget.decoration.AuctionSpaceItemDecoration;
import com.meltevik.android.widget.dialog.ShengouRemind;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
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
 * 拍卖专场
 */

public class AuctionFragment extends BaseFragment<AuctionPresenterImpl> implements OnRefreshListener,
        OnLoadmoreListener, AuctionContract.View, AuctionAdapter.OnClickReMind {
    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.fragment_auction_recyclerview)
    RecyclerView mFragmentAuctionRecyclerview;
    @BindView(R.id.freese_empty)
    EmptyLayout mFreeseEmpty;
    @BindView(R.id.fragment_auction_refreshLayout)
    SmartRefreshLayout mFragmentAuctionRefreshLayout;
    private AuctionAdapter mAdapter;
    /**
     * Last page that came back with items; it starts at 1. A non-empty refresh sets it back to 1
     * and each non-empty load-more adds 1. Example: after a refresh and two non-empty load-mores
     * it is 3, so the next load-more asks for page 4.
     */
    private int currentPage = 1;

    @Override
    protected void initView() {
        mHomeTitle.setText(R.string.auction);
        // The cast needs the layout's refresh header to be a ClassicsHeader; any other header type
        // throws ClassCastException here.
        ClassicsHeader classicsHeader = (ClassicsHeader) mFragmentAuctionRefreshLayout.getRefreshHeader();
        classicsHeader.setEnableLastTime(false);
        classicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
        mAdapter = new AuctionAdapter(getContext(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFragmentAuctionRecyclerview.setLayoutManager(linearLayoutManager);
        mFragmentAuctionRecyclerview.setAdapter(mAdapter);
        mFragmentAuctionRecyclerview.addItemDecoration(new AuctionSpaceItemDecoration());
        // Hands the list to the empty layout, which updateRefresh later switches with showEmpty
        // and setGone.
        mFreeseEmpty.bindView(mFragmentAuctionRecyclerview);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void initData() {
        // Starts the first load as a programmatic refresh, which the layout reports to its
        // OnRefreshListener (this fragment, set in initListener), so page 1 is requested through
        // onRefresh.
        mFragmentAuctionRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        mFragmentAuctionRefreshLayout.setOnRefreshListener(this);
        mFragmentAuctionRefreshLayout.setOnLoadmoreListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auction;
    }

    @Override
    public void showError(String msg) {
        // Failure is handled like completion: both indicators close because either kind of request
        // may be pending, and msg is not shown.
        mFragmentAuctionRefreshLayout.finishLoadmore();
        mFragmentAuctionRefreshLayout.finishRefresh();
    }

    @Override
    public void complete() {
        mFragmentAuctionRefreshLayout.finishLoadmore();
        mFragmentAuctionRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Always asks for page 1; currentPage is reset only later, in updateRefresh, once items
        // arrive. The boolean is false for refresh and true for load-more.
        mPresenter.getAuctionList(1, false);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // currentPage is not changed here; it moves only when updateLoadmore gets a non-empty
        // page, so a failed request leaves the same page to be asked for next time.
        mPresenter.getAuctionList(currentPage + 1, true);
    }

    @Override
    public void updateRefresh(List<AuctionBean> auctionBeans) {
        // A null or empty first page shows the empty message and does not touch currentPage or the
        // adapter, so any earlier items stay in the adapter.
        if (auctionBeans == null || auctionBeans.size() == 0) {
            mFreeseEmpty.showEmpty(AppUtils.getString(R.string.empty_noauction));
        } else {
            mFreeseEmpty.setGone();
            currentPage = 1;
            // The adapter flag is false here and true in updateLoadmore, matching the flag sent
            // with each request.
            mAdapter.addAll(auctionBeans, false);
        }
    }

    @Override
    public void updateLoadmore(List<AuctionBean> auctionBeans) {
        if (auctionBeans == null || auctionBeans.size() == 0) {
            // An empty page shows a toast and leaves currentPage unchanged, so another load-more
            // asks for the same page number again.
            Toasty.normal(AppUtils.getAppContext(), "到底啦").show();
        } else {
            currentPage++;
            mAdapter.addAll(auctionBeans, true);
        }
    }

    @Override
    public void updateRemind() {
        addRemindSucc();
    }

    @Override
    public void setOnClickReMind(String auctionName, long beginTime) {
        // RxPermissions emits one boolean that is true only if both calendar permissions are
        // granted; on refusal nothing is written and no dialog appears.
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(granted -> {
                    if (granted) {
                        // beginTime is passed to CalendarUtils unchanged, and the event title
                        // comes from a string resource.
                        CalendarUtils.addCalendarEvent(getContext(), AppUtils.getString(R.string.time_remind_auction), auctionName, beginTime);
                        addRemindSucc();
                    }
                });
    }

    /**
     * Shared by updateRemind and the calendar path, so both ways of setting a reminder end with
     * the same dialog.
     */
    public void addRemindSucc() {
        ShengouRemind shengouRemind = new ShengouRemind(getContext());
        shengouRemind.setRemindCont(AppUtils.getString(R.string.remind_a));
        shengouRemind.show();
    }
}
