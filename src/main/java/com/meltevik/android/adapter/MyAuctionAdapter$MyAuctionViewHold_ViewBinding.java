/*
 * ButterKnife binding for the row holder in MyAuctionAdapter. The constructor finds eight views in
 * the row by id (a RoundedImageView, six TextViews and an ImageView) and assigns them to the
 * holder's fields. unbind nulls them all and detaches the holder, and the holder's constructor
 * triggers this class through ButterKnife.bind.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyAuctionAdapter$MyAuctionViewHold_ViewBinding implements Unbinder {
  private MyAuctionAdapter.MyAuctionViewHold target;

  @UiThread
  public MyAuctionAdapter$MyAuctionViewHold_ViewBinding(MyAuctionAdapter.MyAuctionViewHold target,
      View source) {
    this.target = target;

    // Each lookup checks both presence and type. If a view's class changes in the item layout, the
    // class argument here must change too, or binding fails with an exception naming the field.
    target.mItemActionIamge = Utils.findRequiredViewAsType(source, R.id.item_action_iamge, "field 'mItemActionIamge'", RoundedImageView.class);
    target.mItemActionPaystate = Utils.findRequiredViewAsType(source, R.id.action_item_paystate, "field 'mItemActionPaystate'", TextView.class);
    target.mItemActionTitle = Utils.findRequiredViewAsType(source, R.id.item_action_title, "field 'mItemActionTitle'", TextView.class);
    target.mItemActionPrice = Utils.findRequiredViewAsType(source, R.id.item_action_price, "field 'mItemActionPrice'", TextView.class);
    target.mItemActionTime = Utils.findRequiredViewAsType(source, R.id.item_action_time, "field 'mItemActionTime'", TextView.class);
    target.mItemActionEnsurePrice = Utils.findRequiredViewAsType(source, R.id.item_action_ensure_price, "field 'mItemActionEnsurePrice'", TextView.class);
    target.mActionItemShenyuMoney = Utils.findRequiredViewAsType(source, R.id.action_item_shenyu_money, "field 'mActionItemShenyuMoney'", TextView.class);
    // Despite its price-like name, this field is an ImageView. MyAuctionAdapter sets its image
    // according to status and treats taps on it as the button action.
    target.mActionItemPrice = Utils.findRequiredViewAsType(source, R.id.action_item_price, "field 'mActionItemPrice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAuctionAdapter.MyAuctionViewHold target = this.target;
    // Bindings can be cleared only once: the target reference is dropped before the fields, so a
    // repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemActionIamge = null;
    target.mItemActionPaystate = null;
    target.mItemActionTitle = null;
    target.mItemActionPrice = null;
    target.mItemActionTime = null;
    target.mItemActionEnsurePrice = null;
    target.mActionItemShenyuMoney = null;
    target.mActionItemPrice = null;
  }
}
