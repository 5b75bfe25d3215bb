/*
 * Binds the views of ZhifuDetaileActivity's layout to its fields and later clears them. The
 * two-argument constructor looks up each view id under a root view and assigns the result, cast to
 * the field's type, into the target. The one-argument form uses the activity window's decor view
 * as that root. unbind nulls every field the constructor set and drops its own reference, so it
 * works once and a second call throws. Because every lookup is required, construction must happen
 * after the activity's content view contains all of these ids.
 */
package com.meltevik.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

/**
 * Holds the bound activity from construction until unbind; a null target means the bindings have
 * already been cleared.
 */
public class ZhifuDetaileActivity_ViewBinding implements Unbinder {
  private ZhifuDetaileActivity target;

  @UiThread
  public ZhifuDetaileActivity_ViewBinding(ZhifuDetaileActivity target) {
    // Searching from the decor view means each id must already be in the window's hierarchy, so
    // this form only works after the activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhifuDetaileActivity_ViewBinding(ZhifuDetaileActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another class stops binding with an
    // exception, and that exception's message carries the quoted field description. Renaming or
    // retyping a view in the layout without changing it here makes the screen fail as soon as it
    // is bound.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mZhifuDetaileTotalAmount = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_total_amount, "field 'mZhifuDetaileTotalAmount'", TextView.class);
    target.mZhifuDetaileTitle = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_title, "field 'mZhifuDetaileTitle'", TextView.class);
    target.mZhifuDetailePlatfree = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_platfree, "field 'mZhifuDetailePlatfree'", TextView.class);
    target.mZhifuDetaile1 = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_1, "field 'mZhifuDetaile1'", TextView.class);
    target.mZhifuDetaile2 = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_2, "field 'mZhifuDetaile2'", TextView.class);
    target.mZhifuDetaile3 = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_3, "field 'mZhifuDetaile3'", TextView.class);
    target.mZhifuDetaile4 = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_4, "field 'mZhifuDetaile4'", TextView.class);
    target.mZhifuDetaile5 = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_5, "field 'mZhifuDetaile5'", TextView.class);
    target.mZhifuDetaile6 = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_6, "field 'mZhifuDetaile6'", TextView.class);
    target.mZhifuDetaileLl1Restar = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_ll1_restar, "field 'mZhifuDetaileLl1Restar'", TextView.class);
    target.mZhifuDetaileLl1Time = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_ll1_time, "field 'mZhifuDetaileLl1Time'", TextView.class);
    // The three container rows are bound as LinearLayout and the rest as TextView or ImageView.
    // The class passed must match the view declared in the layout, or the cast inside the lookup
    // fails.
    target.mZhifuDetaileLl1 = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_ll1, "field 'mZhifuDetaileLl1'", LinearLayout.class);
    target.mZhifuDetaileLl2Restar = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_ll2_restar, "field 'mZhifuDetaileLl2Restar'", TextView.class);
    target.mZhifuDetaileLl2Btn = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_ll2_btn, "field 'mZhifuDetaileLl2Btn'", TextView.class);
    target.mZhifuDetaileLl2Detele = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_ll2_detele, "field 'mZhifuDetaileLl2Detele'", TextView.class);
    target.mZhifuDetaileLl2 = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_ll2, "field 'mZhifuDetaileLl2'", LinearLayout.class);
    target.mZhifuDetaileLl3Restate = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_ll3_restate, "field 'mZhifuDetaileLl3Restate'", TextView.class);
    target.mZhifuDetaileLl3Cancle = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_ll3_cancle, "field 'mZhifuDetaileLl3Cancle'", TextView.class);
    target.mZhifuDetaileBtntime = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_btntime, "field 'mZhifuDetaileBtntime'", TextView.class);
    target.mZhifuDetaileLl3Time = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_ll3_time, "field 'mZhifuDetaileLl3Time'", TextView.class);
    target.mZhifuDetaileLl3 = Utils.findRequiredViewAsType(source, R.id.zhifu_detaile_ll3, "field 'mZhifuDetaileLl3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling this.target lets the method still clear the fields, while
    // any later call sees null and throws.
    ZhifuDetaileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the references to the old view tree after unbinding; code that
    // reads these fields afterwards gets null.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mZhifuDetaileTotalAmount = null;
    target.mZhifuDetaileTitle = null;
    target.mZhifuDetailePlatfree = null;
    target.mZhifuDetaile1 = null;
    target.mZhifuDetaile2 = null;
    target.mZhifuDetaile3 = null;
    target.mZhifuDetaile4 = null;
    target.mZhifuDetaile5 = null;
    target.mZhifuDetaile6 = null;
    target.mZhifuDetaileLl1Restar = null;
    target.mZhifuDetaileLl1Time = null;
    target.mZhifuDetaileLl1 = null;
    target.mZhifuDetaileLl2Restar = null;
    target.mZhifuDetaileLl2Btn = null;
    target.mZhifuDetaileLl2Detele = null;
    target.mZhifuDetaileLl2 = null;
    target.mZhifuDetaileLl3Restate = null;
    target.mZhifuDetaileLl3Cancle = null;
    target.mZhifuDetaileBtntime = null;
    target.mZhifuDetaileLl3Time = null;
    target.mZhifuDetaileLl3 = null;
  }
}
