/*
 * Butter Knife view binding for the detail screen: the constructors look up each bound id in the
 * given view tree and assign the matching activity field, and unbind clears them again. The
 * one-argument constructor binds against the activity window's decor view, so the layout must
 * already be set. findRequiredViewAsType throws an exception naming the field when an id is absent
 * or its view has another type, so a layout missing any of these ids fails at binding rather than
 * at first use.
 */
package com.meltevik.android.ui.auction.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.view.RushBuyCountDownTimerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class HoldAuctionDetaileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private HoldAuctionDetaileActivity target;

  @UiThread
  public HoldAuctionDetaileActivity_ViewBinding(HoldAuctionDetaileActivity target) {
    // Uses the whole window's view tree as the source for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoldAuctionDetaileActivity_ViewBinding(HoldAuctionDetaileActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the error message when a lookup fails, and the order
    // of these lookups has no effect on the result.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mHoldActionIamge = Utils.findRequiredViewAsType(source, R.id.hold_action_iamge, "field 'mHoldActionIamge'", RoundedImageView.class);
    target.mHoldActionTitle = Utils.findRequiredViewAsType(source, R.id.hold_action_title, "field 'mHoldActionTitle'", TextView.class);
    target.mHoldActionPrice = Utils.findRequiredViewAsType(source, R.id.hold_action_price, "field 'mHoldActionPrice'", TextView.class);
    target.mHoldActionEmsure = Utils.findRequiredViewAsType(source, R.id.hold_action_emsure, "field 'mHoldActionEmsure'", TextView.class);
    target.mHoldActionTime = Utils.findRequiredViewAsType(source, R.id.hold_action_time, "field 'mHoldActionTime'", TextView.class);
    target.mHoldActionEndprice = Utils.findRequiredViewAsType(source, R.id.hold_action_endprice, "field 'mHoldActionEndprice'", TextView.class);
    target.mHoldActionPaystate = Utils.findRequiredViewAsType(source, R.id.hold_action_paystate, "field 'mHoldActionPaystate'", TextView.class);
    target.mHoldAuctionDown = Utils.findRequiredViewAsType(source, R.id.hold_auction_down, "field 'mHoldAuctionDown'", RushBuyCountDownTimerView.class);
    target.mHoldActionExplain = Utils.findRequiredViewAsType(source, R.id.hold_action_explain, "field 'mHoldActionExplain'", TextView.class);
    target.mHoldActionBidLl = Utils.findRequiredViewAsType(source, R.id.hold_action_bid_ll, "field 'mHoldActionBidLl'", LinearLayout.class);
    target.mActionItemCardview = Utils.findRequiredViewAsType(source, R.id.action_item_cardview, "field 'mActionItemCardview'", RelativeLayout.class);
    target.mActionItemSerice = Utils.findRequiredViewAsType(source, R.id.action_item_serice, "field 'mActionItemSerice'", TextView.class);
    target.mActionItemBidprice = Utils.findRequiredViewAsType(source, R.id.action_item_bidprice, "field 'mActionItemBidprice'", TextView.class);
    target.mActionItemBidpriceRl = Utils.findRequiredViewAsType(source, R.id.action_item_bidprice_rl, "field 'mActionItemBidpriceRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldAuctionDetaileActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any later call even
    // though the fields are reset next.
    this.target = null;

    // Every view reference is dropped, so any code that reads these fields after unbind sees null
    // rather than a detached view.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mHoldActionIamge = null;
    target.mHoldActionTitle = null;
    target.mHoldActionPrice = null;
    target.mHoldActionEmsure = null;
    target.mHoldActionTime = null;
    target.mHoldActionEndprice = null;
    target.mHoldActionPaystate = null;
    target.mHoldAuctionDown = null;
    target.mHoldActionExplain = null;
    target.mHoldActionBidLl = null;
    target.mActionItemCardview = null;
    target.mActionItemSerice = null;
    target.mActionItemBidprice = null;
    target.mActionItemBidpriceRl = null;
  }
}
