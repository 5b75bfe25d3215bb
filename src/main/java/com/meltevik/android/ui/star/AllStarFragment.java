/*
 * Shows the star list with a subscription section, paged with pull-to-refresh and load-more, and
 * sortable by price or by rise. SmartRefreshLayout callbacks and the adapter's sort clicks call
 * the presenter, which answers through the AllStarContract.View methods here. A sort click
 * requests page 1 with a sort code (2 descending, 1 ascending, 0 none) and sets ClickPrice or
 * Clickpoint. When the list arrives, upDateStarListBean reads that flag to advance the arrow state
 * and swap the header icons. A refresh clears all sorting, and load-more resends the stored sort
 * codes with the next page number.
 */
package com.meltevik.android.ui.star;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.adapter.AllStarAdapter;
import com.meltevik.android.base.BaseStarPageFragment;
import com.meltevik.android.bean.star.ShengouListBean;
import com.meltevik.android.bean.star.StarListBean;
import com.meltevik.android.home.HomeDividerItemDecoration;
import com.meltevik.android.mvp.contract.star.AllStarContract;
import com.meltevik.android.mvp.star.presenter.AllStarPresenterImpl;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AllStarFragment extends BaseStarPageFragment<AllStarPresenterImpl> implements View.OnClickListener, OnLoadmoreListener, OnRefreshListener, AllStarContract.View, AllStarAdapter.OnClickSort {
    @BindView(R.id.allstar_recyclerview)
    RecyclerView allstarRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page last requested; reset to 1 whenever a first page arrives, raised by onLoadmore and
     * lowered again by LoadMoreErr.
     */
    private int currentPage = 1;
    // Sort codes of the list shown, sent again with each next page.
    private int sortPrice, sortPoint;
    private AllStarAdapter mAdapter;
    private ClassicsHeader mClassicsHeader;
    private CustomProgress mCustomProgress;
    /**
     * Price arrow state: GO means ascending with the up arrow, BE means descending with the down
     * arrow, and both false means unsorted; after each update at most one of the two is set.
     */
    private boolean IsPriceArrowGO = false;
    private boolean IsPriceArrowBE = false;
    /**
     * The same three states, kept for the rise column.
     */
    private boolean IsZFuArrowGO = false;
    private boolean IsZFuArrowBE = false;
    /**
     * Header TextViews handed over by the adapter's sort callbacks; they stay null until the first
     * sort click, which is why onRefresh checks them before swapping icons.
     */
    private TextView mPrice;
    private TextView mZhangfu;
    /**
     * Set by a sort click and read by upDateStarListBean to learn which column's arrow to advance;
     * showError clears both so that a failed request leaves the arrows as they were.
     */
    private boolean ClickPrice = false;
    private boolean Clickpoint = false;

    @Override
    public void initView() {
        // Dialog shown while a sort request runs; complete and showError dismiss it.
        mCustomProgress = new CustomProgress(mContext).setMessage("加载中");
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
        mAdapter = new AllStarAdapter(getContext(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allstarRecyclerview.setLayoutManager(layoutManager);
        allstarRecyclerview.setAdapter(mAdapter);
        allstarRecyclerview.addItemDecoration(new HomeDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        allstarRecyclerview.setNestedScrollingEnabled(false);
        allstarRecyclerview.setFocusableInTouchMode(false);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoadData() {
        // Starts the first fetch by triggering the refresh, which calls onRefresh through the
        // listener set in initListener.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {



    }

    @Override
    public void initListener() {
        refreshLayout.setOnLoadmoreListener(this);//设置加载监听
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_star;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh drops any sort: both codes go back to 0 and every arrow goes back to the
        // neutral icon. Page 1 is then requested unsorted, together with the subscription list.
        sortPrice = 0;
        sortPoint = 0;
        IsPriceArrowGO = false;
        IsPriceArrowBE = false;
        IsZFuArrowGO = false;
        IsZFuArrowBE = false;
        if (mPrice != null && mZhangfu != null) {
            mPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_morenzhuangtai), null);
            mZhangfu.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_morenzhuangtai), null);
        }
        mPresenter.getStarList(1, null, 0, 0, 0, false);//获取明星列表
        mPresenter.getShengouList(0);//获取申购
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Asks for the next page in the current order. For example, after a price sort from
        // neutral (sortPrice 2), the first load-more asks for page 2 with price code 2.
        ++currentPage;
        mPresenter.getStarList(currentPage, null, sortPrice, sortPoint, 0, true);
    }

    @Override
    public void showError(String msg) {
        LogUtils.d("BBBBB", msg);
        ClickPrice = false;
        Clickpoint = false;
        // Both indicators are finished because the failure may belong to either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        mCustomProgress.dismiss();
    }

    @Override
    public void complete() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        mCustomProgress.dismiss();
    }

    @Override
    public void upDateStarListBean(List<StarListBean> beans) {
        // Any first page, whether refreshed or sorted, restarts paging from 1.
        currentPage = 1;
        mAdapter.AddAllStar(beans);
        refreshLayout.finishRefresh();
        //更新价格排序箭头
        if (ClickPrice) {
            ClickPrice = false;
            IsZFuArrowGO = false;
            IsZFuArrowBE = false;
            if (IsPriceArrowGO || IsPriceArrowBE) {
                if (IsPriceArrowGO) {

                    IsPriceArrowGO = false;
                    IsPriceArrowBE = true;
                    mPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_xiaheijiantou), null);
                    mZhangfu.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_morenzhuangtai), null);
                } else {
                    if (IsPriceArrowBE) {
                        IsPriceArrowBE = false;
                        IsPriceArrowGO = true;
                        mPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_shangheijiantou), null);
                        mZhangfu.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_morenzhuangtai), null);
                    }
                }
            } else {
                IsPriceArrowBE = true;
                IsPriceArrowGO = false;
                mPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_xiaheijiantou), null);
                mZhangfu.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_morenzhuangtai), null);
            }
        } else {
            // A rise click runs the same cycle for the rise arrow and resets the price arrow.
            if (Clickpoint) {
                Clickpoint = false;
                IsPriceArrowGO = false;
                IsPriceArrowBE = false;
                if (!IsZFuArrowGO && !IsZFuArrowBE) {   //最开始状态  切换为降序状态
                    IsZFuArrowGO = false;
                    IsZFuArrowBE = true;
                    mZhangfu.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_xiaheijiantou), null);
                    mPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_morenzhuangtai), null);
                } else {
                    if (IsZFuArrowGO) {  //升序状态  切换为降序状态
                        IsZFuArrowGO = false;
                        IsZFuArrowBE = true;
                        mZhangfu.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_xiaheijiantou), null);
                        mPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_morenzhuangtai), null);
                    } else {
                        if (IsZFuArrowBE) {  //降序状态  切换为升序状态
                            IsZFuArrowGO = true;
                            IsZFuArrowBE = false;
                            mZhangfu.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_shangheijiantou), null);
                            mPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_morenzhuangtai), null);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void upDateStarListLoadMoreBean(List<StarListBean> beans) {
        // A null or empty page adds nothing and does not finish the load-more indicator here.
        if (beans != null && beans.size() != 0) {
            mAdapter.AddAllStarLoadMore(beans);
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void LoadMoreErr() {
        // The failed page was never shown, so the counter steps back and the next load-more asks
        // for the same page again: page 2 fails, the counter returns to 1, and the retry asks for
        // 2.
        --currentPage;
        refreshLayout.finishLoadmore();
    }

    @Override
    public void upDateShengouListBean(List<ShengouListBean> beans) {
        mAdapter.AddShengou(beans);
    }

    @Override
    public void onclickPrice(TextView mZixuanPrice, TextView mZixuanZhangfu) {
        LogUtils.d("BBBBB", "点击了价格");
        mPrice = mZixuanPrice;
        mZhangfu = mZixuanZhangfu;
        // Requests the next state: neutral or ascending asks for descending (code 2), and
        // descending asks for ascending (code 1); the arrow flags change only when the list
        // arrives.
        if (!IsPriceArrowGO && !IsPriceArrowBE) {   //最开始状态  按降序加载数据
            mCustomProgress.show();
            LogUtils.d("BBBBB", "按价格降序");
            mPresenter.getStarList(1, null, 2, 0, 0, false);
        } else {
            if (IsPriceArrowGO) {  //升序状态  按降序加载数据
                mCustomProgress.show();
                LogUtils.d("BBBBB", "按价格降序");
                mPresenter.getStarList(1, null, 2, 0, 0, false);
            } else {
                if (IsPriceArrowBE) {  //降序状态  按升序加载数据
                    mCustomProgress.show();
                    LogUtils.d("BBBBB", "价格升序");
                    mPresenter.getStarList(1, null, 1, 0, 0, false);
                }
            }
        }
        // Stores the code just sent so that load-more keeps this order. IsPriceArrowBE still holds
        // the old state here, so a previous descending order gives 1 and any other state gives 2.
        sortPrice = IsPriceArrowBE ? 1 : 2;
        sortPoint = 0;
        // Flipped here, then cleared by upDateStarListBean once the list arrives, or by showError.
        ClickPrice = !ClickPrice;
    }

    @Override
    public void onclickZhangfu(TextView mZixuanPrice, TextView mZixuanZhangfu) {
        //条件筛选 调用网络请求
        LogUtils.d("BBBBB", "点击了涨幅");
        mPrice = mZixuanPrice;
        mZhangfu = mZixuanZhangfu;
        // The same choice as in onclickPrice, with the code in the rise position and price code 0.
        if (!IsZFuArrowGO && !IsZFuArrowBE) {   //最开始状态  按降序加载数据
            mCustomProgress.show();
            LogUtils.d("BBBBB", "涨幅降序");
            mPresenter.getStarList(1, null, 0, 2, 0, false);
        } else {
            if (IsZFuArrowGO) {  //升序状态  按降序加载数据
                mCustomProgress.show();
                LogUtils.d("BBBBB", "涨幅降序");
                mPresenter.getStarList(1, null, 0, 2, 0, false);
            } else {
                if (IsZFuArrowBE) {  //降序状态  按升序加载数据
                    mCustomProgress.show();
                    LogUtils.d("BBBBB", "涨幅升序");
                    mPresenter.getStarList(1, null, 0, 1, 0, false);
                }
            }
        }
        sortPrice = 0;
        // As in onclickPrice, an old descending state gives 1 and any other state gives 2; price
        // sorting is dropped.
        sortPoint = IsZFuArrowBE ? 1 : 2;
        Clickpoint = !Clickpoint;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
