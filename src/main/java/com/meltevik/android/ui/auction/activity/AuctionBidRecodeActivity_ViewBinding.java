/*
 * Looks up each view that AuctionBidRecodeActivity marks with @BindView and stores it in the
 * activity's matching field; unbind clears those fields again. The one-argument constructor
 * searches the window's decor view, so the content view must already be set when it runs.
 * mClassicsHeader is not bound here, because initView takes it from the refresh layout.
 */
package com.meltevik.android.ui.auction.activity;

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

public class AuctionBidRecodeActivity_ViewBinding implements Unbinder {
  private AuctionBidRecodeActivity target;

  @UiThread
  public AuctionBidRecodeActivity_ViewBinding(AuctionBidRecodeActivity target) {
    // Uses the whole window as the search root, so every id must be somewhere in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionBidRecodeActivity_ViewBinding(AuctionBidRecodeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type, and the message names the field,
    // such as 'mHomeBack'.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mFreeseRecyc = Utils.findRequiredViewAsType(source, R.id.freese_recyc, "field 'mFreeseRecyc'", RecyclerView.class);
    target.mFreeseEmpty = Utils.findRequiredViewAsType(source, R.id.freese_empty, "field 'mFreeseEmpty'", EmptyLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionBidRecodeActivity target = this.target;
    // unbind works only once; a second call fails here and does not touch fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the activity before clearing its fields, so this object no longer holds
    // the screen.
    this.target = null;

    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mFreeseRecyc = null;
    target.mFreeseEmpty = null;
    target.mRefreshLayout = null;
  }
}
