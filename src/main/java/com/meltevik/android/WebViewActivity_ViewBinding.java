/*
 * Connects WebViewActivity's view fields to the views in its layout and releases them later. The
 * one-argument constructor searches the window's decor view, and the two-argument one fills each
 * field by id and type. unbind nulls every field so the views are no longer held.
 */
package com.meltevik.android;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    // Each lookup fails with an exception naming the field if the id is absent or belongs to
    // another view type.
    this.target = target;

    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mWeblinkPb = Utils.findRequiredViewAsType(source, R.id.weblink_pb, "field 'mWeblinkPb'", ProgressBar.class);
    target.mWeblinkWebview = Utils.findRequiredViewAsType(source, R.id.weblink_webview, "field 'mWeblinkWebview'", WebView.class);
    target.mActivityWeblink = Utils.findRequiredViewAsType(source, R.id.activity_weblink, "field 'mActivityWeblink'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind call fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mWeblinkPb = null;
    target.mWeblinkWebview = null;
    target.mActivityWeblink = null;
  }
}
