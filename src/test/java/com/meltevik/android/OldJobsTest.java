/*
 * Robolectric tests that open the app's screens in-process and drive them with clicks and typed
 * text. They check the intents each screen starts, its toasts and result codes, and the records
 * kept in server.state(). Most tests log in with oldLogin first and read or change the logged-in
 * user through me(). A value set on the server before a screen opens is therefore what the screen
 * must show. Answers from the server arrive later, so checks on them go through waitFor with a
 * condition, while local input checks are asserted right after the click. Some tests point the
 * system property meltevik.api.url at a down/ path to make the screen's requests fail.
 */
package com.meltevik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meltevik.android.login.RegisterActivity;
import com.meltevik.android.order.OrderDetailsActivity;
import com.meltevik.android.order.OrderListActivity;
import com.meltevik.android.order.TagsLayout;
import com.meltevik.android.recharge.ChargeDetailsActivity;
import com.meltevik.android.recharge.RechargeActivity;
import com.meltevik.android.recharge.RecordDetailActivity;
import com.meltevik.android.recharge.WithdrawActivity;
import com.meltevik.android.message.MessageDetailsActivity;
import com.meltevik.android.message.MessageListActivity;
import com.meltevik.android.trade.TradeActivity;
import com.meltevik.android.user.AboutActivity;
import com.meltevik.android.user.InfoEditActivity;
import com.meltevik.android.user.PwdSetActivity;
import com.meltevik.android.user.ReviseActivity;
import com.meltevik.android.user.SettingsActivity;
import com.meltevik.android.user.UserInfoActivity;
import com.meltevik.android.utils.EmptyView;
import com.meltevik.android.utils.OnListScrollListener;
import com.meltevik.stubserver.State;
import com.pingplusplus.android.PaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The older version's user, booking, wallet and message screens against the stand-in server.
 */
public class OldJobsTest extends ServerTest {

    /** The rows of the latest drop-down menu (DropDownMenu builds a new view on each getContentView). */
    private static View popup() {
        // Reads the private mContentView of the popup window that the shadow application recorded
        // last, so the rows of the menu opened by the previous click can be searched by their
        // text.
        return ReflectionHelpers.getField(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(),
                "mContentView");
    }

    @Test
    public void aboutOpensItsFiveDocuments() {
        AboutActivity a = open(AboutActivity.class);
        int[] rows = {R.id.user_protocol, R.id.user_promise, R.id.risk, R.id.rules, R.id.date_rules};
        int[] titles = {R.string.user_protocol, R.string.user_promise, R.string.risk, R.string.rules, R.string.date_rules};
        String[] docs = {"user_agreement", "caveat_emptor", "risk", "rule", "use_rule"};
        // Three parallel arrays: clicking rows[i] must open WebViewActivity with url
        // html/doc/<docs[i]>.html and title titles[i]. For example, i = 0 clicks user_protocol and
        // expects html/doc/user_agreement.html.
        for (int i = 0; i < rows.length; i++) {
            click(a.findViewById(rows[i]));
            Intent next = started(a);
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("html/doc/" + docs[i] + ".html", next.getStringExtra("url"));
            assertEquals(a.getString(titles[i]), next.getStringExtra("title"));
        }
    }

    @Test
    public void infoEditReturnsTheTextOrTheProvinceAndCity() {
        // Extras are passed as key and value pairs. city=false makes the screen a plain text
        // editor.
        InfoEditActivity a = open(InfoEditActivity.class, "title", "昵称", "city", false);
        // The long nickname must be refused with nick_name_tip, and no result is set. The short
        // one then comes back as "info" with RESULT_CODE_EDIT.
        type(a, R.id.edit_text, "一个超过七个字的昵称");
        click(a.findViewById(R.id.right_view));
        assertEquals(a.getString(R.string.nick_name_tip), toast());
        type(a, R.id.edit_text, "小雨");
        click(a.findViewById(R.id.right_view));
        assertEquals(InfoEditActivity.RESULT_CODE_EDIT, shadowOf(a).getResultCode());
        assertEquals("小雨", shadowOf(a).getResultIntent().getStringExtra("info"));

        // With city=true the screen shows province and city menus. Their list is loaded, so the
        // test waits until the first province is shown.
        InfoEditActivity c = open(InfoEditActivity.class, "title", "城市", "city", true);
        waitFor("the address list", () -> text(c, R.id.province).equals("北京市"));
        click(c.findViewById(R.id.province));
        click(withText(popup(), "广东省"));
        // Choosing a province resets the city to that province's first city.
        assertEquals("广州市", text(c, R.id.city));
        click(c.findViewById(R.id.city));
        click(withText(popup(), "深圳市"));
        click(c.findViewById(R.id.right_view));
        // The result joins the province and the city with a comma.
        assertEquals("广东省,深圳市", shadowOf(c).getResultIntent().getStringExtra("info"));
    }

