/*
 * Connects the image, title and seconds views of one store activity row to the holder's fields and
 * clears them on unbind. A missing or mistyped id makes construction throw. unbind may run only
 * once, since target is nulled before the fields and a later call hits the IllegalStateException.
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

public class StoreAdapter$MyActionViewHodler_ViewBinding implements Unbinder {
  private StoreAdapter.MyActionViewHodler target;

  @UiThread
  public StoreAdapter$MyActionViewHodler_ViewBinding(StoreAdapter.MyActionViewHodler target,
      View source) {
    // Kept so unbind can reach the same holder; it is the only state this class holds.
    this.target = target;

    target.mActionItemImage = Utils.findRequiredViewAsType(source, R.id.action_item_image, "field 'mActionItemImage'", ImageView.class);
    target.mActionItemTitle = Utils.findRequiredViewAsType(source, R.id.action_item_title, "field 'mActionItemTitle'", TextView.class);
    target.mActionItemSecond = Utils.findRequiredViewAsType(source, R.id.action_item_second, "field 'mActionItemSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAdapter.MyActionViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionItemImage = null;
    target.mActionItemTitle = null;
    target.mActionItemSecond = null;
  }
}
