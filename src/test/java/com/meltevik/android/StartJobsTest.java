/*
 * Drives the app's start-up screens and background services under Robolectric against the test
 * server from ServerTest, and checks what each step starts, shows or stores. Each test builds its
 * own activity or service. The helper push() wraps a JSON payload in a GTTransmitMessage, feeds it
 * to MessageService and returns the notification posted under id 1235. tap() then reads the intent
 * that notification would launch. mainIntent() rebuilds the extras the splash hands to
 * MainActivity, so the update-offer tests can skip the splash. Values read through server.state()
 * are what the asserted extras are compared against.
 */
package com.meltevik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.meltevik.android.bean.home.HomeEventBean;
import com.meltevik.android.home.NHomeFragment;
import com.meltevik.android.service.UpdateService;
import com.meltevik.android.ui.auction.activity.HoldAuctionDetaileActivity;
import com.meltevik.android.ui.auction.fragment.AuctionFragment;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.ui.mine.HoldActionActivity;
import com.meltevik.android.ui.mine.HoldStarActivity;
import com.meltevik.android.ui.mine.MineFragment;
import com.meltevik.android.ui.mine.ZhifuDetaileActivity;
import com.meltevik.android.ui.splash.SplashActivity;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.widget.dialog.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start jobs StartTest leaves out (skip, update offer, push and IM start-up, tab events, back
 * to exit, the mine tab logged in), the push messages and the update download.
 */
public class StartJobsTest extends ServerTest {

