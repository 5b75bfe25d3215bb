/*
 * Looks up the four title-bar views of AuctionCustomerActivity by id and stores them in its
 * @BindView fields; unbind sets them back to null. Each lookup throws if the view is missing or
 * has the wrong type, so the layout must contain every id.
 */
package com.meltevik.android.ui.auction.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class AuctionCustomerActivity_ViewBinding implements Unbinder {
  private AuctionCustomerActivity target;

  @UiThread
  public AuctionCustomerActivity_ViewBinding(AuctionCustomerActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionCustomerActivity_ViewBinding(AuctionCustomerActivity target, View source) {
    this.target = target;

    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionCustomerActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
  }
}
