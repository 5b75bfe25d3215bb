/*
 * Binds the three TextViews of a SearchRuseltdapter.MyZiXuanViewHodler to views found by id in its
 * row, and unbind later clears them. The target reference is nulled before the fields, so a second
 * unbind call throws rather than clearing twice.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class SearchRuseltdapter$MyZiXuanViewHodler_ViewBinding implements Unbinder {
  private SearchRuseltdapter.MyZiXuanViewHodler target;

  @UiThread
  public SearchRuseltdapter$MyZiXuanViewHodler_ViewBinding(
      SearchRuseltdapter.MyZiXuanViewHodler target, View source) {
    this.target = target;

    target.mItemSearchName = Utils.findRequiredViewAsType(source, R.id.item_search_name, "field 'mItemSearchName'", TextView.class);
    target.mItemSearchCode = Utils.findRequiredViewAsType(source, R.id.item_search_code, "field 'mItemSearchCode'", TextView.class);
    // This field takes its view from the id zixuan_item_fudu rather than an item_search id, so the
    // row must contain that id or the lookup throws.
    target.mZixuanItemFudu = Utils.findRequiredViewAsType(source, R.id.zixuan_item_fudu, "field 'mZixuanItemFudu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRuseltdapter.MyZiXuanViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemSearchName = null;
    target.mItemSearchCode = null;
    target.mZixuanItemFudu = null;
  }
}
