/*
 * Drives the booking screen against the stub server. `open` logs in, taps the booking button on
 * star 1's detail page and builds the booking screen from the intent that tap starts, keeping the
 * controller in `screen`. `chooseType` and `fill` are the steps each test takes before tapping
 * buy. The tests then follow the dialogs as they appear in turn (type list, confirmation, then the
 * pay password or the not-enough-time dialog) and finish by checking the server's state.
 */
package com.meltevik.android.ui.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.widget.dialog.ActionNoTimeDialog;
import com.meltevik.android.widget.dialog.YuyueBuyDialog;
import com.meltevik.android.widget.dialog.YuyueSelectTypeDialog;
import com.meltevik.android.widget.dialog.YuyueSuccessDialog;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;
import com.meltevik.stubserver.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Booking a star's service (YuyueActivity, opened from the star page's booking button): the
 * service type, the form, the held-seconds check, the pay password and the agreement.
 */
public class YuyueJobsTest extends ServerTest {

    /**
     * Kept in a field so that the lambda in leavingBeforeTheBookingIsAnsweredDoesNotCrash can
     * return this controller.
     */
    private ActivityController<YuyueActivity> screen;

    /** Opens the booking screen as star 1's page does for this logged-in user. */
    private YuyueActivity open(String mobile) {
        loginAs(mobile);
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), StarDetailPageActivity.class).putExtra("id", 1);
        StarDetailPageActivity star = Robolectric.buildActivity(StarDetailPageActivity.class, detail).setup().get();
        View book = star.findViewById(R.id.stardetail_yuyue);
        Intent[] next = new Intent[1];
        // The click sits inside the wait, so it is repeated until the detail page starts an
        // activity. `next` is a one-slot array because a lambda cannot assign a local variable.
        waitFor("booking screen", () -> {
            book.performClick();
            return (next[0] = started(star)) != null;
        });
        screen = Robolectric.buildActivity(YuyueActivity.class, next[0]).setup();
        return screen.get();
    }

    /** Opens the type list and taps the service at this position. */
    private static void chooseType(YuyueActivity a, int position) {
        click(a.findViewById(R.id.yuyue_type));
        YuyueSelectTypeDialog types = dialog(YuyueSelectTypeDialog.class);
        RecyclerView rows = types.findViewById(R.id.yuyue_type_recyclerview);
        // A RecyclerView creates no view holders until it is laid out; without this step the
        // lookup below gives null and `itemView` throws.
        layOut(rows);
        click(rows.findViewHolderForAdapterPosition(position).itemView);
        // Choosing a row must close the type list.
        assertFalse(types.isShowing());
    }

    /**
     * Replaces all three fields each time; an empty remark leaves the remark field blank.
     */
    private static void fill(YuyueActivity a, String name, String phone, String remark) {
        type(a, R.id.yuyue_et_name, name);
        type(a, R.id.yuyue_et_phone, phone);
        type(a, R.id.yuyue_et_words, remark);
    }

    @Test
    public void bookServicePaidInHeldSeconds() {
        State.User user = me();
        YuyueActivity a = open("13800138000");
        assertEquals("名人: 林晓雨", text(a, R.id.yuyue_name));
        assertEquals("编号: MK0001", text(a, R.id.yuyue_code));
        View buy = a.findViewById(R.id.yuyue_buy);
        // R35 checks: a type, a name, then a valid phone.
        click(buy);
        // With nothing chosen, the type check comes before the name and phone checks.
        assertEquals("请选择预约类型", toast());

        // R34: the type list shows the star's services.
        chooseType(a, 1);
        // Position 1 of the list is the 60-second video call; its name, cost and description fill
        // the form.
        assertEquals("视频通话", text(a, R.id.yuyue_type_text));
        assertEquals("60秒", text(a, R.id.yuyue_time));
        assertEquals("与艺人视频通话10分钟", text(a, R.id.yuyue_type_info));

        click(buy);
        assertEquals("请输入姓名", toast());
        // A name is now given but "12345" is too short for a phone number, so the phone message
        // comes next.
        fill(a, "张三", "12345", "");
        click(buy);
        assertEquals("请填写正确手机号", toast());

        // R35: the form, then the confirmation.
        fill(a, "张三", "13812345678", "生日快乐");
        // The counter is 300 minus the remark's length: "生日快乐" has 4 characters, so 296/300.
        assertEquals("296/300", text(a, R.id.yuyue_fontnum));
        click(buy);
        YuyueBuyDialog confirm = dialog(YuyueBuyDialog.class);
        // Joins all text in the dialog's window; the assertion prints it if a line is missing.
        String shown = texts(confirm.getWindow().getDecorView());
        assertTrue(shown, shown.contains("预约类型: 视频通话") && shown.contains("扣除时间: 60秒"));
        click(confirm.findViewById(R.id.dialog_yuyue_buy_buycomfirm_btnconfirm));

        // R36: enough seconds held, so the pay password; a wrong one is refused in the pad.
        EnterPasswordDialog pad = dialog(EnterPasswordDialog.class);
        refusedPassword(pad);
        // After a refused password the pad stays open for another try.
        assertTrue(pad.isShowing());
        typePassword(pad, "123456");
        dialog(YuyueSuccessDialog.class);
        assertFalse(pad.isShowing());
        // After the 60-second charge the test expects 540 seconds left for this user.
        assertEquals(540, user.holds.get(1).seconds);
        // Position 1 of the type list is stored as service 3, with its 60 seconds and the three
        // form values.
        assertTrue(server.state().svcOrders.stream().anyMatch(o -> o.member == user.id && o.star == 1 && o.service == 3
                && o.seconds == 60 && o.name.equals("张三") && o.mobile.equals("13812345678") && o.remark.equals("生日快乐")));
    }

    @Test
    public void leavingBeforeTheBookingIsAnsweredDoesNotCrash() {
        YuyueActivity a = open("13800138000");
        chooseType(a, 1);
        fill(a, "张三", "13812345678", "");
        click(a.findViewById(R.id.yuyue_buy));
        click(dialog(YuyueBuyDialog.class).findViewById(R.id.dialog_yuyue_buy_buycomfirm_btnconfirm));
        EnterPasswordDialog pad = dialog(EnterPasswordDialog.class);
        // The lambda submits the password and hands back the screen's controller; the test passes
        // if nothing throws.
        leaveBeforeTheReply(() -> {
            typePassword(pad, "123456");
            return screen;
        });
    }

    @Test
    public void tooFewSecondsOffersStarPageAndAgreementOpens() {
        // 13900139000 holds 200 s of star 1; a dinner costs 600 s.
        YuyueActivity a = open("13900139000");
        chooseType(a, 0);
        fill(a, "李四", "13912345678", "");
        click(a.findViewById(R.id.yuyue_buy));
        click(dialog(YuyueBuyDialog.class).findViewById(R.id.dialog_yuyue_buy_buycomfirm_btnconfirm));
        // The shortfall brings up the not-enough-time dialog instead of the password pad.
        ActionNoTimeDialog noTime = dialog(ActionNoTimeDialog.class);
        // Confirming sends the user to the page of the star whose seconds are needed (id 1).
        click(noTime.findViewById(R.id.dialog_action_notime_queren));
        Intent star = started(a);
        assertEquals(StarDetailPageActivity.class.getName(), star.getComponent().getClassName());
        assertEquals(1, star.getIntExtra("id", 0));
        // No order is stored when the seconds fall short.
        assertTrue(server.state().svcOrders.stream().noneMatch(o -> o.member == 2));

        // R37: the booking agreement.
        click(a.findViewById(R.id.yuyue_xieyi));
        Intent web = started(a);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The agreement opens in the web screen with a relative path as its url.
        assertEquals("/agreement_appointment.html", web.getStringExtra("url"));
    }
}
