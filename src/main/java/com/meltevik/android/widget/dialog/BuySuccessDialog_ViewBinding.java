/*
 * Binds BuySuccessDialog's close icon and confirm button by id, searching from the dialog's decor
 * view, and nulls both on unbind. A missing or wrongly typed view fails with IllegalStateException
 * during binding, and a second unbind throws because the target reference is cleared first.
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

public class BuySuccessDialog_ViewBinding implements Unbinder {
  private BuySuccessDialog target;

  @UiThread
  public BuySuccessDialog_ViewBinding(BuySuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuySuccessDialog_ViewBinding(BuySuccessDialog target, View source) {
    this.target = target;

    target.shengouSuccessClose = Utils.findRequiredViewAsType(source, R.id.shengou_success_close, "field 'shengouSuccessClose'", ImageView.class);
    target.dialogBuySuccessBtnconfirm = Utils.findRequiredViewAsType(source, R.id.dialog_buy_success_btnconfirm, "field 'dialogBuySuccessBtnconfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shengouSuccessClose = null;
    target.dialogBuySuccessBtnconfirm = null;
  }
}
