/*
 * Fills the view fields of a RecharDetaileAdapter.MyViewHolder from its row and later clears them
 * again. The constructor looks up each field's view by id inside source. unbind drops the holder
 * reference before nulling those same fields, so a binding can be released only once.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class RecharDetaileAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecharDetaileAdapter.MyViewHolder target;

  @UiThread
  public RecharDetaileAdapter$MyViewHolder_ViewBinding(RecharDetaileAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the given class. The quoted text names
    // the field in the exception thrown when the view is missing or of the wrong class.
    target.mItemRechargeRoot = Utils.findRequiredViewAsType(source, R.id.item_recharge_root, "field 'mItemRechargeRoot'", LinearLayout.class);
    target.mItemRechargeZhifu = Utils.findRequiredViewAsType(source, R.id.item_recharge_zhifu, "field 'mItemRechargeZhifu'", TextView.class);
    target.mItemRechargeMoney = Utils.findRequiredViewAsType(source, R.id.item_recharge_money, "field 'mItemRechargeMoney'", TextView.class);
    target.mItemRechargeTime = Utils.findRequiredViewAsType(source, R.id.item_recharge_time, "field 'mItemRechargeTime'", TextView.class);
    target.mItemRechargeType = Utils.findRequiredViewAsType(source, R.id.item_recharge_type, "field 'mItemRechargeType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecharDetaileAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemRechargeRoot = null;
    target.mItemRechargeZhifu = null;
    target.mItemRechargeMoney = null;
    target.mItemRechargeTime = null;
    target.mItemRechargeType = null;
  }
}
