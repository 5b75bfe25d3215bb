/*
 * Fills MessageActivity's header views (back, title, right-hand text, message icon), its
 * RecyclerView list and its SmartRefreshLayout from the layout, and nulls them all on unbind. The
 * one-argument constructor searches from the activity's decor view, so the content view must
 * already be set when binding runs.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of MessageActivity's layout into its fields. unbind() may run only once per
 * instance.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The decor view is the window's top view, so every id in the content layout lies under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field;
    // binding stops at the first failure.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mChargeList = Utils.findRequiredViewAsType(source, R.id.charge_list, "field 'mChargeList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // Reading the field before nulling it lets a repeated call be detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the activity's view fields are null, so code that runs after unbind must check
    // them first.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeRight = null;
    target.mHomeMess = null;
    target.mChargeList = null;
    target.mRefreshLayout = null;
  }
}
