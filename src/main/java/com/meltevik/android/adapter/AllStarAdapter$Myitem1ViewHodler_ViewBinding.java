/*
 * Wires the five views of the subscription-block row into a Myitem1ViewHodler and later releases
 * them. ButterKnife.bind in that holder's constructor finds this class by name and runs its
 * constructor, which looks up each id in the row view; unbind drops the references again.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class AllStarAdapter$Myitem1ViewHodler_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, so a second unbind can be detected.
   */
  private AllStarAdapter.Myitem1ViewHodler target;

  @UiThread
  public AllStarAdapter$Myitem1ViewHodler_ViewBinding(AllStarAdapter.Myitem1ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that quotes the field text if the id is absent or the
    // view has another type, so the layout must contain all five ids.
    target.allstarLl = Utils.findRequiredViewAsType(source, R.id.allstar_ll, "field 'allstarLl'", LinearLayout.class);
    target.allstarRl = Utils.findRequiredViewAsType(source, R.id.allstar_rl, "field 'allstarRl'", RelativeLayout.class);
    target.allstarFaxingprice = Utils.findRequiredViewAsType(source, R.id.allstar_faxingprice, "field 'allstarFaxingprice'", TextView.class);
    target.allstarTime = Utils.findRequiredViewAsType(source, R.id.allstar_time, "field 'allstarTime'", TextView.class);
    target.allstarShengouRecyclerview = Utils.findRequiredViewAsType(source, R.id.allstar_shengou_recyclerview, "field 'allstarShengouRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllStarAdapter.Myitem1ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allstarLl = null;
    target.allstarRl = null;
    target.allstarFaxingprice = null;
    target.allstarTime = null;
    target.allstarShengouRecyclerview = null;
  }
}
