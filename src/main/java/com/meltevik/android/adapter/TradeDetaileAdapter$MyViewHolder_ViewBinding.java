/*
 * Binds the avatar, name, time, amount and seconds views of a TradeDetaileAdapter.MyViewHolder and
 * releases them in unbind. The avatar must be a CircleImageView and the others TextViews; any
 * missing id or wrong type makes the constructor throw, naming the field in the message.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TradeDetaileAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TradeDetaileAdapter.MyViewHolder target;

  @UiThread
  public TradeDetaileAdapter$MyViewHolder_ViewBinding(TradeDetaileAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mItemFreessPro = Utils.findRequiredViewAsType(source, R.id.item_freess_pro, "field 'mItemFreessPro'", CircleImageView.class);
    target.mItemFreessName = Utils.findRequiredViewAsType(source, R.id.item_freess_name, "field 'mItemFreessName'", TextView.class);
    target.mItemFreessTime = Utils.findRequiredViewAsType(source, R.id.item_freess_time, "field 'mItemFreessTime'", TextView.class);
    target.mItemFreessMoney = Utils.findRequiredViewAsType(source, R.id.item_freess_money, "field 'mItemFreessMoney'", TextView.class);
    target.mItemFreessSecond = Utils.findRequiredViewAsType(source, R.id.item_freess_second, "field 'mItemFreessSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDetaileAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemFreessPro = null;
    target.mItemFreessName = null;
    target.mItemFreessTime = null;
    target.mItemFreessMoney = null;
    target.mItemFreessSecond = null;
  }
}
