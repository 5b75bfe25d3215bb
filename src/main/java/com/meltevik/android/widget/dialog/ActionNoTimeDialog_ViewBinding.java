/*
 * ButterKnife binding for ActionNoTimeDialog's cancel and confirm TextViews, which are found by id
 * in the dialog's decor view by default. unbind() nulls both fields and throws if called a second
 * time, because target is cleared on the first call.
 */
package com.meltevik.android.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class ActionNoTimeDialog_ViewBinding implements Unbinder {
    private ActionNoTimeDialog target;

    @UiThread
    public ActionNoTimeDialog_ViewBinding(ActionNoTimeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActionNoTimeDialog_ViewBinding(ActionNoTimeDialog target, View source) {
        this.target = target;

        // Fails with the quoted field name if the layout lacks this id or it is not a TextView.
        target.mDialogActionNotimeCancle = Utils.findRequiredViewAsType(source, R.id.dialog_action_notime_cancle, "field 'mDialogActionNotimeCancle'", TextView.class);
        target.mDialogActionNotimeQueren = Utils.findRequiredViewAsType(source, R.id.dialog_action_notime_queren, "field 'mDialogActionNotimeQueren'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionNoTimeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDialogActionNotimeCancle = null;
        target.mDialogActionNotimeQueren = null;
    }
}
