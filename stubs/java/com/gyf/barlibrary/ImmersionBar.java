/* Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): only the members this app calls. */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Collects status bar settings and applies them to the Activity's window on init() (API 21 and
 * up; below that nothing changes): the status bar colour, fitsSystemWindows on the content, and
 * for a title bar a transparent bar drawn over with the title bar padded down by its height.
 * keyboardEnable is kept by the window's own soft input mode, so it changes nothing.
 */
public class ImmersionBar {

    private final Activity mActivity;
    private Integer mStatusBarColor;
    private boolean mFits;
    private View mTitleBar;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar transparentStatusBar() {
        mStatusBarColor = Color.TRANSPARENT;
        return this;
    }

    /**
     * @param statusBarColor a colour resource id
     */
    public ImmersionBar statusBarColor(int statusBarColor) {
        mStatusBarColor = ContextCompat.getColor(mActivity, statusBarColor);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFits = fits;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        return this;
    }

    public ImmersionBar titleBar(View view) {
        mTitleBar = view;
        return this;
    }

    public void init() {
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (mTitleBar != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(mStatusBarColor != null ? mStatusBarColor : Color.TRANSPARENT);
            int id = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? mActivity.getResources().getDimensionPixelSize(id) : 0;
            ViewGroup.LayoutParams lp = mTitleBar.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += height;
            }
            mTitleBar.setPadding(mTitleBar.getPaddingLeft(), mTitleBar.getPaddingTop() + height,
                    mTitleBar.getPaddingRight(), mTitleBar.getPaddingBottom());
        } else if (mStatusBarColor != null) {
            window.setStatusBarColor(mStatusBarColor);
        }
        if (mFits) {
            ViewGroup content = mActivity.findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(true);
            }
        }
    }
}
