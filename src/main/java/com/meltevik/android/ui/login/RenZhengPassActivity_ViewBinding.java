/*
 * Connects RenZhengPassActivity's view fields to views in its layout and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. Each lookup throws if the id is missing or the view
 * has another type.
 */
package com.meltevik.android.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class RenZhengPassActivity_ViewBinding implements Unbinder {
    private RenZhengPassActivity target;

    @UiThread
    public RenZhengPassActivity_ViewBinding(RenZhengPassActivity target) {
        // The decor view is used as the search root, so the activity's layout must already be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RenZhengPassActivity_ViewBinding(RenZhengPassActivity target, View source) {
        this.target = target;

        target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
        target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
        target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
        target.mActBindRenEditPwd = Utils.findRequiredViewAsType(source, R.id.act_bind_ren_edit_pwd, "field 'mActBindRenEditPwd'", EditText.class);
        target.mActBindRenBtnRegister = Utils.findRequiredViewAsType(source, R.id.act_bind_ren_btn_register, "field 'mActBindRenBtnRegister'", TextView.class);
        target.mProtocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'mProtocol'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RenZhengPassActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws; unbinding exactly once is
        // required.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views once unbinding is done.
        target.mHomeBack = null;
        target.mHomeTitle = null;
        target.mHomeRight = null;
        target.mActBindRenEditPwd = null;
        target.mActBindRenBtnRegister = null;
        target.mProtocol = null;
    }
}
