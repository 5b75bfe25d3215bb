/*
 * Drives the wallet screens against the stub server: each test opens a screen as the logged-in
 * user, clicks and types on its views, then checks toasts, started intents and the bills and
 * balance kept in server.state(). Screens load over the network, so checks first waitFor a
 * condition on a filled view or a changed server list. A screen that places an order appends a
 * bill to server.state().bills, which is why size-plus-one waits and lastBill() find the new
 * order. A second click on the same button within a second is swallowed by the click throttle, so
 * such clicks are preceded by later().
 */
package com.meltevik.android.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.widget.dialog.TixianConfirmDialog;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;
import com.meltevik.stubserver.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

/**
 * The wallet (M29-M44): totals, recharge through Alipay and WeChat, withdraw to Alipay, and the
 * recharge and withdraw records. Under Robolectric the real Alipay SDK answers payV2 at once with
 * resultStatus 5000 (重复请求: its guard against a second payment within 3 s of
 * SystemClock.elapsedRealtime(), which the paused looper keeps near 0), and the real WeChat SDK's
 * sendReq returns false (WeChat is not installed), so no payment completes.
 */
public class WalletJobsTest extends ServerTest {

    /**
     * Scans the server's bills for a matching id and returns null when there is none; the delete
     * check relies on that null to prove the row is gone.
     */
    private State.Bill bill(int id) {
        for (State.Bill b : server.state().bills) {
            if (b.id == id) {
                return b;
            }
        }
        return null;
    }

    /**
     * Takes the newest order to be the last element, because placed orders are appended; throws
     * IndexOutOfBoundsException if no bills exist.
     */
    private State.Bill lastBill() {
        return server.state().bills.get(server.state().bills.size() - 1);
    }

    /** Lets the one-second click throttle (throttleFirst) pass while the looper runs. */
    private static void later() {
        // Waits on the wall clock, not the looper's clock, for 1100 ms (100 ms past the one-second
        // window), calling idle() on every pass so queued work keeps running meanwhile.
        long end = System.currentTimeMillis() + 1100;
        while (System.currentTimeMillis() < end) {
            idle();
        }
    }

    @Test
    public void walletShowsTotalAndColumnsAndOpensItsFourScreens() {
        WalletActivity wallet = openAsMe(WalletActivity.class, new Intent());
        TextView total = wallet.findViewById(R.id.total_amount);
        // The total is empty until the server answers, so it is awaited before being compared.
        waitFor("total", () -> total.getText().length() > 0);
        // M29: star value 600 x 10.00 + 300 x 8.20 = 8460, frozen 1206.50, balance 50000.
        assertEquals("59666.50", total.getText().toString());
        // Each column holds its label at child 0 and its value at child 1, joined with a space so
        // that label and value are checked together.
        LinearLayout columns = wallet.findViewById(R.id.capital_layout);
        assertEquals(3, columns.getChildCount());
        String[] shown = new String[3];
        for (int i = 0; i < 3; i++) {
            LinearLayout column = (LinearLayout) columns.getChildAt(i);
            shown[i] = ((TextView) column.getChildAt(0)).getText() + " " + ((TextView) column.getChildAt(1)).getText();
        }
        assertArrayEquals(new String[]{"艺人市值 8460.00", "冻结资金 1206.50", "可用余额 50000.00"}, shown);

        // M30
        click(wallet.findViewById(R.id.btn_recharge));
        // started(...) reads the next intent the screen started, so each click must be checked
        // before the next one.
        assertEquals(MineRechargeActivity.class.getName(), started(wallet).getComponent().getClassName());
        click(wallet.findViewById(R.id.btn_withdraw));
        assertEquals(TiXianActivity.class.getName(), started(wallet).getComponent().getClassName());
        click(wallet.findViewById(R.id.trade_details));
        assertEquals(TransactionDetailActivity.class.getName(), started(wallet).getComponent().getClassName());
        click(wallet.findViewById(R.id.charge_details));
        assertEquals(RechagerAndTiActivity.class.getName(), started(wallet).getComponent().getClassName());
    }

