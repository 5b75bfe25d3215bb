/*
 * Connects the three views of an action row to a MyActionViewHodler and later releases them. The
 * constructor looks up each view by id in source and assigns it to the holder's field, and unbind
 * drops the holder reference first and then nulls those fields.
 */
package com.meltevik.android.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class HomeActionAdapter$MyActionViewHodler_ViewBinding implements Unbinder {
  private HomeActionAdapter.MyActionViewHodler target;

  @UiThread
  public HomeActionAdapter$MyActionViewHodler_ViewBinding(HomeActionAdapter.MyActionViewHodler target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // class, naming the field in the message.
    target.actionItemIamge = Utils.findRequiredViewAsType(source, R.id.action_item_iamge, "field 'actionItemIamge'", ImageView.class);
    target.actionItemTitle = Utils.findRequiredViewAsType(source, R.id.action_item_title, "field 'actionItemTitle'", TextView.class);
    target.mActionItemSecond = Utils.findRequiredViewAsType(source, R.id.action_item_second, "field 'mActionItemSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActionAdapter.MyActionViewHodler target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionItemIamge = null;
    target.actionItemTitle = null;
    target.mActionItemSecond = null;
  }
}
