/*
 * Connects ActionFragment's tab strip, view pager and header views to their layout ids under a
 * given root view, and clears them on unbind. The fragment must supply that root itself, since the
 * one constructor takes the view as an argument. A second unbind throws because the target is
 * cleared first.
 */
package com.meltevik.android.ui.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltevik.android.R;

public class ActionFragment_ViewBinding implements Unbinder {
  private ActionFragment target;

  /**
   * source should be the fragment's inflated root; each lookup fails if its id is missing there or
   * the view has another type.
   */
  @UiThread
  public ActionFragment_ViewBinding(ActionFragment target, View source) {
    this.target = target;

    target.mFragmentActionPstse = Utils.findRequiredViewAsType(source, R.id.fragment_action_pstse, "field 'mFragmentActionPstse'", SlidingTabLayout.class);
    target.mFragmentActionViewpage = Utils.findRequiredViewAsType(source, R.id.fragment_action_viewpage, "field 'mFragmentActionViewpage'", ViewPager.class);
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionFragment target = this.target;
    // Guards against unbinding twice, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentActionPstse = null;
    target.mFragmentActionViewpage = null;
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
  }
}
