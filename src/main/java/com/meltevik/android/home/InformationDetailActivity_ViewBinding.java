/*
 * Looks up seven views of the information detail screen by id under a root view, assigns them to
 * fields of the activity, and sets them back to null on unbind. Each lookup fails if its id is
 * absent or the view is of a different type. The target is nulled before the fields are, so a
 * second unbind throws.
 */
package com.meltevik.android.home;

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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class InformationDetailActivity_ViewBinding implements Unbinder {
  private InformationDetailActivity target;

  @UiThread
  public InformationDetailActivity_ViewBinding(InformationDetailActivity target) {
    // With no root view given, the lookup starts at the window's decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationDetailActivity_ViewBinding(InformationDetailActivity target, View source) {
    // Keeping the target is what lets unbind clear the same fields later.
    this.target = target;

    target.homeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'homeBack'", ImageView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
    target.homeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'homeMess'", ImageView.class);
    target.informationDetailHead = Utils.findRequiredViewAsType(source, R.id.information_detail_head, "field 'informationDetailHead'", ClassicsHeader.class);
    target.informationDetailRecyclerview = Utils.findRequiredViewAsType(source, R.id.information_detail_recyclerview, "field 'informationDetailRecyclerview'", RecyclerView.class);
    target.informationDetailFoot = Utils.findRequiredViewAsType(source, R.id.information_detail_foot, "field 'informationDetailFoot'", ClassicsFooter.class);
    target.informationDetailSrl = Utils.findRequiredViewAsType(source, R.id.information_detail_srl, "field 'informationDetailSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationDetailActivity target = this.target;
    // A second call lands here because the first one already set target to null, so unbinding more
    // than once throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBack = null;
    target.homeTitle = null;
    target.homeMess = null;
    target.informationDetailHead = null;
    target.informationDetailRecyclerview = null;
    target.informationDetailFoot = null;
    target.informationDetailSrl = null;
  }
}
