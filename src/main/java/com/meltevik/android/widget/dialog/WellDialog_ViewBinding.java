/*
 * Finds the confirm TextView under WellDialog's decor view and assigns it to the dialog's
 * mDialogWellBtnconfirm field. unbind sets that field back to null, and a second call throws.
 */
package com.meltevik.android.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class WellDialog_ViewBinding implements Unbinder {
  private WellDialog target;

  @UiThread
  public WellDialog_ViewBinding(WellDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WellDialog_ViewBinding(WellDialog target, View source) {
    this.target = target;

    // Throws if the layout has no dialog_well_btnconfirm view or that view is not a TextView.
    target.mDialogWellBtnconfirm = Utils.findRequiredViewAsType(source, R.id.dialog_well_btnconfirm, "field 'mDialogWellBtnconfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WellDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is reset, so any later unbind reaches the check above and throws.
    this.target = null;

    target.mDialogWellBtnconfirm = null;
  }
}
