/*
 * Binds the five views of PayDepositDialog's layout into its fields and clears them again. The
 * one-argument constructor looks the views up in the dialog window's decor view, so the dialog's
 * content view must already be set. Each lookup goes through ButterKnife's required-view helper,
 * which fails when an id is missing or has another type. unbind works once only: it drops the
 * target reference first, so a second call finds null and throws.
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

public class PayDepositDialog_ViewBinding implements Unbinder {
  private PayDepositDialog target;

  @UiThread
  public PayDepositDialog_ViewBinding(PayDepositDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDepositDialog_ViewBinding(PayDepositDialog target, View source) {
    this.target = target;

    target.mAuctionConfirmClose = Utils.findRequiredViewAsType(source, R.id.auction_confirm_close, "field 'mAuctionConfirmClose'", ImageView.class);
    target.mDialogAuctionMoney = Utils.findRequiredViewAsType(source, R.id.dialog_auction_money, "field 'mDialogAuctionMoney'", TextView.class);
    target.mDialogAuctionYue = Utils.findRequiredViewAsType(source, R.id.dialog_auction_yue, "field 'mDialogAuctionYue'", TextView.class);
    target.mDialogAuctionXieyi = Utils.findRequiredViewAsType(source, R.id.dialog_auction_xieyi, "field 'mDialogAuctionXieyi'", TextView.class);
    target.mDialogAuctionPayBtnconfirm = Utils.findRequiredViewAsType(source, R.id.dialog_auction_pay_btnconfirm, "field 'mDialogAuctionPayBtnconfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDepositDialog target = this.target;
    // Repeat calls end here because the first call already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuctionConfirmClose = null;
    target.mDialogAuctionMoney = null;
    target.mDialogAuctionYue = null;
    target.mDialogAuctionXieyi = null;
    target.mDialogAuctionPayBtnconfirm = null;
  }
}
