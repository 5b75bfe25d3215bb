/*
 * Binds the four views of an auction list row to the holder's fields by looking up each view's id
 * in the source view. `unbind` sets those fields back to null. The constructor and `unbind` share
 * the `target` reference, and `unbind` clears it so that a second call throws instead of running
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

public class AuctionAdapter$AuctionViewHolder_ViewBinding implements Unbinder {
  private AuctionAdapter.AuctionViewHolder target;

  @UiThread
  public AuctionAdapter$AuctionViewHolder_ViewBinding(AuctionAdapter.AuctionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from `source` or
    // the view found is not of the given class, so a layout change surfaces here at bind time.
    target.mItemAuctionImage = Utils.findRequiredViewAsType(source, R.id.item_auction_image, "field 'mItemAuctionImage'", ImageView.class);
    target.mItemAuctionImagePai = Utils.findRequiredViewAsType(source, R.id.item_auction_image_pai, "field 'mItemAuctionImagePai'", ImageView.class);
    target.mItemAuctionImageTitle = Utils.findRequiredViewAsType(source, R.id.item_auction_image_title, "field 'mItemAuctionImageTitle'", TextView.class);
    target.mItemAuctionImagePrice = Utils.findRequiredViewAsType(source, R.id.item_auction_image_price, "field 'mItemAuctionImagePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionAdapter.AuctionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemAuctionImage = null;
    target.mItemAuctionImagePai = null;
    target.mItemAuctionImageTitle = null;
    target.mItemAuctionImagePrice = null;
  }
}
