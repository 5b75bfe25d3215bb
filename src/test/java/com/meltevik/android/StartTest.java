package com.meltevik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.meltevik.android.ui.action.AllActionFragment;
import com.meltevik.android.ui.auction.fragment.AuctionFragment;
import com.meltevik.android.home.NHomeFragment;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.ui.splash.SplashActivity;
import com.meltevik.android.ui.star.NRankFragment;
import com.meltevik.android.utils.mine.SpUtils;

import org.junit.Test;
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
        assertTrue(shown(main) instanceof NHomeFragment);
        click(main.findViewById(R.id.nav_item_tweet));
        assertTrue(shown(main) instanceof NRankFragment);
        click(main.findViewById(R.id.nav_item_explore));
        assertTrue(shown(main) instanceof AllActionFragment);
        click(main.findViewById(R.id.nav_item_auction));
        assertTrue(shown(main) instanceof AuctionFragment);
        // S14 logged out: the mine tab opens the login screen.
        click(main.findViewById(R.id.nav_item_me));
        Intent login = started(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("type", 0));
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
