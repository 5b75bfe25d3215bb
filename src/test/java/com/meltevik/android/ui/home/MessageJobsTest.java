/*
 * Drives the message screens against the stub server that ServerTest provides. Each test logs in,
 * builds MessageActivity or AllMessageActivity with Robolectric and waits for the server replies
 * to fill the lists. It then taps or drags, and checks the intents started and the records in the
 * server's State. The helpers read and seed server.state().messages directly, so the assertions
 * see the same records the activities fetched and updated. open() returns only after the first
 * load has settled, because later steps read adapter rows by position.
 */
package com.meltevik.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.ui.auction.activity.HoldAuctionDetaileActivity;
import com.meltevik.android.ui.mine.ZhifuDetaileActivity;
import com.meltevik.stubserver.State;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The message centre: MessageActivity's five categories, and AllMessageActivity's messages of one
 * type, paged, marked read when tapped and opening what they tell of.
 */
public class MessageJobsTest extends ServerTest {

    /**
     * The user from me(), refreshed before each test; message() and latest() match messages to
     * this user by its id.
     */
    private State.User user;

    @Before
    public void logIn() {
        // Runs before every test, so each test starts signed in with this number; the refresh test
        // switches accounts partway through.
        loginAs("13800138000");
        user = me();
    }

    @Test
    public void categoriesShowLatestAndUnreadAndOpenTheirList() {
        // setup() takes the activity through create, start and resume, so the categories request
        // has gone out before the list is read.
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = centre.mChargeList;
        // The list is filled by a server reply, so the first row's info text is polled rather than
        // read at once; row 0 holds type 23 and row 4 holds type 26.
        waitFor("categories", () -> latest(23).content.equals(text(item(list, 0), R.id.msg_info)));
        assertEquals("充值提醒", text(item(list, 0), R.id.msg_title));
        assertEquals("1", text(item(list, 0), R.id.msg_count));
        assertEquals("拍卖提醒", text(item(list, 4), R.id.msg_title));
        assertEquals(latest(26).content, text(item(list, 4), R.id.msg_info));

        // Row 2 opens type 21, so rows map to type codes by position, not by their titles.
        click(item(list, 2));
        Intent trade = started(centre);
        assertEquals(AllMessageActivity.class.getName(), trade.getComponent().getClassName());
        assertEquals(21, trade.getIntExtra("type", 0));

        // A row's remark is the message's own tip. Once its unread message is read, a category
        // shows no count and no text.
        AllMessageActivity funds = open(23);
        assertEquals("预计1-3个工作日到账", text(item(funds.mMessageList, 0), R.id.remark));
        // Tapping the first row marks that message read; the centre activity is still alive, and
        // its list is expected to update on its own.
        click(item(funds.mMessageList, 0));
        // The check is for GONE specifically, so a badge that is only INVISIBLE would fail it.
        waitFor("read", () -> item(list, 0).findViewById(R.id.msg_count).getVisibility() == View.GONE);
        assertEquals("", text(item(list, 0), R.id.msg_info));
    }

    @Test
    public void messagesOfOneTypeRefreshAndLoadMore() {
        // With these twelve the user has 13 type-21 messages, so the first page shows 10 and
        // loading more adds the remaining 3.
        for (int i = 0; i < 12; i++) {
            message(21, "买入成交");
        }
        AllMessageActivity trade = open(21);
        assertEquals("交易提醒", text(trade, R.id.home_title));
        waitFor("page 1", () -> trade.mMessageList.getAdapter().getItemCount() == 10);
        // No tip: the row shows no remark under its title and text.
        assertEquals(View.GONE, item(trade.mMessageList, 0).findViewById(R.id.remark).getVisibility());
        // A negative dy drags up from the last row to load more; the count reaches 13 rather than
        // 20 because the second page holds only 3.
        pull(trade, -300);
        waitFor("page 2", () -> trade.mMessageList.getAdapter().getItemCount() == 13);
        // Pulling down from the top refreshes and replaces the rows with page 1, so the count
        // drops back to 10 instead of staying at 13.
        pull(trade, 300);
        waitFor("page 1 again", () -> trade.mMessageList.getAdapter().getItemCount() == 10);

        // A type with no messages shows the empty state.
        loginAs("13900139000");
        // The list is built after the account switch, so it fetches with the second account, which
        // has no type-22 messages; open() returns once the empty view shows.
        AllMessageActivity actions = open(22);
        assertEquals(View.VISIBLE, actions.mFreeseEmpty.getVisibility());
        assertEquals(View.GONE, actions.mMessageList.getVisibility());
    }

