/*
 * Connects AuctionDetaileFragment's WebView field to the view with id auction_detaile_webview
 * under the given root, and clears it again on unbind. The fragment's showDetail checks this field
 * for null, so detail text reaches the WebView only between binding and unbind.
 */
package com.meltevik.android.ui.auction.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

/**
 * Binds the detail WebView of AuctionDetaileFragment.
 */
public class AuctionDetaileFragment_ViewBinding implements Unbinder {
  private AuctionDetaileFragment target;

  @UiThread
  public AuctionDetaileFragment_ViewBinding(AuctionDetaileFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the layout or the view is not a WebView.
    target.mAuctionDetaileWebview = Utils.findRequiredViewAsType(source, R.id.auction_detaile_webview, "field 'mAuctionDetaileWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionDetaileFragment target = this.target;
    // target is cleared below, so a second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuctionDetaileWebview = null;
  }
}
