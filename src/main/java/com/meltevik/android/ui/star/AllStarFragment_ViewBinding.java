/*
 * Binds the star list and its pull-to-refresh container from a supplied root view by id into the
 * fragment's fields, and unbind() nulls both again. Each lookup throws if the id is missing or the
 * class differs. The stored target reference is cleared on the first unbind, so unbinding works
 * once.
 */
package com.meltevik.android.ui.star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.meltevik.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of AllStarFragment's layout into its fields. unbind() may run only once per
 * instance.
 */
public class AllStarFragment_ViewBinding implements Unbinder {
  private AllStarFragment target;

  @UiThread
  public AllStarFragment_ViewBinding(AllStarFragment target, View source) {
    this.target = target;

    target.allstarRecyclerview = Utils.findRequiredViewAsType(source, R.id.allstar_recyclerview, "field 'allstarRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllStarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a repeated unbind() is caught by the check above.
    this.target = null;

    target.allstarRecyclerview = null;
    target.refreshLayout = null;
  }
}
