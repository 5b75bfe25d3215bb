/*
 * Binds the icon, title, count, info and time views of a message row to the fields of
 * MessagesAdapter.MessageViewHolder, and clears them on unbind. Each lookup goes by id in the
 * row's source view and is checked against the field's type, and unbind can succeed only once.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class MessagesAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessagesAdapter.MessageViewHolder target;

  @UiThread
  public MessagesAdapter$MessageViewHolder_ViewBinding(
      MessagesAdapter.MessageViewHolder target, View source) {
    this.target = target;

    target.mIconView = Utils.findRequiredViewAsType(source, R.id.icon_view, "field 'mIconView'", ImageView.class);
    target.mMsgTitle = Utils.findRequiredViewAsType(source, R.id.msg_title, "field 'mMsgTitle'", TextView.class);
    target.mMsgCount = Utils.findRequiredViewAsType(source, R.id.msg_count, "field 'mMsgCount'", TextView.class);
    target.mMsgInfo = Utils.findRequiredViewAsType(source, R.id.msg_info, "field 'mMsgInfo'", TextView.class);
    target.mMsgTime = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'mMsgTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesAdapter.MessageViewHolder target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException instead of a silent
    // second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes any later unbind call hit the null check and throw.
    this.target = null;

    // Nulling the fields stops the holder from referencing its views after unbinding.
    target.mIconView = null;
    target.mMsgTitle = null;
    target.mMsgCount = null;
    target.mMsgInfo = null;
    target.mMsgTime = null;
  }
}
