/*
 * Assigns the seven views of TimeCoinActivity, looked up by id in the given source view or in the
 * decor view, to the activity's fields, and unbind clears them. Each lookup throws if the layout
 * lacks that id or the view is not of the expected type.
 */
package com.meltevik.android.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltevik.android.R;
import com.meltevik.android.widget.view.NoScrollViewPager;

public class TimeCoinActivity_ViewBinding implements Unbinder {
  private TimeCoinActivity target;

  @UiThread
  public TimeCoinActivity_ViewBinding(TimeCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeCoinActivity_ViewBinding(TimeCoinActivity target, View source) {
    this.target = target;

    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mActTimeCoinCoins = Utils.findRequiredViewAsType(source, R.id.act_time_coin_coins, "field 'mActTimeCoinCoins'", TextView.class);
    target.mActTimeCoinStl = Utils.findRequiredViewAsType(source, R.id.act_time_coin_stl, "field 'mActTimeCoinStl'", SlidingTabLayout.class);
    target.mActTimeCoinPager = Utils.findRequiredViewAsType(source, R.id.act_time_coin_pager, "field 'mActTimeCoinPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeCoinActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views once bindings are released.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mActTimeCoinCoins = null;
    target.mActTimeCoinStl = null;
    target.mActTimeCoinPager = null;
  }
}
