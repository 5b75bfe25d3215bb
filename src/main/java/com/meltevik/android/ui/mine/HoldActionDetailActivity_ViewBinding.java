/*
 * Binds the activity's view fields to layout views. The constructor finds each view by id under a
 * root view, checks its type and assigns it to the matching field. unbind clears the link to the
 * activity and sets every bound field back to null, and it may run only once per binding.
 */
package com.meltevik.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.youth.banner.Banner;

public class HoldActionDetailActivity_ViewBinding implements Unbinder {
  private HoldActionDetailActivity target;

  @UiThread
  public HoldActionDetailActivity_ViewBinding(HoldActionDetailActivity target) {
    // Uses the window's decor view as the root, so ids are looked up in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoldActionDetailActivity_ViewBinding(HoldActionDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field description goes into the error message.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mCodePass = Utils.findRequiredViewAsType(source, R.id.hold_action_detail_codepass, "field 'mCodePass'", TextView.class);
    // The Banner comes from the hold_action_detail_image id, so the image area in this layout must
    // be a Banner view.
    target.banner = Utils.findRequiredViewAsType(source, R.id.hold_action_detail_image, "field 'banner'", Banner.class);
    target.mHoldActionDetailTitle = Utils.findRequiredViewAsType(source, R.id.hold_action_detail_title, "field 'mHoldActionDetailTitle'", TextView.class);
    target.mHoldActionDetailInfo = Utils.findRequiredViewAsType(source, R.id.hold_action_detail_info, "field 'mHoldActionDetailInfo'", TextView.class);
    target.mHoldActionDetailName = Utils.findRequiredViewAsType(source, R.id.hold_action_detail_name, "field 'mHoldActionDetailName'", TextView.class);
    target.mHoldActionDetailCode = Utils.findRequiredViewAsType(source, R.id.hold_action_detail_code, "field 'mHoldActionDetailCode'", TextView.class);
    target.mHoldActionDetailPhonenum = Utils.findRequiredViewAsType(source, R.id.hold_action_detail_phonenum, "field 'mHoldActionDetailPhonenum'", TextView.class);
    target.mHoldActionDetailWanshan = Utils.findRequiredViewAsType(source, R.id.hold_action_detail_wanshan, "field 'mHoldActionDetailWanshan'", TextView.class);
    target.mHoldActionDetailXieyi = Utils.findRequiredViewAsType(source, R.id.hold_action_detail_xieyi, "field 'mHoldActionDetailXieyi'", TextView.class);
    target.mHoldActionDetailAddress = Utils.findRequiredViewAsType(source, R.id.hold_action_detail_address, "field 'mHoldActionDetailAddress'", TextView.class);
    target.mHoldActionDetailDianhua = Utils.findRequiredViewAsType(source, R.id.hold_action_detail_dianhua, "field 'mHoldActionDetailDianhua'", TextView.class);
    target.mHoldActionDetailWanshanll = Utils.findRequiredViewAsType(source, R.id.hold_action_detail_wanshanll, "field 'mHoldActionDetailWanshanll'", LinearLayout.class);
    target.mHoldActionDetailNowanshanll = Utils.findRequiredViewAsType(source, R.id.hold_action_detail_nowanshanll, "field 'mHoldActionDetailNowanshanll'", LinearLayout.class);
    target.mHoldActionDetailImagecode = Utils.findRequiredViewAsType(source, R.id.hold_action_detail_imagecode, "field 'mHoldActionDetailImagecode'", ImageView.class);
    target.mHoldActionDetailCodell = Utils.findRequiredViewAsType(source, R.id.hold_action_detail_codell, "field 'mHoldActionDetailCodell'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local variable and clears the field before nulling the views, so a
    // second unbind call hits the null check and throws IllegalStateException.
    HoldActionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the binding is cleared the activity holds no view references, and any later use of
    // these fields sees null.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mCodePass = null;
    target.banner = null;
    target.mHoldActionDetailTitle = null;
    target.mHoldActionDetailInfo = null;
    target.mHoldActionDetailName = null;
    target.mHoldActionDetailCode = null;
    target.mHoldActionDetailPhonenum = null;
    target.mHoldActionDetailWanshan = null;
    target.mHoldActionDetailXieyi = null;
    target.mHoldActionDetailAddress = null;
    target.mHoldActionDetailDianhua = null;
    target.mHoldActionDetailWanshanll = null;
    target.mHoldActionDetailNowanshanll = null;
    target.mHoldActionDetailImagecode = null;
    target.mHoldActionDetailCodell = null;
  }
}
