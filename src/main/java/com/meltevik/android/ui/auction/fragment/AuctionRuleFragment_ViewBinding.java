/*
 * Binds AuctionRuleFragment's single image field to the view with id rule_image under a given
 * root, and nulls it on unbind. unbind can run only once; a second call throws
 * IllegalStateException.
 */
package com.meltevik.android.ui.auction.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class AuctionRuleFragment_ViewBinding implements Unbinder {
  private AuctionRuleFragment target;

  @UiThread
  public AuctionRuleFragment_ViewBinding(AuctionRuleFragment target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not an ImageView.
    target.mRuleImage = Utils.findRequiredViewAsType(source, R.id.rule_image, "field 'mRuleImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionRuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRuleImage = null;
  }
}
