/*
 * ButterKnife binding for MpFragment: the constructor looks up the star RecyclerView in the given
 * view and stores it on the fragment, and unbind clears it again.
 */
package com.meltevik.android.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class MpFragment_ViewBinding implements Unbinder {
  private MpFragment target;

  @UiThread
  public MpFragment_ViewBinding(MpFragment target, View source) {
    this.target = target;

    // This throws if star_recyclerview is missing from source or is not a RecyclerView, naming the
    // field in the message.
    target.starRecyclerview = Utils.findRequiredViewAsType(source, R.id.star_recyclerview, "field 'starRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MpFragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starRecyclerview = null;
  }
}
