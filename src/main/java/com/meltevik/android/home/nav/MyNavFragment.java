/*
 * Drives a bottom bar of five navigation buttons that switch which page fragment is visible in a
 * host container. onCreateView binds the buttons and click handling, then the host must call
 * setup, which stores the context, fragment manager, container id and reselect listener, adds the
 * home page and selects its button. Every later switch hides each page created so far, updates the
 * selected button through doSelect, then adds the tab's page on its first visit or shows the kept
 * instance. The other pages are created lazily, and mCurrentNavButton is the single piece of
 * selection state shared by all paths.
 */
package com.meltevik.android.home.nav;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltevik.android.R;
import com.meltevik.android.bean.mine.EventMine;
import com.meltevik.android.home.NHomeFragment;
import com.meltevik.android.ui.action.AllActionFragment;
import com.meltevik.android.ui.auction.fragment.AuctionFragment;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.ui.mine.MineFragment;
import com.meltevik.android.ui.star.NRankFragment;
import com.meltevik.android.utils.mine.SpUtils;

import org.greenrobot.eventbus.EventBus;

public class MyNavFragment extends Fragment implements View.OnClickListener {

    /**
     * Set only by setup; getFragment and the login Intent both need it, so no page can be created
     * before setup runs.
     */
    private Context mContext;
    /**
     * 用于切换的 Fragments 所在的容器 id
     */

    private int mContainerId;
    /**
     * Fragment 管理器
     */
    private FragmentManager mFragmentManager;
    /**
     * 当前显示的导航按钮
     */
    private NavigationButton mCurrentNavButton;

    /**
     * Each page stays null until its tab is first chosen (home until setup); the lazy tabs are
     * assigned only while null, so later visits show the same instance.
     */
    private Fragment mHomePage, mRankPage, mUserPage, mSalesPage, mAuctionPage;
    /**
     * 底部栏图标重复选中监听
     */
    private NavFragment.OnNavigationReselectListener mOnNavigationReselectListener;

    /**
     * Bound in onCreateView and null before it; the getters below return these fields as they are.
     */
    NavigationButton mNavItemNews;
    NavigationButton mNavItemTweet;
    NavigationButton mNavItemExplore;
    NavigationButton mNavItemMe;
    NavigationButton mNavItemAuction;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The buttons must be looked up before initWidget and initListener, because both
        // dereference every one of them.
        View view = inflater.inflate(R.layout.fragment_nav, container, false);
        mNavItemNews = view.findViewById(R.id.nav_item_news);
        mNavItemTweet = view.findViewById(R.id.nav_item_tweet);
        mNavItemExplore = view.findViewById(R.id.nav_item_explore);
        mNavItemMe = view.findViewById(R.id.nav_item_me);
        mNavItemAuction = view.findViewById(R.id.nav_item_auction);
        initWidget();
        initListener();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
    /**
     * Gives each button a drawable, a string resource and a fragment class; these are the same
     * classes getFragment later instantiates when that tab opens.
     */
    protected void initWidget() {

        //加载底部的布局图标
        mNavItemNews.init(R.drawable.ic_tab_home, R.string.shouye, NHomeFragment.class);
        mNavItemTweet.init(R.drawable.ic_tab_rank, R.string.yiren, NRankFragment.class);
        mNavItemExplore.init(R.drawable.ic_tab_trade, R.string.huodong, AllActionFragment.class);
        mNavItemMe.init(R.drawable.ic_tab_user, R.string.wode, MineFragment.class);
        mNavItemAuction.init(R.drawable.ic_tab_auction, R.string.auction, AuctionFragment.class);

    }


    /**
     * One listener serves all five buttons, and onClick tells them apart by view id, so the layout
     * ids must match the switch cases.
     */
    private void initListener() {
        //底部导航按钮的点击事件
        mNavItemNews.setOnClickListener(this);
        mNavItemTweet.setOnClickListener(this);
        mNavItemExplore.setOnClickListener(this);
        mNavItemMe.setOnClickListener(this);
        mNavItemAuction.setOnClickListener(this);
    }


