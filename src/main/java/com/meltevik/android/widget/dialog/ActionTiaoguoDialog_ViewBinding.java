/*
 * ButterKnife binding that looks up two TextViews by id and assigns them to
 * mDialogActionTiaoguoQueren and mDialogActionTiaoguoCancle on an ActionTiaoguoDialog. The search
 * uses the window's decor view unless a source view is passed. unbind() nulls both fields and can
 * run only once.
 */
package com.meltevik.android.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class ActionTiaoguoDialog_ViewBinding implements Unbinder {
    private ActionTiaoguoDialog target;

    @UiThread
    public ActionTiaoguoDialog_ViewBinding(ActionTiaoguoDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActionTiaoguoDialog_ViewBinding(ActionTiaoguoDialog target, View source) {
        this.target = target;

        // A missing id or a view that is not a TextView raises an error naming the quoted field.
        target.mDialogActionTiaoguoQueren = Utils.findRequiredViewAsType(source, R.id.dialog_action_tiaoguo_queren, "field 'mDialogActionTiaoguoQueren'", TextView.class);
        target.mDialogActionTiaoguoCancle = Utils.findRequiredViewAsType(source, R.id.dialog_action_tiaoguo_cancle, "field 'mDialogActionTiaoguoCancle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionTiaoguoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDialogActionTiaoguoQueren = null;
        target.mDialogActionTiaoguoCancle = null;
    }
}
