/*
 * Fills the two TextView fields of YuyueTypeAdapter.StarServiceViewholder from the row view in the
 * constructor and nulls them in unbind. The target reference is cleared at the same time, so a
 * second unbind throws IllegalStateException instead of repeating the work.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class YuyueTypeAdapter$StarServiceViewholder_ViewBinding implements Unbinder {
  private YuyueTypeAdapter.StarServiceViewholder target;

  @UiThread
  public YuyueTypeAdapter$StarServiceViewholder_ViewBinding(YuyueTypeAdapter.StarServiceViewholder target,
      View source) {
    this.target = target;

    // Throws if the row has no TextView with this id; the quoted field name appears in the error
    // message.
    target.mItemServiceCtitle = Utils.findRequiredViewAsType(source, R.id.item_service_ctitle, "field 'mItemServiceCtitle'", TextView.class);
    target.mItemServiceCtime = Utils.findRequiredViewAsType(source, R.id.item_service_ctime, "field 'mItemServiceCtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuyueTypeAdapter.StarServiceViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemServiceCtitle = null;
    target.mItemServiceCtime = null;
  }
}
