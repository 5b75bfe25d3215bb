/*
 * Connects the five views of a StarPRageRankAdapter.MyStarPRageRankViewHodlder to its row and
 * releases them. The constructor finds each view by id in source and checks its class. unbind
 * nulls the holder reference before the fields, so a second unbind throws IllegalStateException.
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

public class StarPRageRankAdapter$MyStarPRageRankViewHodlder_ViewBinding implements Unbinder {
  private StarPRageRankAdapter.MyStarPRageRankViewHodlder target;

  @UiThread
  public StarPRageRankAdapter$MyStarPRageRankViewHodlder_ViewBinding(
      StarPRageRankAdapter.MyStarPRageRankViewHodlder target, View source) {
    this.target = target;

    target.starrankItemImage1 = Utils.findRequiredViewAsType(source, R.id.starrank_item_image1, "field 'starrankItemImage1'", ImageView.class);
    target.rankPro1 = Utils.findRequiredViewAsType(source, R.id.rank_pro1, "field 'rankPro1'", ImageView.class);
    target.starrankName1 = Utils.findRequiredViewAsType(source, R.id.starrank_name1, "field 'starrankName1'", TextView.class);
    target.starrankProfit1 = Utils.findRequiredViewAsType(source, R.id.starrank_profit1, "field 'starrankProfit1'", TextView.class);
    // There is no starrank_title lookup here, so a row without that id still binds.
    target.starranktime = Utils.findRequiredViewAsType(source, R.id.starrank_time, "field 'starranktime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarPRageRankAdapter.MyStarPRageRankViewHodlder target = this.target;
    // Because this.target is cleared right after this check, the check only passes on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starrankItemImage1 = null;
    target.rankPro1 = null;
    target.starrankName1 = null;
    target.starrankProfit1 = null;
    target.starranktime = null;
  }
}
