/*
 * Fills the header row fields of ZiXuanAdapter.MyZiXuanHeadViewHodler: the RelativeLayout and the
 * two TextViews that ZiXuanAdapter uses as sort buttons. unbind nulls them and clears the target,
 * so calling it a second time throws.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class ZiXuanAdapter$MyZiXuanHeadViewHodler_ViewBinding implements Unbinder {
  private ZiXuanAdapter.MyZiXuanHeadViewHodler target;

  @UiThread
  public ZiXuanAdapter$MyZiXuanHeadViewHodler_ViewBinding(
      ZiXuanAdapter.MyZiXuanHeadViewHodler target, View source) {
    this.target = target;

    // Throws if the header layout has no view with this id or the view is not of the given class.
    target.mZixuanRl = Utils.findRequiredViewAsType(source, R.id.zixuan_rl, "field 'mZixuanRl'", RelativeLayout.class);
    target.mZixuanPrice = Utils.findRequiredViewAsType(source, R.id.zixuan_price, "field 'mZixuanPrice'", TextView.class);
    target.mZixuanZhangfu = Utils.findRequiredViewAsType(source, R.id.zixuan_zhangfu, "field 'mZixuanZhangfu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiXuanAdapter.MyZiXuanHeadViewHodler target = this.target;
    // This check is the only guard against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZixuanRl = null;
    target.mZixuanPrice = null;
    target.mZixuanZhangfu = null;
  }
}