    @Test
    public void rechargeChoosesAmountAndChannelThenAlipayReportsItsResult() {
        MineRechargeActivity screen = openAsMe(MineRechargeActivity.class, new Intent());
        // Waiting for the 50000.00 balance ensures the screen has finished loading before the
        // preset state is read.
        waitFor("balance", () -> text(screen, R.id.amount).equals("50000.00"));
        // M31: the preset 100 is chosen at start; another preset or a typed amount replaces it.
        EditText amount = screen.findViewById(R.id.mine_recharge_et);
        assertEquals("100", amount.getText().toString());
        // The preset is found by its tag inside the amount layout; choosing it writes 1000 into
        // the field and marks it selected.
        View preset1000 = screen.findViewById(R.id.amount_layout).findViewWithTag("item_4");
        click(preset1000);
        assertEquals("1000", amount.getText().toString());
        assertTrue(preset1000.isSelected());
        // Typing an amount by hand clears the selected state of whichever preset was chosen.
        amount.setText("250");
        assertFalse(preset1000.isSelected());

        // Rules: a channel must be chosen, and an amount given.
        click(screen.findViewById(R.id.btn_recharge));
        assertEquals("请选择充值方式", toast());
        click(screen.findViewById(R.id.cb_alipay));
        amount.setText("");
        // Without this wait the throttle would swallow the second click on the same button and no
        // toast would appear.
        later();
        click(screen.findViewById(R.id.btn_recharge));
        assertEquals("请选择充值金额", toast());

        // M32: an Alipay order is placed and handed to PayTask, whose answer the screen reports.
        amount.setText("250");
        later();
        // The count is taken before the click so that the wait detects exactly one new order.
        int bills = server.state().bills.size();
        click(screen.findViewById(R.id.btn_recharge));
        waitFor("order", () -> server.state().bills.size() == bills + 1);
        assertEquals("支付宝充值", lastBill().name);
        assertEquals(250, lastBill().amount, 0);
        // Status 10 is the same status the unpaid order 950 is given in the pending-recharge test.
        assertEquals(10, lastBill().status);
        // The SDK's immediate answer described in the class comment is reported as this failure
        // toast.
        waitFor("pay result", () -> "支付失败".equals(toast()));

        // M35
        click(screen.findViewById(R.id.protocol));
        Intent page = started(screen);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The agreement page is passed to the web view as a path, not a full address.
        assertEquals("/agreement_recharge.html", page.getStringExtra("url"));
    }

    @Test
    public void rechargeThroughWeChatPlacesTheOrderAndHandsItToTheSdk() {
        MineRechargeActivity screen = openAsMe(MineRechargeActivity.class, new Intent());
        waitFor("balance", () -> text(screen, R.id.amount).length() > 0);
        click(screen.findViewById(R.id.mine_recharge_rl_weixin));
        // Clicking the whole WeChat row selects its checkbox.
        assertTrue(screen.findViewById(R.id.cb_weixin).isSelected());
        int bills = server.state().bills.size();
        click(screen.findViewById(R.id.btn_recharge));
        // M33: the order is placed; sendReq finds no WeChat here and nothing more is reported.
        waitFor("order", () -> server.state().bills.size() == bills + 1);
        assertEquals("微信充值", lastBill().name);
        // Nothing was typed, so the order carries the preset 100 chosen at start.
        assertEquals(100, lastBill().amount, 0);
        // The latest dialog is the progress dialog; it closing with no toast shows the flow ended
        // after sendReq without reporting anything.
        waitFor("progress closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(toast());
    }

    @Test
    public void rechargeWithoutPayPasswordSetsOneFirstAndComesBack() {
        // Clearing the server user's pay password before opening makes the recharge button ask for
        // one first.
        me().payPassword = null;
        MineRechargeActivity screen = openAsMe(MineRechargeActivity.class, new Intent());
        waitFor("balance", () -> text(screen, R.id.amount).length() > 0);
        click(screen.findViewById(R.id.cb_alipay));
        int bills = server.state().bills.size();
        click(screen.findViewById(R.id.btn_recharge));
        // M34
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MineChangePayPassActivity.class.getName(), next.intent.getComponent().getClassName());
        // The screen waits for request code 10000, and no bill is created before the password
        // exists.
        assertEquals(10000, next.requestCode);
        assertEquals(bills, server.state().bills.size());

        // The password is set there (M20), which answers 10001; the screen reloads and pays.
        me().payPassword = "123456";
        // The result is delivered straight through the shadow with code 10001, which the screen
        // treats as a password set.
        shadowOf(screen).receiveResult(next.intent, 10001, null);
        // The recharge button was clicked moments before, so the throttle window has to pass
        // first.
        later();
        click(screen.findViewById(R.id.btn_recharge));
        waitFor("order", () -> server.state().bills.size() == bills + 1);
    }

