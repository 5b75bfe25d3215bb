/*
 * A ButterKnife binding for OfflineActivity: the constructor looks up each annotated id under a
 * root view, checks that it has the expected widget type and stores it in the matching field, and
 * unbind sets those fields back to null. The binding keeps a reference to the activity only until
 * unbind, so a second unbind call fails.
 */
package com.meltevik.android.ui.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class OfflineActivity_ViewBinding implements Unbinder {
  private OfflineActivity target;

  @UiThread
  public OfflineActivity_ViewBinding(OfflineActivity target) {
    // With no root view given, lookups start from the window's decor view, which covers the whole
    // layout set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineActivity_ViewBinding(OfflineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mOfflineName = Utils.findRequiredViewAsType(source, R.id.offline_name, "field 'mOfflineName'", EditText.class);
    target.mOfflinePhone = Utils.findRequiredViewAsType(source, R.id.offline_phone, "field 'mOfflinePhone'", EditText.class);
    target.mOfflineShenfenzheng = Utils.findRequiredViewAsType(source, R.id.offline_shenfenzheng, "field 'mOfflineShenfenzheng'", EditText.class);
    target.mOfflineImage1 = Utils.findRequiredViewAsType(source, R.id.offline_image1, "field 'mOfflineImage1'", ImageView.class);
    target.mOfflineImage2 = Utils.findRequiredViewAsType(source, R.id.offline_image2, "field 'mOfflineImage2'", ImageView.class);
    target.mOfflineImage3 = Utils.findRequiredViewAsType(source, R.id.offline_image3, "field 'mOfflineImage3'", ImageView.class);
    target.mOfflineLl = Utils.findRequiredViewAsType(source, R.id.offline_ll, "field 'mOfflineLl'", LinearLayout.class);
    target.mOnlineBtn = Utils.findRequiredViewAsType(source, R.id.online_btn, "field 'mOnlineBtn'", ImageView.class);
    target.mOfflineClose2 = Utils.findRequiredViewAsType(source, R.id.offline_close2, "field 'mOfflineClose2'", ImageView.class);
    target.mOfflineClose3 = Utils.findRequiredViewAsType(source, R.id.offline_close3, "field 'mOfflineClose3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the binding holds no reference to the activity
    // afterwards.
    this.target = null;

    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mOfflineName = null;
    target.mOfflinePhone = null;
    target.mOfflineShenfenzheng = null;
    target.mOfflineImage1 = null;
    target.mOfflineImage2 = null;
    target.mOfflineImage3 = null;
    target.mOfflineLl = null;
    target.mOnlineBtn = null;
    target.mOfflineClose2 = null;
    target.mOfflineClose3 = null;
  }
}
