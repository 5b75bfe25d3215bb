/*
 * Exercises the auction-order list, the time-coin screen and the invite card against the stub
 * server, clicking through each screen and checking toasts, started intents and server.state().
 * Paging follows one pattern: pullUp loads the next page until the "到底啦" toast, and pullDown
 * reloads the first page. Where a flow dials a number or writes a file, the permission is granted
 * on the application before the screen opens.
 */
package com.meltevik.android.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.ui.auction.activity.HoldAuctionDetaileActivity;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;
import com.meltevik.stubserver.State;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * My auction orders (M57-M58), time coins (M59-M60) and the invite-code card (M61-M63).
 */
public class MineActivityJobsTest extends ServerTest {

    @Test
    public void myAuctionsListPayTheBalanceAndOpenOne() {
        MyAuctionActivity screen = openAsMe(MyAuctionActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.freese_recyc);
        // M57: the shirt won when its auction closed (unpaid), then the paid case.
        waitFor("orders", () -> list.getAdapter().getItemCount() == 2);
        // idle() lets the list lay out its rows before item(...) reads them.
        idle();
        assertEquals("王一凡签名球衣", text(item(list, 0), R.id.item_action_title));
        assertEquals("待支付尾款", text(item(list, 0), R.id.action_item_paystate));
        assertEquals("已支付", text(item(list, 1), R.id.action_item_paystate));
        View layout = screen.findViewById(R.id.refreshLayout);
        pullUp(layout, list);
        waitFor("end", () -> "到底啦".equals(toast()));

        // Pay the balance (900 bid less the 100 deposit) with the pay password.
        click(item(list, 0).findViewById(R.id.action_item_price));
        EnterPasswordDialog password = (EnterPasswordDialog) ShadowDialog.getLatestDialog();
        // A refused attempt comes first, then the correct password is typed into the same pad.
        refusedPassword(password);
        typePassword(password, "123456");
        waitFor("paid", () -> "尾款支付成功".equals(toast()));
        assertFalse(password.isShowing());
        idle();
        assertEquals("已支付", text(item(list, 0), R.id.action_item_paystate));
        // The won order is the last one in the server's list; status 2 marks it paid.
        State.AucOrder won = server.state().aucOrders.get(server.state().aucOrders.size() - 1);
        assertEquals(2, won.status);
        // 50000 − (900 − 100) = 49200: only the bid less the deposit is charged.
        assertEquals(49200, me().balance, 0.001);

        // A refresh reads the same from the server.
        pullDown(layout, list);
        waitFor("refreshed", () -> list.getAdapter().getItemCount() == 2);
        // Reading 已支付 again after a reload shows that the payment was stored on the server.
        assertEquals("已支付", text(item(list, 0), R.id.action_item_paystate));
        click(item(list, 0));
        Intent detail = started(screen);
        assertEquals(HoldAuctionDetaileActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the auction order's id in its "orderId" extra.
        assertEquals(won.id, detail.getIntExtra("orderId", 0));
    }

    @Test
    public void paidAuctionOffersToCallTheService() {
        // CALL_PHONE is granted up front so the dial button starts ACTION_CALL directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MyAuctionActivity screen = openAsMe(MyAuctionActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.freese_recyc);
        waitFor("orders", () -> list.getAdapter().getItemCount() == 2);
        idle();
        // M58
        click(item(list, 1).findViewById(R.id.action_item_price));
        View alert = dialogView();
        assertTrue(withText(alert, "联系客服") != null);
        assertTrue(withText(alert, "400-000-0000") != null);
        // The dial button is found by its text inside the alert.
        click(withText(alert, "拨号"));
        Intent call = started(screen);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getData().toString());
    }

    @Test
    public void timeCoinRankAndLedger() {
        // Adds ten rows 10 to 19 days old, so they sort after the user's existing rows; 13 − 10
        // shows there are three of those.
        for (int i = 0; i < 10; i++) {
            State.Coin c = new State.Coin();
            c.id = 1200 + i;
            c.memberId = me().id;
            c.content = "每日签到";
            c.timeCoinBefore = 0;
            c.timeCoinAfter = 1;
            c.createTime = System.currentTimeMillis() - 86_400_000L * (10 + i);
            server.state().coins.add(c);
        }
        TimeCoinActivity screen = openAsMe(TimeCoinActivity.class,
                new Intent().putExtra("coin", 120.0).putExtra("protrait", "/files/user1.png"));
        assertEquals("TWC: 120.00", text(screen, R.id.act_time_coin_coins));
        // M59: second of the three users by time coins, and the top list.
        View rank = page(screen, R.id.act_time_coin_pager, 0);
        // The rank page is the pager's first page and is filled asynchronously.
        waitFor("rank", () -> text(rank, R.id.fragment_time_rank_self).equals("我的排名:2"));
        RecyclerView top = rank.findViewById(R.id.fragment_time_rank_recyc);
        assertEquals(3, top.getAdapter().getItemCount());
        idle();
        assertEquals("追星少女", text(item(top, 0), R.id.item_tiemcoin_rank_name1));

        // M60: the ledger, newest first, ten a page (page number sent as currePageNumbe).
        tab(screen.findViewById(R.id.act_time_coin_stl), 1);
        View ledger = page(screen, R.id.act_time_coin_pager, 1);
        RecyclerView rows = ledger.findViewById(R.id.fragment_time_detail_recyc);
        waitFor("ledger", () -> rows.getAdapter().getItemCount() == 10);
        idle();
        // The newest row is an existing reward of +60.00, ahead of the added rows.
        assertEquals("首次交易奖励", text(item(rows, 0), R.id.item_time_detail_content));
        assertEquals("+60.00", text(item(rows, 0), R.id.item_time_detail_count));
        View layout = ledger.findViewById(R.id.refreshLayout);
        pullUp(layout, rows);
        // 13 rows = the first page of 10 plus the remaining 3.
        waitFor("page 2", () -> rows.getAdapter().getItemCount() == 13);
        pullUp(layout, rows);
        waitFor("end", () -> "到底啦".equals(toast()));
        pullDown(layout, rows);
        waitFor("refreshed", () -> rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void inviteCardIsSharedAndSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InvacodeActivity screen = openAsMe(InvacodeActivity.class, new Intent().putExtra("code", "MK1001"));
        // M61: the code drawn onto the card.
        ImageView card = screen.findViewById(R.id.act_invacode_image);
        // The code is drawn onto a bitmap, so the card must hold a BitmapDrawable.
        assertTrue(card.getDrawable() instanceof BitmapDrawable);

        // M62: the Umeng stand-in reaches no platform and says so.
        click(screen.findViewById(R.id.act_invacode_weixin_ll));
        assertEquals("分享失败", toast());
        // A failed share still closes its progress dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // M63
        click(screen.findViewById(R.id.act_invacode_bendi_ll));
        assertEquals("图片已保存到相册", toast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file is expected, so the Pictures directory has to be empty when the test
        // starts.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".JPEG") && saved[0].length() > 0);
    }
}