    @Test
    public void withdrawToAlipayWithConfirmAndPayPassword() {
        TiXianActivity screen = openAsMe(TiXianActivity.class, new Intent());
        // M36: balance, and the fee at the server's rate (1%) once an amount is typed.
        waitFor("balance", () -> text(screen, R.id.amount_label).equals("50000.00"));
        // The fee rate arrives by a separate request and no view shows it until an amount is
        // typed, so the private field is read by reflection.
        waitFor("fee rate", () -> ReflectionHelpers.getField(screen, "mPlatFeeBean") != null);
        EditText amount = screen.findViewById(R.id.edit_text);
        amount.setText("200");
        // 200 at 1% gives a 2.00 fee, so 202.00 is deducted in all.
        assertEquals("实际扣除金额: 202.00元(扣除手续费1.00%: 2.00元)", text(screen, R.id.ti_xian_platFee));
        // M37: the most that the balance covers with its fee.
        click(screen.findViewById(R.id.btn_all));
        // 50000 / 1.01 = 49504.9504…, shown as 49504.95; that amount plus its 1% fee is
        // 49999.9995, still within the balance.
        assertEquals("49504.95", amount.getText().toString());

        // M38
        amount.setText("200");
        click(screen.findViewById(R.id.cb_alipay));
        type(screen, R.id.ali_pay_edit, "zhang@example.com");
        type(screen, R.id.edit_name, "张三");
        click(screen.findViewById(R.id.btn_withdraw));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof TixianConfirmDialog);
        // The confirm dialog repeats the amount, 200.00, and the total with fee, 202.00.
        assertEquals("￥200.00元", text(confirm, R.id.confirm_tixian_amount));
        assertEquals("￥202.00元", text(confirm, R.id.confirm_tixian_daozhang));
        click(confirm.findViewById(R.id.confirm_tixian_sub));
        // The confirm button opens the password pad as the next dialog.
        EnterPasswordDialog password = (EnterPasswordDialog) ShadowDialog.getLatestDialog();
        // A refused attempt comes first, so the correct password is then typed into a pad that
        // stayed open.
        refusedPassword(password);
        typePassword(password, "123456");
        // A successful withdrawal finishes the screen and opens the records list.
        waitFor("records", () -> screen.isFinishing());
        assertEquals(RechagerAndTiActivity.class.getName(), started(screen).getComponent().getClassName());
        State.Bill b = lastBill();
        assertEquals(11, b.type);
        assertEquals(20, b.status);
        assertEquals(200, b.amount, 0);
        assertEquals(2, b.platFee, 0);
        assertEquals("zhang@example.com", b.alipayId);
        // 50000 − 200 − 2 = 49798: both the amount and its fee leave the balance.
        assertEquals(49798, me().balance, 0.001);

