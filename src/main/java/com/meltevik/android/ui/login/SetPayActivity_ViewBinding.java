/*
 * Assigns SetPayActivity's header views, login button and PayPassEdittext from the layout by id,
 * and clears them on unbind. Each lookup throws if a view is missing or of another type, so the
 * layout must contain all five ids.
 */
package com.meltevik.android.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.view.PayPassEdittext;

public class SetPayActivity_ViewBinding implements Unbinder {
    private SetPayActivity target;

    @UiThread
    public SetPayActivity_ViewBinding(SetPayActivity target) {
        // The window's decor view is the search root, so this must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPayActivity_ViewBinding(SetPayActivity target, View source) {
        this.target = target;

        target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
        target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
        target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
        target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
        target.mSpActPpet = Utils.findRequiredViewAsType(source, R.id.sp_act_ppet, "field 'mSpActPpet'", PayPassEdittext.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPayActivity target = this.target;
        // Prevents a double unbind: the first call nulls target, and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeBack = null;
        target.mHomeTitle = null;
        target.mHomeRight = null;
        target.mBtnLogin = null;
        target.mSpActPpet = null;
    }
}
