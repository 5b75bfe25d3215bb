/*
 * Ties AuctionFragment's seven annotated view fields to views found by id under a given root view,
 * and clears them again on unbind. One instance serves one binding: the constructor fills every
 * field, and unbind nulls them and refuses to run twice.
 */
package com.meltevik.android.ui.auction.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuctionFragment_ViewBinding implements Unbinder {
  private AuctionFragment target;

  @UiThread
  public AuctionFragment_ViewBinding(AuctionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with the id exists under source or if it is not of
    // the given class. The quoted field name is used only in that error message.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mFragmentAuctionRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_auction_recyclerview, "field 'mFragmentAuctionRecyclerview'", RecyclerView.class);
    target.mFreeseEmpty = Utils.findRequiredViewAsType(source, R.id.freese_empty, "field 'mFreeseEmpty'", EmptyLayout.class);
    target.mFragmentAuctionRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_auction_refreshLayout, "field 'mFragmentAuctionRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionFragment target = this.target;
    // The target is nulled before the fields, so a second unbind call reaches this check and
    // throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to views that no longer belong to it;
    // using a field after this gives null.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mFragmentAuctionRecyclerview = null;
    target.mFreeseEmpty = null;
    target.mFragmentAuctionRefreshLayout = null;
  }
}
