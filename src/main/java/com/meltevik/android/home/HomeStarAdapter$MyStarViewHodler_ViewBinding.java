/*
 * Connects the four views of a star card to a MyStarViewHodler and releases them again. The
 * constructor finds each view by id in source and stores it in the holder, and unbind clears the
 * saved target before nulling the four fields.
 */
package com.meltevik.android.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class HomeStarAdapter$MyStarViewHodler_ViewBinding implements Unbinder {
  private HomeStarAdapter.MyStarViewHodler target;

  @UiThread
  public HomeStarAdapter$MyStarViewHodler_ViewBinding(HomeStarAdapter.MyStarViewHodler target,
      View source) {
    this.target = target;

    // If the id is absent or the view is not of the requested class, the lookup throws, and the
    // message names the field.
    target.mStartItemIamge = Utils.findRequiredViewAsType(source, R.id.start_item_iamge, "field 'mStartItemIamge'", ImageView.class);
    target.mItemNhomeXueze = Utils.findRequiredViewAsType(source, R.id.item_nhome_xueze, "field 'mItemNhomeXueze'", TextView.class);
    target.mItemNhomeName = Utils.findRequiredViewAsType(source, R.id.item_nhome_name, "field 'mItemNhomeName'", TextView.class);
    target.mStartItemCardview = Utils.findRequiredViewAsType(source, R.id.start_item_cardview, "field 'mStartItemCardview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStarAdapter.MyStarViewHodler target = this.target;
    // Calling unbind a second time meets a null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartItemIamge = null;
    target.mItemNhomeXueze = null;
    target.mItemNhomeName = null;
    target.mStartItemCardview = null;
  }
}
