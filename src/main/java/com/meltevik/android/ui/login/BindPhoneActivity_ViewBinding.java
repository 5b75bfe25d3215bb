/*
 * ButterKnife binding for BindPhoneActivity. Either constructor looks up the eight views by id and
 * assigns them to the activity's fields: the header back button, title and right text, the phone
 * and code inputs, the send-code and submit buttons, and the protocol text. unbind sets all of
 * them back to null. Views are found under the given source, which the one-argument constructor
 * takes as the window's decor view. That view holds the whole content, so this binding can only
 * run after the activity's layout is set.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the decor view as the search root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so a layout missing
    // any of these views fails when bound, not later on use.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mActBindpEditPhone = Utils.findRequiredViewAsType(source, R.id.act_bindp_edit_phone, "field 'mActBindpEditPhone'", EditText.class);
    target.mActBindpBtnCode = Utils.findRequiredViewAsType(source, R.id.act_bindp_btn_code, "field 'mActBindpBtnCode'", TextView.class);
    target.mActBindpEditVcode = Utils.findRequiredViewAsType(source, R.id.act_bindp_edit_vcode, "field 'mActBindpEditVcode'", EditText.class);
    target.mActBindpBtnRegister = Utils.findRequiredViewAsType(source, R.id.act_bindp_btn_register, "field 'mActBindpBtnRegister'", TextView.class);
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'mProtocol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Throws when unbind is called a second time, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity no longer refers to its views after unbinding.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeRight = null;
    target.mActBindpEditPhone = null;
    target.mActBindpBtnCode = null;
    target.mActBindpEditVcode = null;
    target.mActBindpBtnRegister = null;
    target.mProtocol = null;
  }
}
