/*
 * Binds the confirm button and content text of a ShengouRemind dialog by id and releases both on
 * unbind; the one-argument form searches the dialog window's decor view, so the content view must
 * be set first.
 */
package com.meltevik.android.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class ShengouRemind_ViewBinding implements Unbinder {
  private ShengouRemind target;

  @UiThread
  public ShengouRemind_ViewBinding(ShengouRemind target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShengouRemind_ViewBinding(ShengouRemind target, View source) {
    this.target = target;

    // Throws if either id is missing from the source view or is not a TextView.
    target.mDialogShengouRemindBtnconfirm = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_remind_btnconfirm, "field 'mDialogShengouRemindBtnconfirm'", TextView.class);
    target.mDialogShengouRemindCont = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_remind_cont, "field 'mDialogShengouRemindCont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengouRemind target = this.target;
    // A second unbind on the same binding object throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogShengouRemindBtnconfirm = null;
    target.mDialogShengouRemindCont = null;
  }
}
