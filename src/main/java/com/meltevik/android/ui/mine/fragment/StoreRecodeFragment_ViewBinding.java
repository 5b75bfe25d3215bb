/*
 * Binds the three StoreRecodeFragment views from a layout root to the fragment's fields, and
 * clears them again on unbind. Utils.findRequiredViewAsType fails at once if an id is absent or
 * the view has a different type, so a mismatched layout breaks at bind time rather than at first
 * use. target is nulled on unbind, which makes a second unbind throw.
 */
package com.meltevik.android.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreRecodeFragment_ViewBinding implements Unbinder {
  private StoreRecodeFragment target;

  @UiThread
  public StoreRecodeFragment_ViewBinding(StoreRecodeFragment target, View source) {
    this.target = target;

    target.mHoldActionRecyclerview = Utils.findRequiredViewAsType(source, R.id.hold_action_recyclerview, "field 'mHoldActionRecyclerview'", RecyclerView.class);
    target.mHoldActionRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hold_action_refreshLayout, "field 'mHoldActionRefreshLayout'", SmartRefreshLayout.class);
    target.mFreeseEmpty = Utils.findRequiredViewAsType(source, R.id.freese_empty, "field 'mFreeseEmpty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreRecodeFragment target = this.target;
    // unbind works only once; the second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHoldActionRecyclerview = null;
    target.mHoldActionRefreshLayout = null;
    target.mFreeseEmpty = null;
  }
}
