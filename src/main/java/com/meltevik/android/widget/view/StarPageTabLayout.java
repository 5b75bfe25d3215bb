/*
 * Shows a detail section as a tab bar, a divider and three stacked panels, one per tab. mType,
 * read from the StarBootom styleable, picks the tab titles and what the third panel holds. The
 * first panel is an image banner with intro text and an optional video link. The second is a
 * RecyclerView list with an optional count line. The third is either a fixed image or an action
 * list. Callers fill the panels through the set and update methods after construction, and each
 * call builds a new adapter or banner setup from the data it is given, so repeated calls replace
 * earlier content. Tab taps come back through onTabSelected, which shows one panel and hides the
 * others.
 */
package com.meltevik.android.widget.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.adapter.ShenggouStarPRageRankAdapter;
import com.meltevik.android.adapter.StarPRageRankAdapter;
import com.meltevik.android.adapter.StarPagetabActionAdapter;
import com.meltevik.android.adapter.StarServiceAdapter;
import com.meltevik.android.bean.action.ActionDetailBean;
import com.meltevik.android.bean.action.StarInfoBean;
import com.meltevik.android.bean.star.ShenGouRankBean;
import com.meltevik.android.bean.star.ShengouStarDetailBean;
import com.meltevik.android.bean.star.StarDetaileBean;
import com.meltevik.android.bean.star.StarServiceBean;
import com.meltevik.android.home.HomeDividerItemDecoration;
import com.meltevik.android.home.OnTabSelectListener;
import com.meltevik.android.home.TabNavigatorBar;
import com.meltevik.android.ui.star.PlayVideoActivity;
import com.meltevik.android.utils.Utils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab bar, a divider, then a FrameLayout with one panel per tab; only the selected panel is
 * visible. mType picks the tab titles and the content of the third panel.
 */
public class StarPageTabLayout  extends LinearLayout implements OnTabSelectListener, OnBannerListener {

    /**
     * Values of the StarBootom attribute read into mType; TYPE_ONE is also the default when the
     * attribute is absent.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    /**
     * Construction context, used to start PlayVideoActivity from banner clicks.
     */
    private Context mContext;

    private int mType;

    /**
     * Action list of the third panel. It is only assigned when mType is TYPE_ONE, so upDateBean's
     * action part and setStarActionListData depend on that type.
     */
    RecyclerView mStarpageActionRecyclerview;
    private View mInfoView;

    private View mInvestView;

    private View mServiceView;

    /**
     * Holds the three panels in tab order; each child is switched between VISIBLE and GONE.
     */
    private FrameLayout mContainer;

    /**
     * Rank list of the second panel. Each rank setter gives it a new adapter and layout manager.
     */
    private RecyclerView ll_rank;

    /**
     * Divider added by setStarRankData, kept so that the next call can remove it first.
     */
    private HomeDividerItemDecoration mRankDivider;

    /**
     * Count line above the rank list. upDateBean shows it only for TYPE_THREE, setAcTionRankeData
     * always shows it, and the other rank setters hide it.
     */
    private TextView mMinge;

    /**
     * Inflated first panel. Every banner setter finds its play icon, banner and intro text inside
     * this view.
     */
    private View mBanner;
    private Banner banner;

    public StarPageTabLayout(Context context) {
        this(context, null);
    }

