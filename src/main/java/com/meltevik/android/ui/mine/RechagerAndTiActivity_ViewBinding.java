/*
 * Finds the six views that RechagerAndTiActivity marks with BindView and assigns them to its
 * fields, then sets those fields back to null on unbind. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set when it runs. Each
 * lookup is required: a missing id or a view of the wrong type throws, and the message names the
 * field involved.
 */
package com.meltevik.android.ui.mine;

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

public class RechagerAndTiActivity_ViewBinding implements Unbinder {
  private RechagerAndTiActivity target;

  @UiThread
  public RechagerAndTiActivity_ViewBinding(RechagerAndTiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechagerAndTiActivity_ViewBinding(RechagerAndTiActivity target, View source) {
    this.target = target;

    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mFreeseRecyc = Utils.findRequiredViewAsType(source, R.id.freese_recyc, "field 'mFreeseRecyc'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechagerAndTiActivity target = this.target;
    // unbind works only once: target is cleared on the next line, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each view field to null lets the activity stop referring to its views after unbind.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mFreeseRecyc = null;
    target.mRefreshLayout = null;
  }
}
