/*
 * Fills MobileLoginActivity's view fields from the layout by id and clears them again. The
 * one-argument constructor searches the window's decor view. Each lookup uses
 * findRequiredViewAsType, which fails when an id is missing or has the wrong type and names the
 * field in its message. unbind works once: it clears target first, so a second call throws
 * IllegalStateException.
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

public class MobileLoginActivity_ViewBinding implements Unbinder {
    private MobileLoginActivity target;

    @UiThread
    public MobileLoginActivity_ViewBinding(MobileLoginActivity target){
        // The decor view is the window's root, so every view set by setContentView can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MobileLoginActivity_ViewBinding(MobileLoginActivity target, View source){
        this.target = target;
        target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
        target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
        target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);

        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
        target.mBtnCode = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'mBtnCode'", TextView.class);
        target.mEditVcode = Utils.findRequiredViewAsType(source, R.id.edit_vcode, "field 'mEditVcode'", EditText.class);

        target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
        target.mBtnAccountLogin = Utils.findRequiredViewAsType(source, R.id.btn_account_login, "field 'mBtnAccountLogin'", TextView.class);
        target.mProtocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'mProtocol'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind(){
        MobileLoginActivity target = this.target;
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before the fields is what lets a repeated unbind be caught; nulling the
        // fields keeps the activity from holding its views after unbinding.
        this.target = null;
        target.mHomeBack = null;
        target.mHomeTitle = null;
        target.mHomeRight = null;

        target.mEditPhone = null;
        target.mBtnCode = null;
        target.mEditVcode = null;

        target.mBtnLogin = null;
        target.mBtnAccountLogin = null;
        target.mProtocol = null;
    }
}
