/*
 * Binds the seven TextViews of a TixianConfirmDialog by id in the constructor and nulls the same
 * seven fields in unbind. TixianConfirmDialog calls ButterKnife.bind after setContentView, and
 * that order is required because the lookup searches the window's decor view.
 */
package com.meltevik.android.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class TixianConfirmDialog_ViewBinding implements Unbinder {
  private TixianConfirmDialog target;

  @UiThread
  public TixianConfirmDialog_ViewBinding(TixianConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TixianConfirmDialog_ViewBinding(TixianConfirmDialog target, View source) {
    this.target = target;

    // Each call throws if the id is missing or the view is not a TextView, so the layout must
    // contain all seven ids, including the cancel and submit buttons that initListener uses right
    // after binding.
    target.mConfirmTixianAmount = Utils.findRequiredViewAsType(source, R.id.confirm_tixian_amount, "field 'mConfirmTixianAmount'", TextView.class);
    target.mConfirmTixianPlatfee = Utils.findRequiredViewAsType(source, R.id.confirm_tixian_platfee, "field 'mConfirmTixianPlatfee'", TextView.class);
    target.mConfirmTixianDaozhang = Utils.findRequiredViewAsType(source, R.id.confirm_tixian_daozhang, "field 'mConfirmTixianDaozhang'", TextView.class);
    target.mConfirmTixianUser = Utils.findRequiredViewAsType(source, R.id.confirm_tixian_user, "field 'mConfirmTixianUser'", TextView.class);
    target.mConfirmTixianName = Utils.findRequiredViewAsType(source, R.id.confirm_tixian_name, "field 'mConfirmTixianName'", TextView.class);
    target.mConfirmTixianCancle = Utils.findRequiredViewAsType(source, R.id.confirm_tixian_cancle, "field 'mConfirmTixianCancle'", TextView.class);
    target.mConfirmTixianSub = Utils.findRequiredViewAsType(source, R.id.confirm_tixian_sub, "field 'mConfirmTixianSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TixianConfirmDialog target = this.target;
    // Unbinding twice throws; after the first call the dialog's fields are null, so a later setUI
    // would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmTixianAmount = null;
    target.mConfirmTixianPlatfee = null;
    target.mConfirmTixianDaozhang = null;
    target.mConfirmTixianUser = null;
    target.mConfirmTixianName = null;
    target.mConfirmTixianCancle = null;
    target.mConfirmTixianSub = null;
  }
}
