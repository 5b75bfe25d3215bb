/*
 * Builds the home screen from five sections: banner, stars, actions, auctions and news. The view
 * methods create each list and adapter first, the presenter then loads all five, and results come
 * back through the update callbacks into those adapters. The same loading runs again on
 * pull-to-refresh. Both complete and showError stop the spinner, so a refresh ends whether it
 * succeeds or not. Click streams on the "more" labels, search and message icon post events or open
 * screens, and an EventBus message swaps the message icon to its alert image.
 */
package com.meltevik.android.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.adapter.HomeAuctionAdapter;
import com.meltevik.android.adapter.HomePageAdapter;
import com.meltevik.android.adapter.InformattionAdapter;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.BaseFragment;
import com.meltevik.android.bean.auction.AuctionBean;
import com.meltevik.android.bean.home.ActionBean;
import com.meltevik.android.bean.home.HomeBannerBean;
import com.meltevik.android.bean.home.HomeEventBean;
import com.meltevik.android.bean.home.NewBean;
import com.meltevik.android.bean.home.RankBean;
import com.meltevik.android.bean.home.StarBean;
import com.meltevik.android.bean.mine.EventMess;
import com.meltevik.android.bean.star.StarTypeBean;
import com.meltevik.android.mvp.contract.home.HomeFragmentContract;
import com.meltevik.android.mvp.home.presenter.HomeFragmentPresenterImpl;
import com.meltevik.android.ui.action.ActionDedailActivity;
import com.meltevik.android.ui.auction.activity.AuctionDetailActivity;
import com.meltevik.android.ui.home.MessageActivity;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.ui.star.SearchActivity;
import com.meltevik.android.ui.star.ShenGouStarPageActivity;
import com.meltevik.android.ui.star.StarDetailPageActivity;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.DisplayUtils;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.widget.decoration.StarSpaceItemDecoration;
import com.meltevik.android.widget.view.BannerGlideImageLoader;
import com.meltevik.android.widget.view.CustomLinearLayoutManager;
import com.meltevik.android.widget.view.MyBanner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NHomeFragment extends BaseFragment<HomeFragmentPresenterImpl> implements OnBannerListener, HomeFragmentContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.action_title)
    TextView actionTitle;
    @BindView(R.id.action_more)
    TextView actionMore;
    @BindView(R.id.action_recyclerview)
    RecyclerView actionRecyclerview;
    @BindView(R.id.information_more)
    TextView informationMore;
    @BindView(R.id.information_recyc)
    RecyclerView mInformationRecyc;
    @BindView(R.id.home_swipe)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.star_title)
    TextView starTitle;
    @BindView(R.id.star_more)
    TextView starMore;
    @BindView(R.id.star_recyclerview)
    RecyclerView starRecyclerview;
    @BindView(R.id.information_title)
    TextView informationTitle;
    @BindView(R.id.home_rell)
    RelativeLayout home_rell;
    @BindView(R.id.auction_recyclerview)
    RecyclerView mAuctionRecyclerview;
    @BindView(R.id.auction_title)
    TextView mAuctionTitle;
    @BindView(R.id.auction_more)
    TextView mAuctionMore;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    private MyBanner banner;//广告页首
    private List<ActionBean> mActiondata;
    private HomeStarAdapter mStarAdapter;//明星
    private HomeActionAdapter mActionAdapter;//活动
    private HomeAuctionAdapter mAuctionAdapter;//拍卖
    private InformattionAdapter mInformattionAdapter;//资讯
    HomePageAdapter mAdapter;
    @BindView(R.id.nhome_search_title)
    TextView mNhomeSearchTitle;
    private List<HomeBannerBean.DataBean> mDataBeans;
    private CountDownTimer mDownTimer;
    private boolean isRefre;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering here pairs with the unregister in onDestroy, so getNotificatMess only
        // receives EventMess while the fragment exists.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mRefreshLayout.setOnRefreshListener(this);
        mHomeMess.setImageResource(R.drawable.but_xiaoxi);
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_orange_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);
        // The update callbacks write into the banner and adapters built here, so these setup calls
        // must run before any presenter result arrives.
        setbanner();
        setstar();
        setAuction();
        setAction();
        setInfromation();
    }


    private void setbanner() {
        // The banner height is width * 9 / 16, multiplied first so integer division loses less;
        // for a width of 1080 that is 9720 / 16 = 607 px. The context is cast to Activity, so this
        // fails if the fragment is hosted elsewhere.
        int widthPx = DisplayUtils.getWidthPx((Activity) getContext());
        int i1 = widthPx * 9;
        int i2 = i1 / 16;
        LogUtils.d("BBBBB", "屏幕宽度" + widthPx + "," + i2);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, i2);
        banner = new MyBanner(getContext());
        banner.setIndicatorWidth(DisplayUtils.dip2px(AppUtils.getAppContext(), 8))
                .setIndicatorHeight(DisplayUtils.dip2px(AppUtils.getAppContext(), 8))
                .setIndicatorSelectedResId(R.drawable.indicator_selected_point)
                .setIndicatorUnselectedResId(R.drawable.indicator_unselected_point);
        // The banner is not in the layout file; it is created in code and added to home_rell with
        // the 16:9 height computed above.
        home_rell.addView(banner, params);

    }

    private void setstar() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(BaseApplication.getInstance());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为水平线性布局
        starRecyclerview.setLayoutManager(linearLayoutManager);
        mStarAdapter = new HomeStarAdapter(getContext());
        starRecyclerview.setAdapter(mStarAdapter);
        starRecyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    private void setAuction() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直线性布局
        mAuctionRecyclerview.setLayoutManager(linearLayoutManager);
        mAuctionAdapter = new HomeAuctionAdapter(getContext());
        mAuctionRecyclerview.setAdapter(mAuctionAdapter);
    }

    private void setAction() {
        // This list is handed to the adapter itself, and upDateAction refills it in place.
        // Replacing it with a new list would leave the adapter showing the old one.
        mActiondata = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为水平线性布局
        actionRecyclerview.setLayoutManager(linearLayoutManager);
        mActionAdapter = new HomeActionAdapter(getContext(), mActiondata);
        actionRecyclerview.setAdapter(mActionAdapter);
        actionRecyclerview.addItemDecoration(new StarSpaceItemDecoration());
    }

    private void setInfromation() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直线性布局
        mInformattionAdapter = new InformattionAdapter(getContext());
        mInformationRecyc.setLayoutManager(linearLayoutManager);
        mInformationRecyc.setAdapter(mInformattionAdapter);
    }

    // reloads the auctions once a minute
    private void initCyc() {
        // Total time and tick interval are both 60000 ms, so onTick never does useful work and
        // only onFinish matters.
        mDownTimer = new CountDownTimer(1000 * 60, 60000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mPresenter.getAuction();
                // Restarting from onFinish turns the one-shot countdown into a repeat, fetching
                // auctions every 60 seconds until the timer is cancelled.
                mDownTimer.start();
            }
        };
        mDownTimer.start();
    }

    @Override
    public void initData() {
        // Each request reports back through its own callback (upDateBanner, upDateStar,
        // upDateAction, upDateInformation, upDateAuction), so the sections fill in whatever order
        // the results arrive.
        mPresenter.getBanner();
        mPresenter.getStar();
        mPresenter.getAction();
        mPresenter.getInfromation(1);
        mPresenter.getAuction();
    }


    @Override
    public void initListener() {
        // throttleFirst keeps the first click and drops any more within one second.
        // bindToLifecycle ends the subscription with the fragment's lifecycle.
        RxView.clicks(mHomeMess).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(click -> {
            if (SpUtils.isLogin()) {
                // Resets the icon that getNotificatMess switched to ic_mess_reg, since the user is
                // now opening the messages.
                mHomeMess.setImageResource(R.drawable.but_xiaoxi);
                startActivity(new Intent(getContext(), MessageActivity.class));
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));

            }
        });
        RxView.clicks(starMore).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(click -> {
            // The three "more" labels only post a HomeEventBean, with codes 0, 1 and 4; whatever
            // subscribes to it decides what to show.
            EventBus.getDefault().post(new HomeEventBean(0));
        });
        RxView.clicks(actionMore).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(click -> {
            EventBus.getDefault().post(new HomeEventBean(1));

        });
        RxView.clicks(mAuctionMore).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(click -> {
            EventBus.getDefault().post(new HomeEventBean(4));

        });
        RxView.clicks(informationMore).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(click -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            // The url is passed as a relative path, so WebViewActivity has to resolve it against a
            // base address.
            intent.putExtra("url", "/news_list.html");
            intent.putExtra("title", "资讯中心");
            getContext().startActivity(intent);
        });
        RxView.clicks(mNhomeSearchTitle).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(click -> {
            Intent intent = new Intent(getContext(), SearchActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nfragment_home;
    }

    @Override
    public void showError(String msg) {
        // Any failed request stops the refresh spinner, even while other requests are still
        // pending.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void complete() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void upDateBanner(HomeBannerBean bannerBean) {
        setBanner(bannerBean.getData());
    }

    @Override
    public void upDateStar(StarBean bean) {
        mStarAdapter.addAll(bean.getData());
    }

    @Override
    public void upDateAction(List<ActionBean> bean) {
        // Clearing and refilling the shared list, rather than assigning a new one, keeps the
        // adapter's reference valid; notifyDataSetChanged then redraws every item.
        mActiondata.clear();
        mActiondata.addAll(bean);
        mActionAdapter.notifyDataSetChanged();
    }

    @Override
    public void upDateRank(RankBean bean) {

    }

    @Override
    public void upDateInformation(List<NewBean> bean) {
        // A null or empty result leaves the news items already shown unchanged.
        if (bean != null && bean.size() > 0) {
            setzixun(bean);
        }
    }

    @Override
    public void upDatetarCateGory(List<StarTypeBean> starTypeBean) {

    }

    @Override
    public void upDateAuction(List<AuctionBean> auctionBeans) {
        mAuctionAdapter.addAll(auctionBeans, false);
    }

    private void setzixun(List<NewBean> data) {
        mInformattionAdapter.AddAll(data, false);
    }

    private void setBanner(List<HomeBannerBean.DataBean> data) {
        // Kept so OnBannerClick can map a click position back to its bean; images is built in the
        // same order, so position i in the banner is mDataBeans.get(i).
        mDataBeans = data;
        final List<String> images = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            images.add(data.get(i).getImage());
        }
        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setImages(images);
        //设置banner样式
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.start();
        banner.setOnBannerListener(this);
        // This plain click listener only acts when there is exactly one image, and it then calls
        // OnBannerClick(0) directly; with two or more images, clicks go through
        // setOnBannerListener.
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (images.size() == 1) {
                    OnBannerClick(0);
                }
            }
        });
    }

    @Override
    public void OnBannerClick(int position) {
        LogUtils.d("BBBBB", "banner" + position);
        // Type 1 opens the link in a web view. Types 2 to 5 parse tNotice as an int id for
        // different detail screens, and a non-numeric value throws NumberFormatException. Any
        // other type does nothing.
        HomeBannerBean.DataBean bean = mDataBeans.get(position);
        if (bean.getType() == 1) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("url", bean.getLink());
            getContext().startActivity(intent);
        } else if (bean.getType() == 2) {
            Intent intent = new Intent(getContext(), ShenGouStarPageActivity.class);
            intent.putExtra("id", Integer.parseInt(bean.tNotice()));
            startActivity(intent);
        } else if (bean.getType() == 3) {
            Intent intent = new Intent(getContext(), ActionDedailActivity.class);
            intent.putExtra("id", Integer.parseInt(bean.tNotice()));
            startActivity(intent);
        } else if (bean.getType() == 4) {
            Intent intent = new Intent(getContext(), StarDetailPageActivity.class);
            intent.putExtra("id", Integer.parseInt(bean.tNotice()));
            startActivity(intent);
        } else if (bean.getType() == 5) {
            Intent intent = new Intent(getContext(), AuctionDetailActivity.class);
            // Unlike types 2 to 4, the auction screen reads its id from the "auctionId" extra.
            intent.putExtra("auctionId", Integer.parseInt(bean.tNotice()));

            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats all five requests; the spinner stays until complete or showError
        // is called.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNotificatMess(EventMess mess) {
        // ThreadMode.MAIN delivers the event on the main thread, so the image can be changed here
        // directly; only the icon changes, and the fields of mess are not read.
        mHomeMess.setImageResource(R.drawable.ic_mess_reg);

    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a fragment whose views
        // are being torn down.
        EventBus.getDefault().unregister(this);//反注册EventBus
        super.onDestroy();
    }
}
