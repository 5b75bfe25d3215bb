/*
 * Binds the fifteen views of SellConfirmBuyDialog's layout into that dialog's package-private
 * fields and clears them on unbind. The one-argument constructor uses the dialog window's decor
 * view as the lookup root, which is why the dialog sets its content view before calling
 * ButterKnife.bind. Each field is filled through ButterKnife's required-view helper, which fails
 * at bind time if an id is missing or the view is not of the expected class, instead of leaving a
 * null for later. unbind nulls the same fields so the dialog no longer holds its views.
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

public class SellConfirmBuyDialog_ViewBinding implements Unbinder {
  private SellConfirmBuyDialog target;

  @UiThread
  public SellConfirmBuyDialog_ViewBinding(SellConfirmBuyDialog target) {
    // Delegates with the decor view so the lookups search the whole dialog window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellConfirmBuyDialog_ViewBinding(SellConfirmBuyDialog target, View source) {
    this.target = target;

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
    // The confirm button and the title are bound like the other views, even though they are
    // declared after the non-view fields in the dialog class.
    target.mDialogShengouBuyBuycomfirmBtnconfirm = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buy_buycomfirm_btnconfirm, "field 'mDialogShengouBuyBuycomfirmBtnconfirm'", TextView.class);
    target.mDialogShengouBuyBuycomfirmtitle = Utils.findRequiredViewAsType(source, R.id.dialog_shengou_buycomfirm_title, "field 'mDialogShengouBuyBuycomfirmtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellConfirmBuyDialog target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes the check above trip on any later
    // call.
    this.target = null;

    // Clears every field the constructor set, so a field added there needs a matching line here.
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
    target.mDialogShengouBuyBuycomfirmtitle = null;
  }
}
