/*
 * Butter Knife binding for HoldStarActivity: the constructor looks up each view by id under a root
 * view and stores it in the activity's matching field, and unbind sets every one of those fields
 * back to null and can run only once.
 */
package com.meltevik.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HoldStarActivity_ViewBinding implements Unbinder {
  private HoldStarActivity target;

  @UiThread
  public HoldStarActivity_ViewBinding(HoldStarActivity target) {
    // With no root given, the window's decor view is used, so the lookups search the whole
    // activity layout; the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoldStarActivity_ViewBinding(HoldStarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type, and
    // the quoted field name goes into that error message.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    // The list and refresh layout bound here are the views HoldStarActivity configures in
    // initView, so binding must happen before that runs.
    target.mHoldStarRecyclerview = Utils.findRequiredViewAsType(source, R.id.hold_star_recyclerview, "field 'mHoldStarRecyclerview'", RecyclerView.class);
    target.mHoldStarRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hold_star_refreshLayout, "field 'mHoldStarRefreshLayout'", SmartRefreshLayout.class);
    target.mFreeseEmpty = Utils.findRequiredViewAsType(source, R.id.freese_empty, "field 'mFreeseEmpty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldStarActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so later calls see the bindings as gone even though
    // the local copy is still used below.
    this.target = null;

    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mHoldStarRecyclerview = null;
    target.mHoldStarRefreshLayout = null;
    target.mFreeseEmpty = null;
  }
}
