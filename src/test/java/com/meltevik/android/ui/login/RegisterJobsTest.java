/*
 * Walks the password-reset, registration and phone-binding flows screen by screen against the stub
 * server. Each screen's outgoing intent is checked and then handed to open() for the next screen.
 * In this way extras such as phone, code and pass travel from RegisterActivity or
 * BindPhoneActivity through RenZhengPassActivity to SetPayActivity, which sends the final request.
 * Codes are read with lastCode after requestCode has pressed the screen's code button. Results are
 * checked on the server's State objects and in SpUtils, and every earlier screen in a chain must
 * be finishing once the last one succeeds.
 */
package com.meltevik.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.stubserver.State;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Password reset (PasswordActivity), registration (RegisterActivity, SetPayActivity) and phone
 * binding (BindPhoneActivity, RenZhengPassActivity, SetPayActivity): L13-L21 and their checks.
 */
public class RegisterJobsTest extends ServerTest {

    /** Keys the six digits into the pay password cells. */
    private static void typePay(SetPayActivity a, String digits) {
        // The cells take input through one EditText, set one character at a time so that the
        // widget takes each digit in turn. Input builds up across calls: the checks test keys five
        // digits, gets the six-digit toast, then keys one more.
        EditText keys = a.findViewById(R.id.sp_act_ppet).findViewById(R.id.sp_act_et);
        for (char c : digits.toCharArray()) {
            keys.setText(String.valueOf(c));
        }
    }

    /** Requests an SMS code with the screen's code button and waits for its countdown. */
    private void requestCode(Activity a, int phoneId, String phone, int buttonId) {
        // Used before every lastCode read in this class, so each code that is read is one this
        // screen asked for.
        type(a, phoneId, phone);
        TextView button = a.findViewById(buttonId);
        click(button);
        waitFor("countdown", () -> button.getText().toString().endsWith("s"));
        assertFalse(button.isClickable());
    }

    /** A WeChat account without a phone, signed in as LoginActivity leaves it. */
    private State.User weChatUser() {
        // Adds a user with a uid but no mobile, issues token test-wx for it, and saves that token
        // with isbindphone false: the state the binding screens start from. The id 9000 is fixed,
        // so this is called at most once per test.
        State.User u = new State.User();
        u.id = 9000;
        u.uid = "wx-9000";
        u.nickName = "微信用户";
        server.state().users.add(u);
        server.state().tokens.put("test-wx", u.id);
        Context app = RuntimeEnvironment.getApplication();
        SpUtils.putString(app, "login", "token", "test-wx");
        SpUtils.putboolen(app, "login", "isbindphone", false);
        return u;
    }

    @Test
    public void resetLoginPasswordBySmsCode() {
        // The title extra type1 selects reset mode, which the step title confirms.
        PasswordActivity a = open(PasswordActivity.class, new Intent().putExtra("title", "type1"));
        assertEquals("重置密码", text(a, R.id.step_title));
        requestCode(a, R.id.edit_phone, "13900139000", R.id.btn_code);
        type(a, R.id.edit_vcode, server.state().lastCode("13900139000"));
        type(a, R.id.edit_pwd, "newpass1");
        click(a.findViewById(R.id.btn_register));
        waitFor("reset done", a::isFinishing);
        assertEquals("密码重置成功", toast());
        // The server record holds the new password as it was typed.
        assertEquals("newpass1", server.state().userByMobile("13900139000").password);
    }

    @Test
    public void resetShowsTheServersRefusalOfAWrongCodeAndAShortPassword() throws Exception {
        PasswordActivity a = open(PasswordActivity.class, new Intent().putExtra("title", "type1"));
        requestCode(a, R.id.edit_phone, "13900139000", R.id.btn_code);
        type(a, R.id.edit_vcode, "000000");
        type(a, R.id.edit_pwd, "newpass1");
        click(a.findViewById(R.id.btn_register));
        // The wrong code is refused in the server reply, not by the screen, so the toast is
        // polled.
        waitFor("wrong code", () -> "验证码错误".equals(toast()));

        type(a, R.id.edit_vcode, server.state().lastCode("13900139000"));
        type(a, R.id.edit_pwd, "12345");
        tapAgain(a.findViewById(R.id.btn_register));
        // A five-character password with the right code is also refused by the server. The record
        // keeps abc12345, the password the mine-tab login test uses.
        waitFor("short password", () -> "密码至少6位".equals(toast()));
        assertFalse(a.isFinishing());
        assertEquals("abc12345", server.state().userByMobile("13900139000").password);
    }

