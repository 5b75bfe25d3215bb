/*
 * Exercises the password-login and SMS-code-login screens against the stub server. Each test opens
 * a screen with a type extra, types into its fields and taps, then checks the toast, the dialog,
 * the started intent, the stored SpUtils values and the server's token map. The type extra decides
 * how a successful login hands back: type 11 sets result code 12, type 1 posts a HomeEventBean of
 * type 2, and type 3 posts type 3 when the screen is closed. Tests that check events register this
 * object on the default EventBus, and unregister() removes it after each test.
 */
package com.meltevik.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.bean.home.HomeEventBean;
import com.meltevik.android.utils.mine.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Password login (LoginActivity) and SMS-code login (MobileLoginActivity): L1-L12 and their
 * input checks.
 */
public class LoginJobsTest extends ServerTest {

    /** HomeEventBean types posted while a test runs. */
    public final List<Integer> homeEvents = new ArrayList<>();

    /**
     * EventBus calls this for each HomeEventBean posted while this object is registered. Only the
     * type is kept, in posting order, so tests can read homeEvents.get(0).
     */
    @Subscribe
    public void onHomeEvent(HomeEventBean bean) {
        homeEvents.add(bean.type);
    }

    @After
    public void unregister() {
        // Only some tests register, so the check lets this method run after every test.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Opens LoginActivity with the int type extra that decides how a successful login hands back.
     */
    private static LoginActivity login(int type) {
        return open(LoginActivity.class, new Intent().putExtra("type", type));
    }

    /** Taps the item of the latest dialog (the AlertView) that shows this text. */
    private static void tapItem(String text) {
        // Asserting that the dialog is showing first makes a failure point at the missing dialog
        // rather than at the tap.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tapInDialog(text);
    }

    /** Whether the latest dialog is the register prompt, not the progress shown while the login runs. */
    private static boolean registerPrompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The progress dialog is the latest dialog while the request runs, so it must also contain
        // a view with the register text. The null check covers polls made before any dialog
        // exists.
        return dialog != null && dialog.isShowing() && withText(dialog.getWindow().getDecorView(), "注册") != null;
    }

    @Test
    public void passwordLoginFromAuctionStoresTokenFetchesImTokenAndReturns12() {
        EventBus.getDefault().register(this);
        LoginActivity a = login(11);
        type(a, R.id.edit_phone, "13800138000");
        type(a, R.id.edit_pwd, "123456");
        click(a.findViewById(R.id.btn_login));
        waitFor("login screen closed", a::isFinishing);

        // The saved token must be one the stub server issued, because it is looked up in tokens to
        // find the user id.
        String token = SpUtils.getString(a, "login", "token");
        assertEquals(me().id, (int) server.state().tokens.get(token));
        assertTrue(SpUtils.getboolean(a, "login", "isbindphone"));
        assertTrue(SpUtils.getString(a, "login", "rytoken").startsWith("rc_"));
        assertEquals(12, shadowOf(a).getResultCode());
        // An empty list shows that type 11 hands back through the result code and not through
        // EventBus.
        assertTrue(homeEvents.isEmpty());
    }

    @Test
    public void passwordLoginFromMineTabPostsHomeEvent() {
        EventBus.getDefault().register(this);
        LoginActivity a = login(1);
        type(a, R.id.edit_phone, "13900139000");
        type(a, R.id.edit_pwd, "abc12345");
        click(a.findViewById(R.id.btn_login));
        waitFor("login screen closed", a::isFinishing);
        // Type 1 closes the screen and posts type 2 as the first event.
        assertEquals(2, (int) homeEvents.get(0));
    }

