/*
 * Connects a ShengouBuyDialog to the views of its layout: the constructor looks up nine views by
 * resource id and stores them in the dialog's fields, and unbind clears the same nine fields
 * again. The one-argument constructor searches the dialog window's decor view, so the dialog's
 * content view must be set before binding or every lookup fails. Each binding object can be
 * unbound once, after which all of the dialog's bound view fields are null.
 */
package com.meltevik.android.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class ShengouBuyDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; unbind sets it to null, and that null state is how a repeated
   * unbind is detected.
   */
  private ShengouBuyDialog target;

  @UiThread
  public ShengouBuyDialog_ViewBinding(ShengouBuyDialog target) {
    // Uses the window's top-level view as the search root, so views anywhere in the dialog's
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShengouBuyDialog_ViewBinding(ShengouBuyDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the given
    // class; the quoted text names the field in that error.
    target.dialogShengouBuyClose = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buy_close, "field 'dialogShengouBuyClose'", ImageView.class);
    target.dialogShengouBuyPrice = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buy_price, "field 'dialogShengouBuyPrice'", TextView.class);
    target.dialogShengouBuySumtime = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buy_sumtime, "field 'dialogShengouBuySumtime'", TextView.class);
    target.dialogShengouBuyNum = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buy_num, "field 'dialogShengouBuyNum'", TextView.class);
    target.dialogShengouBuyJian = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buy_jian, "field 'dialogShengouBuyJian'", ImageView.class);
    target.dialogShengouBuyAdd = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buy_add, "field 'dialogShengouBuyAdd'", ImageView.class);
    target.dialogShengouBuyEditprice = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buy_editprice, "field 'dialogShengouBuyEditprice'", EditText.class);
    target.dialogShengouBuySumprice = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buy_sumprice, "field 'dialogShengouBuySumprice'", TextView.class);
    target.dialogShengouBuyBtnConfirm = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buy_btn_confirm, "field 'dialogShengouBuyBtnConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengouBuyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of these fields in the dialog throws
    // NullPointerException.
    target.dialogShengouBuyClose = null;
    target.dialogShengouBuyPrice = null;
    target.dialogShengouBuySumtime = null;
    target.dialogShengouBuyNum = null;
    target.dialogShengouBuyJian = null;
    target.dialogShengouBuyAdd = null;
    target.dialogShengouBuyEditprice = null;
    target.dialogShengouBuySumprice = null;
    target.dialogShengouBuyBtnConfirm = null;
  }
}
