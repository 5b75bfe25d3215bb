/*
 * Tests for the trade-record tabs, the held-stars list and the activity-order screens. Each screen
 * is opened as the signed-in user with openAsMe, and each test waits for its lists to load from
 * the server and checks row texts. Several tests then change the server state directly, such as
 * closing a pre-order window, filling an order or adding a holding, and refresh or tap to see the
 * screen follow the change. rows counts adapter items and empty reads the empty-state text. paid
 * adds an activity order to the server so the detail screen can load it by id. Paged screens are
 * reached through tab, which selects a tab, and page, which gets a pager page by index.
 */
package com.meltevik.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.ui.action.OfflineActivity;
import com.meltevik.android.ui.action.OnlineActivity;
import com.meltevik.android.ui.star.SearchActivity;
import com.meltevik.android.ui.star.StarDetailPageActivity;
import com.meltevik.stubserver.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Trade records (M45-M49), my stars (M50-M51) and my activities (M52-M56).
 */
public class RecordsJobsTest extends ServerTest {

    /**
     * Counts the adapter's items, not the laid-out children, so it can see a load finish before
     * the rows are drawn.
     */
    private static int rows(View root, int list) {
        return ((RecyclerView) root.findViewById(list)).getAdapter().getItemCount();
    }

    /** The empty-state text when the page shows it, else null. */
    private static String empty(View root) {
        ViewGroup empty = root.findViewById(R.id.freese_empty);
        // The message is the second child of the empty-state group. It counts only while that
        // group is visible.
        return empty.getVisibility() == View.VISIBLE ? ((TextView) empty.getChildAt(1)).getText().toString() : null;
    }

    @Test
    public void preOrdersPendingThenSuccessful() {
        TransactionDetailActivity screen = openAsMe(TransactionDetailActivity.class, new Intent());
        // M45: the pending pre-order of 孙悦, 200 s at 12.00.
        View pending = page(screen, R.id.transaction_view_pager, 0);
        waitFor("pre-orders", () -> rows(pending, R.id.freese_recyc) == 1);
        // The adapter count can reach 1 before the RecyclerView has laid out its children, so
        // idle() runs before getChildAt(0).
        idle();
        View row = ((RecyclerView) pending.findViewById(R.id.freese_recyc)).getChildAt(0);
        assertEquals("孙悦", text(row, R.id.item_freess_name));
        // 200 seconds at 12.00 each gives 2400.00.
        assertEquals("¥2400.00", text(row, R.id.item_freess_money));
        assertEquals("买入200秒(定价12.00)", text(row, R.id.item_freess_second));
        // With only one pre-order, asking for the next page returns nothing and the screen reports
        // the end.
        pullUp(pending.findViewById(R.id.refreshLayout), pending.findViewById(R.id.freese_recyc));
        waitFor("end", () -> "到底啦".equals(toast()));

        // The subscription closes: the pre-order moves to the successful tab (M46).
        server.state().star(7).pendingEnd = System.currentTimeMillis() - 1;
        tab(screen.findViewById(R.id.transaction_view_stl), 1);
        View succeeded = page(screen, R.id.transaction_view_pager, 1);
        waitFor("successful", () -> rows(succeeded, R.id.freese_recyc) == 1);
        // The pending tab is refreshed after the server change, and only then does it switch to
        // its empty state.
        pullDown(pending.findViewById(R.id.refreshLayout), pending.findViewById(R.id.freese_recyc));
        waitFor("none pending", () -> "暂无记录".equals(empty(pending)));
    }

