/*
 * Shows the star list of one category, chosen by the "id" argument, in a pull-to-refresh
 * RecyclerView, with price and zhangfu sort toggles raised from the adapter's header. A refresh
 * asks the presenter for an unsorted page one and for the shengou list. The presenter answers
 * through the AllStarContract.View callbacks, which fill the adapter and show the empty view once
 * both lists have arrived. A sort click requests a new page one with a sort code, and the arrow
 * icons flip when that list comes back. Load-more asks for the next page with the current sort
 * codes.
 */
package com.meltevik.android.ui.star;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class StarTypeFragment extends BaseStarPageFragment<AllStarPresenterImpl>
        implements View.OnClickListener,
        OnLoadmoreListener,
        OnRefreshListener,
        AllStarContract.View,
        AllStarAdapter.OnClickSort {

    @BindView(R.id.allstar_recyclerview)
    RecyclerView allstarRecyclerview;
    /**
     * Page of the last list request; set to 1 when a page-one list arrives, raised by onLoadmore
     * and lowered again by LoadMoreErr.
     */
    private int currentPage = 1;
    // Sort codes of the list shown, sent again with each next page.
    private int sortPrice, sortPoint;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;
    private AllStarAdapter mAdapter;
    private List<StarListBean> mStarListBeans;
    private List<ShengouListBean> mShengouListBeans;
    /**
     * Each is set when its list has arrived since the last refresh; the empty-view check runs only
     * once both are true, whichever arrives first.
     */
    private boolean isShenGou;
    private boolean isAllList;
    private CustomProgress mCustomProgress;
    /**
     * Arrow state per column: BE means the last request for that column used code 2, GO means code
     * 1, and both false means unsorted. At most one of each pair is set.
     */
    private boolean IsPriceArrowGO = false;
    private boolean IsPriceArrowBE = false;
    private boolean IsZFuArrowGO = false;
    private boolean IsZFuArrowBE = false;
    /**
     * Header views handed over by the adapter on a sort click; they stay null until the first
     * click, which is why onRefresh checks them.
     */
    private TextView mPrice;
    private TextView mZhangfu;
    /**
     * Set by a sort click and cleared by the next non-empty page-one list, which then flips that
     * column's arrows.
     */
    private boolean ClickPrice = false;
    private boolean Clickpoint = false;
    @BindView(R.id.freese_empty)
    EmptyLayout mFreeseEmpty;
    private int mId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present; this id is passed to every presenter request.
        mId = getArguments().getInt("id");
    }

    @Override
    public void initView() {
        mCustomProgress = new CustomProgress(mContext).setMessage("加载中");
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
        mAdapter = new AllStarAdapter(getContext(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allstarRecyclerview.setLayoutManager(layoutManager);
        allstarRecyclerview.setAdapter(mAdapter);
        allstarRecyclerview.addItemDecoration(new HomeDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        allstarRecyclerview.setNestedScrollingEnabled(false);
        allstarRecyclerview.setFocusableInTouchMode(false);
        mFreeseEmpty.bindView(allstarRecyclerview);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoadData() {
        // autoRefresh reaches onRefresh through the listener registered in initListener.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {

    }


    @Override
    public void initListener() {
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_star;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Both arrival flags go false so the empty check waits for both new answers; sort codes
        // and arrows return to default because this reload is unsorted.
        isShenGou = false;
        isAllList = false;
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
        mPresenter.getStarList(1, null, 0, 0, mId, false);
        mPresenter.getShengouList(mId);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Raised before the request; LoadMoreErr lowers it so a failed page is asked for again.
        // After a refresh the page is 1, so the first load-more asks for page 2.
        currentPage++;
        mPresenter.getStarList(currentPage, null, sortPrice, sortPoint, mId, true);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void showError(String msg) {
        LogUtils.d("BBBBB", msg);
        // Both spinners are finished because either a refresh or a load-more may be pending; the
        // progress dialog is the one a sort click shows.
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

        mStarListBeans = beans;
        // A page-one list has arrived, so the next load-more asks for page 2.
        currentPage = 1;
        isAllList = true;
        if (isShenGou && isAllList) {
            // Because && binds tighter than ||, the empty view shows if the shengou list is null,
            // or if the star list is null or empty and the shengou list is also empty. For
            // example, zero stars with two shengou items shows the list.
            if (mShengouListBeans == null || (mStarListBeans == null || mStarListBeans.size() == 0) && mShengouListBeans.size() == 0) {
                mFreeseEmpty.showEmpty(AppUtils.getString(R.string.empty_nodata));
            }

        }


        if (beans != null && beans.size() != 0) {

            mAdapter.AddAllStar(beans);
            // After a price click the zhangfu arrow goes back to default. The price arrow moves
            // from default or GO to BE (ic_xiaheijiantou), or from BE to GO (ic_shangheijiantou).
            // The return stops the second test from undoing the first.
            if (ClickPrice) {
                ClickPrice = false;
                IsZFuArrowGO = false;
                IsZFuArrowBE = false;
                if ((!IsPriceArrowGO && !IsPriceArrowBE) || IsPriceArrowGO) {
                    IsPriceArrowBE = true;
                    IsPriceArrowGO = false;
                    mPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_xiaheijiantou), null);
                    mZhangfu.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_morenzhuangtai), null);
                    return;
                }
                if (IsPriceArrowBE) {
                    IsPriceArrowBE = false;
                    IsPriceArrowGO = true;
                    mPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_shangheijiantou), null);
                    mZhangfu.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_morenzhuangtai), null);
                    return;
                }
            }
            // Same cycle for the zhangfu column, with the price arrow reset; the else-if does the
            // job of the returns above.
            if (Clickpoint) {
                Clickpoint = false;
                IsPriceArrowGO = false;
                IsPriceArrowBE = false;
                if ((!IsZFuArrowGO && !IsZFuArrowBE) || IsZFuArrowGO) {
                    IsZFuArrowGO = false;
                    IsZFuArrowBE = true;
                    mZhangfu.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_xiaheijiantou), null);
                    mPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_morenzhuangtai), null);
                } else if (IsZFuArrowBE) {
                    IsZFuArrowGO = true;
                    IsZFuArrowBE = false;
                    mZhangfu.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_shangheijiantou), null);
                    mPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_morenzhuangtai), null);
                }
            }
        }
    }

    @Override
    public void upDateStarListLoadMoreBean(List<StarListBean> beans) {
        if (beans != null && beans.size() != 0) {
            mAdapter.AddAllStarLoadMore(beans);
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void LoadMoreErr() {
        // The page that failed was never shown, so the counter goes back to the last page that
        // loaded.
        currentPage--;
        refreshLayout.finishLoadmore();

    }

    @Override
    public void upDateShengouListBean(List<ShengouListBean> beans) {
        mShengouListBeans = beans;
        isShenGou = true;
        // Same empty check as in upDateStarListBean, so it runs on whichever of the two answers
        // arrives second.
        if (isShenGou && isAllList) {
            if (mShengouListBeans == null || (mStarListBeans == null || mStarListBeans.size() == 0) && mShengouListBeans.size() == 0) {
                mFreeseEmpty.showEmpty(AppUtils.getString(R.string.empty_nodata));
            }

        }
        if (beans != null && beans.size() != 0) {
            mAdapter.AddShengou(beans);
        }

    }


    @Override
    public void onclickPrice(final TextView mZixuanPrice, final TextView mZixuanZhangfu) {
        LogUtils.d("BBBBB", "点击了价格");
        mPrice = mZixuanPrice;
        mZhangfu = mZixuanZhangfu;
        // The flags are exclusive, so exactly one request is sent. From default or GO it asks for
        // code 2 (logged as descending), and from BE it asks for code 1. First click: code 2, then
        // BE; second click: code 1, then GO; third click: code 2 again.
        if ((!IsPriceArrowGO && !IsPriceArrowBE) || IsPriceArrowGO) {
            mCustomProgress.show();
            LogUtils.d("BBBBB", "按价格降序");
            mPresenter.getStarList(1, null, 2, 0, mId, false);

        }

        if (IsPriceArrowBE) {
            mCustomProgress.show();
            LogUtils.d("BBBBB", "价格升序");
            mPresenter.getStarList(1, null, 1, 0, mId, false);
        }
        // The arrows have not flipped yet, so this reads the state before the click and stores the
        // code just requested, which onLoadmore then sends with later pages.
        sortPrice = IsPriceArrowBE ? 1 : 2;
        sortPoint = 0;
        ClickPrice = true;

    }

    @Override
    public void onclickZhangfu(final TextView mZixuanPrice, final TextView mZixuanZhangfu) {
        LogUtils.d("BBBBB", "点击了涨幅");
        mPrice = mZixuanPrice;
        mZhangfu = mZixuanZhangfu;
        // Same choice as onclickPrice, applied to the zhangfu code in the fourth argument.
        if ((!IsZFuArrowGO && !IsZFuArrowBE) || IsZFuArrowGO) {
            mCustomProgress.show();
            LogUtils.d("BBBBB", "涨幅降序");
            mPresenter.getStarList(1, null, 0, 2, mId, false);

        }

        if (IsZFuArrowBE) {
            mCustomProgress.show();
            LogUtils.d("BBBBB", "涨幅升序");
            mPresenter.getStarList(1, null, 0, 1, mId, false);
        }
        sortPrice = 0;
        sortPoint = IsZFuArrowBE ? 1 : 2;
        Clickpoint = true;

    }
}
