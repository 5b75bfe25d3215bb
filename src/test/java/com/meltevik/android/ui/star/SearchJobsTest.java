package com.meltevik.android.ui.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.utils.mine.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * SearchActivity as the star tab opens it: hot keywords, history, typing or tapping a word,
 * opening a result, cancel.
 */
public class SearchJobsTest extends ServerTest {

    private final List<ActivityController<SearchActivity>> opened = new ArrayList<>();

    @After
    public void closeAll() {
        // The pages listen on the app-wide EventBus until destroyed.
        for (ActivityController<SearchActivity> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    private SearchActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        opened.add(Robolectric.buildActivity(SearchActivity.class, intent).setup());
        return opened.get(opened.size() - 1).get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static RecyclerView results(SearchActivity search) {
        return search.findViewById(R.id.search_result_recyclerview);
    }

    /** Waits until the result list shows this many rows, the first (if any) named as given. */
    private static void waitForResults(SearchActivity search, int count, String first) {
        waitFor(count + " results", () -> results(search) != null
                && results(search).getAdapter().getItemCount() == count
                && (count == 0 || text(row(results(search), 0).findViewById(R.id.item_search_name)).equals(first)));
    }

    @Test
    public void hotWordTapSearchesAndOpensASubscription() {
        SearchActivity search = open();
        // R12: the hot keywords, most searched first.
        ViewGroup chips = search.findViewById(R.id.fragment_search_zfl);
        waitFor("hot words", () -> chips.getChildCount() == 5);
        assertEquals("林晓雨", text(chips.getChildAt(0)));
        // R14: tapping a word searches it; the server counts the search.
        click(chips.getChildAt(2));
        waitForResults(search, 1, "孙悦");
        assertEquals(34, server.state().hotWords.get(2).seachTimes);
        // R15: a star in subscription opens its subscription page.
        click(row(results(search), 0));
        assertOpens(ShenGouStarPageActivity.class, 7, started(search));
    }

    @Test
    public void typingSearchesKeepsHistoryAndOpensAListedStar() {
        SearchActivity search = open();
        waitFor("hot words", () -> ((ViewGroup) search.findViewById(R.id.fragment_search_zfl)).getChildCount() == 5);
        EditText field = search.findViewById(R.id.search_title);
        // R14: every change of the text searches.
        field.setText("MK000");
        waitForResults(search, 8, "林晓雨");
        field.setText("无此人");
        waitForResults(search, 0, null);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_result_text).getVisibility());
        field.setText("陈子昂");
        waitForResults(search, 1, "陈子昂");
        assertEquals(View.GONE, search.findViewById(R.id.search_result_text).getVisibility());
        // R15: a listed star opens its star page.
        click(row(results(search), 0));
        assertOpens(StarDetailPageActivity.class, 2, started(search));

        opened.get(0).pause().stop().destroy();
        // R13: the next search page shows the history, newest first; delete one, tap another.
        SearchActivity again = open();
        RecyclerView history = again.findViewById(R.id.fragment_search_recyc);
        assertEquals(3, history.getAdapter().getItemCount());
        assertEquals("陈子昂", text(row(history, 0).findViewById(R.id.item_initsearch_name)));
        click(row(history, 1).findViewById(R.id.item_initsearch_detele));
        assertEquals("陈子昂,MK000", SpUtils.getString(again, "query", "query"));
        assertEquals(2, history.getAdapter().getItemCount());
        click(row(history, 1).findViewById(R.id.item_initsearch_item));
        waitForResults(again, 8, "林晓雨");
    }

    @Test
    public void hotWordsArrivingAfterTheFirstSearchLeaveTheResults() {
        // A slow network: both replies wait until the user has typed.
        SearchActivity search;
        synchronized (server.state()) {
            search = open();
            type(search, R.id.search_title, "林晓雨");
            idle();
        }
        waitForResults(search, 1, "林晓雨");
        long settled = System.currentTimeMillis() + 500;
        waitFor("the other reply", () -> System.currentTimeMillis() > settled);
        waitForResults(search, 1, "林晓雨");
    }

    @Test
    public void cancelCloses() {
        SearchActivity search = open();
        click(search.findViewById(R.id.search_cancle));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(search.isFinishing());
    }
}
