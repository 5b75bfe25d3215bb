/*
 * Wires the four views of one activity-tab row to the holder's fields and clears them again. The
 * constructor looks up each id in the row view and stores it in the holder.
 * Utils.findRequiredViewAsType fails fast if an id is absent or has another view type. unbind
 * drops the held target first and then nulls the fields, so a second unbind throws.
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

public class StarPagetabActionAdapter$MyStarPRageRankViewHodlder_ViewBinding implements Unbinder {
  /**
   * Set only from construction until the first unbind; null afterwards marks the bindings as
   * already cleared.
   */
  private StarPagetabActionAdapter.MyStarPRageRankViewHodlder target;

  @UiThread
  public StarPagetabActionAdapter$MyStarPRageRankViewHodlder_ViewBinding(
      StarPagetabActionAdapter.MyStarPRageRankViewHodlder target, View source) {
    this.target = target;

    // The quoted string is only the field description put into the exception message when the view
    // is missing or of the wrong type.
    target.mItemStardetailTabactionImage = Utils.findRequiredViewAsType(source, R.id.item_stardetail_tabaction_image, "field 'mItemStardetailTabactionImage'", ImageView.class);
    target.mItemStardetailTabactionTitle = Utils.findRequiredViewAsType(source, R.id.item_stardetail_tabaction_title, "field 'mItemStardetailTabactionTitle'", TextView.class);
    target.mItemStardetailTabactionTime = Utils.findRequiredViewAsType(source, R.id.item_stardetail_tabaction_time, "field 'mItemStardetailTabactionTime'", TextView.class);
    target.mItemStardetailTabactionAddress = Utils.findRequiredViewAsType(source, R.id.item_stardetail_tabaction_address, "field 'mItemStardetailTabactionAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarPagetabActionAdapter.MyStarPRageRankViewHodlder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemStardetailTabactionImage = null;
    target.mItemStardetailTabactionTitle = null;
    target.mItemStardetailTabactionTime = null;
    target.mItemStardetailTabactionAddress = null;
  }
}
