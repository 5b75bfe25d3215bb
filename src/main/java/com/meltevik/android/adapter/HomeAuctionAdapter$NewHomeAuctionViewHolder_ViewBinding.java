/*
 * Assigns the image and title views of a HomeAuctionAdapter row holder from the inflated row
 * layout, and clears both fields again on unbind. A missing id or a wrong view class throws during
 * construction, naming the field in the message. Calling unbind twice throws
 * IllegalStateException, because the first call nulls the target.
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

public class HomeAuctionAdapter$NewHomeAuctionViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private HomeAuctionAdapter.NewHomeAuctionViewHolder target;

  @UiThread
  public HomeAuctionAdapter$NewHomeAuctionViewHolder_ViewBinding(
      HomeAuctionAdapter.NewHomeAuctionViewHolder target, View source) {
    this.target = target;

    target.mAuctionItemIamge = Utils.findRequiredViewAsType(source, R.id.auction_item_iamge, "field 'mAuctionItemIamge'", ImageView.class);
    target.mAuctionItemTitle = Utils.findRequiredViewAsType(source, R.id.auction_item_title, "field 'mAuctionItemTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAuctionAdapter.NewHomeAuctionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuctionItemIamge = null;
    target.mAuctionItemTitle = null;
  }
}
