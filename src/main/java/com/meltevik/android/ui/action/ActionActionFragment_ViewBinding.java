/*
 * Binds the fragment's view fields to views found in the inflated layout, and releases them on
 * unbind. The constructor looks up each id in source and assigns the result straight to the
 * fragment's field. unbind nulls the same five fields and the stored target, and can be called
 * only once.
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

public class ActionActionFragment_ViewBinding implements Unbinder {
  private ActionActionFragment target;

  @UiThread
  public ActionActionFragment_ViewBinding(ActionActionFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the message names the field.
    target.mFragmentAllRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_all_recyclerview, "field 'mFragmentAllRecyclerview'", RecyclerView.class);
    target.mFragmentAllRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_all_refreshLayout, "field 'mFragmentAllRefreshLayout'", SmartRefreshLayout.class);
    target.mActionEmptyImage = Utils.findRequiredViewAsType(source, R.id.action_empty_image, "field 'mActionEmptyImage'", ImageView.class);
    target.mActionEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.action_empty_describe, "field 'mActionEmptyDescribe'", TextView.class);
    target.mActionEmptyRoot = Utils.findRequiredViewAsType(source, R.id.action_empty_root, "field 'mActionEmptyRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionActionFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any repeated call hits the check above.
    this.target = null;

    // Nulling the fields lets the views be collected once the fragment's view is destroyed.
    target.mFragmentAllRecyclerview = null;
    target.mFragmentAllRefreshLayout = null;
    target.mActionEmptyImage = null;
    target.mActionEmptyDescribe = null;
    target.mActionEmptyRoot = null;
  }
}
