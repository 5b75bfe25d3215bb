/*
 * Looks up the views that ChangeUserInfoActivity uses and stores them in its fields, then clears
 * those fields again. The one-argument constructor hands the window's decor view to the
 * two-argument one, which finds each id under that root, casts it and assigns it to the activity.
 * unbind nulls the same eight fields. Construct once on the UI thread, then call unbind at most
 * once.
 */
package com.meltevik.android.ui.mine;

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

public class ChangeUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which marks the binding as
   * cleared.
   */
  private ChangeUserInfoActivity target;

  @UiThread
  public ChangeUserInfoActivity_ViewBinding(ChangeUserInfoActivity target) {
    // Uses the whole window as the search root, so this constructor only works after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUserInfoActivity_ViewBinding(ChangeUserInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and puts the
    // quoted field description in the message.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mChangeUserNicknameEt = Utils.findRequiredViewAsType(source, R.id.change_user_nickname_et, "field 'mChangeUserNicknameEt'", EditText.class);
    target.mChangeUserInfoEt = Utils.findRequiredViewAsType(source, R.id.change_user_info_et, "field 'mChangeUserInfoEt'", EditText.class);
    target.mInfoNum = Utils.findRequiredViewAsType(source, R.id.info_num, "field 'mInfoNum'", TextView.class);
    target.mChangeUserLl = Utils.findRequiredViewAsType(source, R.id.change_user_ll, "field 'mChangeUserLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUserInfoActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mChangeUserNicknameEt = null;
    target.mChangeUserInfoEt = null;
    target.mInfoNum = null;
    target.mChangeUserLl = null;
  }
}
