/*
 * Connects a ShengouConfirmBuyDialog to its layout: the constructor finds fourteen views by id and
 * assigns them to the dialog's fields, and unbind sets the same fourteen fields back to null.
 * ButterKnife.bind(this) in the dialog's constructor creates this binding, and only after that can
 * setData and initListener use those fields. Each binding object can be unbound once, and a second
 * call throws.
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

public class ShengouConfirmBuyDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what rejects a repeated unbind.
   */
  private ShengouConfirmBuyDialog target;

  @UiThread
  public ShengouConfirmBuyDialog_ViewBinding(ShengouConfirmBuyDialog target) {
    // Searches the window's decor view, so the content view must already be set;
    // ShengouConfirmBuyDialog calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShengouConfirmBuyDialog_ViewBinding(ShengouConfirmBuyDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the requested class, so every one
    // of these ids must exist in the layout. mCheckBox is requested as a TextView, so the view
    // there may be a TextView or any subclass of it.
    target.mShengouConfirmClose = Utils.findRequiredViewAsType(source, R.id.shengou_confirm_close, "field 'mShengouConfirmClose'", ImageView.class);
    target.mDialogShengouBuycomfirmName = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buycomfirm_name, "field 'mDialogShengouBuycomfirmName'", TextView.class);
    target.mDialogShengouBuycomfirmCode = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buycomfirm_code, "field 'mDialogShengouBuycomfirmCode'", TextView.class);
    target.mDialogShengouBuycomfirmPrice = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buycomfirm_price, "field 'mDialogShengouBuycomfirmPrice'", TextView.class);
    target.mDialogShengouBuycomfirmSencond = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buycomfirm_sencond, "field 'mDialogShengouBuycomfirmSencond'", TextView.class);
    target.mDialogShengouBuycomfirmSumprice = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buycomfirm_sumprice, "field 'mDialogShengouBuycomfirmSumprice'", TextView.class);
    target.mDialogShengouBuycomfirmPlatfree = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buycomfirm_platfree, "field 'mDialogShengouBuycomfirmPlatfree'", TextView.class);
    target.mDialogShengouBuycomfirmBalance = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buycomfirm_balance, "field 'mDialogShengouBuycomfirmBalance'", TextView.class);
    target.mDialogShengouBuycomfirmNobalance = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buycomfirm_nobalance, "field 'mDialogShengouBuycomfirmNobalance'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", TextView.class);
    target.mAgreeLabel = Utils.findRequiredViewAsType(source, R.id.agree_label, "field 'mAgreeLabel'", TextView.class);
    target.mRiskLabel = Utils.findRequiredViewAsType(source, R.id.risk_label, "field 'mRiskLabel'", TextView.class);
    target.mBtnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_agreement, "field 'mBtnAgreement'", TextView.class);
    target.mDialogShengouBuyBuycomfirmBtnconfirm = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buy_buycomfirm_btnconfirm, "field 'mDialogShengouBuyBuycomfirmBtnconfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengouConfirmBuyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second unbind hits the null check above and throws
    // instead of touching the dialog again.
    this.target = null;

    // Nulling the view fields drops the dialog's references to its views; a later setData on the
    // dialog would then throw NullPointerException.
    target.mShengouConfirmClose = null;
    target.mDialogShengouBuycomfirmName = null;
    target.mDialogShengouBuycomfirmCode = null;
    target.mDialogShengouBuycomfirmPrice = null;
    target.mDialogShengouBuycomfirmSencond = null;
    target.mDialogShengouBuycomfirmSumprice = null;
    target.mDialogShengouBuycomfirmPlatfree = null;
    target.mDialogShengouBuycomfirmBalance = null;
    target.mDialogShengouBuycomfirmNobalance = null;
    target.mCheckBox = null;
    target.mAgreeLabel = null;
    target.mRiskLabel = null;
    target.mBtnAgreement = null;
    target.mDialogShengouBuyBuycomfirmBtnconfirm = null;
  }
}
