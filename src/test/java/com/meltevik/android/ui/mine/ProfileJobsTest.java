/*
 * Tests for the password screens and the profile screens, run against the server state that
 * ServerTest exposes. login signs in, stores the mobile number the way the mine page would, and
 * keeps the server's user record, and the tests later read that record's fields to see what a save
 * really stored. code taps the send-code button and returns the last code the server recorded for
 * the fixed phone number, and the SMS tests type that code back. Each test then types into fields,
 * taps the save control and waits for the screen to finish or for a toast, and ends by checking
 * the user record.
 */
package com.meltevik.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.NumberPicker;

import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.ui.login.BindPhoneActivity;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.stubserver.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The password screens (ChangePass, MineChangePass, MineChangePayPass) and the profile screens
 * (UserDetail, ChangeUserInfo).
 */
public class ProfileJobsTest extends ServerTest {

    /**
     * The server's record of the signed-in user. Tests read password, payPassword, gender, city,
     * nickName, intro and icon from it after each save.
     */
    private State.User user;

    private void login() {
        loginAs("13800138000");
        // what MineFragment stores from the profile (M1)
        SpUtils.putString(RuntimeEnvironment.getApplication(), "login", "mobile", "13800138000");
        user = me();
    }

    @Test
    public void chooseWhichPasswordToChange() {
        // No login is needed: the chooser only starts one of its two screens, and no server
        // request is awaited.
        ChangePassActivity pass = Robolectric.buildActivity(ChangePassActivity.class).setup().get();
        click(pass.findViewById(R.id.pass_login));
        assertEquals(MineChangePassActivity.class.getName(), started(pass).getComponent().getClassName());
        click(pass.findViewById(R.id.pass_change));
        assertEquals(MineChangePayPassActivity.class.getName(), started(pass).getComponent().getClassName());
    }

    @Test
    public void changeLoginPasswordBySmsCode() {
        login();
        MineChangePassActivity a = Robolectric.buildActivity(MineChangePassActivity.class).setup().get();
        assertEquals("13800138000", text(a, R.id.edit_phone));
        // The phone field is shown but cannot be edited, so the code always goes to the stored
        // number.
        assertFalse(a.findViewById(R.id.edit_phone).isEnabled());
        String code = code(a);
        type(a, R.id.edit_vcode, code);
        type(a, R.id.edit_pwd, "newpass88");
        click(a.findViewById(R.id.btn_register));
        waitFor("saved", a::isFinishing);
        assertEquals("设置密码成功", toast());
        assertEquals("newpass88", user.password);
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        login();
        MineChangePassActivity a = Robolectric.buildActivity(MineChangePassActivity.class).setup().get();
        String code = code(a);
        // Picks a code that cannot match the one sent: 222222 if the server sent 111111, otherwise
        // 111111.
        type(a, R.id.edit_vcode, code.equals("111111") ? "222222" : "111111");
        type(a, R.id.edit_pwd, "newpass88");
        click(a.findViewById(R.id.btn_register));
        waitFor("refusal", () -> "验证码错误".equals(toast()));
        assertFalse(a.isFinishing());
        // The password keeps its starting value "123456", which shows the server rejected the
        // change.
        assertEquals("123456", user.password);
    }

    @Test
    public void setPayPasswordBySmsCode() {
        login();
        MineChangePayPassActivity a = Robolectric.buildActivity(MineChangePayPassActivity.class).setup().get();
        type(a, R.id.edit_vcode, code(a));
        type(a, R.id.edit_pwd, "802468");
        click(a.findViewById(R.id.btn_register));
        waitFor("saved", a::isFinishing);
        // On success the pay-password screen finishes with result code 10001 for the screen that
        // opened it.
        assertEquals(10001, shadowOf(a).getResultCode());
        assertEquals("802468", user.payPassword);
    }

    @Test
    public void viewProfileThenSetGenderAndCity() {
        login();
        UserDetailActivity a = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        // M21
        waitFor("profile", () -> "星光旅人".equals(text(a, R.id.user_detail_name)));
        // These are the starting profile values the server holds for this user.
        assertEquals("男", text(a, R.id.user_detail_sex));
        assertEquals("北京市", text(a, R.id.user_detail_city));
        assertEquals("喜欢电影和音乐", text(a, R.id.user_detail_info));
        // M23
        click(a.findViewById(R.id.user_detail_ll_sex));
        tapInDialog("女");
        waitFor("gender", () -> "女".equals(text(a, R.id.user_detail_sex)));
        // The server stores the gender as "F" while the screen shows the word for female.
        assertEquals("F", user.gender);
        // M24: 广东省 / 广州市 in the province and city columns
        click(a.findViewById(R.id.user_detail_ll_city));
        List<NumberPicker> wheels = views(dialogView(), NumberPicker.class);
        // setValue picks entries by index without scrolling: index 2 in the first wheel and index
        // 0 in the second.
        wheels.get(0).setValue(2);
        wheels.get(1).setValue(0);
        tapInDialog("确定");
        waitFor("city", () -> "广州市".equals(text(a, R.id.user_detail_city)));
        assertEquals("广州市", user.city);
    }

