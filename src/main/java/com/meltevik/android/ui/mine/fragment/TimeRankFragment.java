package com.meltevik.android.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.meltevik.android.R;
import com.meltevik.android.adapter.TimeCoinRankAdapter;
import com.meltevik.android.base.BaseFragment;
import com.meltevik.android.bean.mine.TimeCoinDetailBean;
import com.meltevik.android.bean.mine.TimeCoinRankBean;
import com.meltevik.android.mvp.contract.mine.TimeCoinContract;
import com.meltevik.android.mvp.mine.presenter.TimeCoinPresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.meltevik.android.widget.view.GlideCircleTransform;

import java.util.List;

/**
 * Shows the user's time-coin rank: a round avatar, a line with the user's own rank, and a list of
 * the top entries. The avatar URL comes from the fragment arguments in onCreate, and initView
 * loads it. initData asks the presenter for rank data once, and updateRankData fills both the
 * title and the list. It has no refresh or paging, and the detail and error callbacks of the
 * shared contract do nothing here.
 */
public class TimeRankFragment extends BaseFragment<TimeCoinPresenterImpl> implements TimeCoinContract.View {

    @BindView(R.id.fragment_time_rank_recyc)
    RecyclerView mFragmentTimeRankRecyc;
    @BindView(R.id.freese_empty)
    EmptyLayout mFreeseEmpty;
    private TimeCoinRankAdapter mStarPRageRankAdapter;
    @BindView(R.id.fragment_time_rank_protrait)
    ImageView mFragmentTimeRankProtrait;
    @BindView(R.id.fragment_time_rank_self)
    TextView mFragmentTimeRankSelf;
    private String mProtrait;

    public static TimeRankFragment newInstance() {
        return new TimeRankFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must already be attached before creation, because getArguments() is used
        // without a null check. newInstance attaches none, so the caller sets a bundle with a
        // "protrait" string.
        mProtrait = getArguments().getString("protrait");

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Glide shows the placeholder while the image loads and crops the result to a circle with
        // GlideCircleTransform.
        Glide.with(getContext()).load(mProtrait)
                .placeholder(R.drawable.cirpro)
                .transform(new GlideCircleTransform(mContext)).into(mFragmentTimeRankProtrait);
        mStarPRageRankAdapter = new TimeCoinRankAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mFragmentTimeRankRecyc.setLayoutManager(manager);
        mFragmentTimeRankRecyc.setAdapter(mStarPRageRankAdapter);
        mFreeseEmpty.bindView(mFragmentTimeRankRecyc);
    }

    @Override
    protected void initData() {
        // A single request; the answer arrives in updateRankData.
        mPresenter.getRankData();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time_rank;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void updateRankData(TimeCoinRankBean rankdata) {
        // rankdata is used without a null check, so a non-null bean is expected. The rank text is
        // appended straight after the localized title string.
        mFragmentTimeRankSelf.setText(AppUtils.getString(R.string.time_ran_title) + rankdata.myRank);
        // With no top entries, the empty layout takes the list's place. The title line above has
        // still been set.
        if (rankdata.listTop5 != null && rankdata.listTop5.size() != 0) {
            mStarPRageRankAdapter.addAll(rankdata.listTop5);
        } else {
            mFreeseEmpty.showEmpty(AppUtils.getString(R.string.empty_nojilu), false);
        }

    }

    @Override
    public void updateMoreDetail(List<TimeCoinDetailBean> detailBeans) {

    }

    @Override
    public void updateDetail(List<TimeCoinDetailBean> detailBeans) {

    }
}
