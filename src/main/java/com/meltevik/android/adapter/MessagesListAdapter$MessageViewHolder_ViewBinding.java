/*
 * ButterKnife binding for the message row holder in MessagesListAdapter. The constructor looks up
 * five TextViews in the inflated row by id and stores them on the holder, and unbind clears them
 * again. ButterKnife.bind in the holder's constructor creates this object, and unbind may run only
 * once.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class MessagesListAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessagesListAdapter.MessageViewHolder target;

  @UiThread
  public MessagesListAdapter$MessageViewHolder_ViewBinding(MessagesListAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view is not a TextView.
    target.mMsgTitle = Utils.findRequiredViewAsType(source, R.id.msg_title, "field 'mMsgTitle'", TextView.class);
    target.mMsgTime = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'mMsgTime'", TextView.class);
    target.mMsgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'mMsgContent'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
    target.mViewDetails = Utils.findRequiredViewAsType(source, R.id.view_details, "field 'mViewDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesListAdapter.MessageViewHolder target = this.target;
    // A second unbind hits this check, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgTitle = null;
    target.mMsgTime = null;
    target.mMsgContent = null;
    target.mRemark = null;
    target.mViewDetails = null;
  }
}
