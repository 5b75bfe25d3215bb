/*
 * Binds the content and count text views of a TimeDetailAdapter.TimeDetailViewHold and clears them
 * on unbind. Both views must exist in the row with the stated types, or the constructor throws
 * with the field named in the message.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class TimeDetailAdapter$TimeDetailViewHold_ViewBinding implements Unbinder {
  private TimeDetailAdapter.TimeDetailViewHold target;

  @UiThread
  public TimeDetailAdapter$TimeDetailViewHold_ViewBinding(TimeDetailAdapter.TimeDetailViewHold target,
      View source) {
    this.target = target;

    target.mItemTimeDetailContent = Utils.findRequiredViewAsType(source, R.id.item_time_detail_content, "field 'mItemTimeDetailContent'", TextView.class);
    target.mItemTimeDetailCount = Utils.findRequiredViewAsType(source, R.id.item_time_detail_count, "field 'mItemTimeDetailCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeDetailAdapter.TimeDetailViewHold target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of passing
    // silently; nulling the fields drops the holder's references to the row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemTimeDetailContent = null;
    target.mItemTimeDetailCount = null;
  }
}