    @Test
    public void registerWithCodeAndInviteThenSetPayPasswordCreatesTheAccount() {
        // The next screen starts at once, without waiting for a reply. The account is created only
        // by SetPayActivity's request, as the checks test confirms.
        RegisterActivity reg = open(RegisterActivity.class, new Intent().putExtra("type", "Login"));
        requestCode(reg, R.id.edit_phone, "13600136000", R.id.btn_code);
        String code = server.state().lastCode("13600136000");
        type(reg, R.id.edit_vcode, code);
        type(reg, R.id.edit_pwd, "pass1234");
        type(reg, R.id.edit_Invitationcode, "MK1001");
        click(reg.findViewById(R.id.btn_register));
        Intent next = started(reg);
        assertEquals(SetPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("13600136000", next.getStringExtra("phone"));
        assertEquals(code, next.getStringExtra("code"));
        assertEquals("pass1234", next.getStringExtra("pass"));
        assertEquals("MK1001", next.getStringExtra("invcode"));

        // me()'s timeCoin is expected to rise by 10 once the invitation code is used. It is
        // compared with a 0.001 tolerance because timeCoin is a double.
        double coins = me().timeCoin;
        SetPayActivity pay = open(SetPayActivity.class, next);
        typePay(pay, "246810");
        click(pay.findViewById(R.id.btn_login));
        waitFor("registered", pay::isFinishing);
        assertEquals("支付密码设置成功", toast());
        // Success finishes both SetPayActivity and the RegisterActivity behind it, and starts
        // LoginActivity.
        assertTrue(reg.isFinishing());
        assertEquals(LoginActivity.class.getName(), started(pay).getComponent().getClassName());
        State.User u = server.state().userByMobile("13600136000");
        assertEquals("pass1234", u.password);
        assertEquals("246810", u.payPassword);
        assertEquals(coins + 10, me().timeCoin, 0.001);
    }

    @Test
    public void registrationChecksPhoneAndPayPasswordAndStaysOnAWrongCode() throws Exception {
        RegisterActivity reg = open(RegisterActivity.class, new Intent().putExtra("type", "Login"));
        // No phone is typed, so the register button shows a toast and no screen starts.
        type(reg, R.id.edit_vcode, "123456");
        type(reg, R.id.edit_pwd, "pass1234");
        click(reg.findViewById(R.id.btn_register));
        assertEquals("请填写正确手机号", toast());
        assertNull(started(reg));

        // The extras are built by hand with code 000000, which the server refuses, and an empty
        // invitation code.
        Intent intent = new Intent().putExtra("type", 1).putExtra("phone", "13600136000")
                .putExtra("code", "000000").putExtra("pass", "pass1234").putExtra("invcode", "");
        SetPayActivity pay = open(SetPayActivity.class, intent);
        typePay(pay, "24681");
        click(pay.findViewById(R.id.btn_login));
        assertEquals("请输入6位支付密码", toast());

        typePay(pay, "0");
        tapAgain(pay.findViewById(R.id.btn_login));
        // the progress shown for the request is closed by the reply
        waitFor("reply", () -> ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing());
        // The screen stays open and no user exists for the phone, so a refused code creates no
        // account.
        assertFalse(pay.isFinishing());
        assertNull(server.state().userByMobile("13600136000"));
    }

    @Test
    public void bindARegisteredPhoneJoinsThatAccount() {
        weChatUser();
        BindPhoneActivity a = open(BindPhoneActivity.class, new Intent());
        requestCode(a, R.id.act_bindp_edit_phone, "13800138000", R.id.act_bindp_btn_code);
        type(a, R.id.act_bindp_edit_vcode, server.state().lastCode("13800138000"));
        click(a.findViewById(R.id.act_bindp_btn_register));
        waitFor("bound", a::isFinishing);
        assertEquals("手机号绑定成功", toast());
        assertTrue(SpUtils.getboolean(a, "login", "isbindphone"));
        // Binding a phone that already has an account moves the WeChat session onto it: token
        // test-wx now maps to the existing user's id.
        assertEquals(me().id, (int) server.state().tokens.get("test-wx"));
    }

    @Test
    public void bindANewPhoneSetsLoginAndPayPasswords() throws Exception {
        State.User u = weChatUser();
        BindPhoneActivity bind = open(BindPhoneActivity.class, new Intent());
        requestCode(bind, R.id.act_bindp_edit_phone, "13600136000", R.id.act_bindp_btn_code);
        String code = server.state().lastCode("13600136000");
        type(bind, R.id.act_bindp_edit_vcode, code);
        click(bind.findViewById(R.id.act_bindp_btn_register));
        // The one-element array lets the lambda keep the intent it polls for. Unlike
        // RegisterActivity, this screen starts the next one only after the server reply.
        Intent[] next = new Intent[1];
        waitFor("password step", () -> (next[0] = started(bind)) != null);
        assertEquals(RenZhengPassActivity.class.getName(), next[0].getComponent().getClassName());
        // Type 2 marks the binding path through RenZhengPassActivity and SetPayActivity, as type 1
        // marks registration.
        assertEquals(2, next[0].getIntExtra("type", 0));
        assertEquals("13600136000", next[0].getStringExtra("phone"));
        assertEquals(code, next[0].getStringExtra("code"));

        RenZhengPassActivity ren = open(RenZhengPassActivity.class, next[0]);
        click(ren.findViewById(R.id.act_bind_ren_btn_register));
        // An empty password is refused locally before any screen starts.
        assertEquals("密码不能为空", toast());
        type(ren, R.id.act_bind_ren_edit_pwd, "pass1234");
        tapAgain(ren.findViewById(R.id.act_bind_ren_btn_register));
        Intent payIntent = started(ren);
        assertEquals(SetPayActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals(2, payIntent.getIntExtra("type", 0));
        assertEquals("pass1234", payIntent.getStringExtra("pass"));

        SetPayActivity pay = open(SetPayActivity.class, payIntent);
        typePay(pay, "135790");
        click(pay.findViewById(R.id.btn_login));
        waitFor("bound", pay::isFinishing);
        // All three screens finish on success. The WeChat user's own record gains the mobile and
        // both passwords, so no new account is made.
        assertTrue(bind.isFinishing());
        assertTrue(ren.isFinishing());
        assertTrue(SpUtils.getboolean(pay, "login", "isbindphone"));
        assertEquals("13600136000", u.mobile);
        assertEquals("pass1234", u.password);
        assertEquals("135790", u.payPassword);
    }
}
