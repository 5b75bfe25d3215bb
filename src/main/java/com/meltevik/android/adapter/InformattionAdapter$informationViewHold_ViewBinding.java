/*
 * Binds the five views of an information list row to the fields of
 * InformattionAdapter.informationViewHold, and clears them again. The constructor looks up each
 * view by id in the row's source view, checks it against the field's type and stores it. unbind
 * nulls those fields, and it can succeed only once.
 */
package com.meltevik.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class InformattionAdapter$informationViewHold_ViewBinding implements Unbinder {
  private InformattionAdapter.informationViewHold target;

  @UiThread
  public InformattionAdapter$informationViewHold_ViewBinding(
      InformattionAdapter.informationViewHold target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout or the view has
    // another type; the quoted field name goes into that error.
    target.mItemInformationImage = Utils.findRequiredViewAsType(source, R.id.item_information_image, "field 'mItemInformationImage'", ImageView.class);
    target.mItemInformationCard = Utils.findRequiredViewAsType(source, R.id.item_information_card, "field 'mItemInformationCard'", CardView.class);
    target.mItemInformationTitle = Utils.findRequiredViewAsType(source, R.id.item_information_title, "field 'mItemInformationTitle'", TextView.class);
    target.mItemInformationSoure = Utils.findRequiredViewAsType(source, R.id.item_information_soure, "field 'mItemInformationSoure'", TextView.class);
    target.mItemInformationTime = Utils.findRequiredViewAsType(source, R.id.item_information_time, "field 'mItemInformationTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformattionAdapter.informationViewHold target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds on to
    // the holder.
    this.target = null;

    target.mItemInformationImage = null;
    target.mItemInformationCard = null;
    target.mItemInformationTitle = null;
    target.mItemInformationSoure = null;
    target.mItemInformationTime = null;
  }
}
