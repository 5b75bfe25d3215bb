/*
 * Binds the name text, delete icon and whole-row layout of a search history row to the fields of
 * InitSearchAdapter.InitSearchViewHolder, and clears them on unbind. Each view is looked up by id
 * in the source view and checked against its declared type; a missing or mistyped view makes the
 * lookup fail.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class InitSearchAdapter$InitSearchViewHolder_ViewBinding implements Unbinder {
  private InitSearchAdapter.InitSearchViewHolder target;

  @UiThread
  public InitSearchAdapter$InitSearchViewHolder_ViewBinding(
      InitSearchAdapter.InitSearchViewHolder target, View source) {
    this.target = target;

    target.itemInitsearchName = Utils.findRequiredViewAsType(source, R.id.item_initsearch_name, "field 'itemInitsearchName'", TextView.class);
    target.itemInitsearchDetele = Utils.findRequiredViewAsType(source, R.id.item_initsearch_detele, "field 'itemInitsearchDetele'", ImageView.class);
    target.itemInitsearchItem = Utils.findRequiredViewAsType(source, R.id.item_initsearch_item, "field 'itemInitsearchItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitSearchAdapter.InitSearchViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the holder no longer references the row's views.
    target.itemInitsearchName = null;
    target.itemInitsearchDetele = null;
    target.itemInitsearchItem = null;
  }
}
