/*
 * Connects YuyueActivity's annotated fields to views in its layout. The constructor looks up each
 * id under a root view and assigns the typed view to the matching field, so the fields are usable
 * once it returns. unbind reverses this by setting every field back to null and may only run once
 * per binding.
 */
package com.meltevik.android.ui.star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.view.RippleView;

public class YuyueActivity_ViewBinding implements Unbinder {
  private YuyueActivity target;

  @UiThread
  public YuyueActivity_ViewBinding(YuyueActivity target) {
    // With no root given, the window's decor view is searched, so any view in the whole activity
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuyueActivity_ViewBinding(YuyueActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name goes into the error message.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mYuyueProtrait = Utils.findRequiredViewAsType(source, R.id.yuyue_protrait, "field 'mYuyueProtrait'", ImageView.class);
    target.mYuyueName = Utils.findRequiredViewAsType(source, R.id.yuyue_name, "field 'mYuyueName'", TextView.class);
    target.mYuyueCode = Utils.findRequiredViewAsType(source, R.id.yuyue_code, "field 'mYuyueCode'", TextView.class);
    target.mYuyueType = Utils.findRequiredViewAsType(source, R.id.yuyue_type, "field 'mYuyueType'", RippleView.class);
    target.mYuyueEtName = Utils.findRequiredViewAsType(source, R.id.yuyue_et_name, "field 'mYuyueEtName'", EditText.class);
    target.mYuyueEtPhone = Utils.findRequiredViewAsType(source, R.id.yuyue_et_phone, "field 'mYuyueEtPhone'", EditText.class);
    target.mYuyueEtWords = Utils.findRequiredViewAsType(source, R.id.yuyue_et_words, "field 'mYuyueEtWords'", EditText.class);
    target.mYuyueTime = Utils.findRequiredViewAsType(source, R.id.yuyue_time, "field 'mYuyueTime'", TextView.class);
    target.mYuyueBuy = Utils.findRequiredViewAsType(source, R.id.yuyue_buy, "field 'mYuyueBuy'", TextView.class);
    target.mYuyueFontnum = Utils.findRequiredViewAsType(source, R.id.yuyue_fontnum, "field 'mYuyueFontnum'", TextView.class);
    target.mYuyueTypeText = Utils.findRequiredViewAsType(source, R.id.yuyue_type_text, "field 'mYuyueTypeText'", TextView.class);
    target.mYuyueTypeInfo = Utils.findRequiredViewAsType(source, R.id.yuyue_type_info, "field 'mYuyueTypeInfo'", TextView.class);
    target.mYuyueXieyi = Utils.findRequiredViewAsType(source, R.id.yuyue_xieyi, "field 'mYuyueXieyi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuyueActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mYuyueProtrait = null;
    target.mYuyueName = null;
    target.mYuyueCode = null;
    target.mYuyueType = null;
    target.mYuyueEtName = null;
    target.mYuyueEtPhone = null;
    target.mYuyueEtWords = null;
    target.mYuyueTime = null;
    target.mYuyueBuy = null;
    target.mYuyueFontnum = null;
    target.mYuyueTypeText = null;
    target.mYuyueTypeInfo = null;
    target.mYuyueXieyi = null;
  }
}
