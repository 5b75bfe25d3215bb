/*
 * Connects YuyueSelectTypeDialog's RecyclerView field to the yuyue_type_recyclerview view in its
 * window, and sets it back to null on unbind. setData uses this field, so binding must come first.
 */
package com.meltevik.android.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class YuyueSelectTypeDialog_ViewBinding implements Unbinder {
  private YuyueSelectTypeDialog target;

  @UiThread
  public YuyueSelectTypeDialog_ViewBinding(YuyueSelectTypeDialog target) {
    // Uses the window's decor view as the search root, which contains the layout given to
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuyueSelectTypeDialog_ViewBinding(YuyueSelectTypeDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.mYuyueTypeRecyclerview = Utils.findRequiredViewAsType(source, R.id.yuyue_type_recyclerview, "field 'mYuyueTypeRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuyueSelectTypeDialog target = this.target;
    // A repeated unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYuyueTypeRecyclerview = null;
  }
}
