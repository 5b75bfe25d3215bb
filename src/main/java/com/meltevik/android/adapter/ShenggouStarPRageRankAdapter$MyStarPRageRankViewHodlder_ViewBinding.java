/*
 * Attaches the six views of a ShenggouStarPRageRankAdapter.MyStarPRageRankViewHodlder to its row
 * and detaches them on unbind. Two ImageViews and four TextViews are found by id in source and
 * checked against their declared class. unbind nulls the holder reference first and then each of
 * the six fields, so only the first unbind call succeeds.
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

public class ShenggouStarPRageRankAdapter$MyStarPRageRankViewHodlder_ViewBinding implements Unbinder {
  private ShenggouStarPRageRankAdapter.MyStarPRageRankViewHodlder target;

  @UiThread
  public ShenggouStarPRageRankAdapter$MyStarPRageRankViewHodlder_ViewBinding(
      ShenggouStarPRageRankAdapter.MyStarPRageRankViewHodlder target, View source) {
    this.target = target;

    target.starrankItemImage1 = Utils.findRequiredViewAsType(source, R.id.starrank_item_image1, "field 'starrankItemImage1'", ImageView.class);
    target.rankPro1 = Utils.findRequiredViewAsType(source, R.id.rank_pro1, "field 'rankPro1'", ImageView.class);
    target.starrankName1 = Utils.findRequiredViewAsType(source, R.id.starrank_name1, "field 'starrankName1'", TextView.class);
    target.starrankProfit1 = Utils.findRequiredViewAsType(source, R.id.starrank_profit1, "field 'starrankProfit1'", TextView.class);
    // starranktime and starranktitle come from the ids starrank_time and starrank_title.
    // starrank_title is the one view this holder binds that the StarPRageRankAdapter holder does
    // not, so the row here must contain it.
    target.starranktime = Utils.findRequiredViewAsType(source, R.id.starrank_time, "field 'starranktime'", TextView.class);
    target.starranktitle = Utils.findRequiredViewAsType(source, R.id.starrank_title, "field 'starranktitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenggouStarPRageRankAdapter.MyStarPRageRankViewHodlder target = this.target;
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
