/*
 * Connects UpdateDialog's confirm and cancel TextView fields to views from its layout, and clears
 * them again. The one-argument constructor searches the dialog window's decor view. unbind sets
 * both fields to null and works only once.
 */
package com.meltevik.android.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // The decor view is the root of the window, so the views set by setContentView are found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, so the layout and the field types must match.
    target.mDialogActionTiaoguoQueren = Utils.findRequiredViewAsType(source, R.id.dialog_action_tiaoguo_queren, "field 'mDialogActionTiaoguoQueren'", TextView.class);
    target.mDialogActionTiaoguoCancle = Utils.findRequiredViewAsType(source, R.id.dialog_action_tiaoguo_cancle, "field 'mDialogActionTiaoguoCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    // target is cleared first, so a second unbind fails here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogActionTiaoguoQueren = null;
    target.mDialogActionTiaoguoCancle = null;
  }
}
