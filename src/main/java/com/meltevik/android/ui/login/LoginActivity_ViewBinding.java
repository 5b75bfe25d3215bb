/*
 * Looks up eleven views of the login screen by resource id and stores each one into the matching
 * field of the activity. unbind() sets those same fields back to null. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches whatever root it
 * is given. The held target reference is the only state, and it decides whether unbind() is still
 * allowed, so each binding pairs with at most one unbind.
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

/**
 * Binds the views of LoginActivity's layout into its fields. unbind() may run only once per
 * instance.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view holds the content only after setContentView has run, so this constructor must
    // be called after that, or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the named class.
    // The quoted text names the field in that error.
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEditPwd'", EditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    target.mBtnPhoneLogin = Utils.findRequiredViewAsType(source, R.id.btn_phone_login, "field 'mBtnPhoneLogin'", TextView.class);
    target.mBtnForgetPassword = Utils.findRequiredViewAsType(source, R.id.btn_forget_password, "field 'mBtnForgetPassword'", TextView.class);
    target.mActLoginWeibo = Utils.findRequiredViewAsType(source, R.id.act_login_weibo, "field 'mActLoginWeibo'", ImageView.class);
    target.mActLoginWeixin = Utils.findRequiredViewAsType(source, R.id.act_login_weixin, "field 'mActLoginWeixin'", ImageView.class);
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'mProtocol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind() ends here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so any later call is caught by the check above.
    this.target = null;

    // Nulling every field drops the activity's references to these views once the binding is
    // released.
    target.mHomeTitle = null;
    target.mHomeBack = null;
    target.mHomeRight = null;
    target.mEditPhone = null;
    target.mEditPwd = null;
    target.mBtnLogin = null;
    target.mBtnPhoneLogin = null;
    target.mBtnForgetPassword = null;
    target.mActLoginWeibo = null;
    target.mActLoginWeixin = null;
    target.mProtocol = null;
  }
}
