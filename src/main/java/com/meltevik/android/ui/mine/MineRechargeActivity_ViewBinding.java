/*
 * Binds MineRechargeActivity's view fields and clears them again. The one-argument constructor
 * uses the activity's decor view as the search root and delegates to the two-argument one, which
 * looks up each id and writes it into the matching field; unbind nulls those same fields and can
 * succeed only once.
 */
package com.meltevik.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.view.ChargeAmountLayout;

public class MineRechargeActivity_ViewBinding implements Unbinder {
  private MineRechargeActivity target;

  /**
   * Uses getWindow().getDecorView(), so the activity's window must exist and its layout must
   * already be set when this runs.
   */
  @UiThread
  public MineRechargeActivity_ViewBinding(MineRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineRechargeActivity_ViewBinding(MineRechargeActivity target, View source) {
    this.target = target;

    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", TextView.class);
    target.mMineRechargeEt = Utils.findRequiredViewAsType(source, R.id.mine_recharge_et, "field 'mMineRechargeEt'", EditText.class);
    target.mAmountLayout = Utils.findRequiredViewAsType(source, R.id.amount_layout, "field 'mAmountLayout'", ChargeAmountLayout.class);
    target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", TextView.class);
    target.mCbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'mCbWeixin'", TextView.class);
    target.mBtnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'mBtnRecharge'", TextView.class);
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'mProtocol'", TextView.class);
    target.mMineRechargeRlAlipay = Utils.findRequiredViewAsType(source, R.id.mine_recharge_rl_alipay, "field 'mMineRechargeRlAlipay'", RelativeLayout.class);
    target.mMineRechargeRlWeixin = Utils.findRequiredViewAsType(source, R.id.mine_recharge_rl_weixin, "field 'mMineRechargeRlWeixin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mAmount = null;
    target.mMineRechargeEt = null;
    target.mAmountLayout = null;
    target.mCbAlipay = null;
    target.mCbWeixin = null;
    target.mBtnRecharge = null;
    target.mProtocol = null;
    target.mMineRechargeRlAlipay = null;
    target.mMineRechargeRlWeixin = null;
  }
}
