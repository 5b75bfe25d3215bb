/*
 * Looks up seven views of the search screen by id, including a floating button, the search input,
 * the cancel text, and the containers for content and layout. It stores each one into the
 * activity's fields, and unbind() nulls them all again. The one-argument constructor searches the
 * window's decor view; the other searches any root given. The held target reference is the only
 * state and makes unbind() a one-time call.
 */
package com.meltevik.android.ui.star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.meltevik.android.R;
import com.meltevik.android.utils.mine.ClearEditText;

/**
 * Binds the views of SearchActivity's layout into its fields. unbind() may run only once per
 * instance.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Valid only after setContentView has run, since the decor view holds the content only from
    // then on.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mFabCircle = Utils.findRequiredViewAsType(source, R.id.fab_circle, "field 'mFabCircle'", FloatingActionButton.class);
    target.mSearchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'mSearchRl'", RelativeLayout.class);
    // The lookup requires the app's own ClearEditText class, so a layout that declares a different
    // view type here makes binding throw.
    target.searchTitle = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitle'", ClearEditText.class);
    target.searchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'searchEmpty'", ImageView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", FrameLayout.class);
    target.searchCancle = Utils.findRequiredViewAsType(source, R.id.search_cancle, "field 'searchCancle'", TextView.class);
    target.mSearchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'mSearchLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind() is rejected by the check above.
    this.target = null;

    target.mFabCircle = null;
    target.mSearchRl = null;
    target.searchTitle = null;
    target.searchEmpty = null;
    target.searchContent = null;
    target.searchCancle = null;
    target.mSearchLl = null;
  }
}