    @Test
    public void unregisteredPhoneIsOfferedRegistration() throws Exception {
        // This phone has no account, so login offers registration. Cancel dismisses the prompt
        // without starting anything, and tapping login again brings it back.
        LoginActivity a = login(1);
        type(a, R.id.edit_phone, "13600136000");
        type(a, R.id.edit_pwd, "123456");
        click(a.findViewById(R.id.btn_login));
        waitFor("register prompt", LoginJobsTest::registerPrompt);
        tapItem("取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started(a));

        tapAgain(a.findViewById(R.id.btn_login));
        waitFor("register prompt again", LoginJobsTest::registerPrompt);
        tapItem("注册");
        Intent next = started(a);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // From this screen RegisterActivity gets the string Login; the SMS screen sends
        // MobileLogin, as a later test checks.
        assertEquals("Login", next.getStringExtra("type"));
    }

    @Test
    public void weChatAndWeiboLoginReportThePlatformUnavailable() {
        // Both third-party buttons only show a toast naming the platform. The screen stays open,
        // and the empty token read back shows nothing was stored.
        LoginActivity a = login(1);
        click(a.findViewById(R.id.act_login_weixin));
        assertEquals("登录失败：WEIXIN 不可用", toast());
        click(a.findViewById(R.id.act_login_weibo));
        assertEquals("登录失败：SINA 不可用", toast());
        assertFalse(a.isFinishing());
        assertEquals("", SpUtils.getString(a, "login", "token"));
    }

    @Test
    public void linksOpenRegisterResetAndAgreementAndCloseWithType3GoesHome() {
        EventBus.getDefault().register(this);
        // Type 3 is the type whose back button posts home event 3 as well as closing the screen.
        LoginActivity a = login(3);
        click(a.findViewById(R.id.btn_forget_password));
        Intent next = started(a);
        assertEquals(PasswordActivity.class.getName(), next.getComponent().getClassName());
        // PasswordActivity gets title type1, the same extra the reset tests in RegisterJobsTest
        // use to open it.
        assertEquals("type1", next.getStringExtra("title"));

        click(a.findViewById(R.id.home_right));
        next = started(a);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Login", next.getStringExtra("type"));

        click(a.findViewById(R.id.protocol));
        next = started(a);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/agreement_use.html", next.getStringExtra("url"));

        click(a.findViewById(R.id.home_back));
        assertTrue(a.isFinishing());
        assertEquals(3, (int) homeEvents.get(0));
    }

    @Test
    public void passwordLoginChecksPhoneThenPasswordAndShowsTheServersRefusal() throws Exception {
        // The checks run in order and stop at the first failure. A 10-digit phone is refused
        // before the password is looked at, then an empty password is refused, and only a wrong
        // password reaches the server.
        LoginActivity a = login(1);
        type(a, R.id.edit_phone, "1380013800");
        type(a, R.id.edit_pwd, "123456");
        click(a.findViewById(R.id.btn_login));
        assertEquals("请输入手机号", toast());

        type(a, R.id.edit_phone, "13800138000");
        type(a, R.id.edit_pwd, "");
        tapAgain(a.findViewById(R.id.btn_login));
        assertEquals("请输入密码", toast());

        type(a, R.id.edit_pwd, "wrong1");
        tapAgain(a.findViewById(R.id.btn_login));
        // The refusal comes with the server reply, so it is polled. Afterwards the progress dialog
        // must be closed and no token stored.
        waitFor("refusal shown", () -> "密码错误".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        assertEquals("", SpUtils.getString(a, "login", "token"));
    }

    @Test
    public void smsLoginFromLoginScreenRequestsCodeCountsDownAndLogsIn() {
        EventBus.getDefault().register(this);
        LoginActivity login = login(1);
        click(login.findViewById(R.id.btn_phone_login));
        Intent intent = started(login);
        assertEquals(MobileLoginActivity.class.getName(), intent.getComponent().getClassName());
        // The SMS screen receives the same type 1, so a success there posts the same home event 2.
        assertEquals(1, intent.getIntExtra("type", 0));

        MobileLoginActivity a = open(MobileLoginActivity.class, intent);
        type(a, R.id.edit_phone, "13700137000");
        TextView codeButton = a.findViewById(R.id.btn_code);
        click(codeButton);
        // While counting down, the button text ends with s and the button cannot be clicked.
        waitFor("countdown", () -> codeButton.getText().toString().endsWith("s"));
        assertFalse(codeButton.isClickable());
        // Advancing the main looper by 61 seconds runs every pending countdown tick without real
        // waiting, so the button text resets.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", codeButton.getText().toString());

        // The code is read from the stub server's record of codes sent to this phone.
        type(a, R.id.edit_vcode, server.state().lastCode("13700137000"));
        click(a.findViewById(R.id.btn_login));
        waitFor("SMS login screen closed", a::isFinishing);
        String token = SpUtils.getString(a, "login", "token");
        assertEquals(server.state().userByMobile("13700137000").id, (int) server.state().tokens.get(token));
        // A successful SMS login also finishes the password-login screen that opened it.
        assertTrue(login.isFinishing());
        assertEquals(2, (int) homeEvents.get(0));
    }

    @Test
    public void smsLoginOffersRegistrationToAnUnregisteredPhone() {
        // No code was requested, yet the register prompt still appears, so an unregistered phone
        // is reported even with a made-up code.
        MobileLoginActivity a = open(MobileLoginActivity.class, new Intent().putExtra("type", 1));
        type(a, R.id.edit_phone, "13600136000");
        type(a, R.id.edit_vcode, "123456");
        click(a.findViewById(R.id.btn_login));
        waitFor("register prompt", () -> ShadowDialog.getLatestDialog() != null
                && withText(dialogView(), "注册") != null);
        tapItem("注册");
        Intent next = started(a);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Login", next.getStringExtra("type"));
    }

    @Test
    public void smsLoginSwitchesToPasswordLoginRegisterAndAgreement() {
        MobileLoginActivity a = open(MobileLoginActivity.class, new Intent().putExtra("type", 3));
        click(a.findViewById(R.id.btn_account_login));
        Intent next = started(a);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The type 3 extra is passed on to LoginActivity unchanged.
        assertEquals(3, next.getIntExtra("type", 0));

        click(a.findViewById(R.id.home_right));
        next = started(a);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // From this screen RegisterActivity gets MobileLogin, not Login.
        assertEquals("MobileLogin", next.getStringExtra("type"));

        click(a.findViewById(R.id.protocol));
        next = started(a);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/agreement_use.html", next.getStringExtra("url"));
    }

    @Test
    public void smsLoginChecksPhoneAndCodeAndShowsTheServersRefusal() throws Exception {
        MobileLoginActivity a = open(MobileLoginActivity.class, new Intent().putExtra("type", 1));
        // A 5-digit phone is refused by the code button before any request is made, as the null
        // lastCode shows.
        type(a, R.id.edit_phone, "12345");
        click(a.findViewById(R.id.btn_code));
        assertEquals("请填写正确手机号", toast());
        assertNull(server.state().lastCode("12345"));

        type(a, R.id.edit_phone, "13700137000");
        // With a valid phone the login button still requires a code locally; only a wrong code
        // reaches the server, whose refusal is polled.
        click(a.findViewById(R.id.btn_login));
        assertEquals("请输入验证码", toast());

        type(a, R.id.edit_vcode, "000000");
        tapAgain(a.findViewById(R.id.btn_login));
        waitFor("refusal shown", () -> "验证码错误".equals(toast()));
        assertFalse(a.isFinishing());
        assertEquals("", SpUtils.getString(a, "login", "token"));
    }
}
