/*
 * Tests the star trading page against the stub server. open(id) builds the activity with its "id"
 * extra and waits until the title, price and daily chart have loaded. Each order test then walks
 * the dialog chain: buy or transfer dialog, confirm dialog, password pad, success dialog. It
 * checks the user's balance, holdings and deals in server.state(). Star 1's figures drive the
 * numbers: price 10.00 up 0.10 from a 9.90 base, a price band of ±10% of star.open, and a 0.5%
 * fee. Tests that change the default locale restore it in finally.
 */
package com.meltevik.android.ui.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.ui.mine.MineRechargeActivity;
import com.meltevik.android.utils.chart.AppCombinedChart;
import com.meltevik.android.widget.dialog.BuyDialog;
import com.meltevik.android.widget.dialog.BuySuccessDialog;
import com.meltevik.android.widget.dialog.MakeOverDialog;
import com.meltevik.android.widget.dialog.SellConfirmBuyDialog;
import com.meltevik.android.widget.dialog.ShengouConfirmBuyDialog;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;
import com.meltevik.android.widget.kline.MyLineChart;
import com.meltevik.stubserver.State;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

/**
 * The trading page (DealStarDetailPageActivity, opened from the star page with "id"): quote and
 * book, K-lines, refresh, buying and transferring seconds through the dialog chain.
 */
public class DealStarJobsTest extends ServerTest {

