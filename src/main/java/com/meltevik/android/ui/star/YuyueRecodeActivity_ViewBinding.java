/*
 * Connects YuyueRecodeActivity's annotated header, pager and tab-strip fields to their views. The
 * constructor finds each id under the root view, which defaults to the window's decor view, and
 * throws if a view is missing or has the wrong type. unbind nulls the fields and refuses a second
 * call.
 */
package com.meltevik.android.ui.star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltevik.android.R;

public class YuyueRecodeActivity_ViewBinding implements Unbinder {
  private YuyueRecodeActivity target;

  @UiThread
  public YuyueRecodeActivity_ViewBinding(YuyueRecodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuyueRecodeActivity_ViewBinding(YuyueRecodeActivity target, View source) {
    this.target = target;

    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mTransactionViewPager = Utils.findRequiredViewAsType(source, R.id.transaction_view_pager, "field 'mTransactionViewPager'", ViewPager.class);
    target.mTransactionViewStl = Utils.findRequiredViewAsType(source, R.id.transaction_view_stl, "field 'mTransactionViewStl'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuyueRecodeActivity target = this.target;
    // The target is cleared before the fields are, so any repeated unbind stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mTransactionViewPager = null;
    target.mTransactionViewStl = null;
  }
}