    /**
     * The Robolectric application context, used for the shared preferences, package manager and
     * notification manager that the code under test reads and writes.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void splashShowsImageAndSkipOpensMainAtOnceWithTheUpdateInfo() {
        // Marking the guide as already seen makes the splash skip its guide pages, so the skip
        // control is the only step between the splash and MainActivity.
        SpUtils.putboolen(app, "login", "splash", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView image = splash.findViewById(R.id.activity_splash_image);
        // The image arrives asynchronously, so the test polls until a drawable is set rather than
        // asserting at once.
        waitFor("splash image", () -> image.getDrawable() != null);

        click(splash.findViewById(R.id.ll_count_down));
        Intent main = started(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The version and url extras come from the splash reply; the url is the server base url
        // joined to the relative apk path, giving base plus files/app-release.apk.
        assertEquals(server.state().splash.version, main.getStringExtra("version"));
        assertEquals(server.url() + "files/app-release.apk", main.getStringExtra("url"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newerVersionOffersUpdateThatDownloadsAndInstalls() throws Exception {
        // An installed "1.0" against the same version: no offer.
        Robolectric.buildActivity(MainActivity.class, mainIntent("1.0")).setup();
        // getLatestDialog is still null here, so no dialog of any kind was shown when the versions
        // are equal.
        assertNull(ShadowDialog.getLatestDialog());

        // With the server's splash version passed in, the versions differ and this time an
        // UpdateDialog is shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent(server.state().splash.version))
                .setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog && dialog.isShowing());
        // Clicking dialog_action_tiaoguo_queren dismisses the dialog and starts UpdateService; the
        // service intent is then taken from the activity's started-service queue.
        click(dialog.findViewById(R.id.dialog_action_tiaoguo_queren));
        assertFalse(dialog.isShowing());
        Intent download = shadowOf(main).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());

        // V1: the service downloads the file with a progress notification, then opens the installer.
        UpdateService service = Robolectric.buildService(UpdateService.class, download).create().get();
        // onStartCommand is called by hand after create(), with start id 1, to run the download
        // for the intent the dialog produced.
        service.onStartCommand(download, 0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 0 is already present right after onStartCommand returns, before the
        // download has finished.
        assertNotNull(shadowOf(nm).getNotification(0));
        Intent[] install = new Intent[1];
        // The download completes later, so the test polls the service's started-activity queue;
        // the one-element array lets the lambda hand the intent out.
        waitFor("installer", () -> (install[0] = shadowOf(service).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The data uri's path is the saved file on disk, which the next lines read back.
        File apk = new File(install[0].getData().getPath());
        assertEquals("星时代.apk", apk.getName());
        // ISO-8859-1 maps every byte to one char, so the check on the file's tail works whatever
        // bytes come before it.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.ISO_8859_1).endsWith("stand-in update package"));
        Notification done = shadowOf(nm).getNotification(0);
        // When the download is done, the same notification id carries a content intent equal to
        // the installer intent.
        assertEquals(install[0], shadowOf(done.contentIntent).getSavedIntent());
    }

    @Test
    public void updateOfferComparesVersionNumbersAndSurvivesNoInstalledVersion() {
        // This is the package info the package manager serves, so changing versionName changes
        // what MainActivity reads as the installed version.
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // With no installed version, setup must still complete without throwing; no dialog is
        // asserted for this case.
        installed.versionName = null;
        Robolectric.buildActivity(MainActivity.class, mainIntent("1.10")).setup();
        // "1.9" against "1.10" must count as older. That holds when the numbers are compared one
        // by one (9 < 10), but not for a plain string comparison, where "1.9" sorts after "1.10".
        installed.versionName = "1.9";
        Robolectric.buildActivity(MainActivity.class, mainIntent("1.10")).setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @Test
    public void startUpRegistersPushAndConnectsImWithStoredToken() {
        // Without a stored rytoken, start-up registers the push services but makes no IM attempt.
        Robolectric.buildActivity(MainActivity.class).setup();
        PushManager push = PushManager.getInstance();
        // PushManager keeps the registered service classes in private fields, read here by
        // reflection to confirm which classes start-up passed in.
        assertEquals(MKPushService.class, ReflectionHelpers.getField(push, "mPushService"));
        assertEquals(MessageService.class, ReflectionHelpers.getField(push, "mIntentService"));
        assertFalse(imTried());

        // S7: with a stored IM token the connection is tried (the stand-in reports no network).
        SpUtils.putString(app, "login", "rytoken", "ry-token");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(imTried());
    }

    @Test
    public void loggedInMineTabShowsMineAndEventsSwitchTabs() {
        // With a logged-in user, the mine tab swaps the fragment in place instead of starting
        // LoginActivity, so no activity is started.
        loginAs("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_item_me));
        assertNull(started(main));
        assertTrue(shown(main) instanceof MineFragment);

        // S8: other screens switch tabs by event (3 home, 4 auction, 2 mine).
        EventBus.getDefault().post(new HomeEventBean(3));
        // idle() runs pending main-looper work, so any tab switch the event caused has happened
        // before the check.
        idle();
        assertTrue(shown(main) instanceof NHomeFragment);
        EventBus.getDefault().post(new HomeEventBean(4));
        idle();
        assertTrue(shown(main) instanceof AuctionFragment);
        EventBus.getDefault().post(new HomeEventBean(2));
        idle();
        assertTrue(shown(main) instanceof MineFragment);
    }

    @Test
    public void backTwiceWithinASecondLeavesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only shows the toast and keeps the activity open.
        back(main);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        long start = System.currentTimeMillis();
        // Waiting past 1100 ms puts the next press outside the one-second window, so it counts as
        // a new first press. Only the press right after it finishes the activity.
        waitFor("a second", () -> System.currentTimeMillis() - start > 1100);
        back(main);
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void pushClientIdIsStoredAndSentWithLogin() {
        MessageService push = Robolectric.buildService(MessageService.class).create().get();
        // The service passes itself as the context argument.
        push.onReceiveClientId(push, "cid-42");
        assertEquals("cid-42", SpUtils.getString(app, "login", "client_id"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_phone, "13800138000");
        type(login, R.id.edit_pwd, "123456");
        click(login.findViewById(R.id.btn_login));
        // The login request carries the stored client id. The request completes asynchronously, so
        // the test polls until the server's user record holds it.
        waitFor("login", () -> "cid-42".equals(server.state().userByMobile("13800138000").clientId));
    }

    @Test
    public void pushedMessageMarksUnreadAndNotifies() {
        loginAs("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_item_me));
        View dot = main.findViewById(R.id.fragment_mine_messoval);
        // Before any push, the mine dot is hidden and the home message icon is but_xiaoxi.
        assertEquals(View.GONE, dot.getVisibility());
        ImageView homeMess = main.findViewById(R.id.home_mess);
        assertEquals(R.drawable.but_xiaoxi, shadowOf(homeMess.getDrawable()).getCreatedFromResId());

        // Type 23 with a billId, title and content; the data string is spliced inside the
        // payload's data object.
        Notification n = push(23, "\"billId\":803,\"title\":\"提现申请\",\"content\":\"您申请提现200.00元\"");
        idle();
        // After the push, the home icon switches to ic_mess_reg and the mine dot becomes visible.
        assertEquals(R.drawable.ic_mess_reg, shadowOf(homeMess.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertEquals("提现申请", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("您申请提现200.00元", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void tappingNotificationOpensScreenOfItsType() {
        // Types 21 and 22 open fixed screens, 23 passes billId as the id extra, 26 passes
        // activityId as orderId, and type 1 opens MainActivity.
        assertEquals(HoldStarActivity.class.getName(), tap(push(21, "")).getComponent().getClassName());
        assertEquals(HoldActionActivity.class.getName(), tap(push(22, "")).getComponent().getClassName());
        Intent bill = tap(push(23, "\"billId\":803"));
        assertEquals(ZhifuDetaileActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(803, bill.getIntExtra("id", 0));
        Intent auction = tap(push(26, "\"activityId\":3"));
        assertEquals(HoldAuctionDetaileActivity.class.getName(), auction.getComponent().getClassName());
        assertEquals(3, auction.getIntExtra("orderId", 0));
        assertEquals(MainActivity.class.getName(), tap(push(1, "")).getComponent().getClassName());
    }

    @Test
    public void pushWithoutDataShowsNoNotification() {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setPayload("{\"type\":1}".getBytes(StandardCharsets.UTF_8));
        service.onReceiveMessageData(service, msg);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A payload with no data object posts nothing under 1235, the id that push() reads back.
        assertNull(shadowOf(nm).getNotification(1235));
    }

    /**
     * Builds a payload such as {"type":23,"data":{"billId":803}}, where data is the inside of the
     * data object without its braces; an empty string gives an empty object.
     */
    private Notification push(int type, String data) {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setPayload(("{\"type\":" + type + ",\"data\":{" + data + "}}").getBytes(StandardCharsets.UTF_8));
        service.onReceiveMessageData(service, msg);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null when the service posted nothing under 1235.
        return shadowOf(nm).getNotification(1235);
    }

    private static Intent tap(Notification n) {
        // Reads the intent saved in the notification's PendingIntent without launching it.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    /** MainActivity as the splash opens it, with the version and url of the splash reply. */
    private Intent mainIntent(String version) {
        // substring(1) drops the first character of splash.url so that it joins the base url the
        // same way as the files/app-release.apk check above.
        return new Intent(app, MainActivity.class).putExtra("version", version)
                .putExtra("url", server.url() + server.state().splash.url.substring(1));
    }

    private static boolean imTried() {
        // Scans the lines logged under tag BBBBB for the IM token failure text; a match means a
        // connection was attempted.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BBBBB")) {
            if (item.msg.contains("token连接失败")) {
                return true;
            }
        }
        return false;
    }

    private static void back(MainActivity main) {
        // Sends only ACTION_DOWN for the back key, then idles so the toast or finish has been
        // applied before the caller checks.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }
}
