/*
 * Binds the six views of a rank row (badge, avatar, name, seconds, time and title) to the holder's
 * fields and releases them again. Each lookup goes through Utils.findRequiredViewAsType, which
 * throws IllegalStateException naming the field when the id is missing. The row layout must
 * therefore contain all six ids. unbind clears target first and nulls each field once.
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

public class StarStarPRageRankAdapter$MyStarPRageRankViewHodlder_ViewBinding implements Unbinder {
  private StarStarPRageRankAdapter.MyStarPRageRankViewHodlder target;

  @UiThread
  public StarStarPRageRankAdapter$MyStarPRageRankViewHodlder_ViewBinding(
      StarStarPRageRankAdapter.MyStarPRageRankViewHodlder target, View source) {
    this.target = target;

    // Lookups go by resource id, not by field name; starrank_time, for example, fills
    // starranktime.
    target.starrankItemImage1 = Utils.findRequiredViewAsType(source, R.id.starrank_item_image1, "field 'starrankItemImage1'", ImageView.class);
    target.rankPro1 = Utils.findRequiredViewAsType(source, R.id.rank_pro1, "field 'rankPro1'", ImageView.class);
    target.starrankName1 = Utils.findRequiredViewAsType(source, R.id.starrank_name1, "field 'starrankName1'", TextView.class);
    target.starrankProfit1 = Utils.findRequiredViewAsType(source, R.id.starrank_profit1, "field 'starrankProfit1'", TextView.class);
    target.starranktime = Utils.findRequiredViewAsType(source, R.id.starrank_time, "field 'starranktime'", TextView.class);
    target.starranktitle = Utils.findRequiredViewAsType(source, R.id.starrank_title, "field 'starranktitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarStarPRageRankAdapter.MyStarPRageRankViewHodlder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starrankItemImage1 = null;
    target.rankPro1 = null;
    target.starrankName1 = null;
    target.starrankProfit1 = null;
    target.starranktime = null;
    target.starranktitle = null;
  }
}