    /**
     * 首页被选中时候调用
     */
    public void selectNavHome(NavigationButton newNavButton) {
        // Relies on setup having created mHomePage; all other pages are hidden first so only home
        // is left showing.
        hideAllFragments();
        doSelect(newNavButton);
        showFragment(mHomePage, true);
    }

    /**
     * 艺人被选中时调用
     */
    public void selectNavStar(NavigationButton newNavButton) {
        hideAllFragments();
        doSelect(newNavButton);
        // A first visit adds the fragment, which becomes visible once added; later visits re-show
        // the kept instance.
        if (mRankPage == null) {
            mRankPage = getFragment(NRankFragment.class, null);
            addFragment(mRankPage);
        } else {
            showFragment(mRankPage, true);
        }
    }

    /**
     * 活动被选中时候调用
     */
    public void selectNavAction(NavigationButton newNavButton) {
        hideAllFragments();
        doSelect(newNavButton);
        if (mSalesPage == null) {
            mSalesPage = getFragment(AllActionFragment.class, null);
            addFragment(mSalesPage);
        } else {
            showFragment(mSalesPage, true);
        }
    }

    /**
     * 用户被选中时候调用
     */
    public void selectNavMine(NavigationButton newNavButton) {
        // Unlike the click path for this tab, this makes no login check and posts no EventMine
        // before showing an existing page.
        hideAllFragments();
        doSelect(newNavButton);
        if (mUserPage == null) {
            mUserPage = getFragment(MineFragment.class, null);
            addFragment(mUserPage);
        } else {
            showFragment(mUserPage, true);
        }
    }

    /**
     * 拍卖被选中时候调用
     */
    public void selectNavAuction(NavigationButton newNavButton) {
        hideAllFragments();
        doSelect(newNavButton);
        if (mAuctionPage == null) {
            mAuctionPage = getFragment(AuctionFragment.class, null);
            addFragment(mAuctionPage);
        } else {
            showFragment(mAuctionPage, true);
        }
    }

    /**
     * Home, star, action and mine map to the fields named news, tweet, explore and me; each
     * returns null before onCreateView.
     */
    public NavigationButton getNavItemHome(){
        return mNavItemNews;
    }

    public NavigationButton getNavItemStar(){
        return mNavItemTweet;
    }

    public NavigationButton getNavItemAction(){
        return mNavItemExplore;
    }

    public NavigationButton getNavItemMine(){
        return mNavItemMe;
    }

    public NavigationButton getNavItemAuction(){
        return mNavItemAuction;
    }

