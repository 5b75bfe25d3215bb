/*
 * Binds the four view fields of an InfromationViewHolder to child views found by id under a given
 * root view, and clears those fields again on unbind. The constructor fills the fields on the UI
 * thread. Unbind drops its own reference to the target before nulling the fields, so a second
 * unbind call throws.
 */
package com.meltevik.android.home.hodler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class InfromationViewHolder_ViewBinding implements Unbinder {
  private InfromationViewHolder target;

  @UiThread
  public InfromationViewHolder_ViewBinding(InfromationViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, ButterKnife
    // throws, and the quoted field name appears in the error message.
    target.informationImage = Utils.findRequiredViewAsType(source, R.id.information_image, "field 'informationImage'", ImageView.class);
    target.informationTitle = Utils.findRequiredViewAsType(source, R.id.information_title, "field 'informationTitle'", TextView.class);
    target.informationMore = Utils.findRequiredViewAsType(source, R.id.information_more, "field 'informationMore'", TextView.class);
    target.informationLl = Utils.findRequiredViewAsType(source, R.id.information_ll, "field 'informationLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfromationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationImage = null;
    target.informationTitle = null;
    target.informationMore = null;
    target.informationLl = null;
  }
}
