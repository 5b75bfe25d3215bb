/*
 * Shows a tabbed pager of star type pages with a search button in the header. initData checks the
 * network first. When offline, it shows a toast and a refresh button. When online, it shows a
 * progress dialog and asks the presenter for star types. The presenter answers through
 * updateStarType, showError or complete, which fill the pager or reveal the refresh button, and
 * which dismiss the dialog. Search opens SearchActivity, either from the header icon or when an
 * EventSearchClickBean is posted on EventBus; the fragment stays registered for that event between
 * onCreate and onDestroy.
 */
package com.meltevik.android.ui.star;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.adapter.RankPageAdapter;
import com.meltevik.android.base.BaseFragment;
import com.meltevik.android.bean.star.EventSearchClickBean;
import com.meltevik.android.bean.star.StarTypeBean;
import com.meltevik.android.mvp.contract.star.StarFragmentContract;
import com.meltevik.android.mvp.star.presenter.StarFragmentPresenterImpl;
import com.meltevik.android.utils.NetUtils;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NRankFragment extends BaseFragment<StarFragmentPresenterImpl> implements ViewPager.OnPageChangeListener,
        View.OnClickListener, StarFragmentContract.View {

    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.fragment_rank_refresh)
    TextView fragmentRankRefersh;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.fragment_rank_view_pager)
    ViewPager fragmentRankViewPager;
    @BindView(R.id.fragment_rank_pstse)
    SlidingTabLayout mFragmentRankPstse;


    private RankPageAdapter mAdapter;

    /**
     * Built once and reused for every load. initData shows it, and complete and showError dismiss
     * it, so it must exist before initData runs.
     */
    private CustomProgress mCustomProgress;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        mHomeTitle.setText(R.string.yiren);
        mHomeMess.setImageResource(R.drawable.btn_sousuo);
        mCustomProgress = new CustomProgress(getContext()).setMessage("加载中.....");
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // When offline, no request is sent and the refresh button is shown, so a tap on it can
        // retry through onClick.
        if(!NetUtils.isNetworkConnected(AppUtils.getAppContext())){
            Toasty.normal(AppUtils.getAppContext(),"没有网络").show();
            fragmentRankRefersh.setVisibility(View.VISIBLE);
        }else {
            mCustomProgress.show();
            mPresenter.getStarType();
        }
    }

    @Override
    public void initListener() {
        fragmentRankViewPager.addOnPageChangeListener(this);
        // Taps on the header search icon are throttled to one per second, so a double tap does not
        // open SearchActivity twice.
        RxView.clicks(mHomeMess).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            search();
        });
        fragmentRankRefersh.setOnClickListener(this);
    }

    public void search() {
        // From API 21 on, the header icon's transition name drives a shared element animation into
        // SearchActivity. Older versions start the activity without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), mHomeMess, mHomeMess.getTransitionName());
            Intent intent = new Intent(getContext(), SearchActivity.class);
            startActivity(intent, activityOptionsCompat.toBundle());
        } else {
            Intent intent = new Intent(getContext(), SearchActivity.class);
            startActivity(intent);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fragment_rank_refresh:
                // Refresh reruns the same network check and request as the first load.
                initData();
                break;
        }
    }

    @Override
    public void showError(String msg) {
        // On failure the dialog is closed and the refresh button is shown again so the user can
        // retry.
        mCustomProgress.dismiss();
        fragmentRankRefersh.setVisibility(View.VISIBLE);

    }

    @Override
    public void complete() {

        mCustomProgress.dismiss();
    }

    @Override
    public void updateStarType(List<StarTypeBean> starTypeBean) {

        fragmentRankRefersh.setVisibility(View.GONE);
        mFragmentRankPstse.setVisibility(View.VISIBLE);
        // A new adapter is built on every successful load. It uses this fragment's child
        // manager, so the pages are tied to this fragment.
        mAdapter = new RankPageAdapter(getChildFragmentManager());
        mAdapter.addAll(starTypeBean);
        // Up to three pages on each side of the current one stay alive, so switching between
        // nearby tabs does not rebuild them.
        fragmentRankViewPager.setOffscreenPageLimit(3);
        fragmentRankViewPager.setAdapter(mAdapter);
        mFragmentRankPstse.setViewPager(fragmentRankViewPager);
        // Opens on the second tab. ViewPager clamps the index, so a one-item list stays on its
        // first page.
        fragmentRankViewPager.setCurrentItem(1);
    }


    /**
     * Lets other screens open search by posting an EventSearchClickBean. EventBus delivers it on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateZixuan(EventSearchClickBean bean){
        search();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
