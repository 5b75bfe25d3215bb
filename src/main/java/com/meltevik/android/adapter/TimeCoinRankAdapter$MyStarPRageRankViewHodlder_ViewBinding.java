/*
 * Wires the four views of a time-coin rank row into a
 * TimeCoinRankAdapter.MyStarPRageRankViewHodlder and later detaches them. The constructor fills
 * the holder's fields from the inflated row, and unbind clears them again; unbind may run once per
 * binding, and a second call throws.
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

public class TimeCoinRankAdapter$MyStarPRageRankViewHodlder_ViewBinding implements Unbinder {
  private TimeCoinRankAdapter.MyStarPRageRankViewHodlder target;

  @UiThread
  public TimeCoinRankAdapter$MyStarPRageRankViewHodlder_ViewBinding(
      TimeCoinRankAdapter.MyStarPRageRankViewHodlder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the row or the view is
    // not of the given class, so the layout and the field types must stay in step.
    target.mItemTiemcoinRankImage1 = Utils.findRequiredViewAsType(source, R.id.item_tiemcoin_rank_image1, "field 'mItemTiemcoinRankImage1'", ImageView.class);
    target.mItemTiemcoinRankPro1 = Utils.findRequiredViewAsType(source, R.id.item_tiemcoin_rank_pro1, "field 'mItemTiemcoinRankPro1'", ImageView.class);
    target.mItemTiemcoinRankName1 = Utils.findRequiredViewAsType(source, R.id.item_tiemcoin_rank_name1, "field 'mItemTiemcoinRankName1'", TextView.class);
    target.mItemTiemcoinRankTitle = Utils.findRequiredViewAsType(source, R.id.item_tiemcoin_rank_title, "field 'mItemTiemcoinRankTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeCoinRankAdapter.MyStarPRageRankViewHodlder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemTiemcoinRankImage1 = null;
    target.mItemTiemcoinRankPro1 = null;
    target.mItemTiemcoinRankName1 = null;
    target.mItemTiemcoinRankTitle = null;
  }
}
