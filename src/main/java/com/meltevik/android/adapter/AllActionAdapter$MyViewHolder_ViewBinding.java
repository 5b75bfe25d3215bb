/*
 * Binds the nine card view fields of an AllActionAdapter.MyViewHolder from the item_actioncon ids
 * in its inflated layout. ButterKnife.bind in the holder's constructor creates this binding. The
 * constructor stores each view found under the source view on the holder after a type check.
 * unbind nulls those fields and clears its own target, so the bindings can be released exactly
 * once.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllActionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  private AllActionAdapter.MyViewHolder target;

  @UiThread
  public AllActionAdapter$MyViewHolder_ViewBinding(AllActionAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes findRequiredViewAsType throw. The quoted text names
    // the field in that message.
    target.mItemActionconImage = Utils.findRequiredViewAsType(source, R.id.item_actioncon_image, "field 'mItemActionconImage'", ImageView.class);
    target.mItemActionconTitle = Utils.findRequiredViewAsType(source, R.id.item_actioncon_title, "field 'mItemActionconTitle'", TextView.class);
    target.mItemActionconProtrait = Utils.findRequiredViewAsType(source, R.id.item_actioncon_protrait, "field 'mItemActionconProtrait'", CircleImageView.class);
    target.mItemActionconAddress = Utils.findRequiredViewAsType(source, R.id.item_actioncon_address, "field 'mItemActionconAddress'", TextView.class);
    target.mItemActionconTime = Utils.findRequiredViewAsType(source, R.id.item_actioncon_time, "field 'mItemActionconTime'", TextView.class);
    target.mItemActionconQixian = Utils.findRequiredViewAsType(source, R.id.item_actioncon_qixian, "field 'mItemActionconQixian'", TextView.class);
    target.mItemActionconQianggou = Utils.findRequiredViewAsType(source, R.id.item_actioncon_qianggou, "field 'mItemActionconQianggou'", TextView.class);
    target.mItemActionconQianggouImage = Utils.findRequiredViewAsType(source, R.id.item_actioncon_qianggou_image, "field 'mItemActionconQianggouImage'", ImageView.class);
    target.mItemActionconCardview = Utils.findRequiredViewAsType(source, R.id.item_actioncon_cardview, "field 'mItemActionconCardview'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the views are nulled, so a repeated call fails the null check
    // instead of silently passing.
    AllActionAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same nine fields the constructor set, now released.
    target.mItemActionconImage = null;
    target.mItemActionconTitle = null;
    target.mItemActionconProtrait = null;
    target.mItemActionconAddress = null;
    target.mItemActionconTime = null;
    target.mItemActionconQixian = null;
    target.mItemActionconQianggou = null;
    target.mItemActionconQianggouImage = null;
    target.mItemActionconCardview = null;
  }
}
