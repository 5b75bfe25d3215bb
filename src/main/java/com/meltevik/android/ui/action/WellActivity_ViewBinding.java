/*
 * Binds and clears WellActivity's header and form views with ButterKnife. The constructors assign
 * each view found by id under a root, and unbind nulls them once.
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

public class WellActivity_ViewBinding implements Unbinder {
  private WellActivity target;

  @UiThread
  public WellActivity_ViewBinding(WellActivity target) {
    // The window's decor view is the root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WellActivity_ViewBinding(WellActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mWellStar = Utils.findRequiredViewAsType(source, R.id.well_star, "field 'mWellStar'", EditText.class);
    target.mWellContent = Utils.findRequiredViewAsType(source, R.id.well_content, "field 'mWellContent'", EditText.class);
    target.mWellBtn = Utils.findRequiredViewAsType(source, R.id.well_btn, "field 'mWellBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw.
    this.target = null;

    // The activity then holds no references to these views.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mWellStar = null;
    target.mWellContent = null;
    target.mWellBtn = null;
  }
}
