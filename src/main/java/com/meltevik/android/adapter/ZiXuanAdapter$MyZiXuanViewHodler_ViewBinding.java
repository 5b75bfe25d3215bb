package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

/**
 * Fills the six fields of each item row in ZiXuanAdapter (two ImageViews and four TextViews) from
 * the inflated row in the constructor, and nulls them in unbind. The declared classes must match
 * the views in the layout, because each lookup checks the type.
 */
public class ZiXuanAdapter$MyZiXuanViewHodler_ViewBinding implements Unbinder {
  private ZiXuanAdapter.MyZiXuanViewHodler target;

  @UiThread
  public ZiXuanAdapter$MyZiXuanViewHodler_ViewBinding(ZiXuanAdapter.MyZiXuanViewHodler target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the named class; the quoted field name
    // goes into the message.
    target.zixuanItemProtrait = Utils.findRequiredViewAsType(source, R.id.zixuan_item_protrait, "field 'zixuanItemProtrait'", ImageView.class);
    target.zixuanItemName = Utils.findRequiredViewAsType(source, R.id.zixuan_item_name, "field 'zixuanItemName'", TextView.class);
    // This field is looked up as an ImageView, so the layout must keep it an ImageView or binding
    // fails here.
    target.zixuanItemHuoodong = Utils.findRequiredViewAsType(source, R.id.zixuan_item_huoodong, "field 'zixuanItemHuoodong'", ImageView.class);
    target.zixuanItemNum = Utils.findRequiredViewAsType(source, R.id.zixuan_item_num, "field 'zixuanItemNum'", TextView.class);
    target.zixuanItemPrice = Utils.findRequiredViewAsType(source, R.id.zixuan_item_price, "field 'zixuanItemPrice'", TextView.class);
    target.zixuanItemFudu = Utils.findRequiredViewAsType(source, R.id.zixuan_item_fudu, "field 'zixuanItemFudu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiXuanAdapter.MyZiXuanViewHodler target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zixuanItemProtrait = null;
    target.zixuanItemName = null;
    target.zixuanItemHuoodong = null;
    target.zixuanItemNum = null;
    target.zixuanItemPrice = null;
    target.zixuanItemFudu = null;
  }
}