    @Test
    public void changeAvatarWithTheCamera() throws Exception {
        login();
        // Both permissions are granted up front, so choosing the camera starts the capture intent
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserDetailActivity a = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        click(a.findViewById(R.id.user_detail_ll_pro));
        tapInDialog("拍照");
        Intent camera = started(a);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera writes its photo where it was told
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream f = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        // Returning RESULT_OK for the capture makes the screen start the crop intent next.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = started(a);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop returns an empty intent, so the screen takes the image from its own file, not
        // from the result data.
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The upload finishes when the user's icon URL holds the path of an uploaded file.
        waitFor("avatar saved", () -> user.icon.contains("/files/up"));
        // The file name after the last '/' is the key in the server's file map, and the stored
        // bytes must not be empty.
        assertTrue(server.state().files.get(user.icon.substring(user.icon.lastIndexOf('/') + 1)).length > 0);
    }

    @Test
    public void nicknameAndIntroSavedAndShown() {
        login();
        UserDetailActivity a = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        waitFor("profile", () -> "星光旅人".equals(text(a, R.id.user_detail_name)));
        // M25 + M27
        click(a.findViewById(R.id.user_detail_ll_name));
        Intent name = started(a);
        // The "type" extra tells the edit screen which field it edits, here the nickname.
        assertEquals("name", name.getStringExtra("type"));
        // The edit screen is built from the exact intent the detail screen started, so it gets the
        // same extras.
        ChangeUserInfoActivity edit = Robolectric.buildActivity(ChangeUserInfoActivity.class, name).setup().get();
        assertEquals("星光旅人", text(edit, R.id.change_user_nickname_et));
        // each screen shows only the field it saves
        assertEquals(View.GONE, edit.findViewById(R.id.change_user_ll).getVisibility());
        type(edit, R.id.change_user_nickname_et, "夜行者");
        click(edit.findViewById(R.id.home_right));
        waitFor("name saved", edit::isFinishing);
        assertEquals("夜行者", user.nickName);
        // The result is cancelled and carries no data, yet the detail screen must still show the
        // new name, so its refresh does not depend on returned data.
        shadowOf(a).receiveResult(name, Activity.RESULT_CANCELED, null);
        waitFor("name shown", () -> "夜行者".equals(text(a, R.id.user_detail_name)));
        // M28: the intro box holds at most 40 characters and counts down what is left
        click(a.findViewById(R.id.user_detail_ll_info));
        Intent info = started(a);
        ChangeUserInfoActivity intro = Robolectric.buildActivity(ChangeUserInfoActivity.class, info).setup().get();
        assertEquals(View.GONE, intro.findViewById(R.id.change_user_nickname_et).getVisibility());
        String longer = "这是一段很长的个人简介，用来检查最多只能输入四十个字的规则是否生效了没有呢还有更多字";
        // Guards the test itself: the text must be longer than the 40-character limit for the
        // truncation check to mean anything.
        assertTrue(longer.length() > 40);
        type(intro, R.id.change_user_info_et, longer);
        // The field keeps only the first 40 characters, and the counter shows 0 characters left.
        assertEquals(longer.substring(0, 40), text(intro, R.id.change_user_info_et));
        assertEquals("0", text(intro, R.id.info_num));
        click(intro.findViewById(R.id.home_right));
        waitFor("intro saved", intro::isFinishing);
        assertEquals(longer.substring(0, 40), user.intro);
        shadowOf(a).receiveResult(info, Activity.RESULT_CANCELED, null);
        waitFor("intro shown", () -> longer.substring(0, 40).equals(text(a, R.id.user_detail_info)));
    }

    @Test
    public void emptyNicknameIsRefused() {
        login();
        // Builds by hand the intent the detail screen would send for the nickname, with its type,
        // title and current content.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChangeUserInfoActivity.class)
                .putExtra("type", "name").putExtra("title", "设置昵称").putExtra("content", "星光旅人");
        ChangeUserInfoActivity edit = Robolectric.buildActivity(ChangeUserInfoActivity.class, i).setup().get();
        // Two spaces are refused like an empty nickname.
        type(edit, R.id.change_user_nickname_et, "  ");
        click(edit.findViewById(R.id.home_right));
        // The refusal is shown at once without a server round trip, so no wait is needed.
        assertEquals("内容不能为空", toast());
        assertFalse(edit.isFinishing());
        assertEquals("星光旅人", user.nickName);
    }

    @Test
    public void bindPhoneRowOnlyWhenNoneIsBound() {
        login();
        SpUtils.putboolen(RuntimeEnvironment.getApplication(), "login", "isbindphone", false);
        UserDetailActivity a = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        // With the flag cleared the row shows the not-bound text and opens the bind-phone screen.
        assertEquals("手机号未绑定", text(a, R.id.user_detail_bind_state));
        click(a.findViewById(R.id.user_detail_ll_phone));
        assertEquals(BindPhoneActivity.class.getName(), started(a).getComponent().getClassName());
        SpUtils.putboolen(a, "login", "isbindphone", true);
        UserDetailActivity bound = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        assertEquals("已认证", text(bound, R.id.user_detail_bind_state));
        // Once bound, the row says verified and no longer reacts to taps.
        assertFalse(bound.findViewById(R.id.user_detail_ll_phone).isClickable());
    }

    /** Asks for the SMS code and returns the one the server sent. */
    private String code(Activity a) {
        // Returns only after the server has recorded a code for this number. The server gives null
        // until then.
        click(a.findViewById(R.id.btn_code));
        waitFor("code", () -> server.state().lastCode("13800138000") != null);
        return server.state().lastCode("13800138000");
    }
}
