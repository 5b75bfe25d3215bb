/*
 * Binds NRankFragment's seven header, refresh, pager and tab fields to views found by id in the
 * given root view. unbind nulls them all so the fragment keeps no references to a discarded view
 * tree.
 */
package com.meltevik.android.ui.star;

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

public class NRankFragment_ViewBinding implements Unbinder {
  private NRankFragment target;

  @UiThread
  public NRankFragment_ViewBinding(NRankFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the stated type, so the root
    // passed as source must contain all seven ids.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.fragmentRankRefersh = Utils.findRequiredViewAsType(source, R.id.fragment_rank_refresh, "field 'fragmentRankRefersh'", TextView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.fragmentRankViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_rank_view_pager, "field 'fragmentRankViewPager'", ViewPager.class);
    target.mFragmentRankPstse = Utils.findRequiredViewAsType(source, R.id.fragment_rank_pstse, "field 'mFragmentRankPstse'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NRankFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.fragmentRankRefersh = null;
    target.mHomeRight = null;
    target.fragmentRankViewPager = null;
    target.mFragmentRankPstse = null;
  }
}
