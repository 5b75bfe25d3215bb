/*
 * Wraps each screen's content in a shared frame. setContentView inflates a title bar, either the
 * default layout or a caller-chosen one, into the window's content FrameLayout. It then adds the
 * page below the bar with a 48dp top margin, or with no margin when the bar is hidden. Other
 * helpers look up views by id inside that bar to set the title text, the back icon and a
 * right-hand slot whose clicks go to onRightViewClicked. One lazily created progress dialog and
 * one empty-state view overlay the page. mTitleResId, mHideTitle and mBackgroundColor are read
 * only when content is added, so they must be set before setContentView.
 */
package com.meltevik.android;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevik.android.utils.EmptyView;
import com.meltevik.android.utils.Utils;

/**
 * 公共基类：统一处理标题栏、进度框和空页面
 */
public class BaseActivity extends FragmentActivity {
    /**
     * The window's android.R.id.content frame: the title bar is inflated into it first and the
     * page view is added after it.
     */
    protected FrameLayout mRootView;
    protected LayoutInflater mInflater;

    protected int mTitleResId = -1; // 标题栏布局，-1 表示使用默认布局
    protected int mBackgroundColor; // 背景颜色，0 表示不设置
    protected boolean mHideTitle; // 是否隐藏标题栏

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are set here, so super.onCreate must run before any setContentView call, or
        // mInflater and mRootView are still null.
        mInflater = LayoutInflater.from(this);
        mRootView = (FrameLayout) findViewById(android.R.id.content);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the layout root's own params; addViewToRoot gives the
        // view full-size params instead.
        addViewToRoot(mInflater.inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        addViewToRoot(view);
    }

    protected void setContentView(int layoutResID, int titleResId) {
        // The field is set before delegating because addViewToRoot reads it. It keeps this value
        // for any later setContentView call.
        mTitleResId = titleResId;
        setContentView(layoutResID);
    }

    protected void setContentView(int layoutResID, boolean hideTitle) {
        mHideTitle = hideTitle;
        setContentView(layoutResID);
    }

    public void onLeftButtonClicked(View view){
        finish();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Requires the inflated title bar to contain a title_label view; with mHideTitle set,
        // findViewById returns null here.
        TextView tView = (TextView) findViewById(R.id.title_label);
        tView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    private ProgressDialog mProgress;

    protected void showProgress(){
        // The dialog is built once and then reused. hideProgress does nothing if showProgress was
        // never called.
        if(mProgress==null) mProgress = new ProgressDialog(this);
        mProgress.show();
    }

    protected void hideProgress(){
        if(mProgress!=null) mProgress.dismiss();
    }

    protected void setLeftIcon(int resid){
        ImageButton imgBtn = (ImageButton) findViewById(R.id.btn_back);
        imgBtn.setImageResource(resid);

        // The cast assumes btn_back sits inside a RelativeLayout. A 30dp left margin becomes 90px
        // on a density-3.0 screen.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgBtn.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.width=FrameLayout.LayoutParams.WRAP_CONTENT;
        params.height=FrameLayout.LayoutParams.WRAP_CONTENT;
        params.leftMargin = dp2px(30);
        imgBtn.setLayoutParams(params);
    }

    protected void setRightViewVisible(boolean visible){
        findViewById(R.id.right_view).setVisibility(visible?View.VISIBLE:View.GONE);
    }

    protected void setRightText(int resid){
        // Uses the blue color resource and hands a text size of 14.0F to Utils.getTextView.
        setRightText(getString(resid), getResources().getColor(R.color.blue));
    }

    protected void setRightText(String txt, int colorint){
        TextView rightTxt = Utils.getTextView(this, txt, colorint, 14.0F);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        getRightView().addView(rightTxt, params);
    }
    protected void onRightViewClicked() {}

    protected void setRightIcon(int resid){
        ImageView rightIcon = new ImageView(this);
        rightIcon.setImageResource(resid);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        getRightView().addView(rightIcon, params);
    }

    /**
     * Each call clears the slot, so setRightText and setRightIcon replace earlier content rather
     * than stacking. Each call also makes the slot visible again, even after
     * setRightViewVisible(false).
     */
    private RelativeLayout getRightView(){
        RelativeLayout root = (RelativeLayout) findViewById(R.id.right_view);
        root.removeAllViews();
        root.setVisibility(View.VISIBLE);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightViewClicked();
            }
        });
        return root;
    }

    private void addViewToRoot(View view) {
        if (mBackgroundColor != 0) {
            mRootView.setBackgroundColor(mBackgroundColor);
        }
        if (!mHideTitle) {
            // -1 is the sentinel for "no custom title layout".
            int titleId = (-1 == mTitleResId ? R.layout.title_base : mTitleResId); // 标题样式
            mInflater.inflate(titleId, mRootView);
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                -1, -1, Gravity.BOTTOM);
        lp.topMargin = mHideTitle ? 0 : dp2px(48);
        mRootView.addView(view, lp);
    }

    private EmptyView mEmptyView;

    protected void showEmptyView(int icon, int text) {
        // Detaches any earlier empty view first, so at most one is attached at a time.
        if(mEmptyView!=null){
            if(mEmptyView.getParent()!=null) {
                ((ViewGroup)mEmptyView.getParent()).removeView(mEmptyView);
            }
        }
        mEmptyView = new EmptyView(this);
        mEmptyView.setInfo(icon, text);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1,-1);
        // The 48dp margin is applied whether or not the title bar is shown.
        lp.topMargin = dp2px(48);
        lp.gravity = Gravity.BOTTOM;
        mRootView.addView(mEmptyView, lp);
    }

    protected void hideEmptyView(){
        if(mEmptyView!=null) mRootView.removeView(mEmptyView);
    }

    protected int dp2px(int dp){
        // applyDimension returns a float and the cast truncates it: 30dp at density 1.33 gives
        // 39.9, which becomes 39.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

}
