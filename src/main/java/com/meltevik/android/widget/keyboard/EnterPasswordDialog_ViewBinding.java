/*
 * Binds the password-entry dialog's views into the dialog's fields, and later clears those fields
 * again. A constructor finds each required view by resource id under a root view and stores it in
 * the matching field. unbind() nulls every one of those fields, and a binding object can be
 * unbound only once.
 */
package com.meltevik.android.widget.keyboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class EnterPasswordDialog_ViewBinding implements Unbinder {
  private EnterPasswordDialog target;

  @UiThread
  public EnterPasswordDialog_ViewBinding(EnterPasswordDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be set
    // when this runs; otherwise the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterPasswordDialog_ViewBinding(EnterPasswordDialog target, View source) {
    this.target = target;

    // Each lookup needs a view with this id and type under source; the quoted field name only goes
    // into the library's error message when such a view is absent.
    target.mDialogEntrypassBack = Utils.findRequiredViewAsType(source, R.id.dialog_entrypass_back, "field 'mDialogEntrypassBack'", ImageView.class);
    target.mTvPass1 = Utils.findRequiredViewAsType(source, R.id.tv_pass1, "field 'mTvPass1'", TextView.class);
    target.errtext = Utils.findRequiredViewAsType(source, R.id.dialog_entrypass_err, "field 'errtext'", TextView.class);
    target.mImgPass1 = Utils.findRequiredViewAsType(source, R.id.img_pass1, "field 'mImgPass1'", ImageView.class);
    target.mTvPass2 = Utils.findRequiredViewAsType(source, R.id.tv_pass2, "field 'mTvPass2'", TextView.class);
    target.mImgPass2 = Utils.findRequiredViewAsType(source, R.id.img_pass2, "field 'mImgPass2'", ImageView.class);
    target.mTvPass3 = Utils.findRequiredViewAsType(source, R.id.tv_pass3, "field 'mTvPass3'", TextView.class);
    target.mImgPass3 = Utils.findRequiredViewAsType(source, R.id.img_pass3, "field 'mImgPass3'", ImageView.class);
    target.mTvPass4 = Utils.findRequiredViewAsType(source, R.id.tv_pass4, "field 'mTvPass4'", TextView.class);
    target.mImgPass4 = Utils.findRequiredViewAsType(source, R.id.img_pass4, "field 'mImgPass4'", ImageView.class);
    target.mTvPass5 = Utils.findRequiredViewAsType(source, R.id.tv_pass5, "field 'mTvPass5'", TextView.class);
    target.mImgPass5 = Utils.findRequiredViewAsType(source, R.id.img_pass5, "field 'mImgPass5'", ImageView.class);
    target.mTvPass6 = Utils.findRequiredViewAsType(source, R.id.tv_pass6, "field 'mTvPass6'", TextView.class);
    target.mImgPass6 = Utils.findRequiredViewAsType(source, R.id.img_pass6, "field 'mImgPass6'", ImageView.class);
    // The keypad grid is bound last, under the id gv_keybord; code that reads gridView needs this
    // binding to have run first.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_keybord, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterPasswordDialog target = this.target;
    // After a first call, target is null, so any later call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means a retained binding object no longer keeps the dialog reachable.
    this.target = null;

    // Nulls exactly the fields the constructor set, so the dialog keeps no view references after
    // unbinding.
    target.mDialogEntrypassBack = null;
    target.mTvPass1 = null;
    target.errtext = null;
    target.mImgPass1 = null;
    target.mTvPass2 = null;
    target.mImgPass2 = null;
    target.mTvPass3 = null;
    target.mImgPass3 = null;
    target.mTvPass4 = null;
    target.mImgPass4 = null;
    target.mTvPass5 = null;
    target.mImgPass5 = null;
    target.mTvPass6 = null;
    target.mImgPass6 = null;
    target.gridView = null;
  }
}
