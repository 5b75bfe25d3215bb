/*
 * Wires the nine view fields of a HoldStarAdapter content-row holder to the views in its inflated
 * layout, and clears them again on unbind. The constructor resolves each id under the row root,
 * checks its widget type and stores it on the holder. unbind nulls the same fields and drops the
 * target. ButterKnife.bind in the holder constructor creates this object, so the layout must
 * already contain every listed id.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class HoldStarAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind and null afterwards, which is how unbind detects a
   * repeat call.
   */
  private HoldStarAdapter.MyViewHolder target;

  @UiThread
  public HoldStarAdapter$MyViewHolder_ViewBinding(HoldStarAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view class throws at construction, with the quoted field name
    // in the message. A row layout lacking any one of these nine ids therefore cannot be bound.
    target.mHoldStarTxt1 = Utils.findRequiredViewAsType(source, R.id.hold_star_txt1, "field 'mHoldStarTxt1'", TextView.class);
    target.mHoldStarTxt2 = Utils.findRequiredViewAsType(source, R.id.hold_star_txt2, "field 'mHoldStarTxt2'", TextView.class);
    target.mHoldStarTxt3 = Utils.findRequiredViewAsType(source, R.id.hold_star_txt3, "field 'mHoldStarTxt3'", TextView.class);
    target.mHoldStarTxt4 = Utils.findRequiredViewAsType(source, R.id.hold_star_txt4, "field 'mHoldStarTxt4'", TextView.class);
    target.mHoldStarTxt5 = Utils.findRequiredViewAsType(source, R.id.hold_star_txt5, "field 'mHoldStarTxt5'", TextView.class);
    target.mHoldStarTxt6 = Utils.findRequiredViewAsType(source, R.id.hold_star_txt6, "field 'mHoldStarTxt6'", TextView.class);
    target.mHoldStarTxt7 = Utils.findRequiredViewAsType(source, R.id.hold_star_txt7, "field 'mHoldStarTxt7'", TextView.class);
    target.mHoldStarTxt8 = Utils.findRequiredViewAsType(source, R.id.hold_star_txt8, "field 'mHoldStarTxt8'", TextView.class);
    target.mHoldStarLl = Utils.findRequiredViewAsType(source, R.id.hold_star_ll, "field 'mHoldStarLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldStarAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHoldStarTxt1 = null;
    target.mHoldStarTxt2 = null;
    target.mHoldStarTxt3 = null;
    target.mHoldStarTxt4 = null;
    target.mHoldStarTxt5 = null;
    target.mHoldStarTxt6 = null;
    target.mHoldStarTxt7 = null;
    target.mHoldStarTxt8 = null;
    target.mHoldStarLl = null;
  }
}
