/*
 * Checks the bookings list and the star video screen. Every activity is built through `launch`,
 * which records its controller so that `closeAll` can tear them all down after each test.
 * `addBookings` writes orders straight into the stub server's state, so the list has known
 * content; the tests then pull the list and wait for its item count or first row to change. The
 * video test lays out the detail page's banner by hand so its first page can be clicked, then
 * checks that the player starts the path it was given.
 */
package com.meltevik.android.ui.star;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.meltevik.android.MainActivity;
import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.ui.mine.MineFragment;
import com.meltevik.stubserver.State;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * My bookings (YuyueRecodeActivity from the mine tab) and a star's video (PlayVideoActivity from
 * the banner of StarDetailPageActivity).
 */
public class YuyueRecodeJobsTest extends ServerTest {

    /**
     * Holds every controller built by launch, so that no activity outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeAll() {
        for (ActivityController<?> c : opened) {
            // Steps back through the lifecycle in order, ending each screen the test opened.
            c.pause().stop().destroy();
        }
    }

    /**
     * The intent may be null, as in the MainActivity launch.
     */
    private <T extends android.app.Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Adds n bookings of the given user, the last one the newest. */
    private void addBookings(String mobile, int n) {
        for (int i = 1; i <= n; i++) {
            State.SvcOrder o = new State.SvcOrder();
            // Ids follow the list's size, so each appended order gets a new id; for example, with
            // one order already stored, the first one added gets 701 and the next 702.
            o.id = 700 + server.state().svcOrders.size();
            o.member = server.state().userByMobile(mobile).id;
            // Odd turns go to star 2 and even turns to star 1. The 11th booking of a batch of 11
            // is therefore star 2, and the 2nd of a batch of 2 is star 1.
            o.star = i % 2 == 0 ? 1 : 2;
            o.service = 4;
            o.seconds = 20;
            o.status = 1;
            // The time grows with the id, so the last order added is the newest.
            o.time = State.now() + o.id;
            server.state().svcOrders.add(o);
        }
    }

    @Test
    public void myBookingsFromTheMineTabLoadMoreAndRefresh() {
        loginAs("13800138000");
        addBookings("13800138000", 11);
        MainActivity main = launch(MainActivity.class, null);
        click(main.findViewById(R.id.nav_item_me));
        View mine = null;
        // The fragment list can hold other tabs; the loop keeps the MineFragment's view and stays
        // null if there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? f.getView() : mine;
        }
        click(mine.findViewById(R.id.fragment_mine_yuyue));
        Intent intent = started(main);
        assertEquals(YuyueRecodeActivity.class.getName(), intent.getComponent().getClassName());

        YuyueRecodeActivity records = launch(YuyueRecodeActivity.class, intent);
        RecyclerView list = records.findViewById(R.id.hold_star_recyclerview);
        // The first 10 of 12 bookings, newest first, then the rest.
        waitFor("bookings", () -> list.getAdapter().getItemCount() == 10);
        // The newest booking is turn 11 of the batch, which is star 2.
        assertEquals("陈子昂", name(list, 0));
        // Dragging the list's parent by -300 asks for the next page, bringing the count from 10 to
        // 12.
        pull((View) list.getParent(), list, -300);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 12);
        assertEquals("林晓雨", name(list, 11));
        // A new booking shows at the top after pulling down.
        addBookings("13800138000", 2);
        pull((View) list.getParent(), list, 300);
        // A refresh goes back to a first page of 10, and its top row is the newest order, turn 2
        // of the new batch (star 1).
        waitFor("refreshed", () -> list.getAdapter().getItemCount() == 10 && name(list, 0).equals("林晓雨"));
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() {
        loginAs("13800138000");
        addBookings("13800138000", 11);
        YuyueRecodeActivity records = launch(YuyueRecodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YuyueRecodeActivity.class));
        RecyclerView list = records.findViewById(R.id.hold_star_recyclerview);
        View layout = (View) list.getParent();
        waitFor("bookings", () -> list.getAdapter().getItemCount() == 10);
        // With the tokens cleared, the next page request is refused.
        server.state().tokens.clear();
        pull(layout, list, -300);
        // Reads the layout's private loading flag; once it is false, the refused request has
        // finished.
        waitFor("refused", () -> !(boolean) ReflectionHelpers.getField(layout, "mLoading"));
        loginAs("13800138000");
        // After logging in again, the same pull must fetch page 2, so the count reaching 12 shows
        // the failure did not move the page number on.
        pull(layout, list, -300);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void noBookingsShowTheEmptyView() {
        // This user has no bookings.
        loginAs("13700137000");
        YuyueRecodeActivity records = launch(YuyueRecodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YuyueRecodeActivity.class));
        ViewGroup empty = records.findViewById(R.id.freese_empty);
        waitFor("empty view", () -> empty.getVisibility() == View.VISIBLE);
        // Child 1 of the empty view holds its message.
        assertEquals("暂无记录", ((TextView) empty.getChildAt(1)).getText().toString());
    }

    private static String name(RecyclerView list, int position) {
        return text(row(list, position), R.id.item_yuyue_recode_name);
    }

    @Test
    public void starVideoPlaysFromTheBanner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarDetailPageActivity.class);
        StarDetailPageActivity detail = launch(StarDetailPageActivity.class, intent.putExtra("id", 1));
        ViewGroup banner = detail.findViewById(R.id.startinfor_banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        waitFor("banner", () -> pages.getAdapter() != null && pages.getAdapter().getCount() > 0);
        // ViewPager adds and positions its page views during measure and layout, so the first page
        // only exists and takes a click after these calls.
        banner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 480, 300);
        click(pages.getChildAt(0));
        Intent play = started(detail);
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // The path is the stub server's base url followed by the star's file.
        assertEquals(server.url() + "files/star1.mp4", play.getStringExtra("path"));

        PlayVideoActivity player = launch(PlayVideoActivity.class, play);
        // The player's content view has the VideoView as the first child of its root.
        ViewGroup root = (ViewGroup) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        VideoView video = (VideoView) root.getChildAt(0);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(play.getStringExtra("path"), shadow.getVideoPath());
        // START means start() was called on the VideoView after the path was set.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
    }
}