    /**
     * Selecting the button already current only fires the reselect listener; otherwise the
     * previous button is deselected before the new one is marked and stored.
     */
    public void doSelect(NavigationButton newNavButton) {
        if (mCurrentNavButton != null) {
            // Example: tapping the tweet tab twice, the second tap hides the rank page, doSelect
            // only notifies the listener, and the caller then shows the rank page again.
            if (mCurrentNavButton == newNavButton) {
                onReselect(mCurrentNavButton);
                return;
            }
            mCurrentNavButton.setSelected(false);
        }
        newNavButton.setSelected(true);
        mCurrentNavButton = newNavButton;
    }
    @Override
    public void onClick(View v) {

        // Each branch hides every created page before acting, so only the chosen page remains
        // visible, except the mine tab without a login, which changes nothing.
        switch (v.getId()){
            case R.id.nav_item_news:
                hideAllFragments();
                doSelect(mNavItemNews);
                showFragment(mHomePage, true);
                break;
            case R.id.nav_item_tweet:
                hideAllFragments();
                doSelect(mNavItemTweet);
                if (mRankPage == null) {
                    mRankPage = getFragment(NRankFragment.class, null);
                    addFragment(mRankPage);
                } else {
                    showFragment(mRankPage, true);
                }
                break;
            case R.id.nav_item_auction:
                hideAllFragments();
                doSelect(mNavItemAuction);
                if (mAuctionPage == null) {
                    mAuctionPage = getFragment(AuctionFragment.class, null);
                    addFragment(mAuctionPage);
                } else {
                    showFragment(mAuctionPage, true);
                }
                break;
            case R.id.nav_item_explore:
                hideAllFragments();
                doSelect(mNavItemExplore);
                if (mSalesPage == null) {
                    mSalesPage = getFragment(AllActionFragment.class, null);
                    addFragment(mSalesPage);
                } else {
                    showFragment(mSalesPage, true);
                }
                break;
            case R.id.nav_item_me:
                // Without a login the tab is not selected and no page changes; LoginActivity
                // starts instead, with the extra type set to 1.
                if (SpUtils.isLogin()) {
                    hideAllFragments();
                    doSelect(mNavItemMe);
                    if (mUserPage == null) {
                        mUserPage = getFragment(MineFragment.class, null);
                        addFragment(mUserPage);
                    } else {
                        // Posted only when the page already exists, just before it is re-shown; a
                        // freshly added page receives no event here.
                        EventBus.getDefault().post(new EventMine());
                        showFragment(mUserPage, true);
                    }
                }else {
                    Intent intent=new Intent(mContext, LoginActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Must run after onCreateView, since doSelect dereferences mNavItemNews; the context is stored
     * before getFragment, which needs it. Home is added eagerly, unlike the other tabs.
     */
    public void setup(Context context,FragmentManager fragmentManager, int containerId, NavFragment.OnNavigationReselectListener listener) {
        mContext=context;
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
        mOnNavigationReselectListener = listener;

        mHomePage = getFragment(NHomeFragment.class, null);
        addFragment(mHomePage);
        doSelect(mNavItemNews);
    }

    private Fragment getFragment(Class zlass, Bundle bundle) {
        // Fragment.instantiate builds the page by reflection from its class name, so each page
        // class needs a public no-argument constructor; a null bundle means no arguments.
        return Fragment.instantiate(mContext, zlass.getName(), bundle);
    }


    /**
     * 显示或隐藏fragment
     */
    private void showFragment(Fragment fragment, boolean show) {
        // Each call runs its own transaction, so hideAllFragments commits up to five separate
        // hides.
        FragmentTransaction trx = mFragmentManager.beginTransaction();
        if (show) {
            trx.show(fragment);
        } else {
            trx.hide(fragment);
        }
        // Commits even after the activity has saved its state, at the cost that the change may be
        // lost on restoration.
        trx.commitAllowingStateLoss();
    }

    /**
     * 添加 Fragment
     */
    private void addFragment(Fragment fragment) {
        FragmentTransaction trx = mFragmentManager.beginTransaction();
        // Placed in the container id given to setup; no separate show follows.
        trx.add(mContainerId, fragment);
        trx.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有的 Fragment
     */
    private void hideAllFragments() {
        // Null pages are skipped because only tabs already visited have been added to the manager.
        if (mHomePage != null) showFragment(mHomePage, false);
        if (mRankPage != null) showFragment(mRankPage, false);
        if (mSalesPage != null) showFragment(mSalesPage, false);
        if (mUserPage != null) showFragment(mUserPage, false);
        if (mAuctionPage != null) showFragment(mAuctionPage, false);
    }


    private void onReselect(NavigationButton navigationButton) {
        // Reads the field once into a local so the null check and the call use the same reference.
        NavFragment.OnNavigationReselectListener listener = mOnNavigationReselectListener;
        if (listener != null) {
            listener.onReselect(navigationButton);
        }
    }

    public interface OnNavigationReselectListener{
        void onReselect(NavigationButton navigationButton);
    }
}
