/*
 * Binds ChangePassActivity's six view fields to the views with the matching IDs and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any root view it is given.
 */
package com.meltevik.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class ChangePassActivity_ViewBinding implements Unbinder {
  private ChangePassActivity target;

  @UiThread
  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassActivity_ViewBinding(ChangePassActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the ID is missing or the view
    // has another type, so layout and field types must agree.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mPassLogin = Utils.findRequiredViewAsType(source, R.id.pass_login, "field 'mPassLogin'", RelativeLayout.class);
    target.mPassChange = Utils.findRequiredViewAsType(source, R.id.pass_change, "field 'mPassChange'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mPassLogin = null;
    target.mPassChange = null;
  }
}
