/*
 * Opens MainActivity under Robolectric against the test server, finds the NHomeFragment it hosts,
 * waits for its lists and banner to load, then checks what each tap starts. openHome() fills the
 * shared main and home fields that the helpers and home tests read, so each home test calls it
 * first. The refresh test changes the server's State directly. WebViewActivity is built on its
 * own, with the extras other screens pass to it. assertOpened() takes the next started intent and
 * checks that no second one follows.
 */
package com.meltevik.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.meltevik.android.Constants;
import com.meltevik.android.MainActivity;
import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.ui.action.ActionDedailActivity;
import com.meltevik.android.ui.action.AllActionFragment;
import com.meltevik.android.ui.auction.activity.AuctionDetailActivity;
import com.meltevik.android.ui.auction.fragment.AuctionFragment;
import com.meltevik.android.ui.home.MessageActivity;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.ui.star.NRankFragment;
import com.meltevik.android.ui.star.SearchActivity;
import com.meltevik.android.ui.star.ShenGouStarPageActivity;
import com.meltevik.android.ui.star.StarDetailPageActivity;
import com.meltevik.stubserver.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The home tab (NHomeFragment inside MainActivity): banner, the four lists, the "more" links,
 * search and messages, pull to refresh; and WebViewActivity, which shows the H5 pages.
 */
public class HomeJobsTest extends ServerTest {

    /**
     * Set by openHome() and null until it runs; home is the NHomeFragment found inside this
     * activity.
     */
    private MainActivity main;
    private NHomeFragment home;

    @Test
    public void bannerShowsEachImageAndOpensByType() {
        openHome();
        MyBannerPages pages = new MyBannerPages();
        // The page count follows the server's banner list; the refresh test removes one banner and
        // then expects 4.
        assertEquals(5, pages.pager.getAdapter().getCount());
        // Results are keyed by target class, so each banner is expected to open a different
        // screen; two banners opening the same class would leave only the last one.
        Map<String, Intent> opened = pages.tapAll();
        Intent link = opened.get(WebViewActivity.class.getName());
        // Type 2 marks a full link that is passed on unchanged.
        assertEquals(2, link.getIntExtra("type", 0));
        assertEquals("https://www.example.com/promo", link.getStringExtra("url"));
        assertEquals(7, opened.get(ShenGouStarPageActivity.class.getName()).getIntExtra("id", 0));
        assertEquals(1, opened.get(ActionDedailActivity.class.getName()).getIntExtra("id", 0));
        assertEquals(1, opened.get(StarDetailPageActivity.class.getName()).getIntExtra("id", 0));
        assertEquals(1, opened.get(AuctionDetailActivity.class.getName()).getIntExtra("auctionId", 0));
    }

    @Test
    public void listsShowAndOpenTheirItems() {
        openHome();
        // H3: recommended stars, flag 2 -> star page, flag 1 (subscription) -> ShenGou page.
        RecyclerView stars = home.starRecyclerview;
        assertEquals(4, stars.getAdapter().getItemCount());
        assertEquals("林晓雨", text(item(stars, 0), R.id.item_nhome_name));
        click(item(stars, 0).findViewById(R.id.start_item_cardview));
        assertOpened(StarDetailPageActivity.class, "id", 1);
        // The fourth star is the subscription one, and its id 7 goes to the ShenGou page.
        click(item(stars, 3).findViewById(R.id.start_item_cardview));
        assertOpened(ShenGouStarPageActivity.class, "id", 7);

        // H4: recommended activities.
        RecyclerView actions = home.actionRecyclerview;
        assertEquals(3, actions.getAdapter().getItemCount());
        assertEquals("60秒", text(item(actions, 0), R.id.action_item_second));
        // The click goes to the whole item view; item 1 is the activity with id 2.
        click(item(actions, 1));
        assertOpened(ActionDedailActivity.class, "id", 2);

        // H5: home auctions, with the share text and image.
        RecyclerView auctions = home.mAuctionRecyclerview;
        assertEquals(2, auctions.getAdapter().getItemCount());
        assertEquals("林晓雨签名剧照", text(item(auctions, 0), R.id.auction_item_title));
        click(item(auctions, 0));
        // assertOpened also checks that this click started only one activity.
        Intent auction = assertOpened(AuctionDetailActivity.class, "auctionId", 1);
        assertEquals("林晓雨签名剧照", auction.getStringExtra("sharecontent"));

        // H6: news page 1; a news item opens its H5 page, a link item the link.
        RecyclerView news = home.mInformationRecyc;
        // Page 1 shows ten news items; the refresh test adds one and still expects 10.
        assertEquals(10, news.getAdapter().getItemCount());
        click(item(news, 0));
        // Type 1 is an in-app H5 page whose url is a relative path; type 2 below is a full link.
        Intent page = assertOpened(WebViewActivity.class, "type", 1);
        assertEquals("/news_view.html?id=1", page.getStringExtra("url"));
        assertEquals("林晓雨新剧开机，首曝造型", page.getStringExtra("title"));
        click(item(news, 1));
        assertEquals("https://www.example.com/news/2", assertOpened(WebViewActivity.class, "type", 2).getStringExtra("url"));
    }