    public StarPageTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarPageTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StarBootom);
        // mType is read before init because setTab and getStarServiceView branch on it. It takes
        // attribute index 0, defaulting to 1 (TYPE_ONE).
        this.mType = ta.getInt(0, 1);
        ta.recycle();
        init(context);
    }



    /**
     * Order matters: the tab bar and divider are added first, then the container, then the panels,
     * so the bar sits above the content.
     */
    private void init(Context context) {
        mContext = context;
        setBackgroundColor(Color.WHITE);
        setOrientation(VERTICAL);
        setTab(context);
        mContainer = new FrameLayout(context);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initChilren();
    }

    /**
     * Titles are set only for the three known types, and this view is passed as the bar's tab
     * listener, so taps reach onTabSelected.
     */
    private void setTab(Context context) {
        TabNavigatorBar navigatorBar = new TabNavigatorBar(context);
        if (mType == TYPE_ONE) {
            navigatorBar.setTitles(getResources().getStringArray(R.array.services), this, true);
        } else if (mType == TYPE_TWO){
            navigatorBar.setTitles(getResources().getStringArray(R.array.shengouservices), this, true);
        }else if (mType == TYPE_THREE){
            navigatorBar.setTitles(getResources().getStringArray(R.array.actionservices), this, true);
        }

        addView(navigatorBar, new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dp2px(context, 46)));
        View view = new View(context);
        view.setBackgroundColor(getResources().getColor(R.color.divider));
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }


    /**
     * Panels are added in tab order: info, rank, then service. onTabSelected relies on this order.
     * With TYPE_ONE the third panel holds the action list.
     */
    private void initChilren() {
        mInfoView = getStartInfoView();
        mInvestView = getStarrankView();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mContainer.addView(mInfoView, lp);
        mContainer.addView(mInvestView, lp);
        mServiceView = getStarServiceView();
        mContainer.addView(mServiceView, lp);

        // Hiding everything and then selecting tab 0 leaves only the info panel visible at start.
        hideAllView();
        onTabSelected(0);
    }

    /**
     *  明星信息
     */
    private View getStartInfoView() {
        // Stored in mBanner because the banner setters look up their child views here later.
        mBanner = LayoutInflater.from(getContext()).inflate(R.layout.startinfor_layout, null);
        return mBanner;
    }

    /**
     *  明星排行
     */
    private View getStarrankView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.starpage_rank_layout, null);
        // Both fields are shared by upDateBean and the rank setters, which fill this panel later.
        ll_rank = v.findViewById(R.id.starpage_rank_listview);
        mMinge = v.findViewById(R.id.starpage_rank_minge);

        return v;
    }

    /**
     *  售后服务
     */
    private View getStarServiceView() {
        View inflate = null;
        // TYPE_TWO and TYPE_THREE share one layout and differ only in the image, while TYPE_ONE
        // gets the action list layout. For any other mType nothing is inflated and null is
        // returned.
        if (mType == TYPE_TWO) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.service_layout, null);
            ImageView service_layout_image = inflate.findViewById(R.id.service_layout_image);
            service_layout_image.setImageResource(R.drawable.yugouliucheng);
        } else if (mType == TYPE_THREE) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.service_layout, null);
            ImageView service_layout_image = inflate.findViewById(R.id.service_layout_image);
            service_layout_image.setImageResource(R.drawable.actionbuy);
        } else if (mType == TYPE_ONE) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.strapage_tab_action, null);
            mStarpageActionRecyclerview = inflate.findViewById(R.id.starpage_action_recyclerview);
        }

        return inflate;
    }

    /**
     * Resets the rank list, and for TYPE_ONE also the action list, to new empty adapters; no rows
     * are added here.
     */
    public void upDateBean(Context context) {
        if (mType == TYPE_THREE){
            mMinge.setVisibility(View.VISIBLE);
        }else {
            mMinge.setVisibility(View.GONE);
        }
        StarPRageRankAdapter starPRageRankAdapter = new StarPRageRankAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ll_rank.setNestedScrollingEnabled(false);
        ll_rank.setLayoutManager(manager);
        ll_rank.setAdapter(starPRageRankAdapter);

        // mStarpageActionRecyclerview exists only for TYPE_ONE, hence the guard.
        if (mType == TYPE_ONE){
            StarPagetabActionAdapter adapter = new StarPagetabActionAdapter(context);
            LinearLayoutManager manager1 = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mStarpageActionRecyclerview.setNestedScrollingEnabled(false);
            mStarpageActionRecyclerview.setLayoutManager(manager1);
            mStarpageActionRecyclerview.setAdapter(adapter);
        }
    }

    /**
     * Fills the first panel from an action bean. setShenggouBannerData and setStarBannerData do
     * the same from their own bean fields.
     */
    public void setAcTionBannerData(StarInfoBean bean) {

        // The play icon is shown only when the bean has a video URL.
        ImageView startinfor_paly = mBanner.findViewById(R.id.startinfor_paly);
        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
           startinfor_paly.setVisibility(View.VISIBLE);
        } else {
            startinfor_paly.setVisibility(View.GONE);
        }

        // Only non-empty image URLs are kept, in order 1 to 4. For example, with only image1 and
        // image3 set, the banner gets two pages.
        List<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getImage1Url())) {
            images.add(bean.getImage1Url());
        }
        if (!TextUtils.isEmpty(bean.getImage2Url())) {
            images.add(bean.getImage2Url());
        }
        if (!TextUtils.isEmpty(bean.getImage3Url())) {
            images.add(bean.getImage3Url());
        }
        if (!TextUtils.isEmpty(bean.getImage4Url())) {
            images.add(bean.getImage4Url());
        }
        banner = mBanner.findViewById(R.id.startinfor_banner);
        banner.setImageLoader(new BannerGlideImageLoader());
        banner .setImages(images);
        //设置banner动画效果
        banner .setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();


        // A click on any page opens PlayVideoActivity with the video URL under the key "path"; the
        // position is ignored, and nothing happens without a URL. The handler captures the bean
        // passed to this call.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!TextUtils.isEmpty(bean.getVideoUrl())) {
                    Intent intent = new Intent(mContext, PlayVideoActivity.class);
                    intent.putExtra("path", bean.getVideoUrl());
                    mContext.startActivity(intent);
                }
            }
        });

        TextView startinfor_content = mBanner.findViewById(R.id.startinfor_content);
        startinfor_content.setText(bean.getIntro());

    }

    public void setAcTionRankeData(Context context, ActionDetailBean buyListBean) {
        // Shows the count line whatever mType is.
        mMinge.setVisibility(VISIBLE);
        String str1 = "剩余名额 ";

        // The number is turned into text and passed with the fixed label and the star_name colour
        // resource to SpanUtils.modColor.
        String str2 = "" + buyListBean.getNumber();
        mMinge.setText(SpanUtils.modColor(str1, str2, R.color.star_name));

        // A new adapter per call means earlier rows are not kept; the list shows only getBuyList()
        // of this bean.
        StarPRageRankAdapter starPRageRankAdapter = new StarPRageRankAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ll_rank.setNestedScrollingEnabled(false);
        ll_rank.setLayoutManager(manager);
        ll_rank.setAdapter(starPRageRankAdapter);
        starPRageRankAdapter.addAll(buyListBean.getBuyList());

    }

    /**
     * Same banner setup as setAcTionBannerData, reading the bean's public fields instead of
     * getters.
     */
    public void setShenggouBannerData(ShengouStarDetailBean.StarBean star) {



        ImageView startinfor_paly = mBanner.findViewById(R.id.startinfor_paly);
        if (!TextUtils.isEmpty(star.videoUrl)) {
            startinfor_paly.setVisibility(View.VISIBLE);
        } else {
            startinfor_paly.setVisibility(View.GONE);
        }

        List<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(star.image1Url)) {
            images.add(star.image1Url);
        }
        if (!TextUtils.isEmpty(star.image2Url)) {
            images.add(star.image2Url);
        }
        if (!TextUtils.isEmpty(star.image3Url)) {
            images.add(star.image3Url);
        }
        if (!TextUtils.isEmpty(star.image4Url)) {
            images.add(star.image4Url);
        }
        banner = mBanner.findViewById(R.id.startinfor_banner);
        banner.setImageLoader(new BannerGlideImageLoader());
        banner .setImages(images);
        //设置banner动画效果
        banner .setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();


        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!TextUtils.isEmpty(star.videoUrl)) {
                    Intent intent = new Intent(mContext, PlayVideoActivity.class);
                    intent.putExtra("path", star.videoUrl);
                    mContext.startActivity(intent);
                }
            }
        });

        TextView startinfor_content = mBanner.findViewById(R.id.startinfor_content);
        startinfor_content.setText(star.intro);
    }

    /**
     * Hides the count line and fills the rank list with a different adapter type. Any divider left
     * by setStarRankData stays on ll_rank.
     */
    public void setShenggouRankData(Context context, List<ShenGouRankBean> beans) {
        mMinge.setVisibility(GONE);
        ShenggouStarPRageRankAdapter starPRageRankAdapter = new ShenggouStarPRageRankAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ll_rank.setNestedScrollingEnabled(false);
        ll_rank.setLayoutManager(manager);
        ll_rank.setAdapter(starPRageRankAdapter);
        starPRageRankAdapter.addAll(beans);


    }

    /**
     * Same banner setup as setAcTionBannerData, reading the StarDetaileBean star's public fields.
     */
    public void setStarBannerData(StarDetaileBean.StarBean star) {



        ImageView startinfor_paly = mBanner.findViewById(R.id.startinfor_paly);
        if (!TextUtils.isEmpty(star.videoUrl)) {
            startinfor_paly.setVisibility(View.VISIBLE);
        } else {
            startinfor_paly.setVisibility(View.GONE);
        }

        List<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(star.image1Url)) {
            images.add(star.image1Url);
        }
        if (!TextUtils.isEmpty(star.image2Url)) {
            images.add(star.image2Url);
        }
        if (!TextUtils.isEmpty(star.image3Url)) {
            images.add(star.image3Url);
        }
        if (!TextUtils.isEmpty(star.image4Url)) {
            images.add(star.image4Url);
        }
        banner = mBanner.findViewById(R.id.startinfor_banner);
        banner.setImageLoader(new BannerGlideImageLoader());
        banner .setImages(images);
        //设置banner动画效果
        banner .setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();


        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!TextUtils.isEmpty(star.videoUrl)) {
                    Intent intent = new Intent(mContext, PlayVideoActivity.class);
                    intent.putExtra("path", star.videoUrl);
                    mContext.startActivity(intent);
                }
            }
        });

        TextView startinfor_content = mBanner.findViewById(R.id.startinfor_content);
        startinfor_content.setText(star.intro);
    }

    /**
     * Puts StarServiceAdapter rows into the second panel's list and hides the count line.
     */
    public void setStarRankData(Context context, List<StarServiceBean> beans) {
        mMinge.setVisibility(GONE);
        StarServiceAdapter starPRageRankAdapter = new StarServiceAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ll_rank.setNestedScrollingEnabled(false);
        ll_rank.setLayoutManager(manager);
        ll_rank.setAdapter(starPRageRankAdapter);
        // The previous divider decoration is removed before a new one is added to ll_rank.
        if (mRankDivider != null) {
            ll_rank.removeItemDecoration(mRankDivider);
        }
        // Without the removal above, each call would stack one more divider decoration on the
        // list.
        mRankDivider = new HomeDividerItemDecoration(context,LinearLayoutManager.VERTICAL);
        ll_rank.addItemDecoration(mRankDivider);
        starPRageRankAdapter.addAll(beans);


    }

    /**
     * Requires TYPE_ONE, the only type whose third panel has this RecyclerView; a new adapter per
     * call replaces earlier items.
     */
    public void setStarActionListData(Context context, List<StarDetaileBean.ActivityListBean> activityList) {

        StarPagetabActionAdapter adapter = new StarPagetabActionAdapter(context);
        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mStarpageActionRecyclerview.setNestedScrollingEnabled(false);
        mStarpageActionRecyclerview.setLayoutManager(manager1);
        mStarpageActionRecyclerview.setAdapter(adapter);

        adapter.addAll( activityList);

    }

    /**
     * Not used by the banners, since each banner setter installs its own anonymous listener.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * index follows the order in which the panels were added to mContainer; any other index leaves
     * all three hidden.
     */
    @Override
    public void onTabSelected(int index) {
        hideAllView();
        if (index == 0) {
            mInfoView.setVisibility(VISIBLE);
        }
        if (index == 1) {
            mInvestView.setVisibility(VISIBLE);
        }
        if (index == 2) {
            mServiceView.setVisibility(VISIBLE);
        }
    }

    /**
     * The null checks let this run while panels are still missing.
     */
    private void hideAllView() {
        if (mInvestView != null) {
            mInvestView.setVisibility(GONE);
        }
        if (mInfoView != null) {
            mInfoView.setVisibility(GONE);
        }
        if (mServiceView != null) {
            mServiceView.setVisibility(GONE);
        }
    }
}
