package com.meltevik.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.meltevik.android.factory.RankFragmentFactory;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.stubserver.State;
import com.meltevik.stubserver.StubServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Base of the job tests: a fresh stand-in server on a free loopback port for each test, the
 * app's base-URL setting pointed at it, and helpers to let the main looper and the network run.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class ServerTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("meltevik.api.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        // The star tab's pages are cached statically: a page cached by an earlier test's
        // MainActivity, never destroyed, would come back still attached to that screen.
        ReflectionHelpers.<SparseArrayCompat<?>>getStaticField(RankFragmentFactory.class, "cachesFragment").clear();
        // Screens of this test are never destroyed, so they would stay subscribed and answer the
        // next tests' events; EventBus has no public way to drop them, so the next test gets a new bus.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper and the network run until the condition holds (fails after 30 s, so a
     * slow machine still passes).
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The activity that the given one started last, or null. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Logs the seeded user with this phone in the way LoginActivity leaves the session: a token
     * the server issued, stored with the phone marked as bound.
     */
    protected void loginAs(String mobile) {
        String token = "test-" + mobile;
        server.state().tokens.put(token, server.state().userByMobile(mobile).id);
        Context app = RuntimeEnvironment.getApplication();
        SpUtils.putString(app, "login", "token", token);
        SpUtils.putboolen(app, "login", "isbindphone", true);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Logs in through the older version's account login screen, which stores "token" and "user_info". */
    protected static void oldLogin(String mobile, String password) {
        Activity login = org.robolectric.Robolectric.buildActivity(com.meltevik.android.login.LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.edit_phone)).setText(mobile);
        ((android.widget.EditText) login.findViewById(R.id.edit_pwd)).setText(password);
        click(login.findViewById(R.id.btn_login));
        waitFor("the older login", login::isFinishing);
    }

    // ---- screen helpers of the job tests

    /** The seeded user with pay password 123456, 50000 balance and holdings. */
    protected static final String ME = "13800138000";

    protected State.User me() {
        return server.state().userByMobile(ME);
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the activity from an intent carrying the given extra name/value pairs. */
    protected static <T extends Activity> T open(Class<T> cls, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) intent.putExtra((String) extras[i], (Integer) v);
            else if (v instanceof Boolean) intent.putExtra((String) extras[i], (Boolean) v);
            else intent.putExtra((String) extras[i], (String) v);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the screen with ME logged in. */
    protected <T extends Activity> T openAsMe(Class<T> screen, Intent intent) {
        loginAs(ME);
        return open(screen, intent);
    }

    /** Waits until the activity has started another, and gives its intent. */
    protected static Intent waitStarted(Activity a) {
        Intent[] next = new Intent[1];
        waitFor("a started screen", () -> (next[0] = started(a)) != null);
        return next[0];
    }

    /** The shown text of the TextView with this id under root (null without a root). */
    protected static String text(View root, int id) {
        return root == null ? null : ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** All the text shown under a view, joined. */
    protected static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + " ";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first view under root that shows exactly this text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The views of this type under root (root included), in drawing order. */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The first view of this type under root, or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        List<T> found = views(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    protected static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the view with this text in the dialog shown last. */
    protected static void tapInDialog(String label) {
        click(withText(dialogView(), label));
    }

    /** The latest dialog, which must be of this type and showing. */
    protected static <T extends Dialog> T latest(Class<T> type) {
        Dialog d = ShadowDialog.getLatestDialog();
        Assert.assertTrue("latest dialog: " + d, type.isInstance(d) && d.isShowing());
        return type.cast(d);
    }

    /** Waits until the latest dialog is of this type, and gives it. */
    protected static <T extends Dialog> T dialog(Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()));
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Types a pay password on the pad of an open EnterPasswordDialog. */
    protected static void typePassword(Dialog pad, String password) {
        GridView keys = pad.findViewById(R.id.gv_keybord);
        for (char c : password.toCharArray()) {
            int key = c == '0' ? 10 : c - '1';
            keys.performItemClick(null, key, key);
        }
        idle();
    }

    /** Types a wrong pay password on the pad and waits for the server's refusal shown in it. */
    protected static void refusedPassword(Dialog pad) {
        typePassword(pad, "000000");
        waitFor("refusal", () -> "支付密码错误".equals(text(pad, R.id.dialog_entrypass_err)));
    }

    /**
     * Runs the step that sends a request, closes the screen it gives before the server answers, and
     * fails if the late reply crashes.
     */
    protected void leaveBeforeTheReply(Supplier<ActivityController<?>> request) {
        Throwable[] crash = new Throwable[1];
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        try {
            synchronized (server.state()) {
                request.get().pause().stop().destroy();
            }
            long settled = System.currentTimeMillis() + 2000;
            waitFor("the reply", () -> System.currentTimeMillis() > settled);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        Assert.assertNull(crash[0]);
    }

    /** Lets a throttled button (RxView throttleFirst, 1 s of real time) take a tap again. */
    protected static void throttled() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The throttled buttons take one tap a second: waits that out, then taps. */
    protected static void tapAgain(View view) {
        throttled();
        click(view);
    }

    /** Taps the tab at this position of a sliding tab strip. */
    protected static void tab(View strip, int position) {
        click(((ViewGroup) ((ViewGroup) strip).getChildAt(0)).getChildAt(position));
    }

    /** The page at position of the screen's ViewPager (FragmentPagerAdapter's tag). */
    protected static View page(FragmentActivity screen, int pager, int position) {
        return screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager + ":" + position).getView();
    }

    /** The fragment MainActivity shows in its container. */
    protected static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    protected static void assertOpens(Class<?> screen, int id, Intent intent) {
        Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        Assert.assertEquals(id, intent.getIntExtra("id", 0));
    }

    /** Lays the view out 1080 wide and as tall as it wants (at most 2000). */
    protected static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** Lays the list out tall enough for all its rows and gives the row at this position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row view at a list position, laying the list out if it has not been yet. */
    protected static View boundRow(RecyclerView list, int i) {
        if (list.findViewHolderForAdapterPosition(i) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
        }
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The row at position, scrolled into view (null while there is none). */
    protected static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** A finger drag across the middle of the refresh layout. */
    private static void drag(View layout, int dy) {
        idle();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /** Scrolls the list to its end and pulls up there: a load-more. */
    protected static void pullUp(View layout, RecyclerView list) {
        list.scrollBy(0, 1 << 20);
        drag(layout, -300);
    }

    /** Scrolls the list to its top and pulls down there: a refresh. */
    protected static void pullDown(View layout, RecyclerView list) {
        list.scrollBy(0, -(1 << 20));
        drag(layout, 300);
    }

    /** A pull down on the refresh layout, or a pull up at the end of its list. */
    protected static void pull(SmartRefreshLayout layout, RecyclerView list, boolean up) {
        list.scrollToPosition(up ? list.getAdapter().getItemCount() - 1 : 0);
        idle();
        float y = layout.getHeight() / 2f, dy = up ? -400 : 400;
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, y + dy, 0));
        idle();
    }

    /** Lays the list out (see row) and drags over the refresh layout: dy < 0 pulls up (load more), dy > 0 down. */
    protected static void pull(View refreshLayout, RecyclerView list, float dy) {
        row(list, 0);
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 1000, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 1000 + dy, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 1000 + dy, 0));
        idle();
    }
}
