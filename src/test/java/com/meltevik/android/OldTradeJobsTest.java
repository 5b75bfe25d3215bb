/*
 * Drives the older trade, coupon, star profile and star page screens against the server started by
 * the base class. It checks both what the screens show and what the server's state records after
 * taps. Most tests log in through the older login screen, open a screen from intent extras, poll
 * with waitFor until replies are shown, then tap views and the dialog shown last. The helpers
 * lists, count and entries turn pager fragments, lists and a chart into values that waitFor
 * conditions can poll. Until the data is there, lists leaves slots null, and count and entries
 * give -1.
 */
package com.meltevik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.github.mikephil.charting.charts.LineChart;
import com.meltevik.android.coupon.CouponActivity;
import com.meltevik.android.home.VideoPlayActivity;
import com.meltevik.android.kline.TransactionLayout;
import com.meltevik.android.login.MobileLoginActivity;
import com.meltevik.android.order.OrderDetailsActivity;
import com.meltevik.android.rank.RankFragment;
import com.meltevik.android.rank.RankView;
import com.meltevik.android.stars.StarInfoActivity;
import com.meltevik.android.stars.StarPageActivity;
import com.meltevik.android.trade.TradeActivity;
import com.meltevik.android.user.ReviseActivity;
import com.meltevik.stubserver.State;
import com.pingplusplus.android.PaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The older version's trade list, coupons, star profile and star page (chart, keep, buy, sell, book,
 * share, video) against the stand-in server.
 */
public class OldTradeJobsTest extends ServerTest {