    @Test
    public void tappingMessageMarksItReadAndOpensItsTarget() {
        AllMessageActivity bills = open(23);
        // The first type-23 row is message 705, which points at bill 803. The tap starts the
        // detail screen and also sends the read request, so the status is polled.
        click(item(bills.mMessageList, 0));
        Intent bill = started(bills);
        assertEquals(ZhifuDetaileActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(803, bill.getIntExtra("id", 0));
        waitFor("read on the server", () -> msg(705).status == 1);

        // Subscription messages open the holdings only for a completed subscription.
        AllMessageActivity subscriptions = open(20);
        click(item(subscriptions.mMessageList, 0));
        // A null result means the tap started nothing, yet message 703 is still marked read on the
        // server.
        assertNull(started(subscriptions));
        waitFor("read on the server", () -> msg(703).status == 1);

        // Auction messages open the won auction's order.
        State.Msg won = latest(26);
        AllMessageActivity auctions = open(26);
        click(item(auctions.mMessageList, 0));
        Intent order = started(auctions);
        assertEquals(HoldAuctionDetaileActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(won.activityId, order.getIntExtra("orderId", 0));
        assertTrue(won.activityId > 0);
        waitFor("read on the server", () -> won.status == 1);
    }

    /**
     * Passes the type code in the extra that the activity reads. It waits until a row is bound or
     * the empty view shows, so callers can then read rows by position or assert the empty state.
     */
    private AllMessageActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllMessageActivity.class).putExtra("type", type);
        AllMessageActivity activity = Robolectric.buildActivity(AllMessageActivity.class, intent).setup().get();
        waitFor("messages", () -> activity.mMessageList.getAdapter().getItemCount() > 0
                || activity.mFreeseEmpty.getVisibility() == View.VISIBLE);
        return activity;
    }

    private void message(int type, String title) {
        State.Msg x = new State.Msg();
        // The id is 9000 plus the list size, so ids stay distinct while messages are only ever
        // added.
        x.id = 9000 + server.state().messages.size();
        x.memberId = user.id;
        x.type = type;
        x.title = title;
        x.content = title;
        // Messages added within the same millisecond tie on sendTime, and latest() then keeps the
        // one that comes first in the list.
        x.sendTime = System.currentTimeMillis();
        server.state().messages.add(x);
    }

    /** The user's newest message of a type. */
    private State.Msg latest(int type) {
        State.Msg last = null;
        for (State.Msg x : server.state().messages) {
            // The strict comparison keeps the earlier entry when send times are equal. The method
            // returns null when the user has no message of that type.
            if (x.memberId == user.id && x.type == type && (last == null || x.sendTime > last.sendTime)) {
                last = x;
            }
        }
        return last;
    }

    /**
     * Searches messages of all users by id and returns null if none has it.
     */
    private State.Msg msg(int id) {
        for (State.Msg x : server.state().messages) {
            if (x.id == id) {
                return x;
            }
        }
        return null;
    }

    /** A finger drag on the list: down pulls to refresh, up (negative) loads more at the bottom. */
    private static void pull(AllMessageActivity activity, int dy) {
        View layout = activity.mRefreshLayout;
        // Scrolls to the edge the gesture starts from first: row 0 for a pull-down, or the last
        // row for loading more.
        activity.mMessageList.scrollToPosition(dy > 0 ? 0 : activity.mMessageList.getAdapter().getItemCount() - 1);
        // Lets the scroll settle before any touch events are sent.
        idle();
        // Down, move and up share one downTime t, with event times 50 and 60 ms after it, so they
        // form one gesture; the move goes dy pixels from y=400.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
        idle();
    }
}
