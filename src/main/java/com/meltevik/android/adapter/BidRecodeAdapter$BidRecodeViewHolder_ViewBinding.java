/*
 * Binds the four views of a bid record row to the holder's fields by looking up each view's id in
 * the source view. `unbind` sets those fields back to null. The constructor and `unbind` share the
 * `target` reference, and `unbind` clears it so that a second call throws instead of running
 * again.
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

public class BidRecodeAdapter$BidRecodeViewHolder_ViewBinding implements Unbinder {
  private BidRecodeAdapter.BidRecodeViewHolder target;

  @UiThread
  public BidRecodeAdapter$BidRecodeViewHolder_ViewBinding(
      BidRecodeAdapter.BidRecodeViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from `source` or
    // the view found is not of the given class, so a layout change surfaces here at bind time.
    target.mItemBidrecodeState = Utils.findRequiredViewAsType(source, R.id.item_bidrecode_state, "field 'mItemBidrecodeState'", ImageView.class);
    target.mItemBidrecodeUser = Utils.findRequiredViewAsType(source, R.id.item_bidrecode_user, "field 'mItemBidrecodeUser'", TextView.class);
    target.mItemBidrecodePrice = Utils.findRequiredViewAsType(source, R.id.item_bidrecode_price, "field 'mItemBidrecodePrice'", TextView.class);
    target.mItemBidrecodeTime = Utils.findRequiredViewAsType(source, R.id.item_bidrecode_time, "field 'mItemBidrecodeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidRecodeAdapter.BidRecodeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemBidrecodeState = null;
    target.mItemBidrecodeUser = null;
    target.mItemBidrecodePrice = null;
    target.mItemBidrecodeTime = null;
  }
}
