/*
 * Binds and clears the single header image field of an AllActionAdapter.MyViewHeadHolder. The
 * lookup by id checks that the view exists and is an ImageView. unbind nulls the field and its own
 * holder reference, so a second call throws.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class AllActionAdapter$MyViewHeadHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private AllActionAdapter.MyViewHeadHolder target;

  @UiThread
  public AllActionAdapter$MyViewHeadHolder_ViewBinding(AllActionAdapter.MyViewHeadHolder target, View source) {
    this.target = target;

    target.mItemAllactionHeadImage = Utils.findRequiredViewAsType(source, R.id.item_allaction_head_image, "field 'mItemAllactionHeadImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllActionAdapter.MyViewHeadHolder target = this.target;
    // This check is what makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemAllactionHeadImage = null;
  }
}
