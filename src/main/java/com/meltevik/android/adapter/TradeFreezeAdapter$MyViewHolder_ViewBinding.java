/*
 * Binds the eight views of a TradeFreezeAdapter.MyViewHolder: avatar, name, time, amount, seconds
 * line, a cancel view, a status text and the layout holding the cancel part. unbind nulls the same
 * fields and may run only once.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TradeFreezeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TradeFreezeAdapter.MyViewHolder target;

  @UiThread
  public TradeFreezeAdapter$MyViewHolder_ViewBinding(TradeFreezeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mItemFreessPro = Utils.findRequiredViewAsType(source, R.id.item_freess_pro, "field 'mItemFreessPro'", CircleImageView.class);
    target.mItemFreessName = Utils.findRequiredViewAsType(source, R.id.item_freess_name, "field 'mItemFreessName'", TextView.class);
    target.mItemFreessTime = Utils.findRequiredViewAsType(source, R.id.item_freess_time, "field 'mItemFreessTime'", TextView.class);
    target.mItemFreessMoney = Utils.findRequiredViewAsType(source, R.id.item_freess_money, "field 'mItemFreessMoney'", TextView.class);
    target.mItemFreessSecond = Utils.findRequiredViewAsType(source, R.id.item_freess_second, "field 'mItemFreessSecond'", TextView.class);
    // The cancel control is a TextView and its container a RelativeLayout; the adapter shows or
    // hides that container by order type and listens for taps on the cancel view, so these ids
    // must stay in the row layout.
    target.mItemFreessCancle = Utils.findRequiredViewAsType(source, R.id.item_freess_cancle, "field 'mItemFreessCancle'", TextView.class);
    target.mItemFreesscontent = Utils.findRequiredViewAsType(source, R.id.item_freess_content, "field 'mItemFreesscontent'", TextView.class);
    target.mItemFreessrl = Utils.findRequiredViewAsType(source, R.id.item_freess_rl, "field 'mItemFreessrl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFreezeAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, and the exception stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemFreessPro = null;
    target.mItemFreessName = null;
    target.mItemFreessTime = null;
    target.mItemFreessMoney = null;
    target.mItemFreessSecond = null;
    target.mItemFreessCancle = null;
    target.mItemFreesscontent = null;
    target.mItemFreessrl = null;
  }
}
