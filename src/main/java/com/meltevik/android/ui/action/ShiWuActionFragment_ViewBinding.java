/*
 * Binds ShiWuActionFragment's list, refresh layout and empty-state views with ButterKnife by
 * looking each id up inside a root view, and unbind clears them again. The only constructor takes
 * an explicit root, so the caller must pass the fragment's inflated view.
 */
package com.meltevik.android.ui.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShiWuActionFragment_ViewBinding implements Unbinder {
  private ShiWuActionFragment target;

  @UiThread
  public ShiWuActionFragment_ViewBinding(ShiWuActionFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing under source or the view has another
    // class.
    target.mFragmentAllRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_all_recyclerview, "field 'mFragmentAllRecyclerview'", RecyclerView.class);
    target.mFragmentAllRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_all_refreshLayout, "field 'mFragmentAllRefreshLayout'", SmartRefreshLayout.class);
    target.mActionEmptyImage = Utils.findRequiredViewAsType(source, R.id.action_empty_image, "field 'mActionEmptyImage'", ImageView.class);
    target.mActionEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.action_empty_describe, "field 'mActionEmptyDescribe'", TextView.class);
    target.mActionEmptyRoot = Utils.findRequiredViewAsType(source, R.id.action_empty_root, "field 'mActionEmptyRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiWuActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws instead of clearing twice.
    this.target = null;

    // After this the fragment holds none of its views.
    target.mFragmentAllRecyclerview = null;
    target.mFragmentAllRefreshLayout = null;
    target.mActionEmptyImage = null;
    target.mActionEmptyDescribe = null;
    target.mActionEmptyRoot = null;
  }
}
