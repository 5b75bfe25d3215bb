/*
 * Binds three views of a YuyueRecodeFragment's layout to its fields and clears them again. The
 * constructor looks each view up by id in the given root view, and unbind sets the fields back to
 * null so the fragment keeps no views afterwards.
 */
package com.meltevik.android.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YuyueRecodeFragment_ViewBinding implements Unbinder {
  private YuyueRecodeFragment target;

  @UiThread
  public YuyueRecodeFragment_ViewBinding(YuyueRecodeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found has a different
    // type.
    target.mHoldStarRecyclerview = Utils.findRequiredViewAsType(source, R.id.hold_star_recyclerview, "field 'mHoldStarRecyclerview'", RecyclerView.class);
    target.mHoldStarRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hold_star_refreshLayout, "field 'mHoldStarRefreshLayout'", SmartRefreshLayout.class);
    target.mFreeseEmpty = Utils.findRequiredViewAsType(source, R.id.freese_empty, "field 'mFreeseEmpty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuyueRecodeFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHoldStarRecyclerview = null;
    target.mHoldStarRefreshLayout = null;
    target.mFreeseEmpty = null;
  }
}
