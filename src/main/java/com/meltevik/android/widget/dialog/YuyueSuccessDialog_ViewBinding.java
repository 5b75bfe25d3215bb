/*
 * Connects YuyueSuccessDialog's close ImageView and confirm TextView to views in its window, and
 * clears both on unbind. The dialog's initListener attaches click handlers to these fields, so
 * they must be set before it runs, which the constructor's bind call ensures.
 */
package com.meltevik.android.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class YuyueSuccessDialog_ViewBinding implements Unbinder {
  private YuyueSuccessDialog target;

  @UiThread
  public YuyueSuccessDialog_ViewBinding(YuyueSuccessDialog target) {
    // Searches from the decor view, the root of the dialog window, where dialog_yuyue_success is
    // placed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuyueSuccessDialog_ViewBinding(YuyueSuccessDialog target, View source) {
    this.target = target;

    // Throws if shengou_success_close is missing or is not an ImageView. The next lookup applies
    // the same check to the confirm TextView.
    target.shengouSuccessClose = Utils.findRequiredViewAsType(source, R.id.shengou_success_close, "field 'shengouSuccessClose'", ImageView.class);
    target.dialogBuySuccessBtnconfirm = Utils.findRequiredViewAsType(source, R.id.dialog_buy_success_btnconfirm, "field 'dialogBuySuccessBtnconfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuyueSuccessDialog target = this.target;
    // Only the first unbind clears the fields. Any later call throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shengouSuccessClose = null;
    target.dialogBuySuccessBtnconfirm = null;
  }
}
