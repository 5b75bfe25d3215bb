/*
 * Ties AllMessageActivity's seven annotated view fields to views found by id, and nulls them again
 * on unbind. It can search from the activity's whole window or from a given root. unbind works
 * once and throws if called again.
 */
package com.meltevik.android.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.emptylayout.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllMessageActivity_ViewBinding implements Unbinder {
  private AllMessageActivity target;

  @UiThread
  public AllMessageActivity_ViewBinding(AllMessageActivity target) {
    // With no root given, the search starts at the window's decor view, so any view in the
    // activity's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMessageActivity_ViewBinding(AllMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type. The quoted
    // field name appears only in that error.
    target.mFreeseEmpty = Utils.findRequiredViewAsType(source, R.id.freese_empty, "field 'mFreeseEmpty'", EmptyLayout.class);
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mMessageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mMessageList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMessageActivity target = this.target;
    // The target is nulled before the fields, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, and the activity no longer holds its views through
    // them.
    target.mFreeseEmpty = null;
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mMessageList = null;
    target.mRefreshLayout = null;
  }
}
