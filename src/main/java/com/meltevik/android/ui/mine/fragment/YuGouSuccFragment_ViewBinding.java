/*
 * Looks up this fragment's list, pull-to-refresh container and empty-state layout inside a
 * supplied root view by id, storing each into the fragment, and unbind() nulls all three. Any
 * missing id or wrong view class makes its lookup throw. The kept target reference is the only
 * state, and clearing it on the first unbind stops a second call.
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

/**
 * Binds the views of YuGouSuccFragment's layout into its fields. unbind() may run only once per
 * instance.
 */
public class YuGouSuccFragment_ViewBinding implements Unbinder {
  private YuGouSuccFragment target;

  @UiThread
  public YuGouSuccFragment_ViewBinding(YuGouSuccFragment target, View source) {
    this.target = target;

    target.mFreeseRecyc = Utils.findRequiredViewAsType(source, R.id.freese_recyc, "field 'mFreeseRecyc'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mFreeseEmpty = Utils.findRequiredViewAsType(source, R.id.freese_empty, "field 'mFreeseEmpty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuGouSuccFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the guard above rejects every later call.
    this.target = null;

    target.mFreeseRecyc = null;
    target.mRefreshLayout = null;
    target.mFreeseEmpty = null;
  }
}