    @Test
    public void infoEditTakesACityAfterTheProvinceMenuWasDismissed() {
        // Reopening the province menu and dismissing it without a choice must keep the earlier
        // province. The city menu must then still list that province's cities.
        InfoEditActivity a = open(InfoEditActivity.class, "title", "城市", "city", true);
        waitFor("the address list", () -> text(a, R.id.province).equals("北京市"));
        click(a.findViewById(R.id.province));
        click(withText(popup(), "广东省"));
        click(a.findViewById(R.id.province));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        click(a.findViewById(R.id.city));
        click(withText(popup(), "深圳市"));
        assertEquals("广东省", text(a, R.id.province));
        assertEquals("深圳市", text(a, R.id.city));
    }

    @Test
    public void pwdSetOpensReviseForTheLoginOrPayPassword() {
        PwdSetActivity a = open(PwdSetActivity.class);
        click(a.findViewById(R.id.login_pwd));
        Intent login = started(a);
        assertEquals(ReviseActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(ReviseActivity.REVISE_LOGIN_PWD, login.getIntExtra("revise_type", 0));
        click(a.findViewById(R.id.pay_pwd));
        assertEquals(ReviseActivity.REVISE_PAY_PWD, started(a).getIntExtra("revise_type", 0));
    }

    /** Asks for a code for the prefilled phone and types it with the new value; returns the code. */
    private String codeAndValue(ReviseActivity a, String value) {
        // Clearing the codes and the toasts first makes lastCode and toast() refer only to this
        // request.
        server.state().codes.clear();
        ShadowToast.reset();
        click(a.findViewById(R.id.btn_code));
        // The screen's own answer, so its toast cannot come after the next request's.
        waitFor("the code", () -> a.getString(R.string.v_code_send).equals(toast()));
        // The code is read from the server state, so it is the one the server will check on
        // confirm.
        type(a, R.id.edit_vcode, server.state().lastCode(ME));
        type(a, R.id.edit_pwd, value);
        return server.state().lastCode(ME);
    }

    @Test
    public void refusedCodeRequestStopsTheCountdown() {
        RegisterActivity a = open(RegisterActivity.class);
        TextView button = a.findViewById(R.id.btn_code);
        type(a, R.id.edit_phone, ME);
        click(button);
        // ME is already registered, so the server refuses the code request with this toast.
        waitFor("the refusal", () -> "该手机号已注册".equals(toast()));
        // Two seconds after the refusal the button must be enabled and read get_code again, so the
        // refusal must have ended the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(button.isEnabled());
        assertEquals(a.getString(R.string.get_code), button.getText().toString());

        // The next countdown runs at one second a second.
        type(a, R.id.edit_phone, "13600136000");
        click(button);
        waitFor("the code", () -> a.getString(R.string.v_code_send).equals(toast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second after the code is sent, the text shows 59 through time_stop_count, so the
        // count starts at 60 and has ticked once.
        assertEquals(a.getString(R.string.time_stop_count, 59), button.getText().toString());
    }

    @Test
    public void codeCountdownGoesOnWhenTheScreenComesBack() {
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity a = screen.get();
        TextView button = a.findViewById(R.id.btn_code);
        type(a, R.id.edit_phone, "13600136000");
        click(button);
        waitFor("the code", () -> a.getString(R.string.v_code_send).equals(toast()));
        // The screen goes through a full pause, stop, restart, start and resume cycle while the
        // count runs.
        screen.pause().stop().restart().start().resume();
        // 61 seconds is one more than the 60-second count, so the count must have reached its end
        // across the lifecycle cycle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(button.isEnabled());
        assertEquals(a.getString(R.string.get_code), button.getText().toString());
    }

    @Test
    public void reviseChangesThePayPasswordLoginPasswordAndPhoneByCode() {
        oldLogin(ME, "123456");
        // With no pay password on the server, the pay flow sets a new one.
        me().payPassword = null;
        ReviseActivity pay = open(ReviseActivity.class, "revise_type", 3, "title", "支付密码");
        assertEquals(ME, text(pay, R.id.edit_phone));
        // "12345" is refused locally with pay_pwd_invalid, before anything is sent.
        String code = codeAndValue(pay, "12345");
        click(pay.findViewById(R.id.btn_confirm));
        assertEquals(pay.getString(R.string.pay_pwd_invalid), toast());
        type(pay, R.id.edit_pwd, "654321");
        // The code with an extra digit must be refused by the server. Only the right code then
        // finishes the screen.
        type(pay, R.id.edit_vcode, code + "9");
        click(pay.findViewById(R.id.btn_confirm));
        waitFor("the refusal", () -> "验证码错误".equals(toast()));
        type(pay, R.id.edit_vcode, code);
        click(pay.findViewById(R.id.btn_confirm));
        waitFor("the pay password", pay::isFinishing);
        assertEquals("654321", me().payPassword);
        // Besides the server record, the locally stored user info must now flag a pay password as
        // set.
        assertEquals(1, Config.getUserInfo(pay).isSetPayPwd);

        ReviseActivity login = open(ReviseActivity.class, "revise_type", 2, "title", "登录密码");
        codeAndValue(login, "newpass1");
        click(login.findViewById(R.id.btn_confirm));
        // Changing the login password ends by starting the login screen.
        assertEquals(com.meltevik.android.login.LoginActivity.class.getName(),
                waitStarted(login).getComponent().getClassName());
        assertEquals("newpass1", me().password);

        ReviseActivity phone = open(ReviseActivity.class, "revise_type", 1, "title", "修改手机号");
        // The user record is taken before the phone number changes, and its mobile field is
        // checked after the change.
        State.User user = me();
        codeAndValue(phone, "13600136000");
        click(phone.findViewById(R.id.btn_confirm));
        waitStarted(phone);
        assertEquals("13600136000", user.mobile);
    }

    @Test
    public void settingsShowsTheCacheSizeClearsItAndLogsOut() throws Exception {
        oldLogin(ME, "123456");
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images");
        dir.mkdirs();
        File cached = new File(dir, "a.bin");
        try (OutputStream out = new FileOutputStream(cached)) {
            // 1048576 bytes is one MiB. With a second MiB in another subfolder of the cache dir,
            // the shown size is 2.00M, which proves both folders are counted.
            out.write(new byte[1048576]);
        }
        // The size shown is that of all the subfolders.
        File web = new File(RuntimeEnvironment.getApplication().getCacheDir(), "web");
        web.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(web, "b.bin"))) {
            out.write(new byte[1048576]);
        }
        SettingsActivity a = open(SettingsActivity.class);
        waitFor("the cache size", () -> text(a, R.id.cache_size).equals(String.format("%.2fM", 2.0)));
        click(a.findViewById(R.id.clear_cache));
        // The file is gone right after the click, but the size label is refreshed later, so the
        // new size is waited for.
        assertFalse(cached.exists());
        assertEquals(a.getString(R.string.cache_clear), toast());
        waitFor("the new size", () -> text(a, R.id.cache_size).equals(String.format("%.2fM", 0.0)));

        click(a.findViewById(R.id.account_settings));
        assertEquals(ReviseActivity.REVISE_PHONE, started(a).getIntExtra("revise_type", 0));
        click(a.findViewById(R.id.pwd_settings));
        assertEquals(PwdSetActivity.class.getName(), started(a).getComponent().getClassName());
        click(a.findViewById(R.id.about));
        assertEquals(AboutActivity.class.getName(), started(a).getComponent().getClassName());
        // A test push, with a client id stored, reaches the user as a message.
        Config.putString(a, "client_id", "cid-1");
        click(withText(a.getWindow().getDecorView(), "推送测试"));
        waitFor("the test push", () -> server.state().messages.stream()
                .anyMatch(m -> m.memberId == me().id && "This is the push Title".equals(m.title)));
        click(a.findViewById(R.id.btn_logout));
        // Logout clears the login flag and the stored user info, sets RESULT_CODE_LOGOUT and
        // finishes the screen.
        assertFalse(Config.isLogin(a));
        assertEquals(null, Config.getUserInfo(a));
        assertEquals(SettingsActivity.RESULT_CODE_LOGOUT, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void userInfoShowsTheProfileAndSavesAvatarNicknameCityIntroAndGender() throws Exception {
        oldLogin(ME, "123456");
        // The nickname is changed on the server before the screen opens, so seeing it proves the
        // profile was loaded from there.
        me().nickName = "星光新名";
        UserInfoActivity a = open(UserInfoActivity.class, "title", "个人资料");
        waitFor("the profile", () -> text(a, R.id.user_name).equals("星光新名"));
        assertEquals(ME, text(a, R.id.mobile_label));
        assertEquals("北京市", text(a, R.id.city_label));

        int[] rows = {R.id.nickname, R.id.city, R.id.introduction};
        String[] values = {"小雨", "广东省,深圳市", "新的简介"};
        // Each row opens InfoEditActivity, and only the city row passes city=true. The test hands
        // back the edited value as that screen would, then waits until the matching server field
        // holds it: nickname goes to nickName, city to city, introduction to intro.
        for (int i = 0; i < rows.length; i++) {
            click(a.findViewById(rows[i]));
            Intent edit = started(a);
            assertEquals(rows[i] == R.id.city, edit.getBooleanExtra("city", false));
            shadowOf(a).receiveResult(edit, InfoEditActivity.RESULT_CODE_EDIT, new Intent().putExtra("info", values[i]));
            // Copied into effectively final locals so the lambda can use them.
            String value = values[i];
            int row = rows[i];
            waitFor("the edit saved", () -> value.equals(row == R.id.nickname ? me().nickName
                    : row == R.id.city ? me().city : me().intro));
        }

        click(a.findViewById(R.id.sex));
        click(withText(popup(), "女"));
        waitFor("the gender saved", () -> "F".equals(me().gender) && text(a, R.id.sex_label).equals("女"));

        // The camera permission and MediaScan, registered under MediaStore.AUTHORITY, let the
        // capture flow run and get an answer to its media-store call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Robolectric.setupContentProvider(MediaScan.class, MediaStore.AUTHORITY);
        click(a.findViewById(R.id.avatar_view));
        click(withText(dialogView(), "拍照"));
        Intent camera = started(a);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The test writes an 800x600 JPEG to the EXTRA_OUTPUT file itself, as a camera app would,
        // then delivers RESULT_OK with no data intent.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        // The upload is detected by the new icon path the server stores.
        waitFor("the avatar uploaded", () -> me().icon.startsWith("/files/up"));
    }

    @Test
    public void avatarFromTheCameraUploadsAfterTheScreenWasRecreated() throws Exception {
        oldLogin(ME, "123456");
        me().nickName = "新昵称";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Robolectric.setupContentProvider(MediaScan.class, MediaStore.AUTHORITY);
        ActivityController<UserInfoActivity> screen = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("title", "个人资料")).setup();
        waitFor("the profile", () -> text(screen.get(), R.id.user_name).equals(me().nickName));
        click(screen.get().findViewById(R.id.avatar_view));
        click(withText(dialogView(), "拍照"));
        Intent camera = started(screen.get());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // The system recreates the screen while the camera app is in front.
        UserInfoActivity a = screen.recreate().get();
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor("the avatar uploaded", () -> me().icon.startsWith("/files/up"));
    }

    @Test
    public void orderDetailsBooksAServiceAndShowsABooking() {
        oldLogin(ME, "123456");
        OrderDetailsActivity a = open(OrderDetailsActivity.class, "star_id", "1");
        waitFor("the star", () -> text(a, R.id.name_text).equals("林晓雨"));
        // The user holds 600 seconds with this star. After booking 90 seconds the hold must be 600
        // - 90 = 510, as checked below.
        assertEquals(a.getString(R.string.hold_time, "600"), text(a, R.id.hold_time));
        click(a.findViewById(R.id.btn_appoint));
        // Booking with no service type chosen is refused before the length and time are checked.
        assertEquals(a.getString(R.string.select_type), toast());

        TagsLayout tags = a.findViewById(R.id.tag_layout);
        click(tags.findViewWithTag(1));
        assertEquals("视频通话", tags.getType().name);
        click(a.findViewById(R.id.btn_appoint));
        assertEquals("约见时长不能为空", toast());
        click(a.findViewById(R.id.time_length_layout));
        ((EditText) dialogView().findViewById(R.id.edit_text)).setText("30");
        click(dialogView().findViewById(R.id.btn_confirm));
        // 30 seconds is below the minimum of 60 and is refused. 90 is accepted and shown.
        assertEquals(a.getString(R.string.minum_seconds, 60), toast());
        click(a.findViewById(R.id.time_length_layout));
        ((EditText) dialogView().findViewById(R.id.edit_text)).setText("90");
        click(dialogView().findViewById(R.id.btn_confirm));
        assertEquals(a.getString(R.string.seconds, "90"), text(a, R.id.time_label));
        click(a.findViewById(R.id.btn_appoint));
        assertEquals("请选择约见时间", toast());

        click(a.findViewById(R.id.time_layout));
        DatePickerDialog date = (DatePickerDialog) picker(a, "datePicker");
        // DatePicker months start at 0, so month 0 is January. The appointment reads 2030-01-15
        // 09:05:00, with the seconds fixed at 00.
        date.updateDate(2030, 0, 15);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) picker(a, "timePicker");
        time.updateTime(9, 5);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2030-01-15 09:05:00", text(a, R.id.appoint_time));

        click(a.findViewById(R.id.city_layout));
        Intent city = started(a);
        assertTrue(city.getBooleanExtra("city", false));
        // The city row opens the city editor. Its result is handed back as InfoEditActivity would
        // return it.
        shadowOf(a).receiveResult(city, InfoEditActivity.RESULT_CODE_EDIT, new Intent().putExtra("info", "广东省,深圳市"));
        type(a, R.id.edit_text, "希望安排在晚上");
        click(a.findViewById(R.id.btn_appoint));
        waitFor("the booking", a::isFinishing);
        // The newest service order is the one just booked.
        State.SvcOrder o = server.state().svcOrders.get(server.state().svcOrders.size() - 1);
        assertEquals(3, o.service);
        assertEquals(90, o.seconds);
        assertEquals("广东省,深圳市", o.city);
        assertEquals("2030-01-15 09:05:00", o.at);
        assertEquals("希望安排在晚上", o.remark);
        assertEquals(510, me().holds.get(1).seconds);

        // view_mode with the saved order's consume_id shows the booking read-only: the button
        // reads watting_review and is disabled.
        OrderDetailsActivity v = open(OrderDetailsActivity.class, "star_id", "1", "view_mode", true,
                "consume_id", String.valueOf(o.id));
        waitFor("the booking shown", () -> text(v, R.id.appoint_time).equals("2030-01-15 09:05:00"));
        assertEquals(v.getString(R.string.watting_review), text(v, R.id.btn_appoint));
        assertEquals("广东省,深圳市", text(v, R.id.appoint_city));
        assertFalse(v.findViewById(R.id.btn_appoint).isEnabled());
    }

    @Test
    public void orderDetailsReopensACancelledTimePickerAndSurvivesAFailedStarRequest() {
        oldLogin(ME, "123456");
        OrderDetailsActivity a = open(OrderDetailsActivity.class, "star_id", "1");
        waitFor("the star", () -> text(a, R.id.name_text).equals("林晓雨"));
        click(a.findViewById(R.id.time_layout));
        click(((DatePickerDialog) picker(a, "datePicker")).getButton(DialogInterface.BUTTON_POSITIVE));
        // The date is confirmed but the time picker is cancelled. Clicking time_layout again must
        // still open the date picker.
        click(((TimePickerDialog) picker(a, "timePicker")).getButton(DialogInterface.BUTTON_NEGATIVE));
        click(a.findViewById(R.id.time_layout));
        DatePickerDialog date = (DatePickerDialog) picker(a, "datePicker");
        date.updateDate(2030, 0, 16);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) picker(a, "timePicker");
        time.updateTime(10, 30);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2030-01-16 10:30:00", text(a, R.id.appoint_time));

        // The property is not restored in this test, so only requests made after this point use
        // the down/ path.
        System.setProperty("meltevik.api.url", server.url() + "down/");
        OrderDetailsActivity b = open(OrderDetailsActivity.class, "star_id", "1");
        waitFor("the failed star request", () -> find(b.getWindow().getDecorView(), EmptyView.class) != null);
        click(b.findViewById(R.id.time_length_layout));
        // After the failed star request, the time-length row must answer with select_type_first
        // instead of opening its dialog.
        assertEquals(b.getString(R.string.select_type_first), toast());
    }

