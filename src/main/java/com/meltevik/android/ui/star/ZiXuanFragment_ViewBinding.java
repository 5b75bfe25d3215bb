/*
 * Fills the fragment's four @BindView fields with views looked up by ID in the given root view,
 * and clears them again on unbind; other view fields are set elsewhere.
 */
package com.meltevik.android.ui.star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZiXuanFragment_ViewBinding implements Unbinder {
  private ZiXuanFragment target;

  @UiThread
  public ZiXuanFragment_ViewBinding(ZiXuanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the ID is missing from the layout or the
    // view has another type.
    target.zixuanrecyclerview = Utils.findRequiredViewAsType(source, R.id.zixuan_recyclerview, "field 'zixuanrecyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mZixuanAdd = Utils.findRequiredViewAsType(source, R.id.action_empty_root, "field 'mZixuanAdd'", LinearLayout.class);
    target.mEmptyImage = Utils.findRequiredViewAsType(source, R.id.action_empty_image, "field 'mEmptyImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiXuanFragment target = this.target;
    // Clearing target below makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views.
    target.zixuanrecyclerview = null;
    target.mRefreshLayout = null;
    target.mZixuanAdd = null;
    target.mEmptyImage = null;
  }
}