    /** The lists of the pager's fragments, indexed by their argument (minus base). */
    private static RecyclerView[] lists(FragmentActivity a, String arg, int base, int n) {
        // A slot stays null for any fragment whose view does not exist yet.
        RecyclerView[] lists = new RecyclerView[n];
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The slot is the fragment's int argument minus base: coupon tabs pass base 1, so
            // coupon_type 1..3 fill slots 0..2. An argument outside base..base+n-1 throws
            // ArrayIndexOutOfBoundsException.
            if (f.getView() != null) lists[f.getArguments().getInt(arg) - base] = f.getView().findViewById(R.id.charge_list);
        }
        return lists;
    }

    private static int count(RecyclerView list) {
        // -1 for a list not found yet keeps "no list" apart from an empty list, so a condition
        // such as count == 0 cannot pass early.
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The points the chart shows, or -1 while its reply has not come (no data yet). */
    private static int entries(View chart) {
        // find walks the chart's subtree and takes the first LineChart.
        LineChart line = find(chart, LineChart.class);
        return line == null || line.getData() == null ? -1 : line.getData().getEntryCount();
    }

    /**
     * Loads both trade tabs, cancels the one frozen deal through its confirm dialog, and checks
     * the server's status and balance. It then checks which tab the from_message extra opens.
     */
    @Test
    public void tradeListsFrozenAndDoneDealsAndCancelsAFrozenOne() {
        oldLogin(ME, "123456");
        TradeActivity a = open(TradeActivity.class, "title", "我的交易");
        RecyclerView[] lists = new RecyclerView[2];
        // The lambda cannot reassign the local, so each poll copies fresh lookups into the outer
        // array. Tab 0 must show 1 row and tab 1 must show 2.
        waitFor("both tabs", () -> {
            System.arraycopy(lists(a, "trade_type", 0, 2), 0, lists, 0, 2);
            return count(lists[0]) == 1 && count(lists[1]) == 2;
        });
        // boundRow lays the list out only when the row has no view holder yet.
        View frozen = boundRow(lists[0], 0);
        assertEquals("林晓雨", text(frozen, R.id.name_label));
        assertEquals("-904.50", text(frozen, R.id.price));
        // The cancel button only opens a confirm dialog; the request goes out on that dialog's
        // confirm.
        click(frozen.findViewById(R.id.btn_cancel));
        click(dialogView().findViewById(R.id.btn_confirm));
        State.Deal deal = server.state().deal("20240301120000813");
        // The wait needs both the server's status 3 and the tab's reload to an empty list.
        waitFor("the cancel and the reload", () -> deal.status == 3 && count(lists[0]) == 0);
        assertEquals(a.getString(R.string.deal_cancel_success), toast());
        // 50000 (ME's balance) plus the 904.50 shown as -904.50 on the frozen row gives 50904.5.
        assertEquals(50904.5, me().balance, 0.001);

        // With from_message true the pager starts on its second page, index 1.
        TradeActivity fromMessage = open(TradeActivity.class, "from_message", true);
        assertEquals(1, ((ViewPager) fromMessage.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void couponTabsListCouponsByStatusAndTheInviteShares() {
        oldLogin(ME, "123456");
        CouponActivity a = open(CouponActivity.class, "title", "优惠券");
        RecyclerView[] lists = new RecyclerView[3];
        waitFor("three tabs", () -> {
            // coupon_type starts at 1, hence base 1. The expected counts 2, 1 and 1 match the tab
            // titles checked below.
            System.arraycopy(lists(a, "coupon_type", 1, 3), 0, lists, 0, 3);
            return count(lists[0]) == 2 && count(lists[1]) == 1 && count(lists[2]) == 1;
        });
        View root = a.getWindow().getDecorView();
        assertNotNull(withText(root, "未使用(2)"));
        assertNotNull(withText(root, "已使用(1)"));
        assertNotNull(withText(root, "已过期(1)"));
        View coupon = boundRow(lists[0], 0);
        assertEquals("10", text(coupon, R.id.value_label));
        assertEquals("新人立减券", text(coupon, R.id.value_info));
        // The row is fetched again after the tap, so the check reads the row as bound after
        // use_label reveals use_desc.
        click(coupon.findViewById(R.id.use_label));
        assertEquals(View.VISIBLE, boundRow(lists[0], 0).findViewById(R.id.use_desc).getVisibility());

        click(a.findViewById(R.id.btn_invite));
        // Tapping ad_layout in the invite dialog starts a screen whose url extra is the coupon
        // page path.
        click(dialogView().findViewById(R.id.ad_layout));
        assertEquals("html/doc/coupon.html", started(a).getStringExtra("url"));
        // btn_friends closes the invite dialog.
        click(dialogView().findViewById(R.id.btn_friends));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void couponListThatComesAfterTheScreenClosedIsTakenQuietly() {
        oldLogin(ME, "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class).putExtra("title", "优惠券");
        RecyclerView[] lists = new RecyclerView[3];
        // The screen is built, its first coupon page found, and the screen destroyed, all while
        // this test holds the server state's monitor. The coupon list is then only awaited after
        // that.
        synchronized (server.state()) {
            ActivityController<CouponActivity> screen = Robolectric.buildActivity(CouponActivity.class, intent).setup();
            waitFor("the pages", () -> (lists[0] = lists(screen.get(), "coupon_type", 1, 3)[0]) != null);
            screen.pause().stop().destroy();
        }
        // The list that arrives after destroy still fills the first page's adapter with 2 coupons,
        // and the test passes only if that arrival does not throw.
        waitFor("the late list", () -> count(lists[0]) == 2);
    }

    @Test
    public void starInfoShowsAnotherUsersProfile() {
        // There is no login here: another user's profile loads without a session.
        StarInfoActivity a = open(StarInfoActivity.class, "user_id", "2");
        waitFor("the profile", () -> text(a, R.id.name_label).equals("追星少女"));
        assertEquals("上海市", text(a, R.id.location));
        assertEquals("每天都要开心", text(a, R.id.details));
    }

    @Test
    public void starPageShowsDetailChartAndTopFiveAndOpensItsScreens() {
        // Without a session, buy starts the mobile login screen instead of the buy sheet.
        StarPageActivity logout = open(StarPageActivity.class, "star_id", "1");
        waitFor("the detail", () -> text(logout, R.id.name_label).equals("林晓雨"));
        click(logout.findViewById(R.id.btn_buy));
        assertEquals(MobileLoginActivity.class.getName(), started(logout).getComponent().getClassName());

        oldLogin(ME, "123456");
        StarPageActivity a = open(StarPageActivity.class, "star_id", "1");
        waitFor("the detail", () -> text(a, R.id.current_price).equals("10.00"));
        assertEquals("MK0001", text(a, R.id.star_id));
        // texts ends every TextView with a space, so the prefix covers the header row and the
        // first service with its 600 seconds.
        assertTrue(texts(a.findViewById(R.id.star_list)).startsWith("艺人服务 服务 所需秒数 预约人数 共进晚餐 600 "));
        // Matches a move from 9.90 to 10.00: +0.10, and 0.10 / 9.90 = 1.01%.
        assertEquals("+0.10 +1.01%", text(a, R.id.updown_price));
        View chart = a.findViewById(R.id.line_chat);
        waitFor("the minute line", () -> entries(chart) == 8);
        waitFor("the top five", () -> withText(chart, "9.80") != null && withText(chart, "10.50") != null);
        // The view tagged 1 switches the chart from the minute line (8 points) to the day line (5
        // points).
        click(chart.findViewWithTag(1));
        waitFor("the day line", () -> entries(chart) == 5);

        // The service tag is the String "1", unlike the Integer tag clicked in the chart.
        click(a.findViewById(R.id.service_layout).findViewWithTag("1"));
        Intent holder = started(a);
        assertEquals(StarInfoActivity.class.getName(), holder.getComponent().getClassName());
        assertEquals("1", holder.getStringExtra("user_id"));
        click(a.findViewById(R.id.btn_appoint));
        Intent book = started(a);
        assertEquals(OrderDetailsActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("1", book.getStringExtra("star_id"));
        click(a.findViewById(R.id.btn_share));
        assertNotNull(dialogView().findViewById(R.id.btn_timeline));

        // The second child of image_layout starts the video screen. Building that screen from the
        // same intent then checks that its VideoView got the URL.
        click(((FrameLayout) a.findViewById(R.id.image_layout)).getChildAt(1));
        Intent video = started(a);
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("video_url").endsWith("/files/star1.mp4"));
        Activity player = Robolectric.buildActivity(VideoPlayActivity.class, video).setup().get();
        VideoView view = find(player.getWindow().getDecorView(), VideoView.class);
        assertEquals(video.getStringExtra("video_url"), shadowOf(view).getVideoURIString());
    }

    @Test
    public void starPageWhoseDetailFailedSaysSoAndOpensNothing() {
        oldLogin(ME, "123456");
        // The API property is switched only after login, so the login works and the star detail
        // request fails.
        System.setProperty("meltevik.api.url", server.url() + "down/");
        StarPageActivity a = open(StarPageActivity.class, "star_id", "1");
        waitFor("the failed detail", () -> a.getString(R.string.no_network).equals(toast()));
        click(a.findViewById(R.id.btn_sold));
        assertEquals(a.getString(R.string.not_hold_star), toast());
        click(a.findViewById(R.id.btn_buy));
        click(a.findViewById(R.id.btn_appoint));
        // Neither buy nor appoint starts a screen when the detail never came.
        assertNull(started(a));
    }

    @Test
    public void topFiveWithNoBuyOrdersLabelsTheSellSide() {
        // Removing star 1's type-20 deals leaves its order book with no buy side.
        server.state().deals.removeIf(d -> d.star == 1 && d.type == 20);
        StarPageActivity a = open(StarPageActivity.class, "star_id", "1");
        TransactionLayout book = find(a.getWindow().getDecorView(), TransactionLayout.class);
        // The book is found once, before its reply; only its rows are polled.
        waitFor("the top five", () -> withText(book, "10.00") != null);
        assertNotNull(withText(book, "卖0"));
        assertNull(withText(book, "买0"));
    }

    @Test
    public void rankRefreshShowsThePageOnce() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RankFragment()).commitNow();
        waitFor("the ranking", () -> find(host.getWindow().getDecorView(), RankView.class) != null
                && find(host.getWindow().getDecorView(), RankView.class).getChildCount() > 0);
        RankView rank = find(host.getWindow().getDecorView(), RankView.class);
        View shown = rank.getChildAt(0);
        rank.onRefresh();
        // The wait ends when the last child is no longer the old page. A child count of 1 then
        // shows the old page was replaced, not kept beside the new one.
        waitFor("the new ranking", () -> rank.getChildAt(rank.getChildCount() - 1) != shown);
        assertEquals(1, rank.getChildCount());
    }

    @Test
    public void starPageKeepsAndUnkeepsTheStar() {
        oldLogin(ME, "123456");
        StarPageActivity a = open(StarPageActivity.class, "star_id", "1");
        // The detail shows the star as already kept for ME, so the first tap on btn_keep removes
        // it.
        waitFor("the detail", () -> text(a, R.id.btn_keep).equals(a.getString(R.string.selected)));
        click(a.findViewById(R.id.btn_keep));
        waitFor("unkept", () -> text(a, R.id.btn_keep).equals("加入自选"));
        assertFalse(me().favs.contains(1));
        assertEquals(a.getString(R.string.star_cancel_success), toast());
        // btn_select, not btn_keep, adds the star back, and the server's favs are checked after
        // each.
        click(a.findViewById(R.id.btn_select));
        waitFor("kept", () -> a.getString(R.string.star_add_success).equals(toast()));
        assertTrue(me().favs.contains(1));
    }

    @Test
    public void starPageSellsHeldSecondsThroughTheTradeDialog() {
        oldLogin(ME, "123456");
        StarPageActivity other = open(StarPageActivity.class, "star_id", "2");
        waitFor("the detail", () -> text(other, R.id.name_label).equals("陈子昂"));
        // Star 2 is one that ME does not hold, so sell stops at a toast without opening the sheet.
        click(other.findViewById(R.id.btn_sold));
        assertEquals(other.getString(R.string.not_hold_star), toast());

        StarPageActivity a = open(StarPageActivity.class, "star_id", "1");
        waitFor("the detail", () -> text(a, R.id.name_label).equals("林晓雨"));
        click(a.findViewById(R.id.btn_sold));
        View sheet = dialogView();
        click(sheet.findViewWithTag(0));
        // Tapping the sheet view tagged 0 fills the count field with 60.
        assertEquals("60", text(sheet, R.id.edit_count));
        ((EditText) sheet.findViewById(R.id.edit_price)).setText("10.5");
        ((EditText) sheet.findViewById(R.id.edit_count)).setText("10");
        click(sheet.findViewById(R.id.btn_confirm));
        waitFor("the sell order", () -> a.getString(R.string.submit_success).equals(toast()));
        State.Deal d = server.state().deals.get(server.state().deals.size() - 1);
        assertEquals(21, d.type);
        // 10 hands are sent as 100 seconds, so one hand is 10 seconds here. Those 100 seconds are
        // then locked in ME's holding.
        assertEquals(100, d.seconds);
        assertEquals(10.5, d.price, 0);
        assertEquals(100, me().holds.get(1).lock);
    }

    @Test
    public void starPageSellsAtATwoDecimalPriceAndRefusesAZeroPrice() {
        oldLogin(ME, "123456");
        StarPageActivity a = open(StarPageActivity.class, "star_id", "1");
        waitFor("the detail", () -> text(a, R.id.name_label).equals("林晓雨"));
        click(a.findViewById(R.id.btn_sold));
        View sheet = dialogView();
        ((EditText) sheet.findViewById(R.id.edit_price)).setText("1.0");
        // price_down from 1.0 gives a price the sheet refuses with sold_out_price1 before any
        // request.
        click(sheet.findViewById(R.id.price_down));
        ((EditText) sheet.findViewById(R.id.edit_count)).setText("1");
        click(sheet.findViewById(R.id.btn_confirm));
        assertEquals(a.getString(R.string.sold_out_price1), toast());
        ((EditText) sheet.findViewById(R.id.edit_price)).setText("10.15");
        click(sheet.findViewById(R.id.btn_confirm));
        waitFor("the sell order", () -> a.getString(R.string.submit_success).equals(toast()));
        State.Deal d = server.state().deals.get(server.state().deals.size() - 1);
        assertEquals(21, d.type);
        // A tolerance of 1e-9 checks that 10.15 reaches the server with both decimals intact.
        assertEquals(10.15, d.price, 1e-9);
    }

    /** Opens the buy sheet, types price and hands and confirms it and the order summary; returns the pay sheet. */
    private View buy(StarPageActivity a, String price, String hands) {
        // Waits for the detail, then for remain_text, which the balance reply fills. Confirming
        // before that asks for the balance again instead of moving on.
        waitFor("the detail", () -> text(a, R.id.name_label).length() > 0);
        click(a.findViewById(R.id.btn_buy));
        View sheet = dialogView();
        waitFor("the balance", () -> ((TextView) sheet.findViewById(R.id.remain_text)).getText().length() > 0);
        ((EditText) sheet.findViewById(R.id.edit_price)).setText(price);
        ((EditText) sheet.findViewById(R.id.edit_count)).setText(hands);
        click(sheet.findViewById(R.id.btn_confirm));
        View summary = dialogView();
        click(summary.findViewById(R.id.btn_confirm));
        // The summary's confirm leads to a different dialog, the pay sheet, which is returned.
        waitFor("the pay sheet", () -> dialogView() != summary);
        return dialogView();
    }

    @Test
    public void starPageBuysWithACouponAndThePayPassword() {
        oldLogin(ME, "123456");
        StarPageActivity a = open(StarPageActivity.class, "star_id", "1");
        View pay = buy(a, "10", "10");
        TextView button = pay.findViewById(R.id.btn_confirm);
        waitFor("the coupon", () -> text(pay, R.id.coupon_price).equals("交易立减券"));
        // 10 hands at 10 is 100 seconds × 10 = 1000.00. The balance line shows 970.00, 30 less
        // than the total, with the coupon chosen.
        assertEquals("￥1000.00", text(pay, R.id.total_price));
        assertEquals("-￥970.00", text(pay, R.id.balance_label));
        click(button);
        ((EditText) dialogView().findViewById(R.id.edit_text)).setText("123456");
        // The pay button's label changing to pay_finished marks the purchase as done.
        waitFor("the purchase", () -> button.getText().toString().equals(a.getString(R.string.pay_finished)));
        // ME's holding of star 1 grows by the 100 seconds bought.
        assertEquals(700, me().holds.get(1).seconds);
        assertEquals(49025.0, me().balance, 0.001);
        assertTrue(server.state().coupons.stream().anyMatch(c -> c.id == 902 && c.used != 0));
    }

    @Test
    public void starPageBuysAtATwoDecimalPrice() {
        oldLogin(ME, "123456");
        StarPageActivity a = open(StarPageActivity.class, "star_id", "1");
        View pay = buy(a, "10.15", "10");
        TextView button = pay.findViewById(R.id.btn_confirm);
        waitFor("the coupon", () -> text(pay, R.id.coupon_price).equals("交易立减券"));
        // 100 seconds × 10.15 = 1015.00, so the total keeps the second decimal.
        assertEquals("￥1015.00", text(pay, R.id.total_price));
        click(button);
        ((EditText) dialogView().findViewById(R.id.edit_text)).setText("123456");
        waitFor("the purchase", () -> button.getText().toString().equals(a.getString(R.string.pay_finished)));
        assertEquals(10.15, server.state().deals.get(server.state().deals.size() - 1).price, 1e-9);
    }

    @Test
    public void starPageBuyBeforeTheBalanceHasComeAsksForItAgain() {
        oldLogin(ME, "123456");
        StarPageActivity a = open(StarPageActivity.class, "star_id", "1");
        waitFor("the detail", () -> text(a, R.id.name_label).equals("林晓雨"));
        String url = System.getProperty("meltevik.api.url");
        // The balance request is sent to a failing path only after the detail has loaded.
        System.setProperty("meltevik.api.url", url + "down/");
        click(a.findViewById(R.id.btn_buy));
        View sheet = dialogView();
        ((EditText) sheet.findViewById(R.id.edit_price)).setText("10");
        ((EditText) sheet.findViewById(R.id.edit_count)).setText("10");
        click(sheet.findViewById(R.id.btn_confirm));
        assertEquals(a.getString(R.string.no_network2), toast());
        System.setProperty("meltevik.api.url", url);
        // The first confirm after restoring the URL fetches the balance again. Only the confirm
        // after the balance has come moves to the next dialog.
        click(sheet.findViewById(R.id.btn_confirm));
        waitFor("the balance", () -> ((TextView) sheet.findViewById(R.id.remain_text)).getText().length() > 0);
        click(sheet.findViewById(R.id.btn_confirm));
        assertTrue(dialogView() != sheet);
    }

    @Test
    public void starPageBuysInTheIssueWindowAtTheIssuePrice() {
        oldLogin(ME, "123456");
        StarPageActivity a = open(StarPageActivity.class, "star_id", "7");
        waitFor("the detail", () -> text(a, R.id.name_label).equals("孙悦"));
        click(a.findViewById(R.id.btn_buy));
        View sheet = dialogView();
        // In star 7's issue window the price field is preset to the issue price 12.00.
        assertEquals("12.00", text(sheet, R.id.edit_price));
        ((EditText) sheet.findViewById(R.id.edit_count)).setText("5");
        click(sheet.findViewById(R.id.btn_confirm));
        // 5 hands is 50 seconds, below the 60-second minimum, so nothing is sent. 6 hands gives
        // the 60 seconds asserted below.
        assertEquals("发行期内每次至少买入60秒", toast());

        View pay = buy(a, "12.00", "6");
        TextView button = pay.findViewById(R.id.btn_confirm);
        waitFor("the coupon", () -> text(pay, R.id.coupon_price).equals("交易立减券"));
        click(button);
        ((EditText) dialogView().findViewById(R.id.edit_text)).setText("123456");
        waitFor("the purchase", () -> button.getText().toString().equals(a.getString(R.string.pay_finished)));
        State.Deal d = server.state().deals.get(server.state().deals.size() - 1);
        // Issue-window buys record type 1, not the order-book types 20 and 21.
        assertEquals(1, d.type);
        assertEquals(60, d.seconds);
        assertEquals(1260, server.state().star(7).applySeconds);
    }

    @Test
    public void starPageBuyAsksForAPayPasswordOrPaysTheRestThroughPingpp() {
        // This second seeded user's purchase goes past the pay password to the payment screen for
        // the rest.
        oldLogin("13700137000", "qwe12345");
        StarPageActivity a = open(StarPageActivity.class, "star_id", "1");
        View pay = buy(a, "10", "10");
        click(pay.findViewById(R.id.btn_confirm));
        ((EditText) dialogView().findViewById(R.id.edit_text)).setText("111111");
        Intent payment = waitStarted(a);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        State.Deal d = server.state().deals.get(server.state().deals.size() - 1);
        // The deal stays at status 0 while the payment screen is open.
        assertEquals(0, d.status);
        Activity answer = Robolectric.buildActivity(PaymentActivity.class, payment).setup().get();
        // Feeds the payment screen's own result back to the star page, which shows pay_fail.
        shadowOf(a).receiveResult(payment, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
        assertEquals(a.getString(R.string.pay_fail), toast());

        // The server's user record loses its pay password before logging in again, so the pay
        // sheet starts ReviseActivity with the pay-password type instead of asking for one.
        me().payPassword = null;
        oldLogin(ME, "123456");
        StarPageActivity b = open(StarPageActivity.class, "star_id", "1");
        click(buy(b, "10", "10").findViewById(R.id.btn_confirm));
        Intent revise = started(b);
        assertEquals(ReviseActivity.class.getName(), revise.getComponent().getClassName());
        assertEquals(ReviseActivity.REVISE_PAY_PWD, revise.getIntExtra("revise_type", 0));
    }
}
