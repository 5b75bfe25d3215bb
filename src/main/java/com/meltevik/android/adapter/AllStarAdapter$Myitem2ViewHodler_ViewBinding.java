/*
 * Binds the sort-header row's four views into a Myitem2ViewHodler when ButterKnife.bind runs in
 * that holder's constructor, and clears them again on unbind.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class AllStarAdapter$Myitem2ViewHodler_ViewBinding implements Unbinder {
  private AllStarAdapter.Myitem2ViewHodler target;

  @UiThread
  public AllStarAdapter$Myitem2ViewHodler_ViewBinding(AllStarAdapter.Myitem2ViewHodler target,
      View source) {
    this.target = target;

    // The spacer is kept as a plain View because the adapter only toggles its visibility. The
    // other three lookups also cast to the declared type and throw if it does not match.
    target.allstarView = Utils.findRequiredView(source, R.id.allstar_space, "field 'allstarView'");
    target.allstarRl1 = Utils.findRequiredViewAsType(source, R.id.allstar_rl1, "field 'allstarRl1'", RelativeLayout.class);
    target.allstarPrice = Utils.findRequiredViewAsType(source, R.id.allstar_price, "field 'allstarPrice'", TextView.class);
    target.allstarZhangfu = Utils.findRequiredViewAsType(source, R.id.allstar_zhangfu, "field 'allstarZhangfu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllStarAdapter.Myitem2ViewHodler target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allstarView = null;
    target.allstarRl1 = null;
    target.allstarPrice = null;
    target.allstarZhangfu = null;
  }
}
