package com.meltevik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltevik.android.ui.action.AllActionFragment;
import com.meltevik.android.ui.auction.fragment.AuctionFragment;
import com.meltevik.android.home.NHomeFragment;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.ui.splash.SplashActivity;
import com.meltevik.android.ui.star.NRankFragment;
import com.meltevik.android.utils.mine.SpUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: SplashActivity (guide on the first run, then the countdown) opens MainActivity,
 * whose five tabs show in turn.
 */
public class StartTest extends ServerTest {

    @Test
    public void firstRunGuideThenCountdownOpensMainWithItsFiveTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View guideFrame = splash.findViewById(R.id.splash_fl);
        assertEquals(View.VISIBLE, guideFrame.getVisibility());

        // S2: swipe to the last guide page and tap it; the guide is recorded as seen.
        ViewPager guide = splash.findViewById(R.id.guide);
        guide.setCurrentItem(2);
        idle();
        guide.getChildAt(guide.getChildCount() - 1).performClick();
        assertEquals(View.GONE, guideFrame.getVisibility());
        assertTrue(SpUtils.getboolean(splash, "login", "splash"));

        // S1 + S3: the splash reply is kept and the countdown reaches 0 and opens MainActivity.
        Intent[] next = new Intent[1];
        waitFor("MainActivity", () -> (next[0] = started(splash)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(server.state().splash.version, next[0].getStringExtra("version"));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next[0]);
        MainActivity main = controller.setup().get();
        assertTrue(report(main) instanceof NHomeFragment);
        click(main.findViewById(R.id.nav_item_tweet));
        assertTrue(report(main) instanceof NRankFragment);
        click(main.findViewById(R.id.nav_item_explore));
        assertTrue(report(main) instanceof AllActionFragment);
        click(main.findViewById(R.id.nav_item_auction));
        assertTrue(report(main) instanceof AuctionFragment);
        // S14 logged out: the mine tab opens the login screen.
        click(main.findViewById(R.id.nav_item_me));
        Intent login = started(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("type", 0));
    }

    /** Prints the shown tab and the texts it shows once its lists have loaded (the start command's output). */
    private static Fragment report(MainActivity main) {
        waitFor("the tab's lists", () -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return true;
        });
        idle();
        Fragment tab = shown(main);
        List<String> texts = new ArrayList<>();
        collect(tab.getView(), texts);
        System.out.println("[" + tab.getClass().getSimpleName() + "] " + String.join(" | ", texts));
        return tab;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0 && texts.size() < 20) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
