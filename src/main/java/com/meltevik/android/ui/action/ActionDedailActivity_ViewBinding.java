/*
 * Connects ActionDedailActivity's @BindView fields to views in its layout and releases them again.
 * The constructor looks up each id under a root view and assigns it to the matching field, failing
 * if a view is missing or of another type. unbind clears every one of those fields and the target,
 * so the activity no longer holds its views. Binding must happen after the layout is set, and
 * unbind works once per binding.
 */
package com.meltevik.android.ui.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.view.StarPageTabLayout;

public class ActionDedailActivity_ViewBinding implements Unbinder {
  private ActionDedailActivity target;

  @UiThread
  public ActionDedailActivity_ViewBinding(ActionDedailActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionDedailActivity_ViewBinding(ActionDedailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it; its error names the quoted
    // field when the view is absent or of another type.
    target.mActionDetailAppbar = Utils.findRequiredViewAsType(source, R.id.action_detail_appbar, "field 'mActionDetailAppbar'", AppBarLayout.class);
    target.mActionDetailTitle = Utils.findRequiredViewAsType(source, R.id.action_detail_title, "field 'mActionDetailTitle'", TextView.class);
    target.mActionDetailShengyutime = Utils.findRequiredViewAsType(source, R.id.action_detail_shengyutime, "field 'mActionDetailShengyutime'", TextView.class);
    target.mActionDetailNum = Utils.findRequiredViewAsType(source, R.id.action_detail_num, "field 'mActionDetailNum'", TextView.class);
    target.mActionDetailContent = Utils.findRequiredViewAsType(source, R.id.action_detail_content, "field 'mActionDetailContent'", TextView.class);
    target.mActionDetailActionitem = Utils.findRequiredViewAsType(source, R.id.action_detail_actionitem, "field 'mActionDetailActionitem'", LinearLayout.class);
    target.mStartdetailTablayout = Utils.findRequiredViewAsType(source, R.id.startdetail_Tablayout, "field 'mStartdetailTablayout'", StarPageTabLayout.class);
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.MActionDetailImage = Utils.findRequiredViewAsType(source, R.id.action_detail_image, "field 'MActionDetailImage'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mActionDetailTime = Utils.findRequiredViewAsType(source, R.id.action_detail_time, "field 'mActionDetailTime'", TextView.class);
    target.mActionDetailBuy = Utils.findRequiredViewAsType(source, R.id.action_detail_buy, "field 'mActionDetailBuy'", TextView.class);
    target.mActionDetailToolbar = Utils.findRequiredViewAsType(source, R.id.action_detail_toolbar, "field 'mActionDetailToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionDedailActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once they are no longer
    // needed.
    target.mActionDetailAppbar = null;
    target.mActionDetailTitle = null;
    target.mActionDetailShengyutime = null;
    target.mActionDetailNum = null;
    target.mActionDetailContent = null;
    target.mActionDetailActionitem = null;
    target.mStartdetailTablayout = null;
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.MActionDetailImage = null;
    target.mHomeRight = null;
    target.mActionDetailTime = null;
    target.mActionDetailBuy = null;
    target.mActionDetailToolbar = null;
  }
}
