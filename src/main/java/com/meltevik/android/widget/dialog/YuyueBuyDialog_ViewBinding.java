/*
 * Connects YuyueBuyDialog's five view fields (the close ImageView, three label TextViews and the
 * confirm TextView) to views found in the dialog's window, and clears them on unbind. The dialog's
 * constructor binds them, and it needs these fields set before it attaches click listeners or
 * setData writes text.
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

public class YuyueBuyDialog_ViewBinding implements Unbinder {
  private YuyueBuyDialog target;

  @UiThread
  public YuyueBuyDialog_ViewBinding(YuyueBuyDialog target) {
    // The decor view is the top of the dialog window, so it contains every view from
    // dialog_yuyue_confirm_buy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuyueBuyDialog_ViewBinding(YuyueBuyDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. The close button must
    // therefore be an ImageView, and the other four views must be TextViews.
    target.mYuyueConfirmClose = Utils.findRequiredViewAsType(source, R.id.yuyue_confirm_close, "field 'mYuyueConfirmClose'", ImageView.class);
    target.mDialogYuyueBuycomfirmName = Utils.findRequiredViewAsType(source, R.id.dialog_yuyue_buycomfirm_name, "field 'mDialogYuyueBuycomfirmName'", TextView.class);
    target.mDialogYuyueBuycomfirmType = Utils.findRequiredViewAsType(source, R.id.dialog_yuyue_buycomfirm_type, "field 'mDialogYuyueBuycomfirmType'", TextView.class);
    target.mDialogYuyueBuycomfirmSencond = Utils.findRequiredViewAsType(source, R.id.dialog_yuyue_buycomfirm_sencond, "field 'mDialogYuyueBuycomfirmSencond'", TextView.class);
    target.mDialogYuyueBuyBuycomfirmBtnconfirm = Utils.findRequiredViewAsType(source, R.id.dialog_yuyue_buy_buycomfirm_btnconfirm, "field 'mDialogYuyueBuyBuycomfirmBtnconfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuyueBuyDialog target = this.target;
    // Nulling target makes unbind work only once. A repeated call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of the dialog's view fields sees null.
    target.mYuyueConfirmClose = null;
    target.mDialogYuyueBuycomfirmName = null;
    target.mDialogYuyueBuycomfirmType = null;
    target.mDialogYuyueBuycomfirmSencond = null;
    target.mDialogYuyueBuyBuycomfirmBtnconfirm = null;
  }
}