    /** The media store's file scan, which the platform runs on a camera intent's file:// output (targetSdk < 30). */
    public static class MediaScan extends ContentProvider {
        /**
         * Answers every call with the file Uri of the given path under EXTRA_STREAM. The other
         * methods return empty values.
         */
        @Override public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }
        /**
         * Returning true reports the provider as created.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static Dialog picker(FragmentActivity a, String tag) {
        // Pending main-looper work runs first, so a DialogFragment shown by the last click has
        // been added and findFragmentByTag can find it.
        idle();
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void orderListShowsBookingsInTwoTabsAndOpensOne() {
        oldLogin(ME, "123456");
        OrderListActivity a = open(OrderListActivity.class, "title", "我的预约");
        RecyclerView[] lists = new RecyclerView[2];
        // Each tab's list is stored under the fragment's order_type argument, 0 or 1. A fragment
        // is read only once it has a view.
        waitFor("both tabs", () -> {
            for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null) {
                    lists[f.getArguments().getInt("order_type")] = f.getView().findViewById(R.id.charge_list);
                }
            }
            // Each tab asks on its own, so the empty first tab may answer after the second.
            return lists[1] != null && lists[1].getAdapter().getItemCount() == 1
                    && withText(a.getWindow().getDecorView(), a.getString(R.string.order_going_none)) != null;
        });
        assertEquals(0, lists[0].getAdapter().getItemCount());
        // The one booking in the second tab shows its service name. Clicking it opens the details
        // in view mode with consume_id 601 and star_id 1.
        View row = boundRow(lists[1], 0);
        assertEquals("视频通话", text(row, R.id.info_text));
        click(row);
        Intent next = started(a);
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("view_mode", false));
        assertEquals("601", next.getStringExtra("consume_id"));
        assertEquals("1", next.getStringExtra("star_id"));
    }

    private ChargeDetailsActivity openChargeDetailsWithEightMoreRecharges() {
        oldLogin(ME, "123456");
        // Eight extra bills for this user, with ids 9000 to 9007 and amounts 10 to 17. Each
        // addTime is one second older than the last, so i = 0 is the newest.
        for (int i = 0; i < 8; i++) {
            State.Bill b = new State.Bill();
            b.id = 9000 + i; b.member = me().id; b.type = 10; b.status = 11; b.name = "支付宝充值";
            b.orderNo = "R" + i; b.amount = 10 + i; b.addTime = System.currentTimeMillis() - 1000 * i;
            server.state().bills.add(b);
        }
        return open(ChargeDetailsActivity.class);
    }

    @Test
    public void chargeDetailsListsFundRecordsAndLoadsTheNextPageAtTheEnd() {
        ChargeDetailsActivity a = openChargeDetailsWithEightMoreRecharges();
        RecyclerView list = a.findViewById(R.id.charge_list);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        // Row 0 shows 10.00, which is bill i = 0, the newest one added.
        assertEquals("充值-支付宝", text(boundRow(list, 0), R.id.title_label));
        assertEquals("10.00", text(boundRow(list, 0), R.id.amount_label));
        // Scrolling far past any content moves the list to its last row, which asks for the next
        // page.
        list.scrollBy(0, 100000);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 12);
        // The empty third page shows no empty view over the rows.
        list.scrollBy(0, 100000);
        OnListScrollListener paging = ReflectionHelpers.getField(a, "mScrollListener");
        // The page counter reaching 3 with loading finished means the empty third page has been
        // answered.
        waitFor("the third page", () -> ReflectionHelpers.<Integer>getField(a, "mPage") == 3
                && !ReflectionHelpers.<Boolean>getField(paging, "mIsLoading"));
        assertNull(find(a.getWindow().getDecorView(), EmptyView.class));
        // Row 11, the last of 12, is a 300.00 withdrawal, shown with a minus sign. Clicking it
        // opens its record by order number.
        View withdraw = boundRow(list, 11);
        assertEquals("-300.00", text(withdraw, R.id.amount_label));
        click(withdraw);
        Intent next = started(a);
        assertEquals(RecordDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("20240301120000804", next.getStringExtra("order_id"));
    }

    @Test
    public void chargeDetailsLoadsAFailedNextPageOnTheNextScroll() {
        ChargeDetailsActivity a = openChargeDetailsWithEightMoreRecharges();
        RecyclerView list = a.findViewById(R.id.charge_list);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        // The URL is kept so it can be restored for the retry.
        String url = System.getProperty("meltevik.api.url");
        System.setProperty("meltevik.api.url", url + "down/");
        list.scrollBy(0, 100000);
        OnListScrollListener paging = ReflectionHelpers.getField(a, "mScrollListener");
        // After the failed page the loading flag must be cleared, or the next scroll could not ask
        // again.
        waitFor("the failed page", () -> !ReflectionHelpers.<Boolean>getField(paging, "mIsLoading"));
        assertNull(find(a.getWindow().getDecorView(), EmptyView.class));
        System.setProperty("meltevik.api.url", url);
        // At the end of the list a further scrollBy moves nothing, and RecyclerView reports no
        // scroll. Scrolling back a little first makes the next scroll to the end a real movement.
        list.scrollBy(0, -50);
        list.scrollBy(0, 100000);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void recordDetailShowsAWithdrawal() {
        oldLogin(ME, "123456");
        RecordDetailActivity a = open(RecordDetailActivity.class, "order_id", "20240301120000803");
        // A 200.00 withdrawal shows its fee of 2.00, its review status and its order number.
        waitFor("the record", () -> text(a, R.id.amount_label).equals("200.00"));
        assertEquals(a.getString(R.string.withdraw_fee, "2.00"), text(a, R.id.fee_label));
        assertEquals("审核中", text(a, R.id.status_label));
        assertNotNull(withText(a.findViewById(R.id.info_layout), "20240301120000803"));
    }

    @Test
    public void rechargeSendsAmountAndChannelAndPingppAnswersUnpaid() {
        oldLogin(ME, "123456");
        RechargeActivity a = open(RechargeActivity.class, "title", "");
        waitFor("the balance", () -> text(a, R.id.amount).equals("50000.00"));
        click(a.findViewById(R.id.btn_recharge));
        // The first click lacks an amount and the second lacks a channel. Each is refused locally.
        assertEquals(a.getString(R.string.amount_null), toast());
        click(a.findViewById(R.id.amount_layout).findViewWithTag("item_2"));
        click(a.findViewById(R.id.btn_recharge));
        assertEquals(a.getString(R.string.select_pay_tip), toast());
        click(a.findViewById(R.id.cb_wechat));
        click(a.findViewById(R.id.cb_alipay));
        // Selecting cb_alipay deselects cb_wechat, so only one channel is sent.
        assertFalse(a.findViewById(R.id.cb_wechat).isSelected());
        click(a.findViewById(R.id.btn_recharge));

        Intent pay = waitStarted(a);
        // The bill is created before payment, with item_2's 100.0 amount and the channel name.
        State.Bill b = server.state().bills.get(server.state().bills.size() - 1);
        assertEquals(100.0, b.amount, 0);
        assertEquals("支付宝充值", b.name);
        assertEquals(10, b.status);
        // The payment activity is built from the started intent. Its own result code and intent
        // are handed back, and here they make the screen show pay_fail and stay open.
        Activity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        shadowOf(a).receiveResult(pay, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertEquals(a.getString(R.string.pay_fail), toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void withdrawChecksItsFieldsConfirmsAndWithdraws() {
        oldLogin(ME, "123456");
        WithdrawActivity a = open(WithdrawActivity.class);
        waitFor("the balance", () -> text(a, R.id.amount_label).equals(a.getString(R.string.available_money, "50000.00")));
        // Each case holds an input and the name of the string resource it must raise, looked up
        // with getIdentifier: an empty field, an amount that is too small, and one above the
        // balance.
        String[][] cases = {{"", "withdraw_empty_hint"}, {"50", "withdraw_too_small"}, {"60000", "withdraw_invalid"}};
        for (String[] c : cases) {
            type(a, R.id.edit_text, c[0]);
            click(a.findViewById(R.id.btn_withdraw));
            assertEquals(a.getString(a.getResources().getIdentifier(c[1], "string", a.getPackageName())), toast());
        }
        click(a.findViewById(R.id.btn_all));
        // btn_all fills in the whole balance with two decimals.
        assertEquals("50000.00", text(a, R.id.edit_text));
        type(a, R.id.edit_text, "128.01");
        // This first click leaves no channel selected, as the with_draw_channel_tip toast shows.
        // The second click selects it again and asks for the account.
        click(a.findViewById(R.id.cb_alipay));
        click(a.findViewById(R.id.btn_withdraw));
        assertEquals(a.getString(R.string.with_draw_channel_tip), toast());
        click(a.findViewById(R.id.cb_alipay));
        click(a.findViewById(R.id.btn_withdraw));
        assertEquals(a.getString(R.string.ali_pay_tip), toast());
        type(a, R.id.ali_pay_edit, "13800138000");
        type(a, R.id.edit_name, "张三");
        click(a.findViewById(R.id.btn_withdraw));
        click(dialogView().findViewById(R.id.btn_confirm));
        waitFor("the withdrawal", a::isFinishing);
        assertEquals(WithdrawActivity.RESULT_WITHDRAW_OK, shadowOf(a).getResultCode());
        assertEquals(a.getString(R.string.withdraw_success, "128.01", "1.28"), toast());
        // 50000 - 128.01 - 1.28 = 49870.71: the amount and the fee shown in the success toast both
        // leave the balance.
        assertEquals(49870.71, me().balance, 0.001);
        State.Bill b = server.state().bills.get(server.state().bills.size() - 1);
        assertEquals(11, b.type);
        assertEquals("张三", b.alipayName);
    }

    @Test
    public void messageListOpensEachTypeAndMarksTheMessageRead() {
        oldLogin(ME, "123456");
        // Opening a message of types[i] must start the screen named in next[i].
        int[] types = {14, 11, 13};
        String[] next = {ChargeDetailsActivity.class.getName(), TradeActivity.class.getName(),
                MessageDetailsActivity.class.getName()};
        for (int i = 0; i < types.length; i++) {
            MessageListActivity a = open(MessageListActivity.class, "title", "消息", "type", types[i]);
            RecyclerView list = a.findViewById(R.id.charge_list);
            waitFor("the messages", () -> list.getAdapter().getItemCount() > 0);
            String title = text(boundRow(list, 0), R.id.msg_title);
            // The tapped row is matched to its server message by the shown title.
            State.Msg msg = server.state().messages.stream().filter(m -> m.title.equals(title)).findFirst().get();
            click(boundRow(list, 0));
            Intent opened = started(a);
            assertEquals(next[i], opened.getComponent().getClassName());
            // Opening a message must set its status to 1 on the server.
            waitFor("the message read", () -> msg.status == 1);
            if (types[i] == 11) assertTrue(opened.getBooleanExtra("from_message", false));
            if (types[i] == 13) {
                Activity d = Robolectric.buildActivity(MessageDetailsActivity.class, opened).setup().get();
                assertEquals(msg.content, text(d, R.id.content_text));
            }
        }
        // With empty content, the details screen shows no_message_now.
        Activity empty = open(MessageDetailsActivity.class, "title", "消息", "content", "");
        assertNotNull(withText(empty.getWindow().getDecorView(), empty.getString(R.string.no_message_now)));
    }
}