    @Test
    public void openOrderIsCancelledAndDoneTradesListed() {
        TransactionDetailActivity screen = openAsMe(TransactionDetailActivity.class, new Intent());
        // M47: the open buy order of 林晓雨, 100 s at 9.00.
        tab(screen.findViewById(R.id.transaction_view_stl), 2);
        View open = page(screen, R.id.transaction_view_pager, 2);
        waitFor("open orders", () -> rows(open, R.id.freese_recyc) == 1);
        idle();
        View row = ((RecyclerView) open.findViewById(R.id.freese_recyc)).getChildAt(0);
        assertEquals("林晓雨", text(row, R.id.item_freess_name));
        // None of the 100 seconds has been filled, so all 100 can still be withdrawn.
        assertEquals("已经成交0秒，剩余100秒可撤离", text(row, R.id.item_freess_content));

        // M48: the held 100 x 9.00 plus the 0.5% fee goes back to the balance.
        click(row.findViewById(R.id.item_freess_cancle));
        waitFor("cancelled", () -> "撤单成功".equals(toast()));
        // The server marks the deal with status 3 once it is cancelled.
        assertEquals(3, server.state().deal("20240301120000813").status);
        // 50000 + 100 × 9.00 = 50900, plus the 0.5% fee on 900, which is 4.5, gives 50904.5.
        assertEquals(50904.5, me().balance, 0.001);
        // After cancelling, the open-orders tab reloads and now shows its empty state.
        waitFor("reloaded", () -> "暂无记录".equals(empty(open)));

        // M49: the two filled buys.
        tab(screen.findViewById(R.id.transaction_view_stl), 3);
        View done = page(screen, R.id.transaction_view_pager, 3);
        waitFor("trades", () -> rows(done, R.id.freese_recyc) == 2);
    }

    @Test
    public void cancellingAnOrderFilledMeanwhileShowsTheRefusal() {
        TransactionDetailActivity screen = openAsMe(TransactionDetailActivity.class, new Intent());
        tab(screen.findViewById(R.id.transaction_view_stl), 2);
        View open = page(screen, R.id.transaction_view_pager, 2);
        waitFor("open orders", () -> rows(open, R.id.freese_recyc) == 1);
        idle();
        // The order is filled on the server while the list still shows it.
        server.state().deal("20240301120000813").status = 2;
        click(((RecyclerView) open.findViewById(R.id.freese_recyc)).getChildAt(0).findViewById(R.id.item_freess_cancle));
        waitFor("refusal toast", () -> "该委托无法撤单".equals(toast()));
    }

