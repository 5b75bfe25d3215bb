/*
 * Drives the subscription page against the stub server: each test opens it for a seeded star id,
 * acts through the page and its dialogs, and checks both the views and server.state(). The page is
 * only read after open() has seen the state text and the ranking adapter appear. Tests that
 * subscribe log in before opening, and the subscription flow runs in order: buy dialog, confirm
 * dialog, password pad, then the success dialog.
 */
package com.meltevik.android.ui.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.widget.dialog.BuySuccessDialog;
import com.meltevik.android.widget.dialog.ShengouBuyDialog;
import com.meltevik.android.widget.dialog.ShengouConfirmBuyDialog;
import com.meltevik.android.widget.dialog.ShengouRemind;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;
import com.meltevik.stubserver.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The subscription page (ShenGouStarPageActivity, opened with the star's "id"): issue details,
 * ranking, "remind me", subscribing with the pay password, share.
 */
public class ShenGouJobsTest extends ServerTest {

    private ShenGouStarPageActivity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShenGouStarPageActivity.class).putExtra("id", id);
        ShenGouStarPageActivity a = Robolectric.buildActivity(ShenGouStarPageActivity.class, intent).setup().get();
        // Both conditions are awaited, so later assertions never read a half-filled page.
        waitFor("detail and ranking", () -> text(a, R.id.starpage_shengou_state).length() > 0 && ranking(a).getAdapter() != null);
        return a;
    }

    private static RecyclerView ranking(ShenGouStarPageActivity a) {
        // The lookup is scoped to the tab layout's view before the list id is resolved.
        return a.findViewById(R.id.startpage_Tablayout).findViewById(R.id.starpage_rank_listview);
    }

    @Test
    public void issueDetailsAndRankingShownAndShareReportsUnavailable() {
        ShenGouStarPageActivity a = open(7);
        // R29: the issue, open now: the count of seconds subscribed and a running countdown.
        assertEquals("孙悦", text(a, R.id.starpage_name));
        assertEquals("NO.MK0007", text(a, R.id.starpage_num));
        assertEquals("新人 演员 ", texts(a.findViewById(R.id.starpage_ll_lable)));
        assertEquals("发 行 价: 12.00元/秒", text(a, R.id.starpage_price));
        assertEquals("发行总量: 10000秒", text(a, R.id.starpage_faxinglang));
        assertEquals("申购状态: 已申购1200秒", text(a, R.id.starpage_shengou_state));
        assertEquals(View.VISIBLE, a.findViewById(R.id.starpage_shengou_down).getVisibility());
        assertTrue(a.findViewById(R.id.starpage_shengou_sub).isClickable());
        assertEquals(server.state().star(7).intro,
                text(a.findViewById(R.id.startpage_Tablayout), R.id.startinfor_content));

        // R30: the ranking tab lists the seeded subscriptions, most seconds first.
        click(a.findViewById(R.id.startpage_Tablayout).findViewWithTag("tab_1"));
        RecyclerView rows = ranking(a);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Rows are laid out first so that texts() has item views to read.
        layOut(rows);
        String shown = texts(rows);
        // The pattern fixes the order: the 1000-second subscriber must come before the 200-second
        // one.
        assertTrue(shown, shown.matches("追星少女 .*1000秒 .*星光旅人 .*200秒 .*"));

        // R33: the share stand-in reports the platform is not available.
        click(a.findViewById(R.id.starpage_share));
        assertEquals("分享失败", toast());
    }

    @Test
    public void remindBeforeTheIssueOpensNeedsLogin() {
        ShenGouStarPageActivity a = open(8);
        assertEquals("申购状态: 申购未开始", text(a, R.id.starpage_shengou_state));
        // Subscribing stays disabled until the issue opens, while the remind button is already
        // clickable.
        assertFalse(a.findViewById(R.id.starpage_shengou_sub).isClickable());
        ImageView remind = a.findViewById(R.id.starpage_tixing);
        assertTrue(remind.isClickable());
        click(remind);
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());

        // After logging in, the same remind tap opens the ShengouRemind dialog instead of the
        // login page.
        loginAs("13900139000");
        click(remind);
        dialog(ShengouRemind.class);
        assertFalse(remind.isClickable());
        // Once set, the reminder disables its button and swaps in the grey drawable.
        assertEquals(R.drawable.btn_tixinggre, shadowOf(remind.getDrawable()).getCreatedFromResId());
        assertTrue(server.state().userByMobile("13900139000").reminds.contains("star:8"));
    }

    @Test
    public void subscribeSecondsWithPayPassword() {
        loginAs("13800138000");
        State.User user = me();
        ShenGouStarPageActivity a = open(7);
        click(a.findViewById(R.id.starpage_shengou_sub));
        ShengouBuyDialog buy = dialog(ShengouBuyDialog.class);
        EditText seconds = buy.findViewById(R.id.dialog_shengou_buy_editprice);
        View ok = buy.findViewById(R.id.dialog_shengou_buy_btn_confirm);
        // The dialog's own rule: whole hundreds only.
        seconds.setText("150");
        click(ok);
        assertEquals("申购时间须为100秒的整数倍", toast());
        // The server's rule: no more than the seconds left (10000 - 1200).
        seconds.setText("9000");
        click(ok);
        waitFor("refusal", () -> "剩余可申购8800秒".equals(toast()));

        seconds.setText("200");
        click(ok);
        ShengouConfirmBuyDialog confirm = dialog(ShengouConfirmBuyDialog.class);
        // Opening the confirm dialog dismisses the buy dialog.
        assertFalse(buy.isShowing());
        // The total is 200 s × 12.00 = 2400.00; the fee is not part of this figure.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("总价: 2400.00元"));
        click(confirm.findViewById(R.id.dialog_shengou_buy_buycomfirm_btnconfirm));

        typePassword(dialog(EnterPasswordDialog.class), "123456");
        dialog(BuySuccessDialog.class);
        // Paid 200 s at 12.00 plus the 0.5 % fee; the order waits for the issue to end.
        assertEquals(47588, user.balance, 0.001);
        // The issue's taken seconds grow from 1200 by 200.
        assertEquals(1400, server.state().star(7).applySeconds);
        // The new deal is a subscription (type 1) for this user and star, left at status 1 until
        // the issue ends.
        assertTrue(server.state().deals.stream().anyMatch(d -> d.member == user.id && d.star == 7 && d.type == 1
                && d.seconds == 200 && d.status == 1));
    }

    @Test
    public void subscriptionRefusedWhenPlacedShowsTheReasonInThePad() {
        loginAs("13800138000");
        ShenGouStarPageActivity a = open(7);
        click(a.findViewById(R.id.starpage_shengou_sub));
        ShengouBuyDialog buy = dialog(ShengouBuyDialog.class);
        ((EditText) buy.findViewById(R.id.dialog_shengou_buy_editprice)).setText("200");
        click(buy.findViewById(R.id.dialog_shengou_buy_btn_confirm));
        click(dialog(ShengouConfirmBuyDialog.class).findViewById(R.id.dialog_shengou_buy_buycomfirm_btnconfirm));
        // Others take the issue's seconds before the password is typed: the order itself is refused.
        server.state().star(7).applySeconds = 9900;
        EnterPasswordDialog pad = dialog(EnterPasswordDialog.class);
        typePassword(pad, "123456");
        // The refusal shows as the pad's own error text, not as a toast.
        waitFor("refused", () -> "剩余可申购100秒".equals(text(pad, R.id.dialog_entrypass_err)));
        // A refused order leaves the starting balance untouched.
        assertEquals(50000, me().balance, 0.001);
    }
}
