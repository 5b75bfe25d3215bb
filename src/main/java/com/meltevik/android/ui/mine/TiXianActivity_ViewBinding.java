/*
 * Looks up fifteen views inside a source view by resource id and stores each in the matching field
 * of a TiXianActivity, and unbind sets all of them back to null. The one-argument constructor
 * passes the activity's window decor view as the source to the two-argument one. The target field
 * records the bound state: it stays non-null from construction until the first unbind.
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

public class TiXianActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind so that a second unbind can
   * be detected.
   */
  private TiXianActivity target;

  @UiThread
  public TiXianActivity_ViewBinding(TiXianActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianActivity_ViewBinding(TiXianActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, and the quoted field name appears in that error. A throw stops binding, leaving the
    // fields above it set and the rest unset.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mSignLabel = Utils.findRequiredViewAsType(source, R.id.sign_label, "field 'mSignLabel'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
    target.mAmountLabel = Utils.findRequiredViewAsType(source, R.id.amount_label, "field 'mAmountLabel'", TextView.class);
    target.mBtnAll = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'mBtnAll'", TextView.class);
    target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", TextView.class);
    target.mAccountLabel = Utils.findRequiredViewAsType(source, R.id.account_label, "field 'mAccountLabel'", TextView.class);
    // The field name and the id differ here, so renaming either one must keep this pairing.
    target.mAccountPlatfee = Utils.findRequiredViewAsType(source, R.id.ti_xian_platFee, "field 'mAccountPlatfee'", TextView.class);
    target.mAliPayEdit = Utils.findRequiredViewAsType(source, R.id.ali_pay_edit, "field 'mAliPayEdit'", EditText.class);
    target.mNameLabel = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'mNameLabel'", TextView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mBtnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'mBtnWithdraw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds none of these views, so any use of them must happen before
    // unbind.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mSignLabel = null;
    target.mEditText = null;
    target.mAmountLabel = null;
    target.mBtnAll = null;
    target.mCbAlipay = null;
    target.mAccountLabel = null;
    target.mAccountPlatfee = null;
    target.mAliPayEdit = null;
    target.mNameLabel = null;
    target.mEditName = null;
    target.mBtnWithdraw = null;
  }
}
