/*
 * Attaches the title and time text views of one service row to the holder's fields and detaches
 * them on unbind. Both lookups must succeed or construction throws. unbind works once; a repeat
 * throws IllegalStateException because target is already null.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class StarServiceAdapter$StarServiceViewholder_ViewBinding implements Unbinder {
  private StarServiceAdapter.StarServiceViewholder target;

  @UiThread
  public StarServiceAdapter$StarServiceViewholder_ViewBinding(
      StarServiceAdapter.StarServiceViewholder target, View source) {
    this.target = target;

    target.mItemServiceCtitle = Utils.findRequiredViewAsType(source, R.id.item_service_ctitle, "field 'mItemServiceCtitle'", TextView.class);
    target.mItemServiceCtime = Utils.findRequiredViewAsType(source, R.id.item_service_ctime, "field 'mItemServiceCtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarServiceAdapter.StarServiceViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind is caught by the null check above.
    this.target = null;

    target.mItemServiceCtitle = null;
    target.mItemServiceCtime = null;
  }
}
