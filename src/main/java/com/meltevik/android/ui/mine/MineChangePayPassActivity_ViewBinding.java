/*
 * A Butter Knife binder that maps each @BindView id of the payment-password screen to its field.
 * The two-argument constructor looks up all nine views in the given root, and the one-argument
 * form uses the window's decor view, so the content view must already be set. unbind clears every
 * field and the stored target, and it can run only once.
 */
package com.meltevik.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class MineChangePayPassActivity_ViewBinding implements Unbinder {
  private MineChangePayPassActivity target;

  @UiThread
  public MineChangePayPassActivity_ViewBinding(MineChangePayPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineChangePayPassActivity_ViewBinding(MineChangePayPassActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class, and the message names the field.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mBtnCode = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'mBtnCode'", TextView.class);
    target.mEditVcode = Utils.findRequiredViewAsType(source, R.id.edit_vcode, "field 'mEditVcode'", EditText.class);
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEditPwd'", EditText.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineChangePayPassActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws. Clearing the fields
    // releases the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mEditPhone = null;
    target.mBtnCode = null;
    target.mEditVcode = null;
    target.mEditPwd = null;
    target.mBtnRegister = null;
  }
}
