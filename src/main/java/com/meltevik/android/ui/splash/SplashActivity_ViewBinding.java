/*
 * Looks up six views of the splash screen by id and stores them into the activity's fields: the
 * guide pager, the countdown text and its container, the splash image, and two layout containers.
 * unbind() sets them back to null. The one-argument constructor searches the window's decor view;
 * the other searches any root passed in. The held target is nulled on the first unbind, which
 * makes any repeat call throw.
 */
package com.meltevik.android.ui.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.meltevik.android.R;

/**
 * Binds the views of SplashActivity's layout into its fields. unbind() may run only once per
 * instance.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The decor view contains the content only after setContentView, so binding earlier makes the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a ViewPager; the quoted text names the
    // field in the message.
    target.mGuide = Utils.findRequiredViewAsType(source, R.id.guide, "field 'mGuide'", ViewPager.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    target.mLlCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'mLlCountDown'", LinearLayout.class);
    target.mActivitySplashImage = Utils.findRequiredViewAsType(source, R.id.activity_splash_image, "field 'mActivitySplashImage'", ImageView.class);
    target.mSplashFl = Utils.findRequiredViewAsType(source, R.id.splash_fl, "field 'mSplashFl'", FrameLayout.class);
    target.mSplashRl = Utils.findRequiredViewAsType(source, R.id.splash_rl, "field 'mSplashRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared ahead of the fields so the null check above stops a second unbind.
    this.target = null;

    target.mGuide = null;
    target.mTvCountDown = null;
    target.mLlCountDown = null;
    target.mActivitySplashImage = null;
    target.mSplashFl = null;
    target.mSplashRl = null;
  }
}
