package com.meltevik.android.ui.star;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltevik.android.MainActivity;
import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.stubserver.State;
import com.meltevik.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The star tab (NRankFragment in MainActivity): its category tabs, my favourites (ZiXuanFragment),
 * all stars (AllStarFragment) and one category (StarTypeFragment).
 */
public class StarTabJobsTest extends ServerTest {

    private ActivityController<MainActivity> controller;

    @After
    public void closeMain() {
        // The tab pages are cached statically by position: end each launch as the system would.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Launches MainActivity and taps the star tab. */
    private MainActivity openStarTab() {
        controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = controller.setup().get();
        click(main.findViewById(R.id.nav_item_tweet));
        return main;
    }

    /** The screen's fragments and, after them, those of their own managers (the star tab's pages). */
    private static List<Fragment> fragments(MainActivity main) {
        List<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        return all;
    }

    /** The view of the page of this class (several tabs use the same view ids). */
    private static View page(MainActivity main, Class<?> type) {
        for (Fragment f : fragments(main)) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static ViewPager pagerWithTabs(MainActivity main) {
        ViewPager pager = page(main, NRankFragment.class).findViewById(R.id.fragment_rank_view_pager);
        waitFor("category tabs", () -> pager.getAdapter() != null);
        return pager;
    }

    /** Taps the tab of the given page in the sliding tab strip. */
    private static void tapTab(MainActivity main, int position) {
        tab(page(main, NRankFragment.class).findViewById(R.id.fragment_rank_pstse), position);
    }

    /** Adds listed stars in category 1 with prices 1..n, each one the given user's favourite. */
    private void addStars(int n, String favouriteOf) {
        for (int i = 1; i <= n; i++) {
            State.Star st = new State.Star();
            st.id = 100 + i;
            st.code = "MK0" + st.id;
            st.name = "新星" + i;
            st.categoryId = 1;
            st.flag = 2;
            st.price = i;
            st.open = i;
            server.state().stars.add(st);
            if (favouriteOf != null) {
                server.state().userByMobile(favouriteOf).favs.add(st.id);
            }
        }
    }

    /** The stars in subscription the list's first row shows (they come by a request of their own). */
    private static int subscriptions(RecyclerView list) {
        return ((RecyclerView) row(list, 0).findViewById(R.id.allstar_shengou_recyclerview)).getAdapter().getItemCount();
    }

    private static String name(RecyclerView list, int position) {
        return text(row(list, position), R.id.zixuan_item_name);
    }

    @Test
    public void tabsOfferARetryWhenOfflineOrFailingThenLoad() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = openStarTab();
        View retry = page(main, NRankFragment.class).findViewById(R.id.fragment_rank_refresh);
        assertEquals("没有网络", toast());
        assertEquals(View.VISIBLE, retry.getVisibility());

        // Online again but the server is down: the request fails and the retry stays.
        shadowOf(cm).setActiveNetworkInfo(online);
        int port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/", "$1"));
        server.stop();
        click(retry);
        waitFor("the failure", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, retry.getVisibility());

        server = StubServer.start(port);
        click(retry);
        ViewPager pager = pagerWithTabs(main);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("自选", pager.getAdapter().getPageTitle(0));
        assertEquals("影视", pager.getAdapter().getPageTitle(2));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void searchIconOpensSearch() {
        MainActivity main = openStarTab();
        click(page(main, NRankFragment.class).findViewById(R.id.home_mess));
        assertEquals(SearchActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void favouritesLoadMoreRefreshSortAndOpen() {
        loginAs("13800138000");
        addStars(10, "13800138000");
        MainActivity main = openStarTab();
        pagerWithTabs(main);
        tapTab(main, 0);
        RecyclerView list = main.findViewById(R.id.zixuan_recyclerview);
        View refresh = (View) list.getParent();
        // R3: the first page (10 of 12) under the sort header, then the next page.
        waitFor("favourites", () -> list.getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, page(main, ZiXuanFragment.class).findViewById(R.id.action_empty_root).getVisibility());
        pull(refresh, list, -300);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 13);

        // R4: price descending, then ascending.
        click(row(list, 0).findViewById(R.id.zixuan_price));
        waitFor("dearest first", () -> name(list, 1).equals("陈子昂"));
        click(row(list, 0).findViewById(R.id.zixuan_price));
        waitFor("cheapest first", () -> name(list, 1).equals("新星1"));
        click(row(list, 0).findViewById(R.id.zixuan_zhangfu));
        waitFor("biggest rise first", () -> name(list, 1).equals("林晓雨"));

        // Pull to refresh shows what the server now holds.
        me().favs.removeIf(id -> id > 100);
        pull(refresh, list, 300);
        waitFor("refreshed", () -> list.getAdapter().getItemCount() == 3);

        // R5
        click(row(list, 1));
        assertOpens(StarDetailPageActivity.class, 1, started(main));
    }

    @Test
    public void emptyFavouritesLeadToSearch() {
        // Logged out: the placeholder shows without a request, and its image opens the search.
        MainActivity main = openStarTab();
        pagerWithTabs(main);
        tapTab(main, 0);
        View zixuan = page(main, ZiXuanFragment.class);
        assertEquals(View.VISIBLE, zixuan.findViewById(R.id.action_empty_root).getVisibility());
        click(zixuan.findViewById(R.id.action_empty_image));
        assertEquals(SearchActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void allStarsLoadMoreSubscriptionSortAndOpen() {
        addStars(10, null);
        MainActivity main = openStarTab();
        pagerWithTabs(main);
        RecyclerView list = starList(main, 0);
        // R7: subscription block, sort header, the first 10 of 16 listed stars; then the rest.
        waitFor("all stars", () -> list.getAdapter().getItemCount() == 12 && subscriptions(list) == 2);
        pull((View) list.getParent(), list, -300);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 18);

        // R8: the two stars in subscription, the first opens its subscription page.
        RecyclerView pending = row(list, 0).findViewById(R.id.allstar_shengou_recyclerview);
        assertEquals(2, pending.getAdapter().getItemCount());
        click(row(pending, 0));
        assertOpens(ShenGouStarPageActivity.class, 7, started(main));

        // R9: price descending, then ascending; change descending.
        click(row(list, 1).findViewById(R.id.allstar_price));
        waitFor("dearest first", () -> name(list, 2).equals("李浩然"));
        click(row(list, 1).findViewById(R.id.allstar_price));
        waitFor("cheapest first", () -> name(list, 2).equals("新星1"));
        // The next page keeps the sort: the dearest come last.
        pull((View) list.getParent(), list, -300);
        waitFor("sorted page 2", () -> list.getAdapter().getItemCount() == 18);
        assertEquals("李浩然", name(list, 17));
        click(row(list, 1).findViewById(R.id.allstar_zhangfu));
        waitFor("biggest rise first", () -> name(list, 2).equals("赵思彤"));

        // R10
        click(row(list, 2));
        assertOpens(StarDetailPageActivity.class, 4, started(main));
    }

    @Test
    public void oneCategoryListsItsStars() {
        addStars(10, null);
        MainActivity main = openStarTab();
        pagerWithTabs(main);
        tapTab(main, 2);
        RecyclerView list = starList(main, 1);
        // R11: 影视 holds 林晓雨, 李浩然 and the 10 new stars listed (a page of 10) and 孙悦 in subscription.
        waitFor("category stars", () -> list.getAdapter().getItemCount() == 12 && subscriptions(list) == 1);
        RecyclerView pending = row(list, 0).findViewById(R.id.allstar_shengou_recyclerview);
        assertEquals(1, pending.getAdapter().getItemCount());
        click(row(list, 1).findViewById(R.id.allstar_price));
        waitFor("dearest first", () -> name(list, 2).equals("李浩然"));
        // The next page keeps the sort: the cheapest come last.
        pull((View) list.getParent(), list, -300);
        waitFor("sorted page 2", () -> list.getAdapter().getItemCount() == 14);
        assertEquals("新星1", name(list, 13));
        click(row(list, 2));
        assertOpens(StarDetailPageActivity.class, 5, started(main));
        click(row(pending, 0));
        assertOpens(ShenGouStarPageActivity.class, 7, started(main));
    }

    /** The list of the AllStarFragment page, or of the StarTypeFragment page for this category. */
    private static RecyclerView starList(MainActivity main, int category) {
        for (Fragment f : fragments(main)) {
            if (category == 0 ? f instanceof AllStarFragment
                    : f instanceof StarTypeFragment && f.getArguments().getInt("id") == category) {
                return f.getView().findViewById(R.id.allstar_recyclerview);
            }
        }
        throw new AssertionError("no page for category " + category);
    }
}
