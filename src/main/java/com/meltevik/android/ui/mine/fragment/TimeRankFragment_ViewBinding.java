/*
 * Binds the four TimeRankFragment views to the fragment's fields: the empty layout, the rank list,
 * the avatar image and the rank text. Each lookup goes through Utils.findRequiredViewAsType, which
 * fails at once on a missing id or a wrong view type. unbind clears the same four fields and the
 * stored target. Because target is cleared, any later unbind throws instead of running again.
 */
package com.meltevik.android.ui.mine.fragment;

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

public class TimeRankFragment_ViewBinding implements Unbinder {
  private TimeRankFragment target;

  @UiThread
  public TimeRankFragment_ViewBinding(TimeRankFragment target, View source) {
    this.target = target;

    target.mFreeseEmpty = Utils.findRequiredViewAsType(source, R.id.freese_empty, "field 'mFreeseEmpty'", EmptyLayout.class);
    target.mFragmentTimeRankRecyc = Utils.findRequiredViewAsType(source, R.id.fragment_time_rank_recyc, "field 'mFragmentTimeRankRecyc'", RecyclerView.class);
    target.mFragmentTimeRankProtrait = Utils.findRequiredViewAsType(source, R.id.fragment_time_rank_protrait, "field 'mFragmentTimeRankProtrait'", ImageView.class);
    target.mFragmentTimeRankSelf = Utils.findRequiredViewAsType(source, R.id.fragment_time_rank_self, "field 'mFragmentTimeRankSelf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeRankFragment target = this.target;
    // A second unbind finds target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are released so the fragment holds no view references after its view is
    // gone.
    target.mFreeseEmpty = null;
    target.mFragmentTimeRankRecyc = null;
    target.mFragmentTimeRankProtrait = null;
    target.mFragmentTimeRankSelf = null;
  }
}
