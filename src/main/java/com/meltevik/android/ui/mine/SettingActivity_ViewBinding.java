/*
 * Connects SettingActivity's view fields to the views in its layout, and clears them again later.
 * The one-argument constructor passes the activity's decor view as the search root to the
 * two-argument constructor. That constructor looks up each id and assigns the typed view to the
 * matching field, and unbind nulls the same fields afterwards. Construct it only after the layout
 * has been set, and call unbind at most once.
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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted string
    // names the field in that error. A layout that drops home_back therefore fails here, not later
    // through a null field.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mSettingPass = Utils.findRequiredViewAsType(source, R.id.setting_pass, "field 'mSettingPass'", RelativeLayout.class);
    target.mSettingPlat = Utils.findRequiredViewAsType(source, R.id.setting_plat, "field 'mSettingPlat'", RelativeLayout.class);
    target.mSettingXieyi = Utils.findRequiredViewAsType(source, R.id.setting_xieyi, "field 'mSettingXieyi'", RelativeLayout.class);
    target.mSettingCacheZhi = Utils.findRequiredViewAsType(source, R.id.setting_cache_zhi, "field 'mSettingCacheZhi'", TextView.class);
    target.mSettingCache = Utils.findRequiredViewAsType(source, R.id.setting_cache, "field 'mSettingCache'", RelativeLayout.class);
    target.mSettingOutlogin = Utils.findRequiredViewAsType(source, R.id.setting_outlogin, "field 'mSettingOutlogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the exception above instead
    // of passing silently.
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to its views after
    // unbinding.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mSettingPass = null;
    target.mSettingPlat = null;
    target.mSettingXieyi = null;
    target.mSettingCacheZhi = null;
    target.mSettingCache = null;
    target.mSettingOutlogin = null;
  }
}
