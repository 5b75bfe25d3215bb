/*
 * Connects the five views of one subscription entry row to a MyZiXuanViewHodler when that holder
 * calls ButterKnife.bind, and nulls them on unbind.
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

public class AllStarItme1Adapter$MyZiXuanViewHodler_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private AllStarItme1Adapter.MyZiXuanViewHodler target;

  @UiThread
  public AllStarItme1Adapter$MyZiXuanViewHodler_ViewBinding(
      AllStarItme1Adapter.MyZiXuanViewHodler target, View source) {
    this.target = target;

    // The portrait must be a CircleImageView in the layout. As with the other four lookups, a
    // missing id or wrong view type throws with the quoted field text.
    target.allstarItemProtrait = Utils.findRequiredViewAsType(source, R.id.allstar_item_protrait, "field 'allstarItemProtrait'", CircleImageView.class);
    target.zixuanItemName = Utils.findRequiredViewAsType(source, R.id.zixuan_item_name, "field 'zixuanItemName'", TextView.class);
    target.allstarItemNum = Utils.findRequiredViewAsType(source, R.id.allstar_item_num, "field 'allstarItemNum'", TextView.class);
    target.allstarItemPrice = Utils.findRequiredViewAsType(source, R.id.allstar_item_price, "field 'allstarItemPrice'", TextView.class);
    target.allstarItemFudu = Utils.findRequiredViewAsType(source, R.id.allstar_item_fudu, "field 'allstarItemFudu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllStarItme1Adapter.MyZiXuanViewHodler target = this.target;
    // Rejects a repeated unbind, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allstarItemProtrait = null;
    target.zixuanItemName = null;
    target.allstarItemNum = null;
    target.allstarItemPrice = null;
    target.allstarItemFudu = null;
  }
}