    @Test
    public void myStarsRefreshLoadMoreOpenOneAndSearch() {
        HoldStarActivity screen = openAsMe(HoldStarActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.hold_star_recyclerview);
        // M50: a heading row, then 林晓雨 600 s and 王一凡 300 s.
        waitFor("stars", () -> list.getAdapter().getItemCount() == 3);
        idle();
        View first = list.getChildAt(1);
        assertEquals("林晓雨", text(first, R.id.hold_star_txt1));
        assertEquals("600", text(first, R.id.hold_star_txt3));
        assertEquals("10.00", text(first, R.id.hold_star_txt6));
        View layout = screen.findViewById(R.id.hold_star_refreshLayout);
        pullUp(layout, list);
        waitFor("end", () -> "没有更多了".equals(toast()));
        // Gives the user 50 seconds of star 2, which adds a third holding, so the refreshed list
        // has four items.
        server.state().hold(me(), 2).seconds = 50;
        pullDown(layout, list);
        waitFor("refreshed", () -> list.getAdapter().getItemCount() == 4);

        click(list.getChildAt(1).findViewById(R.id.hold_star_ll));
        Intent star = started(screen);
        assertEquals(StarDetailPageActivity.class.getName(), star.getComponent().getClassName());
        // The star-detail screen gets the tapped holding's star id, 1, in the "id" extra.
        assertEquals(1, star.getIntExtra("id", 0));
        // M51
        click(screen.findViewById(R.id.home_mess));
        assertEquals(SearchActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void myActivitiesListOpensTheOrder() {
        HoldActionActivity screen = openAsMe(HoldActionActivity.class, new Intent());
        // M52
        View bought = page(screen, R.id.transaction_view_pager, 0);
        waitFor("activities", () -> rows(bought, R.id.hold_action_recyclerview) == 1);
        idle();
        View row = ((RecyclerView) bought.findViewById(R.id.hold_action_recyclerview)).getChildAt(0);
        assertEquals("签名专辑寄送", text(row, R.id.action_item_title));
        pullUp(bought.findViewById(R.id.hold_action_refreshLayout), bought.findViewById(R.id.hold_action_recyclerview));
        waitFor("end", () -> "没有更多了".equals(toast()));
        click(row);
        Intent detail = started(screen);
        assertEquals(HoldActionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped row opens the order detail for activity order 501.
        assertEquals(501, detail.getIntExtra("id", 0));
    }

    @Test
    public void myActivitiesLeftBeforeTheListIsAnsweredDoesNotCrash() {
        loginAs(ME);
        // The first page is asked for as the screen opens.
        leaveBeforeTheReply(() -> {
            ActivityController<HoldActionActivity> screen = Robolectric.buildActivity(HoldActionActivity.class).setup();
            page(screen.get(), R.id.transaction_view_pager, 0);
            return screen;
        });
    }

    private HoldActionDetailActivity order(int id) {
        HoldActionDetailActivity screen = openAsMe(HoldActionDetailActivity.class, new Intent().putExtra("id", id));
        // The title is filled only after the order reply, so a non-empty title means the order has
        // loaded.
        waitFor("order", () -> text(screen, R.id.hold_action_detail_title).length() > 0);
        return screen;
    }

    /** A paid order of the activity, with the buyer's details given or not. */
    private State.ActOrder paid(int act, boolean completed) {
        State.ActOrder o = new State.ActOrder();
        // Ids are 510 + act, for example 511 for act 1 and 512 for act 2, which keeps them apart
        // from order 501.
        o.id = 510 + act;
        o.no = "2024010100000051" + act;
        o.member = me().id;
        o.act = act;
        o.status = 1;
        o.password = "482913";
        o.time = System.currentTimeMillis();
        // Name, mobile and ID number are set only for a completed order. Otherwise the detail
        // screen asks for the missing information.
        if (completed) {
            o.userName = "张三";
            o.mobile = "13800138000";
            o.idCardNumber = "110101199001011234";
        }
        // The order is added to the server state before the screen opens, so the first request
        // finds it.
        server.state().actOrders.add(o);
        return o;
    }

    @Test
    public void activityOrderShowsShippingAndAgreement() {
        // M53: the posted album with its address and the shipping number.
        HoldActionDetailActivity screen = order(501);
        View root = screen.getWindow().getDecorView();
        assertEquals("陈子昂·签名专辑寄送(限200人)", text(root, R.id.hold_action_detail_title));
        assertTrue(text(root, R.id.hold_action_detail_info).startsWith("活动时间 : "));
        // A completed order shows the completed block and hides the block that asks for more
        // information.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hold_action_detail_wanshanll).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.hold_action_detail_nowanshanll).getVisibility());
        assertEquals("快递单号: 顺丰速运SF20240301120000821\n收货地址: 北京市海淀区中关村大街1号",
                text(root, R.id.hold_action_detail_address));
        assertEquals("姓名: 张三", text(root, R.id.hold_action_detail_name));

        // M56
        click(screen.findViewById(R.id.hold_action_detail_xieyi));
        Intent page = started(screen);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("/agreement_activity.html", page.getStringExtra("url"));
    }

    @Test
    public void activityOrderWithIdShowsItsCodeAndPassword() {
        // M54
        HoldActionDetailActivity screen = order(paid(1, true).id);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hold_action_detail_codell).getVisibility());
        assertEquals("482913", text(screen, R.id.hold_action_detail_codepass));
        assertEquals("所有者姓名: 张三", text(screen, R.id.hold_action_detail_name));
        assertEquals("身份证号: 110101199001011234", text(screen, R.id.hold_action_detail_code));
    }

    @Test
    public void missingInfoOpensTheRightFormWithTheOrderNumber() {
        // M55: a posted item asks for the address (OnlineActivity) ...
        State.ActOrder posted = paid(2, false);
        HoldActionDetailActivity screen = order(posted.id);
        View root = screen.getWindow().getDecorView();
        // Without buyer details the screen shows the block that asks for more information, with a
        // message for the missing address.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hold_action_detail_nowanshanll).getVisibility());
        assertEquals("未完善地址信息，无法邮寄物品", text(root, R.id.hold_action_detail_address));
        click(screen.findViewById(R.id.hold_action_detail_wanshan));
        Intent form = started(screen);
        assertEquals(OnlineActivity.class.getName(), form.getComponent().getClassName());
        // The form gets the order's number in the "orderNumber" extra, so what it saves is tied to
        // this order.
        assertEquals(posted.no, form.getStringExtra("orderNumber"));

        // ... a meeting asks for the ID (OfflineActivity).
        State.ActOrder meeting = paid(1, false);
        HoldActionDetailActivity other = order(meeting.id);
        // For a meeting the missing-information message is about the ID, and the button starts the
        // ID form.
        assertEquals("未完善身份信息，无法取得核销码",
                text(other, R.id.hold_action_detail_address));
        click(other.findViewById(R.id.hold_action_detail_wanshan));
        form = started(other);
        assertEquals(OfflineActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(meeting.no, form.getStringExtra("orderNumber"));
    }
}
