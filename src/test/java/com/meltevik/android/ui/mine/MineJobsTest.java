/*
 * Tests that drive MainActivity's mine tab and SettingActivity under Robolectric: each test signs
 * in with loginAs, opens a screen, then checks the texts shown, what is stored in the "login"
 * preferences and which screen each tap starts. openMine builds the main activity and taps the
 * "me" navigation item, and minePage then finds the MineFragment's own view so that ids it shares
 * with the home page resolve to the mine page. assertOpens clicks a view, checks the class of the
 * intent that was started and returns that intent so a test can also read its extras. The log-out
 * test registers this object with EventBus only around the confirmation tap, so onZiXuan counts
 * just the events posted while logging out.
 */
package com.meltevik.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.meltevik.android.MainActivity;
import com.meltevik.android.R;
import com.meltevik.android.ServerTest;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.bean.mine.EventMess;
import com.meltevik.android.bean.star.EventZiXuanBean;
import com.meltevik.android.home.NHomeFragment;
import com.meltevik.android.ui.home.MessageActivity;
import com.meltevik.android.ui.login.BindPhoneActivity;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.ui.mine.activity.InvacodeActivity;
import com.meltevik.android.ui.mine.activity.MyAuctionActivity;
import com.meltevik.android.ui.mine.activity.TimeCoinActivity;
import com.meltevik.android.ui.star.YuyueRecodeActivity;
import com.meltevik.android.utils.mine.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The mine tab (MineFragment in MainActivity) and the settings screen it opens.
 */
public class MineJobsTest extends ServerTest {

    /**
     * Counts EventZiXuanBean deliveries. JUnit makes a new instance for each test method, so the
     * count starts at zero in every test.
     */
    private int ziXuanEvents;

    /**
     * EventBus calls this only while the test is registered, which happens only inside logOut.
     */
    @Subscribe
    public void onZiXuan(EventZiXuanBean e) {
        ziXuanEvents++;
    }

    private MainActivity openMine() {
        // setup() takes the activity through create, start and resume, so its fragments and views
        // exist before the tab is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_item_me));
        return main;
    }

    /** The mine page's own views (the home page has a home_mess too). */
    private static View minePage(MainActivity main) {
        // Returns the first MineFragment found. If the tab was never created the result is null
        // and the caller fails on its first findViewById.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void profileAndEveryMenuEntry() {
        loginAs("13800138000");
        MainActivity main = openMine();
        View page = minePage(main);
        // M1: the header shows the profile; the phone is stored for the password screens.
        TextView name = page.findViewById(R.id.fragment_mine_name);
        // The header is filled only after the profile reply arrives, so the test waits for it
        // instead of asserting at once.
        waitFor("profile", () -> "星光旅人".contentEquals(name.getText()));
        // The 11-digit phone keeps its first three and last three digits and shows the middle five
        // as asterisks.
        assertEquals("138*****000", text(page, R.id.fragment_mine_phone));
        // balance 50000 + frozen 1206.50 + the seed holdings at their stars' prices
        assertEquals("59666.50", text(page, R.id.fragment_mine_allmoney));
        assertEquals("120.00", text(page, R.id.fragment_mine_shijianbi));
        // Read from the "login" preference file under "mobile", where the password screens look
        // for it.
        assertEquals("13800138000", SpUtils.getString(main, "login", "mobile"));

        assertOpens(main, page, R.id.home_mess, SettingActivity.class);  // M2
        // The invitation screen is handed the user's code in the "code" extra.
        assertEquals("MK1001", assertOpens(main, page, R.id.fragment_mine_invacode, InvacodeActivity.class)
                .getStringExtra("code"));                                                     // M3
        assertOpens(main, page, R.id.fragment_mine_qianbao, WalletActivity.class);  // M4
        // The extra key is spelled "protrait" here and must match it exactly. Its value is the
        // avatar URL.
        assertTrue(assertOpens(main, page, R.id.fragment_mine_shijianbi_ll, TimeCoinActivity.class)
                .getStringExtra("protrait").endsWith("/files/user1.png"));                          // M5
        assertOpens(main, page, R.id.fragment_mine_jilu, TransactionDetailActivity.class);  // M6
        assertOpens(main, page, R.id.fragment_mine_star, HoldStarActivity.class);  // M7
        assertOpens(main, page, R.id.fragment_mine_yuyue, YuyueRecodeActivity.class);  // M8
        assertOpens(main, page, R.id.fragment_mine_action, HoldActionActivity.class);  // M9
        // M10: a pushed message shows the red dot; opening the messages clears it.
        View dot = page.findViewById(R.id.fragment_mine_messoval);
        // The dot starts hidden. The check right after post() relies on the fragment handling the
        // event before post() returns.
        assertEquals(View.GONE, dot.getVisibility());
        EventBus.getDefault().post(new EventMess());
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertOpens(main, page, R.id.fragment_mine_mess, MessageActivity.class);
        // Opening the messages must hide the dot again before any new message is posted.
        assertEquals(View.GONE, dot.getVisibility());
        assertEquals("/my_help.html", assertOpens(main, page, R.id.fragment_mine_help, WebViewActivity.class)
                .getStringExtra("url"));                                                      // M11
        assertOpens(main, page, R.id.fragment_mine_stardetail, UserDetailActivity.class);  // M12
        assertOpens(main, page, R.id.fragment_mine_auction, MyAuctionActivity.class);  // M13
    }