    private DealStarDetailPageActivity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealStarDetailPageActivity.class).putExtra("id", id);
        // setup() takes the activity through create, start and resume, after which its requests
        // run on the looper.
        DealStarDetailPageActivity a = Robolectric.buildActivity(DealStarDetailPageActivity.class, intent).setup().get();
        // The three values are filled asynchronously, so the wait covers all three before a test
        // reads any of them.
        waitFor("detail and quote", () -> text(a, R.id.home_title).length() > 0 && text(a, R.id.deal_star_act_price).length() > 0
                && chart(a, AppCombinedChart.class).getData() != null);
        return a;
    }

    private static <T extends Chart<?>> T chart(DealStarDetailPageActivity a, Class<T> type) {
        // The charts sit inside the K-line container and are looked up by type there.
        return find(a.findViewById(R.id.startdetail_kline), type);
    }

    /**
     * setText fires the field's text watchers just as typing would, which the totals and the
     * leading-zero clearing depend on.
     */
    private static void type(Dialog d, int id, String s) {
        ((EditText) d.findViewById(id)).setText(s);
    }

    @Test
    public void quoteBookKLinesRefreshAndPolls() {
        // This is the server's live star object, so changes to it appear in later responses.
        State.Star star = server.state().star(1);
        DealStarDetailPageActivity a = open(1);
        // R24: quote and book.
        assertEquals("林晓雨", text(a, R.id.home_title));
        assertEquals("10.00", text(a, R.id.deal_star_act_price));
        assertEquals("0.10", text(a, R.id.deal_star_act_dis));
        // 0.10 / 9.90 = 1.0101%, shown as +1.01%.
        assertEquals("+1.01%", text(a, R.id.deal_star_act_fudu));
        assertEquals("最高: 10.20", text(a, R.id.deal_star_act_maxprice));
        assertEquals("剩余流通量: 100000秒", text(a, R.id.deal_star_act_totaltime));
        assertEquals("市值: 100.00万元", text(a, R.id.deal_star_act_shizhi));
        String book = texts(a.findViewById(R.id.startdetail_kline));
        // The book must show both the 9.80 bid and the 10.50 ask.
        assertTrue(book, book.contains("9.80") && book.contains("10.50"));
        // R25: the minute line and the daily candles hold the server's points.
        waitFor("minute line", () -> chart(a, MyLineChart.class).getData() != null);
        assertEquals(star.points.size(), chart(a, MyLineChart.class).getData().getEntryCount());
        // The daily chart holds one more entry than the server's daily rows.
        assertEquals(star.days.size() + 1, chart(a, AppCombinedChart.class).getData().getEntryCount());

        // R26: pulling reloads the detail and the daily candles.
        star.name = "林晓雨2";
        star.days.add(new double[]{9.5, 9.9, 10, 9.4, 800});
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor("refreshed", () -> text(a, R.id.home_title).equals("林晓雨2"));
        waitFor("new candle", () -> chart(a, AppCombinedChart.class).getData().getEntryCount() == star.days.size() + 1);

        // R24/R25: the quote is polled every 10 s, the minute line every 60 s.
        State.Point p = new State.Point();
        p.time = System.currentTimeMillis();
        p.price = 10.3;
        star.points.add(p);
        star.price = 10.3;
        // idleFor advances the looper's clock by 10 s, firing the quote poll; the further 50 s
        // brings the total to 60 s for the minute-line poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor("polled quote", () -> text(a, R.id.deal_star_act_price).equals("10.30"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        waitFor("polled line", () -> chart(a, MyLineChart.class).getData().getEntryCount() == star.points.size());
    }

    @Test
    public void buySecondsWithPayPassword() {
        // This user holds 600 s of star 1 and has a 50000 balance.
        loginAs("13800138000");
        State.User user = me();
        DealStarDetailPageActivity a = open(1);
        click(a.findViewById(R.id.deal_star_act_buy));
        BuyDialog buy = dialog(BuyDialog.class);
        assertEquals("10.00", text(buy, R.id.dialog_buy_editprice));
        type(buy, R.id.dialog_buy_sedit, "100");
        click(buy.findViewById(R.id.dialog_buy_btn_confirm));

        ShengouConfirmBuyDialog confirm = dialog(ShengouConfirmBuyDialog.class);
        String shown = texts(confirm.getWindow().getDecorView());
        // 100 s × 10.00 = 1000.00, shown next to the unchanged balance.
        assertTrue(shown, shown.contains("总价: 1000.00元") && shown.contains("账户余额: 50000.00"));
        click(confirm.findViewById(R.id.dialog_shengou_buy_buycomfirm_btnconfirm));

        // A wrong pay password: the server's refusal shows in the pad, which stays open.
        EnterPasswordDialog pad = dialog(EnterPasswordDialog.class);
        refusedPassword(pad);
        assertTrue(pad.isShowing());
        // A refused password leaves the balance untouched.
        assertEquals(50000, user.balance, 0.001);

        typePassword(pad, "123456");
        dialog(BuySuccessDialog.class);
        assertFalse(pad.isShowing());
        // Paid 100 s at 10.00 plus the 0.5 % fee; matched at once against the 10.00 offer.
        assertEquals(48995, user.balance, 0.001);
        assertEquals(700, user.holds.get(1).seconds);
        // The filled buy is stored as a deal of type 20 with status 2 for this user.
        assertTrue(server.state().deals.stream().anyMatch(d -> d.member == user.id && d.type == 20
                && d.seconds == 100 && d.status == 2));
    }

    @Test
    public void buyDialogKeepsDefaultPriceWithCommaLocaleAndZeroTotalForLeadingZero() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            loginAs("13800138000");
            DealStarDetailPageActivity a = open(1);
            click(a.findViewById(R.id.deal_star_act_buy));
            BuyDialog buy = dialog(BuyDialog.class);
            assertEquals("10.00", text(buy, R.id.dialog_buy_editprice));
            // The add button steps the price by 0.01 and keeps a dot separator under the German
            // locale.
            click(buy.findViewById(R.id.dialog_buy_add));
            assertEquals("10.01", text(buy, R.id.dialog_buy_editprice));
            // A quantity starting with 0 is cleared, and the total with it.
            type(buy, R.id.dialog_buy_sedit, "05");
            assertEquals("", text(buy, R.id.dialog_buy_sedit));
            assertEquals("订单金额: 0元", text(buy, R.id.dialog_buy_sumprice));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void buyChecksPriceLimitAndShortBalanceOffersRecharge() {
        // This user has only 200, less than the 1000 order.
        loginAs("13700137000");
        DealStarDetailPageActivity a = open(1);
        click(a.findViewById(R.id.deal_star_act_buy));
        BuyDialog buy = dialog(BuyDialog.class);
        type(buy, R.id.dialog_buy_editprice, "11.00");
        type(buy, R.id.dialog_buy_sedit, "100");
        click(buy.findViewById(R.id.dialog_buy_btn_confirm));
        // The upper limit is 9.90 × 1.10 = 10.89.
        assertEquals("买入价格不能高于10.89", toast());

        type(buy, R.id.dialog_buy_editprice, "10.00");
        click(buy.findViewById(R.id.dialog_buy_btn_confirm));
        ShengouConfirmBuyDialog confirm = dialog(ShengouConfirmBuyDialog.class);
        TextView btn = confirm.findViewById(R.id.dialog_shengou_buy_buycomfirm_btnconfirm);
        // With a short balance, the confirm button turns into a recharge button and the no-balance
        // notice shows.
        assertEquals("立即充值", btn.getText().toString());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.dialog_shengou_buycomfirm_nobalance).getVisibility());
        click(btn);
        assertEquals(MineRechargeActivity.class.getName(), started(a).getComponent().getClassName());
        // Going to recharge places no order and leaves the 200 untouched.
        assertEquals(200, server.state().userByMobile("13700137000").balance, 0.001);
    }

    @Test
    public void buyRefusedByServerShowsItsMessage() {
        loginAs("13800138000");
        DealStarDetailPageActivity a = open(1);
        click(a.findViewById(R.id.deal_star_act_buy));
        BuyDialog buy = dialog(BuyDialog.class);
        // The session ends while the dialog is open: /order/toBuy refuses.
        server.state().tokens.clear();
        type(buy, R.id.dialog_buy_sedit, "100");
        click(buy.findViewById(R.id.dialog_buy_btn_confirm));
        waitFor("refusal toast", () -> "登录已失效，请重新登录".equals(toast()));
        // The buy dialog stays open after the refusal.
        assertTrue(buy.isShowing());
    }

    @Test
    public void transferHeldSecondsWithinHeldTime() {
        loginAs("13800138000");
        State.User user = me();
        DealStarDetailPageActivity a = open(1);
        click(a.findViewById(R.id.deal_star_act_zhuanrang));
        MakeOverDialog sell = dialog(MakeOverDialog.class);
        assertEquals("持有数量: 600秒", text(sell, R.id.dialog_zhuan_time));
        assertEquals("9.80", text(sell, R.id.dialog_buy_editprice));
        type(sell, R.id.dialog_buy_sedit, "700");
        click(sell.findViewById(R.id.dialog_buy_btn_confirm));
        // 700 s exceeds the 600 s held, so the order is stopped before the confirm dialog.
        assertEquals("持有时间不足", toast());

        type(sell, R.id.dialog_buy_sedit, "100");
        click(sell.findViewById(R.id.dialog_buy_btn_confirm));
        SellConfirmBuyDialog confirm = dialog(SellConfirmBuyDialog.class);
        // 600 − 100 = 500 s remain.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("剩余持有量: 500秒"));
        click(confirm.findViewById(R.id.dialog_shengou_buy_buycomfirm_btnconfirm));

        typePassword(dialog(EnterPasswordDialog.class), "123456");
        dialog(BuySuccessDialog.class);
        // Matched at once against the 9.80 bid: 100 s fewer held, paid less the 0.5 % fee.
        assertEquals(500, user.holds.get(1).seconds);
        // 100 × 9.80 = 980, less a 4.90 fee, gives 975.10; 50000 + 975.10 = 50975.1.
        assertEquals(50975.1, user.balance, 0.001);
    }

    @Test
    public void buyAndTransferRefusedWhenPlacedShowTheReasonInThePad() {
        loginAs("13800138000");
        State.User user = me();
        State.Star star = server.state().star(1);
        DealStarDetailPageActivity a = open(1);
        click(a.findViewById(R.id.deal_star_act_buy));
        BuyDialog buy = dialog(BuyDialog.class);
        type(buy, R.id.dialog_buy_sedit, "100");
        click(buy.findViewById(R.id.dialog_buy_btn_confirm));
        click(dialog(ShengouConfirmBuyDialog.class).findViewById(R.id.dialog_shengou_buy_buycomfirm_btnconfirm));
        // The day's price band moves before the password is typed: the order itself is refused.
        double open = star.open;
        // With open at 20, the band becomes 18.00–22.00, which excludes the 10.00 order.
        star.open = 20;
        EnterPasswordDialog pad = dialog(EnterPasswordDialog.class);
        typePassword(pad, "123456");
        waitFor("buy refused", () -> "价格须在18.00至22.00之间".equals(text(pad, R.id.dialog_entrypass_err)));
        pad.dismiss();

        // open is restored first, so that only the holdings can cause the transfer's refusal.
        star.open = open;
        click(a.findViewById(R.id.deal_star_act_zhuanrang));
        MakeOverDialog sell = dialog(MakeOverDialog.class);
        type(sell, R.id.dialog_buy_sedit, "100");
        click(sell.findViewById(R.id.dialog_buy_btn_confirm));
        click(dialog(SellConfirmBuyDialog.class).findViewById(R.id.dialog_shengou_buy_buycomfirm_btnconfirm));
        // The seconds are sold elsewhere meanwhile.
        user.holds.get(1).seconds = 50;
        EnterPasswordDialog sellPad = dialog(EnterPasswordDialog.class);
        typePassword(sellPad, "123456");
        waitFor("transfer refused", () -> "持有时间不足".equals(text(sellPad, R.id.dialog_entrypass_err)));
        // Neither refused order touches the balance.
        assertEquals(50000, user.balance, 0.001);
    }

    @Test
    public void transferQuantityWithLeadingZeroShowsZeroTotal() {
        loginAs("13800138000");
        DealStarDetailPageActivity a = open(1);
        click(a.findViewById(R.id.deal_star_act_zhuanrang));
        MakeOverDialog sell = dialog(MakeOverDialog.class);
        // The default total is 9.80 × 100 s = 980.00.
        assertEquals("订单金额: 980.00元", text(sell, R.id.dialog_buy_sumprice));
        type(sell, R.id.dialog_buy_sedit, "05");
        assertEquals("", text(sell, R.id.dialog_buy_sedit));
        assertEquals("订单金额: 0元", text(sell, R.id.dialog_buy_sumprice));
    }
}
