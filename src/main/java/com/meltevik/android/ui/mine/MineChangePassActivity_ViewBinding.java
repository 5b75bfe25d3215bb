/*
 * Butter Knife binding for MineChangePassActivity: the constructor finds each view by id under a
 * root view and assigns it to the activity's field of the same role, and unbind sets all those
 * fields back to null and may be called only once.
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

public class MineChangePassActivity_ViewBinding implements Unbinder {
  private MineChangePassActivity target;

  @UiThread
  public MineChangePassActivity_ViewBinding(MineChangePassActivity target) {
    // With no root given, the window's decor view is used, so the whole activity layout is
    // searched; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineChangePassActivity_ViewBinding(MineChangePassActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    // The phone, code and password fields bound here are the ones the activity reads and trims
    // when its buttons are clicked.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mBtnCode = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'mBtnCode'", TextView.class);
    target.mEditVcode = Utils.findRequiredViewAsType(source, R.id.edit_vcode, "field 'mEditVcode'", EditText.class);
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEditPwd'", EditText.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", TextView.class);
    // The protocol view is bound even though the activity's own code shown here never reads it.
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'mProtocol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineChangePassActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the bindings as gone; the local copy is then used to null
    // each field.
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
    target.mProtocol = null;
  }
}
