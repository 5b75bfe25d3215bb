/*
 * Shows a paged, pull-to-refresh list of ZiXuanBean items for a logged-in user, and lets the user
 * sort it by the price or 涨幅 column through header taps that ZiXuanAdapter reports back. Every
 * request calls mPresenter.getZiXuanList with a page, a price sort code, a 涨幅 sort code and a flag
 * that is true only for load-more calls. Results come back through the contract callbacks
 * updateBean, updateBeanLMoadore, updateLoadMoreErr, showError and complete. A header tap sets a
 * pending flag and a sort mode. The next non-empty updateBean flips that column's arrow state, and
 * onLoadmore reads the state so that later pages keep the same sort code.
 */
package com.meltevik.android.ui.star;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.adapter.ZiXuanAdapter;
import com.meltevik.android.base.BaseStarPageFragment;
import com.meltevik.android.bean.star.EventSearchClickBean;
import com.meltevik.android.bean.star.EventZiXuanBean;
import com.meltevik.android.bean.star.ZiXuanBean;
import com.meltevik.android.home.HomeDividerItemDecoration;
import com.meltevik.android.mvp.contract.star.ZiXuanContract;
import com.meltevik.android.mvp.star.presenter.ZiXuanPresenterImpl;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自选
 */

public class ZiXuanFragment extends BaseStarPageFragment<ZiXuanPresenterImpl> implements ZiXuanContract.View, OnRefreshListener, OnLoadmoreListener, ZiXuanAdapter.OnClickSort {

    @BindView(R.id.zixuan_recyclerview)
    RecyclerView zixuanrecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    ClassicsHeader mClassicsHeader;
    /**
     * Page last requested. Each non-empty first-page reply resets it to 1, onLoadmore
     * pre-increments it and updateLoadMoreErr decrements it. So a failed page 2 leaves it at 1,
     * and the next load more asks for page 2 again.
     */
    private int currentPage = 1;
    private ZiXuanAdapter mAdapter;

    @BindView(R.id.action_empty_root)
    LinearLayout mZixuanAdd;

    @BindView(R.id.action_empty_image)
    ImageView mEmptyImage;


    //价格点击事件处理
    private boolean IsPriceArrowGO = false;//价格升序
    private boolean IsPriceArrowBE = false;//价格降序

    //涨幅点击事件处理
    private boolean IsZFuArrowGO = false;//涨幅升序
    private boolean IsZFuArrowBE = false;//涨幅降序
    /**
     * Pending tap flags, set by the onclick methods and consumed by the next non-empty updateBean,
     * which is how a sort reply is told apart from a plain refresh.
     */
    private boolean ClickPrice = false;//价格点击处理
    private boolean Clickpoint = false;//涨幅点击处理
    /**
     * Sort mode read by onLoadmore; set by the last header tap and cleared by a non-empty reply
     * that has no pending tap.
     */
    private boolean price = false;//是否是按照价格加载更多
    private boolean point = false;//是否是按照涨幅加载更多

    /**
     * Header text views handed in by the adapter on a tap; they stay null until then, which is why
     * the reset branch in updateBean checks them.
     */
    private TextView mPrice, mZhangfu;

