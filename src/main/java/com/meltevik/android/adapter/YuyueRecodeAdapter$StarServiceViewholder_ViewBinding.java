/*
 * Wires the six view fields of a YuyueRecodeAdapter.StarServiceViewholder to views found by id
 * inside the row view, and clears them again on unbind. The constructor does every lookup at once,
 * and unbind nulls the same fields. The two lists have to stay in step, or a holder keeps a
 * reference to a view after it is released.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class YuyueRecodeAdapter$StarServiceViewholder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private YuyueRecodeAdapter.StarServiceViewholder target;

  @UiThread
  public YuyueRecodeAdapter$StarServiceViewholder_ViewBinding(YuyueRecodeAdapter.StarServiceViewholder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or the view is not of the given
    // class, and the quoted field name goes into that error message.
    target.mItemYuyueRecodeProtrait = Utils.findRequiredViewAsType(source, R.id.item_yuyue_recode_protrait, "field 'mItemYuyueRecodeProtrait'", ImageView.class);
    target.mItemYuyueRecodeName = Utils.findRequiredViewAsType(source, R.id.item_yuyue_recode_name, "field 'mItemYuyueRecodeName'", TextView.class);
    target.mItemYuyueRecodeNum = Utils.findRequiredViewAsType(source, R.id.item_yuyue_recode_num, "field 'mItemYuyueRecodeNum'", TextView.class);
    target.mZixuanItemLl = Utils.findRequiredViewAsType(source, R.id.zixuan_item_ll, "field 'mZixuanItemLl'", LinearLayout.class);
    target.mItemYuyueRecodeType = Utils.findRequiredViewAsType(source, R.id.item_yuyue_recode_type, "field 'mItemYuyueRecodeType'", TextView.class);
    target.mItemYuyueRecodeState = Utils.findRequiredViewAsType(source, R.id.item_yuyue_recode_state, "field 'mItemYuyueRecodeState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuyueRecodeAdapter.StarServiceViewholder target = this.target;
    // A second unbind fails here instead of nulling the fields of a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be collected even while the holder object
    // itself is still reachable.
    target.mItemYuyueRecodeProtrait = null;
    target.mItemYuyueRecodeName = null;
    target.mItemYuyueRecodeNum = null;
    target.mZixuanItemLl = null;
    target.mItemYuyueRecodeType = null;
    target.mItemYuyueRecodeState = null;
  }
}
