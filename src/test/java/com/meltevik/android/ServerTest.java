package com.meltevik.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.util.SparseArrayCompat;
import android.view.View;

import com.meltevik.android.factory.RankFragmentFactory;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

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
        // The star tab's pages are cached statically (G22): a page cached by an earlier test's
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

    /** Lets the main looper and the network run until the condition holds (fails after 10 s). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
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
}
