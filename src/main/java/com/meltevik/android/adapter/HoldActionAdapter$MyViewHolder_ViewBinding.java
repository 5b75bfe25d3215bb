/*
 * Wires the view fields of a HoldActionAdapter row holder to the views of its inflated row layout,
 * and detaches them again later. The constructor looks up seven views by id under the row root and
 * stores each one on the holder, cast to its widget type; unbind then nulls the same fields. The
 * holder's constructor reaches this class through ButterKnife.bind, so it can run only after the
 * row layout is inflated.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the target holder only between construction and unbind; a null value marks the bindings as
 * cleared.
 */
public class HoldActionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HoldActionAdapter.MyViewHolder target;

  @UiThread
  public HoldActionAdapter$MyViewHolder_ViewBinding(HoldActionAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted string names the field in that error message.
    target.actionItemCardview = Utils.findRequiredViewAsType(source, R.id.action_item_cardview, "field 'actionItemCardview'", RelativeLayout.class);
    target.actionItemIamge = Utils.findRequiredViewAsType(source, R.id.action_item_iamge, "field 'actionItemIamge'", RoundedImageView.class);
    target.actionItemTitle = Utils.findRequiredViewAsType(source, R.id.action_item_title, "field 'actionItemTitle'", TextView.class);
    target.mActionItemContent = Utils.findRequiredViewAsType(source, R.id.action_item_content, "field 'mActionItemContent'", TextView.class);
    target.mActionItemSecond = Utils.findRequiredViewAsType(source, R.id.action_item_second, "field 'mActionItemSecond'", TextView.class);
    target.mActionItemNum = Utils.findRequiredViewAsType(source, R.id.action_item_num, "field 'mActionItemNum'", TextView.class);
    target.mActionItemStarcode = Utils.findRequiredViewAsType(source, R.id.action_item_starcode, "field 'mActionItemStarcode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldActionAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionItemCardview = null;
    target.actionItemIamge = null;
    target.actionItemTitle = null;
    target.mActionItemContent = null;
    target.mActionItemSecond = null;
    target.mActionItemNum = null;
    target.mActionItemStarcode = null;
  }
}
