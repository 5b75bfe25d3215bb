/*
 * Attaches the six views of a single star row to a MyitemNormalViewHodler and detaches them on
 * unbind. The constructor is reached through ButterKnife.bind in the holder, and every id must be
 * present in the inflated row layout or the lookup throws with the quoted field text.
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

public class AllStarAdapter$MyitemNormalViewHodler_ViewBinding implements Unbinder {
  private AllStarAdapter.MyitemNormalViewHodler target;

  @UiThread
  public AllStarAdapter$MyitemNormalViewHodler_ViewBinding(
      AllStarAdapter.MyitemNormalViewHodler target, View source) {
    this.target = target;

    // Two of the six views are ImageViews, the portrait and the activity marker; the rest are
    // TextViews. A type mismatch in the layout also throws.
    target.zixuanItemProtrait = Utils.findRequiredViewAsType(source, R.id.zixuan_item_protrait, "field 'zixuanItemProtrait'", ImageView.class);
    target.zixuanItemName = Utils.findRequiredViewAsType(source, R.id.zixuan_item_name, "field 'zixuanItemName'", TextView.class);
    target.zixuanItemHuoodong = Utils.findRequiredViewAsType(source, R.id.zixuan_item_huoodong, "field 'zixuanItemHuoodong'", ImageView.class);
    target.zixuanItemNum = Utils.findRequiredViewAsType(source, R.id.zixuan_item_num, "field 'zixuanItemNum'", TextView.class);
    target.zixuanItemPrice = Utils.findRequiredViewAsType(source, R.id.zixuan_item_price, "field 'zixuanItemPrice'", TextView.class);
    target.zixuanItemFudu = Utils.findRequiredViewAsType(source, R.id.zixuan_item_fudu, "field 'zixuanItemFudu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so target can be nulled before the view fields are cleared.
    AllStarAdapter.MyitemNormalViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zixuanItemProtrait = null;
    target.zixuanItemName = null;
    target.zixuanItemHuoodong = null;
    target.zixuanItemNum = null;
    target.zixuanItemPrice = null;
    target.zixuanItemFudu = null;
  }
}
