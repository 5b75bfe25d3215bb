/*
 * Looks up the title-bar, pager and tab-strip views of HoldActionActivity and stores them in its
 * fields, then clears them again. The one-argument constructor searches the window's decor view
 * and delegates to the two-argument one, which finds, casts and assigns each of the six views.
 * unbind nulls the same six fields and may be called only once.
 */
package com.meltevik.android.ui.mine;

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

public class HoldActionActivity_ViewBinding implements Unbinder {
  private HoldActionActivity target;

  @UiThread
  public HoldActionActivity_ViewBinding(HoldActionActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoldActionActivity_ViewBinding(HoldActionActivity target, View source) {
    this.target = target;

    // Any missing id, or a view of another type, throws right away, with the quoted field
    // description in the message.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mTransactionViewPager = Utils.findRequiredViewAsType(source, R.id.transaction_view_pager, "field 'mTransactionViewPager'", ViewPager.class);
    // The tab strip is found as a SlidingTabLayout, the type that initView later links to the
    // pager.
    target.mTransactionViewStl = Utils.findRequiredViewAsType(source, R.id.transaction_view_stl, "field 'mTransactionViewStl'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldActionActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views makes any later unbind fail at the check above.
    this.target = null;

    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mTransactionViewPager = null;
    target.mTransactionViewStl = null;
  }
}
