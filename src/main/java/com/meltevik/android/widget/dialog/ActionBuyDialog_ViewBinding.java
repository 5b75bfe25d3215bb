/*
 * Connects ButterKnife's view lookup to ActionBuyDialog: each bound field is found by its layout
 * id and given the expected widget type. unbind() sets the same fields back to null. The
 * one-argument constructor searches the dialog window's decor view, so the dialog's content view
 * must already be set when binding runs.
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

public class ActionBuyDialog_ViewBinding implements Unbinder {
    private ActionBuyDialog target;

    @UiThread
    public ActionBuyDialog_ViewBinding(ActionBuyDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActionBuyDialog_ViewBinding(ActionBuyDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted field name appears in that error message.
        target.mActionConfirmClose = Utils.findRequiredViewAsType(source, R.id.action_confirm_close, "field 'mActionConfirmClose'", ImageView.class);
        target.mDialogActionBuycomfirmName = Utils.findRequiredViewAsType(source, R.id.dialog_action_buycomfirm_name, "field 'mDialogActionBuycomfirmName'", TextView.class);
        target.mDialogActionBuycomfirmCode = Utils.findRequiredViewAsType(source, R.id.dialog_action_buycomfirm_code, "field 'mDialogActionBuycomfirmCode'", TextView.class);
        target.mDialogActionBuycomfirmPrice = Utils.findRequiredViewAsType(source, R.id.dialog_action_buycomfirm_price, "field 'mDialogActionBuycomfirmPrice'", TextView.class);
        target.mDialogActionBuycomfirmSencond = Utils.findRequiredViewAsType(source, R.id.dialog_action_buycomfirm_sencond, "field 'mDialogActionBuycomfirmSencond'", TextView.class);
        target.mBtnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_agreement, "field 'mBtnAgreement'", TextView.class);
        target.mDialogActionBuyBuycomfirmBtnconfirm = Utils.findRequiredViewAsType(source, R.id.dialog_action_buy_buycomfirm_btnconfirm, "field 'mDialogActionBuyBuycomfirmBtnconfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionBuyDialog target = this.target;
        // unbind() works once; target is cleared at the start, so a second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to its views after unbinding.
        target.mActionConfirmClose = null;
        target.mDialogActionBuycomfirmName = null;
        target.mDialogActionBuycomfirmCode = null;
        target.mDialogActionBuycomfirmPrice = null;
        target.mDialogActionBuycomfirmSencond = null;
        target.mBtnAgreement = null;
        target.mDialogActionBuyBuycomfirmBtnconfirm = null;
    }
}
