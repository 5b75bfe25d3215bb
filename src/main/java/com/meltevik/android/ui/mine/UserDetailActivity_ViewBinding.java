/*
 * Looks up seventeen views of UserDetailActivity by id in a source view and assigns each to its
 * field after a type check, and unbind sets all of them back to null. There are four ImageViews,
 * seven TextViews and six RelativeLayouts. The target reference marks whether the views are bound
 * and guards against a second unbind.
 */
package com.meltevik.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class UserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind clears it first, which is how a repeated unbind is detected.
   */
  private UserDetailActivity target;

  @UiThread
  public UserDetailActivity_ViewBinding(UserDetailActivity target) {
    // Passes the window decor view as the source so that every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailActivity_ViewBinding(UserDetailActivity target, View source) {
    this.target = target;

    // Lookups run in order, and each throws if its id is absent or its view has another class. A
    // throw leaves the fields above it set and the ones below it unset.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mJiandou = Utils.findRequiredViewAsType(source, R.id.jiandou, "field 'mJiandou'", ImageView.class);
    target.mUserDetailPro = Utils.findRequiredViewAsType(source, R.id.user_detail_pro, "field 'mUserDetailPro'", ImageView.class);
    // The RelativeLayout fields are checked against RelativeLayout, so changing one of those
    // containers in the layout to another ViewGroup type makes its lookup throw.
    target.mUserDetailLlPro = Utils.findRequiredViewAsType(source, R.id.user_detail_ll_pro, "field 'mUserDetailLlPro'", RelativeLayout.class);
    target.mUserDetailName = Utils.findRequiredViewAsType(source, R.id.user_detail_name, "field 'mUserDetailName'", TextView.class);
    target.mUserDetailLlName = Utils.findRequiredViewAsType(source, R.id.user_detail_ll_name, "field 'mUserDetailLlName'", RelativeLayout.class);
    // Here the row field is bound before its text field, unlike the other pairs. The order has no
    // effect, because each lookup is independent.
    target.mUserDetailLlSex = Utils.findRequiredViewAsType(source, R.id.user_detail_ll_sex, "field 'mUserDetailLlSex'", RelativeLayout.class);
    target.mUserDetailSex = Utils.findRequiredViewAsType(source, R.id.user_detail_sex, "field 'mUserDetailSex'", TextView.class);
    target.mUserDetailCity = Utils.findRequiredViewAsType(source, R.id.user_detail_city, "field 'mUserDetailCity'", TextView.class);
    target.mUserDetailLlCity = Utils.findRequiredViewAsType(source, R.id.user_detail_ll_city, "field 'mUserDetailLlCity'", RelativeLayout.class);
    target.mUserDetailInfo = Utils.findRequiredViewAsType(source, R.id.user_detail_info, "field 'mUserDetailInfo'", TextView.class);
    target.mUserDetailLlInfo = Utils.findRequiredViewAsType(source, R.id.user_detail_ll_info, "field 'mUserDetailLlInfo'", RelativeLayout.class);
    target.mUserDetailBindState = Utils.findRequiredViewAsType(source, R.id.user_detail_bind_state, "field 'mUserDetailBindState'", TextView.class);
    target.mUserDetailLlPhone = Utils.findRequiredViewAsType(source, R.id.user_detail_ll_phone, "field 'mUserDetailLlPhone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailActivity target = this.target;
    // Throws on a second unbind instead of clearing an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor must be cleared here as well. A field that is bound
    // but never cleared keeps its view reachable from the activity after unbind.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mJiandou = null;
    target.mUserDetailPro = null;
    target.mUserDetailLlPro = null;
    target.mUserDetailName = null;
    target.mUserDetailLlName = null;
    target.mUserDetailLlSex = null;
    target.mUserDetailSex = null;
    target.mUserDetailCity = null;
    target.mUserDetailLlCity = null;
    target.mUserDetailInfo = null;
    target.mUserDetailLlInfo = null;
    target.mUserDetailBindState = null;
    target.mUserDetailLlPhone = null;
  }
}
