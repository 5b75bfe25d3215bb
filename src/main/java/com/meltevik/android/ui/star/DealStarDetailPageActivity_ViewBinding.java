package com.meltevik.android.ui.star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.kline.StartDetailKLineLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DealStarDetailPageActivity_ViewBinding implements Unbinder {
  private DealStarDetailPageActivity target;

  @UiThread
  public DealStarDetailPageActivity_ViewBinding(DealStarDetailPageActivity target) {
    // Uses the whole window as the search root, so the ids can be anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealStarDetailPageActivity_ViewBinding(DealStarDetailPageActivity target, View source) {
    // The target is kept only so unbind can clear its fields later.
    this.target = target;

    // The quoted field name is used only in the failure message when this view cannot be found or
    // cast.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mStartdetailKline = Utils.findRequiredViewAsType(source, R.id.startdetail_kline, "field 'mStartdetailKline'", StartDetailKLineLayout.class);
    target.mDealStarActPrice = Utils.findRequiredViewAsType(source, R.id.deal_star_act_price, "field 'mDealStarActPrice'", TextView.class);
    target.mDealStarActDis = Utils.findRequiredViewAsType(source, R.id.deal_star_act_dis, "field 'mDealStarActDis'", TextView.class);
    target.mDealStarActFudu = Utils.findRequiredViewAsType(source, R.id.deal_star_act_fudu, "field 'mDealStarActFudu'", TextView.class);
    target.mDealStarActMaxprice = Utils.findRequiredViewAsType(source, R.id.deal_star_act_maxprice, "field 'mDealStarActMaxprice'", TextView.class);
    target.mDealStarActMinprice = Utils.findRequiredViewAsType(source, R.id.deal_star_act_minprice, "field 'mDealStarActMinprice'", TextView.class);
    target.mDealStarActStartprice = Utils.findRequiredViewAsType(source, R.id.deal_star_act_startprice, "field 'mDealStarActStartprice'", TextView.class);
    target.mDealStarActChange = Utils.findRequiredViewAsType(source, R.id.deal_star_act_change, "field 'mDealStarActChange'", TextView.class);
    target.mDealStarActTotaltime = Utils.findRequiredViewAsType(source, R.id.deal_star_act_totaltime, "field 'mDealStarActTotaltime'", TextView.class);
    target.mDealStarActShizhi = Utils.findRequiredViewAsType(source, R.id.deal_star_act_shizhi, "field 'mDealStarActShizhi'", TextView.class);
    target.mDealStarActChengjiaoe = Utils.findRequiredViewAsType(source, R.id.deal_star_act_chengjiaoe, "field 'mDealStarActChengjiaoe'", TextView.class);
    target.mDealStarActZhuanrang = Utils.findRequiredViewAsType(source, R.id.deal_star_act_zhuanrang, "field 'mDealStarActZhuanrang'", TextView.class);
    target.mDealStarActBuy = Utils.findRequiredViewAsType(source, R.id.deal_star_act_buy, "field 'mDealStarActBuy'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealStarDetailPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    // Dropping the view references lets the old view tree be collected while the activity object
    // is still referenced.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mStartdetailKline = null;
    target.mDealStarActPrice = null;
    target.mDealStarActDis = null;
    target.mDealStarActFudu = null;
    target.mDealStarActMaxprice = null;
    target.mDealStarActMinprice = null;
    target.mDealStarActStartprice = null;
    target.mDealStarActChange = null;
    target.mDealStarActTotaltime = null;
    target.mDealStarActShizhi = null;
    target.mDealStarActChengjiaoe = null;
    target.mDealStarActZhuanrang = null;
    target.mDealStarActBuy = null;
    target.mRefreshLayout = null;
  }
}
