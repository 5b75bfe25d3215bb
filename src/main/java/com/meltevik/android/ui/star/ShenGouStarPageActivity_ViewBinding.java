/*
 * Connects ShenGouStarPageActivity's view fields to the views in its layout and detaches them
 * again. The constructor looks up every field's id under a source view and stores the typed result
 * on the activity. unbind nulls the same fields and marks the binding as spent, so the activity
 * must not use them afterwards.
 */
package com.meltevik.android.ui.star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.view.RippleView;
import com.meltevik.android.widget.view.SgRushBuyCountDownTimerView;
import com.meltevik.android.widget.view.StarPageTabLayout;

public class ShenGouStarPageActivity_ViewBinding implements Unbinder {
  private ShenGouStarPageActivity target;

  /**
   * Uses the window's decor view as the source, so the lookups search the whole activity layout.
   */
  @UiThread
  public ShenGouStarPageActivity_ViewBinding(ShenGouStarPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenGouStarPageActivity_ViewBinding(ShenGouStarPageActivity target, View source) {
    this.target = target;

    // Each lookup needs the id present under source and of the given type. The quoted field name
    // identifies the field in the error if either check fails.
    target.mStarpageBace = Utils.findRequiredViewAsType(source, R.id.starpage_bace, "field 'mStarpageBace'", ImageView.class);
    target.mStarpageShare = Utils.findRequiredViewAsType(source, R.id.starpage_share, "field 'mStarpageShare'", ImageView.class);
    target.mStarpageProtrait = Utils.findRequiredViewAsType(source, R.id.starpage_protrait, "field 'mStarpageProtrait'", ImageView.class);
    target.mStarpageName = Utils.findRequiredViewAsType(source, R.id.starpage_name, "field 'mStarpageName'", TextView.class);
    target.mStarpageNum = Utils.findRequiredViewAsType(source, R.id.starpage_num, "field 'mStarpageNum'", TextView.class);
    target.mStarpageLlLable = Utils.findRequiredViewAsType(source, R.id.starpage_ll_lable, "field 'mStarpageLlLable'", LinearLayout.class);
    target.mStarpagePrice = Utils.findRequiredViewAsType(source, R.id.starpage_price, "field 'mStarpagePrice'", TextView.class);
    target.mStarpageFaxinglang = Utils.findRequiredViewAsType(source, R.id.starpage_faxinglang, "field 'mStarpageFaxinglang'", TextView.class);
    target.mStarpageShengouState = Utils.findRequiredViewAsType(source, R.id.starpage_shengou_state, "field 'mStarpageShengouState'", TextView.class);
    target.mStarpageTime = Utils.findRequiredViewAsType(source, R.id.starpage_time, "field 'mStarpageTime'", TextView.class);
    target.mStarpageTixing = Utils.findRequiredViewAsType(source, R.id.starpage_tixing, "field 'mStarpageTixing'", ImageView.class);
    target.mStartpageTablayout = Utils.findRequiredViewAsType(source, R.id.startpage_Tablayout, "field 'mStartpageTablayout'", StarPageTabLayout.class);
    target.mStarpageShengouSub = Utils.findRequiredViewAsType(source, R.id.starpage_shengou_sub, "field 'mStarpageShengouSub'", TextView.class);
    target.mRect = Utils.findRequiredViewAsType(source, R.id.rect, "field 'mRect'", RippleView.class);
    target.mStarpageShengouDown = Utils.findRequiredViewAsType(source, R.id.starpage_shengou_down, "field 'mStarpageShengouDown'", SgRushBuyCountDownTimerView.class);
  }

  /**
   * Subclasses that override this must call it, since only this method clears the stored fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShenGouStarPageActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStarpageBace = null;
    target.mStarpageShare = null;
    target.mStarpageProtrait = null;
    target.mStarpageName = null;
    target.mStarpageNum = null;
    target.mStarpageLlLable = null;
    target.mStarpagePrice = null;
    target.mStarpageFaxinglang = null;
    target.mStarpageShengouState = null;
    target.mStarpageTime = null;
    target.mStarpageTixing = null;
    target.mStartpageTablayout = null;
    target.mStarpageShengouSub = null;
    target.mRect = null;
    target.mStarpageShengouDown = null;
  }
}