    private CustomProgress mCustomProgress;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so updateZixuan receives events only
        // while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zi_xuan;
    }

    @Override
    public void initView() {
        // A logged-out user sees the empty-state view at once, and lazyLoadData skips the refresh
        // for them.
        if (!SpUtils.isLogin()) {
            mZixuanAdd.setVisibility(View.VISIBLE);
        }
        mCustomProgress = new CustomProgress(mContext).setMessage("加载中");
        mClassicsHeader = ((ClassicsHeader) mRefreshLayout.getRefreshHeader());
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);//设置下拉图标样式
        mAdapter = new ZiXuanAdapter(getContext(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        zixuanrecyclerview.setLayoutManager(linearLayoutManager);
        zixuanrecyclerview.setAdapter(mAdapter);
        zixuanrecyclerview.addItemDecoration(new HomeDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void lazyLoadData() {
        if (SpUtils.isLogin()) {
            // autoRefresh fires onRefresh, which asks for page 1 with no sort codes.
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mRefreshLayout.setOnRefreshListener(this);//刷新监听
        mRefreshLayout.setOnLoadmoreListener(this);//加载更多监听
        // throttleFirst drops repeat taps within one second, and bindToLifecycle ends the
        // subscription with the fragment's lifecycle.
        RxView.clicks(mEmptyImage).throttleFirst(1, TimeUnit.SECONDS).compose(this.<Object>bindToLifecycle())
                .subscribe(o -> {
                    EventBus.getDefault().post(new EventSearchClickBean());
                });
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showError(String msg) {
        // Either kind of request can end here, so both the refresh and load-more indicators are
        // stopped along with the progress dialog.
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

    /**
     * 下拉刷新列表
     */
    @Override
    public void updateBean(List<ZiXuanBean> stockBean) {
        // On null or empty data only the empty-state view is shown; adapter contents, currentPage
        // and the sort flags stay as they were.
        if (stockBean == null || stockBean.size() == 0) {//如果是空视图
            mZixuanAdd.setVisibility(View.VISIBLE);
        } else {//不是空视图
            mZixuanAdd.setVisibility(View.GONE);
            currentPage = 1;//加载完成之后把页面设置成第一页
            mAdapter.addAll(stockBean, false);

            //价格排序
            //如果是点击操作
            if (ClickPrice) {
                ClickPrice = false;
                //如果上下箭头都没有激活，则显示向下箭头
                //如果向上箭头是激活状态则显示向下箭头
                if (IsPriceArrowGO || (!IsPriceArrowGO && !IsPriceArrowBE)) {
                    IsPriceArrowBE = true;
                    IsPriceArrowGO = false;
                    mPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_xiaheijiantou), null);
                } else if (IsPriceArrowBE) {
                    //如果向下箭头是激活状态则显示向上箭头
                    IsPriceArrowBE = false;
                    IsPriceArrowGO = true;
                    mPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_shangheijiantou), null);
                }
            } else if (Clickpoint) {
                Clickpoint = false;
                // Same toggle as the price branch, applied to the 涨幅 flags and text view.
                if (IsZFuArrowGO || (!IsZFuArrowGO && !IsZFuArrowBE)) {
                    IsZFuArrowGO = false;
                    IsZFuArrowBE = true;
                    mZhangfu.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_xiaheijiantou), null);
                } else if (IsZFuArrowBE) {
                    IsZFuArrowGO = true;
                    IsZFuArrowBE = false;
                    mZhangfu.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_shangheijiantou), null);
                }
            } else {
                //如果不是点击操作
                IsPriceArrowGO = false;
                IsPriceArrowBE = false;
                IsZFuArrowGO = false;
                IsZFuArrowBE = false;
                price = false;
                point = false;
                if (mPrice != null && mZhangfu != null) {
                    mPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_morenzhuangtai), null);
                    mZhangfu.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_morenzhuangtai), null);
                }
            }
        }
    }

    /**
     * 加载更多加载的数据
     */
    @Override
    public void updateBeanLMoadore(List<ZiXuanBean> stockBean) {
        // An empty page adds nothing, but currentPage keeps its incremented value.
        if (stockBean != null && stockBean.size() != 0) {//还有更多的数据
            mAdapter.addAll(stockBean, true);
        }
    }

    @Override
    public void updateLoadMoreErr() {
        // Undoes the pre-increment done in onLoadmore.
        currentPage--;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Always page 1 without sort codes, so the reply clears any active sort unless a tap is
        // still pending.
        mPresenter.getZiXuanList(1, 0, 0, false);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The code follows the arrow state left by updateBean, the same way for both columns: BE
        // gives 2 and GO or no arrow gives 1. This matches the code of the tap that produced that
        // state, so appended pages keep its order.
        if (price) {
            if (IsPriceArrowGO || (!IsPriceArrowGO && !IsPriceArrowBE)) {
                LogUtils.d("BBBBB", "按价格降序");
                mPresenter.getZiXuanList(++currentPage, 1, 0, true);
            } else if (IsPriceArrowBE) {
                LogUtils.d("BBBBB", "按价格升序");
                mPresenter.getZiXuanList(++currentPage, 2, 0, true);
            }
        } else if (point) {
            if (IsZFuArrowGO || (!IsZFuArrowGO && !IsZFuArrowBE)) {
                mPresenter.getZiXuanList(++currentPage, 0, 1, true);
            } else if (IsZFuArrowBE) {
                mPresenter.getZiXuanList(++currentPage, 0, 2, true);
            }
        } else {
            mPresenter.getZiXuanList(++currentPage, 0, 0, true);
        }
    }

    /**
     * 价格排序的方法
     */
    @Override
    public void onclickPrice(TextView mZixuanPrice, TextView mZixuanZhangfu) {
        LogUtils.d("BBBBB", "点击了价格");
        mPrice = mZixuanPrice;
        mZhangfu = mZixuanZhangfu;
        // GO and BE are never both true, so these two checks are exclusive and one request goes
        // out per tap: code 2 when no arrow or the up arrow is active, code 1 when the down arrow
        // is active.
        if (IsPriceArrowGO || (!IsPriceArrowGO && !IsPriceArrowBE)) {
            mCustomProgress.show();
            LogUtils.d("BBBBB", "按价格降序");
            //如果上下箭头都没有激活，则显示向下箭头
            //如果向上箭头是激活状态则显示向下箭头
            mPresenter.getZiXuanList(1, 2, 0, false);
        }
        if (IsPriceArrowBE) {
            mCustomProgress.show();
            LogUtils.d("BBBBB", "价格升序");
            mPresenter.getZiXuanList(1, 1, 0, false);
        }
        // Set before any reply arrives; updateBean consumes ClickPrice, and price makes later
        // load-more calls use price codes.
        ClickPrice = true;
        price = true;
        point = false;
    }

    /**
     * 涨幅排序的方法
     */
    @Override
    public void onclickZhangfu(TextView mZixuanZhangfu, TextView mZixuanPrice) {
        LogUtils.d("BBBBB", "点击了涨幅");
        mPrice = mZixuanPrice;
        mZhangfu = mZixuanZhangfu;
        // Mirrors onclickPrice for the 涨幅 column, using the 涨幅 arrow flags.
        if (IsZFuArrowGO || (!IsZFuArrowGO && !IsZFuArrowBE)) {
            mCustomProgress.show();
            LogUtils.d("BBBBB", "涨幅降序");
            mPresenter.getZiXuanList(1, 0, 2, false);
        }
        if (IsZFuArrowBE) {
            LogUtils.d("BBBBB", "涨幅升序");
            mCustomProgress.show();
            mPresenter.getZiXuanList(1, 0, 1, false);
        }
        // Switching to 涨幅 mode turns price mode off for load more.
        Clickpoint = true;
        price = false;
        point = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateZixuan(EventZiXuanBean bean) {
        // Runs on the main thread and reloads page 1 without sort codes, only for a logged-in
        // user.
        if (SpUtils.isLogin()) {
            mPresenter.getZiXuanList(1, 0, 0, false);
        }
    }
}
