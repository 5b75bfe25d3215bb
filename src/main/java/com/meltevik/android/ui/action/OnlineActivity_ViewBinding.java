/*
 * Binds and releases OnlineActivity's view fields with ButterKnife. The constructors look up each
 * view by id in a root view and store it on the activity, and unbind clears those fields again.
 * unbind must follow binding and may run only once per binding object.
 */
package com.meltevik.android.ui.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class OnlineActivity_ViewBinding implements Unbinder {
  private OnlineActivity target;

  @UiThread
  public OnlineActivity_ViewBinding(OnlineActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineActivity_ViewBinding(OnlineActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under the root or the view is not of the given class,
    // and the quoted field name appears in that error message.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mOnlineName = Utils.findRequiredViewAsType(source, R.id.online_name, "field 'mOnlineName'", EditText.class);
    target.mOnlinePhone = Utils.findRequiredViewAsType(source, R.id.online_phone, "field 'mOnlinePhone'", EditText.class);
    target.mOnlineCity = Utils.findRequiredViewAsType(source, R.id.online_city, "field 'mOnlineCity'", TextView.class);
    target.mOnlineProvince = Utils.findRequiredViewAsType(source, R.id.online_province, "field 'mOnlineProvince'", TextView.class);
    target.mOnlineAddress = Utils.findRequiredViewAsType(source, R.id.online_address, "field 'mOnlineAddress'", EditText.class);
    target.mOnlineBtn = Utils.findRequiredViewAsType(source, R.id.online_btn, "field 'mOnlineBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the exception above.
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbinding.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mOnlineName = null;
    target.mOnlinePhone = null;
    target.mOnlineCity = null;
    target.mOnlineProvince = null;
    target.mOnlineAddress = null;
    target.mOnlineBtn = null;
  }
}