    @Test
    public void moreLinksSwitchTabsAndOpenNewsCentre() {
        openHome();
        // The more links for stars, activities and auctions switch MainActivity's tab instead of
        // starting an activity.
        click(home.starMore);
        assertTrue(shown(main) instanceof NRankFragment);
        click(home.actionMore);
        assertTrue(shown(main) instanceof AllActionFragment);
        click(home.mAuctionMore);
        assertTrue(shown(main) instanceof AuctionFragment);

        // Only the news more link starts an activity, the news list page.
        click(home.informationMore);
        Intent news = started(main);
        assertEquals(WebViewActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("/news_list.html", news.getStringExtra("url"));
        assertEquals("资讯中心", news.getStringExtra("title"));
    }

    @Test
    public void searchBarAndMessageIconWithLoginGate() {
        openHome();
        // The search bar needs no login.
        click(home.mNhomeSearchTitle);
        Intent search = started(main);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("type", 0));

        click(home.mHomeMess);
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        // After loginAs, a fresh MainActivity and home fragment are built so the new login is
        // read.
        loginAs("13800138000");
        openHome();
        click(home.mHomeMess);
        assertEquals(MessageActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void searchBarAndMessageIconTakeTapsWhereTheyShow() {
        loginAs("13800138000");
        openHome();
        // Unlike click(), the tap goes to the window at the view's position, so another view drawn
        // over it would take the tap instead.
        tapWhereShown(home.mNhomeSearchTitle);
        assertEquals(SearchActivity.class.getName(), started(main).getComponent().getClassName());
        tapWhereShown(home.mHomeMess);
        assertEquals(MessageActivity.class.getName(), started(main).getComponent().getClassName());
    }

    /** A finger tap on the screen at the middle of the view, taken by whatever is drawn there. */
    private void tapWhereShown(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // getLocationInWindow gives the top-left corner, and half the size is added to reach the
        // centre: a 200 by 40 view at (10, 60) is tapped at (110, 80).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Dispatching from the decor view lets normal touch routing pick the target.
        View screen = main.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Down and up share the down time t, and the up comes 50 ms later, a short press read as a
        // click.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void pullToRefreshReloadsAllFiveLists() {
        openHome();
        State s = server.state();
        // Each change shows up in one list after refresh: one banner fewer, one more recommended
        // star, activity and auction, and a news item at the front.
        s.banners.remove(0);
        s.stars.get(3).recommend = true;
        s.activities.get(2).recommend = true;
        s.auctions.get(2).recommend = true;
        State.News fresh = new State.News();
        fresh.id = 99;
        fresh.infoType = 1;
        fresh.title = "新资讯";
        s.news.add(0, fresh);

        SwipeRefreshLayout swipe = home.mRefreshLayout;
        // The spinner is turned on by hand because onRefresh is called directly rather than
        // through a swipe; the test later checks that the fragment turned it off.
        swipe.setRefreshing(true);
        home.onRefresh();
        // From openHome's 2 auctions, 4 stars and 3 activities, each count rises by one, and the
        // banners fall from 5 to 4.
        waitFor("refreshed lists", () -> home.mAuctionRecyclerview.getAdapter().getItemCount() == 3
                && home.starRecyclerview.getAdapter().getItemCount() == 5
                && home.actionRecyclerview.getAdapter().getItemCount() == 4
                && "新资讯".equals(text(item(home.mInformationRecyc, 0), R.id.item_information_title))
                && new MyBannerPages().pager.getAdapter().getCount() == 4);
        // News stays at 10, because the new item enters at the front of a page that still holds
        // ten.
        assertEquals(10, home.mInformationRecyc.getAdapter().getItemCount());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void webViewLoadsThePageEachCallerAsksFor() {
        WebViewActivity agreement = web(new Intent().putExtra("url", "/agreement_use.html").putExtra("title", "用户协议"));
        // Constants.BASE_HTML is prefixed to the relative path.
        assertEquals(Constants.BASE_HTML + "/agreement_use.html", loaded(agreement));
        assertEquals("用户协议", text(agreement, R.id.home_title));
        // Older screens send the path without its slash.
        assertEquals(Constants.BASE_HTML + "/html/doc/help.html", loaded(web(new Intent().putExtra("url", "html/doc/help.html"))));
        // Type 2: a full link, as the banner and the news links send.
        assertEquals("https://www.example.com/promo",
                loaded(web(new Intent().putExtra("type", 2).putExtra("url", "https://www.example.com/promo"))));
    }

    private WebViewActivity web(Intent extras) {
        // The extras are copied onto an explicit intent so each call sets only the keys it tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtras(extras);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static String loaded(WebViewActivity activity) {
        WebView view = activity.findViewById(R.id.weblink_webview);
        // Reads the last url recorded for the WebView's loadUrl.
        return shadowOf(view).getLastLoadedUrl();
    }

    /** MainActivity as the splash opens it, with the home tab loaded. */
    private void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is looked up among the fragment manager's fragments; if there are
        // several NHomeFragment instances, the last one wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NHomeFragment) {
                home = (NHomeFragment) f;
            }
        }
        // The four lists and the banner load asynchronously, so the test waits until each list has
        // items and the pager has an adapter.
        waitFor("home lists", () -> home.mAuctionRecyclerview.getAdapter().getItemCount() > 0
                && home.mInformationRecyc.getAdapter().getItemCount() > 0
                && home.starRecyclerview.getAdapter().getItemCount() > 0
                && home.actionRecyclerview.getAdapter().getItemCount() > 0
                && new MyBannerPages().pager.getAdapter() != null);
    }

    /** The banner's pages, as a user swiping through all of them sees them. */
    private class MyBannerPages {
        /**
         * The pager is reached by position, as the first child of home_rell's first child.
         * Building a new MyBannerPages reads it afresh, which the refresh wait depends on.
         */
        final ViewPager pager = (ViewPager) ((ViewGroup) home.home_rell.getChildAt(0)).getChildAt(0);

        Map<String, Intent> tapAll() {
            // Raising the offscreen limit to the page count makes the pager create every page, so
            // each one is a child that can be clicked.
            pager.setOffscreenPageLimit(pager.getAdapter().getCount());
            idle();
            Map<String, Intent> opened = new HashMap<>();
            for (int i = 0; i < pager.getChildCount(); i++) {
                click(pager.getChildAt(i));
                Intent next = started(main);
                opened.put(next.getComponent().getClassName(), next);
            }
            return opened;
        }
    }

    /**
     * Takes the next started intent and checks its class and the int extra under key (default 0),
     * then asserts that nothing else was started.
     */
    private Intent assertOpened(Class<?> screen, String key, int value) {
        Intent next = started(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getIntExtra(key, 0));
        assertNull(started(main));
        return next;
    }
}
