/*
 * Binds InvacodeActivity's eight view fields from its layout and later clears them. The
 * constructor finds each id under a root view, by default the window's decor view, and casts it to
 * the field's type. unbind nulls those fields and the stored target, so a second unbind throws.
 * The layout must contain every id with the matching view class, or binding fails as the screen is
 * created.
 */
package com.meltevik.android.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class InvacodeActivity_ViewBinding implements Unbinder {
  private InvacodeActivity target;

  @UiThread
  public InvacodeActivity_ViewBinding(InvacodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvacodeActivity_ViewBinding(InvacodeActivity target, View source) {
    this.target = target;

    // The lookups are independent, but a failing one stops the rest and leaves the fields assigned
    // before it in place.
    target.mActInvacodeImage = Utils.findRequiredViewAsType(source, R.id.act_invacode_image, "field 'mActInvacodeImage'", ImageView.class);
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mActInvacodeWeixinLl = Utils.findRequiredViewAsType(source, R.id.act_invacode_weixin_ll, "field 'mActInvacodeWeixinLl'", LinearLayout.class);
    target.mActInvacodePengyouLl = Utils.findRequiredViewAsType(source, R.id.act_invacode_pengyou_ll, "field 'mActInvacodePengyouLl'", LinearLayout.class);
    target.mActInvacodeBendiLl = Utils.findRequiredViewAsType(source, R.id.act_invacode_bendi_ll, "field 'mActInvacodeBendiLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvacodeActivity target = this.target;
    // This null check is what makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActInvacodeImage = null;
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mActInvacodeWeixinLl = null;
    target.mActInvacodePengyouLl = null;
    target.mActInvacodeBendiLl = null;
  }
}