        // M39
        click(screen.findViewById(R.id.home_mess));
        assertEquals("/agreement_use.html", started(screen).getStringExtra("url"));
    }

    @Test
    public void withdrawWhereTheDecimalSeparatorIsAComma() {
        // The default locale is JVM-wide, so it is saved here and restored in finally to keep
        // later tests unaffected.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            TiXianActivity screen = openAsMe(TiXianActivity.class, new Intent());
            waitFor("balance", () -> text(screen, R.id.amount_label).length() > 0);
            waitFor("fee rate", () -> ReflectionHelpers.getField(screen, "mPlatFeeBean") != null);
            EditText amount = screen.findViewById(R.id.edit_text);
            click(screen.findViewById(R.id.btn_all));
            // Under a German default, locale-sensitive number formatting writes a decimal comma;
            // the field must still hold 49504.95 with a dot.
            assertEquals("49504.95", amount.getText().toString());
            amount.setText("200");
            click(screen.findViewById(R.id.cb_alipay));
            type(screen, R.id.ali_pay_edit, "zhang@example.com");
            type(screen, R.id.edit_name, "张三");
            click(screen.findViewById(R.id.btn_withdraw));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tixian_sub));
            typePassword(ShadowDialog.getLatestDialog(), "123456");
            waitFor("records", () -> screen.isFinishing());
            // A 2.00 fee reaching the server shows that the typed amount was read as 200.
            assertEquals(2, lastBill().platFee, 0);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void withdrawChecksAmountChannelAccountNameAndBalance() {
        TiXianActivity screen = openAsMe(TiXianActivity.class, new Intent());
        waitFor("balance", () -> text(screen, R.id.amount_label).length() > 0);
        EditText amount = screen.findViewById(R.id.edit_text);
        View withdraw = screen.findViewById(R.id.btn_withdraw);
        amount.setText("99");
        click(withdraw);
        // 99 is below the lower bound of 100; 50000 is the upper bound and passes the range check.
        assertEquals("提现金额范围是100-50000", toast());
        amount.setText("50000");
        // Each further click on the same button follows later(), or the throttle would swallow it.
        later();
        click(withdraw);
        assertEquals("请选择提现方式", toast());
        click(screen.findViewById(R.id.cb_alipay));
        later();
        click(withdraw);
        assertEquals("请输入支付宝账号", toast());
        type(screen, R.id.ali_pay_edit, "zhang@example.com");
        later();
        click(withdraw);
        assertEquals("请输入支付宝实名认证名字", toast());
        type(screen, R.id.edit_name, "张三");
        later();
        click(withdraw);
        // 50000 plus its 500 fee is more than the balance.
        assertEquals("余额不足", toast());
        // No confirm dialog may open once the balance check fails.
        assertFalse(ShadowDialog.getLatestDialog() instanceof TixianConfirmDialog);
    }

    @Test
    public void recordsRefreshLoadMoreAndOpenOne() {
        // Adds eight paid recharges, ids 900–907, on top of the user's four existing rows (the
        // cancel test shows four), making 12 rows in all.
        for (int i = 0; i < 8; i++) {
            State.Bill b = new State.Bill();
            b.id = 900 + i;
            b.member = me().id;
            b.type = 10;
            b.status = 11;
            b.name = "支付宝充值";
            b.orderNo = "2024010100000090" + i;
            b.amount = 10;
            // Each bill is a day old and i ms older than the one before it, so ordering by addTime
            // is strict and all eight sort after the existing rows.
            b.addTime = System.currentTimeMillis() - 86_400_000L - i;
            server.state().bills.add(b);
        }
        RechagerAndTiActivity screen = openAsMe(RechagerAndTiActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.freese_recyc);
        // M40: newest first, ten a page.
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 10);
        // idle() lets the RecyclerView lay out its children before getChildAt is used.
        idle();
        // The newest row is the 200 withdrawal, bill 803, which is clicked at the end.
        assertEquals("提现中", text(list.getChildAt(0), R.id.item_recharge_type));
        assertEquals("¥200.00", text(list.getChildAt(0), R.id.item_recharge_money));
        pullUp(screen.findViewById(R.id.refreshLayout), list);
        // The second page adds the remaining 2 rows: 10 + 2 = 12.
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 12);
        pullUp(screen.findViewById(R.id.refreshLayout), list);
        // A third pull finds no more rows, shows the end toast and leaves the count at 12.
        waitFor("end", () -> "到底啦".equals(toast()));
        assertEquals(12, list.getAdapter().getItemCount());

        // The withdrawal is paid out; a refresh shows page 1 again with it.
        bill(803).status = 21;
        pullDown(screen.findViewById(R.id.refreshLayout), list);
        // A refresh loads page 1 again, so the count drops back to 10.
        waitFor("refreshed", () -> list.getAdapter().getItemCount() == 10);
        idle();
        assertEquals("提现成功", text(list.getChildAt(0), R.id.item_recharge_type));

        click(list.getChildAt(0).findViewById(R.id.item_recharge_root));
        Intent detail = started(screen);
        assertEquals(ZhifuDetaileActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the bill id in its "id" extra.
        assertEquals(803, detail.getIntExtra("id", 0));
    }

    private ZhifuDetaileActivity record(int id) {
        ZhifuDetaileActivity screen = openAsMe(ZhifuDetaileActivity.class, new Intent().putExtra("id", id));
        // The wait is on a field that is set only once the record has loaded, so every view
        // asserted afterwards is already filled.
        waitFor("record", () -> text(screen, R.id.zhifu_detaile_6).length() > 0);
        return screen;
    }

    @Test
    public void recordShowsItsStatus() {
        // M41
        ZhifuDetaileActivity done = record(801);
        // Bill 801 is a completed recharge: its success row is shown and the pending-payment row
        // is hidden.
        assertEquals("充值金额", text(done, R.id.zhifu_detaile_title));
        assertEquals("1000.00", text(done, R.id.zhifu_detaile_total_amount));
        assertEquals(View.VISIBLE, done.findViewById(R.id.zhifu_detaile_ll1).getVisibility());
        assertEquals("充值成功", text(done, R.id.zhifu_detaile_ll1_restar));
        assertEquals(View.GONE, done.findViewById(R.id.zhifu_detaile_ll2).getVisibility());

        ZhifuDetaileActivity pending = record(802);
        assertEquals(View.VISIBLE, pending.findViewById(R.id.zhifu_detaile_ll2).getVisibility());
        assertEquals("待支付", text(pending, R.id.zhifu_detaile_ll2_restar));

        ZhifuDetaileActivity withdrawing = record(803);
        assertEquals("提现金额", text(withdrawing, R.id.zhifu_detaile_title));
        // The fee shown is 2.00, 1% of the 200 withdrawal.
        assertEquals("(已扣除手续费￥2.00)元", text(withdrawing, R.id.zhifu_detaile_platfree));
        assertEquals(View.VISIBLE, withdrawing.findViewById(R.id.zhifu_detaile_ll3).getVisibility());
        assertEquals("提现中", text(withdrawing, R.id.zhifu_detaile_ll3_restate));
        assertEquals(View.GONE, withdrawing.findViewById(R.id.zhifu_detaile_ll2).getVisibility());
    }

    @Test
    public void pendingRechargeCanBePaidAgainOrDeleted() {
        // M42 by Alipay: the order's pay string goes to PayTask, whose answer is reported.
        State.Bill alipay = new State.Bill();
        alipay.id = 950;
        alipay.member = me().id;
        alipay.type = 10;
        alipay.status = 10;
        alipay.name = "支付宝充值";
        alipay.orderNo = "20240101000000950";
        alipay.amount = 300;
        alipay.addTime = System.currentTimeMillis();
        server.state().bills.add(alipay);
        ZhifuDetaileActivity screen = record(950);
        click(screen.findViewById(R.id.zhifu_detaile_ll2_btn));
        waitFor("pay result", () -> "支付失败".equals(toast()));
        // A failed payment leaves the detail screen open.
        assertFalse(screen.isFinishing());

        // M42 by WeChat: the server signs the same order again (no new one) for sendReq.
        ZhifuDetaileActivity wechat = record(802);
        int bills = server.state().bills.size();
        click(wechat.findViewById(R.id.zhifu_detaile_ll2_btn));
        waitFor("progress closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        // An unchanged count proves that paying again reuses the existing order.
        assertEquals(bills, server.state().bills.size());

        // M43
        click(wechat.findViewById(R.id.zhifu_detaile_ll2_detele));
        // A successful delete finishes the screen, and the bill disappears from the server.
        waitFor("deleted", () -> wechat.isFinishing());
        assertEquals("删除成功", toast());
        assertNull(bill(802));
    }

    @Test
    public void withdrawalInProgressCanBeCancelled() {
        // The records list is opened first and kept alive, so that it receives the event the
        // detail screen posts.
        RechagerAndTiActivity records = openAsMe(RechagerAndTiActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.freese_recyc);
        waitFor("records", () -> list.getAdapter().getItemCount() == 4);
        ZhifuDetaileActivity screen = record(803);
        click(screen.findViewById(R.id.zhifu_detaile_ll3_cancle));
        // M44: the amount and its fee go back to the balance.
        waitFor("cancelled", () -> screen.isFinishing());
        assertEquals("提现已撤销", toast());
        // Status 22 is shown in the list as 提现失败.
        assertEquals(22, bill(803).status);
        // 50000 + 200 + 2 = 50202: the amount and its fee both come back.
        assertEquals(50202, me().balance, 0.001);
        // The open records list reloads on the event the detail screen posts (M40).
        waitFor("records reloaded", () -> "提现失败".equals(text(list.getChildAt(0), R.id.item_recharge_type)));
    }
}
