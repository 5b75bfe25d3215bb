/*
 * Connects RegisterActivity's eleven view fields, including the protocol text and the
 * invitation-code input, to views by id and releases them in unbind. Lookups run in field order
 * against the given source view. The one-argument constructor uses the Activity's decor view as
 * that source. unbind works once per binding.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is searched, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // not of the given class, so a layout change that drops a view shows up here.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mStepTitle = Utils.findRequiredViewAsType(source, R.id.step_title, "field 'mStepTitle'", TextView.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mBtnCode = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'mBtnCode'", TextView.class);
    target.mEditVcode = Utils.findRequiredViewAsType(source, R.id.edit_vcode, "field 'mEditVcode'", EditText.class);
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEditPwd'", EditText.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", TextView.class);
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'mProtocol'", TextView.class);
    // The id is used with the mixed case R.id.edit_Invitationcode, exactly as declared.
    target.mEditInvitationcode = Utils.findRequiredViewAsType(source, R.id.edit_Invitationcode, "field 'mEditInvitationcode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target is cleared first, so a second call to unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to its views after unbinding.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeRight = null;
    target.mStepTitle = null;
    target.mEditPhone = null;
    target.mBtnCode = null;
    target.mEditVcode = null;
    target.mEditPwd = null;
    target.mBtnRegister = null;
    target.mProtocol = null;
    target.mEditInvitationcode = null;
  }
}