    @Test
    public void expiredTokenSendsToLogin() {
        loginAs("13800138000");
        // Emptying the server's token store makes the session token unknown, so the profile
        // request is refused.
        server.state().tokens.clear();
        MainActivity main = openMine();
        // A one-element array lets the lambda keep the intent it found, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor("login", () -> (next[0] = started(main)) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // Type 3 marks a login forced by an expired session. An ordinary log-out uses 1.
        assertEquals(3, next[0].getIntExtra("type", 0));
    }

    @Test
    public void cacheSizeShownAndCleared() throws Exception {
        loginAs("13800138000");
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "img.tmp"))) {
            // 2048 bytes is exactly 2 × 1024, which the settings screen shows as "2.00KB".
            out.write(new byte[2048]);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = setting.findViewById(R.id.setting_cache_zhi);
        assertEquals("2.00KB", size.getText().toString());
        click(setting.findViewById(R.id.setting_cache));
        // The cache is cleared only after the confirmation dialog is accepted.
        tapInDialog("确定");
        assertEquals("0MB", size.getText().toString());
        // Every file in the cache directory must be gone, not only the size label reset.
        assertEquals(0, cache.list().length);
    }

    @Test
    public void passwordsNeedABoundPhoneAndRulePagesOpen() {
        loginAs("13800138000");
        // The "isbindphone" flag is cleared before the settings screen is built, so the password
        // row sends the user to bind a phone.
        SpUtils.putboolen(RuntimeEnvironment.getApplication(), "login", "isbindphone", false);
        SettingActivity unbound = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertOpens(unbound, R.id.setting_pass, BindPhoneActivity.class);  // M15
        // The flag is set and then a fresh settings screen is built, and that screen opens the
        // password chooser.
        SpUtils.putboolen(unbound, "login", "isbindphone", true);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertOpens(setting, R.id.setting_pass, ChangePassActivity.class);
        assertEquals("/agreement_rule.html", assertOpens(setting, R.id.setting_plat,
                WebViewActivity.class).getStringExtra("url"));                               // M16
        assertEquals("/agreement_use.html", assertOpens(setting, R.id.setting_xieyi,
                WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void logOut() {
        loginAs("13800138000");
        MainActivity main = openMine();
        // The main activity starts on the mine tab so the test can see it switch back to home
        // after logging out.
        assertTrue(shown(main) instanceof MineFragment);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.setting_outlogin));
        // Registering only around the confirming tap means ziXuanEvents counts exactly the events
        // posted by logging out.
        EventBus.getDefault().register(this);
        tapInDialog("确定");
        EventBus.getDefault().unregister(this);
        // M17: session cleared, the main screen back on the home tab, favourites told, login opened.
        assertFalse(SpUtils.isLogin());
        assertFalse(SpUtils.isbindPhone());
        assertTrue(setting.isFinishing());
        // Logging out from settings also moves the main activity, which is still alive, back to
        // the home fragment.
        assertTrue(shown(main) instanceof NHomeFragment);
        assertEquals(1, ziXuanEvents);
        Intent login = started(setting);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("type", 0));
    }

    private static Intent assertOpens(Activity a, int id, Class<?> screen) {
        // Looks the id up in the whole window of an activity that has no separate page view.
        return assertOpens(a, a.getWindow().getDecorView(), id, screen);
    }

    private static Intent assertOpens(Activity a, View page, int id, Class<?> screen) {
        click(page.findViewById(id));
        // The started intent is expected to name the screen class in its component. Its extras are
        // left to the caller.
        Intent next = started(a);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
