package com.meltevik.android.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Count-down line: an optional title followed by the time left as hh:mm:ss, with a day count in
 * front when a day or more is left. addTime sets the seconds left, start ticks them down once a
 * second until 0, stop ends the ticking.
 */
public class RushBuyCountDownTimerView extends LinearLayout {

    private final TextView mTitle;
    private final TextView mTime;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mSeconds;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSeconds--;
            showTime();
            if (mSeconds > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public RushBuyCountDownTimerView(Context context) {
        this(context, null);
    }

    public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTitle = new TextView(context);
        mTitle.setVisibility(GONE);
        mTime = new TextView(context);
        addView(mTitle);
        addView(mTime);
        showTime();
    }

    /**
     * Sets the seconds left and shows them; a negative value counts as 0. Does not start ticking.
     */
    public void addTime(int seconds) {
        mSeconds = Math.max(seconds, 0);
        showTime();
    }

    public void start() {
        stop();
        if (mSeconds > 0) {
            mHandler.postDelayed(mTick, 1000);
        }
    }

    public void stop() {
        mHandler.removeCallbacks(mTick);
    }

    /**
     * Shows title before the time, in the given colour and text size (sp).
     */
    public void setTitleColor(int color, int size, String title) {
        mTitle.setTextColor(color);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        mTitle.setText(title);
        mTitle.setVisibility(VISIBLE);
    }

    /**
     * Colour and text size (sp) of the time.
     */
    public void setTimeColor(int color, int size) {
        mTime.setTextColor(color);
        mTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    private void showTime() {
        long days = mSeconds / 86400;
        long rest = mSeconds % 86400;
        String time = String.format(Locale.US, "%02d:%02d:%02d", rest / 3600, rest % 3600 / 60, rest % 60);
        mTime.setText(days > 0 ? days + "天 " + time : time);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
