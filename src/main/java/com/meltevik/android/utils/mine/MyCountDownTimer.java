/*
 * Shows a countdown on a TextView: each tick blocks clicks and writes the remaining whole seconds,
 * and on finish the "重新获取" label returns and the view becomes clickable again.
 */
package com.meltevik.android.utils.mine;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时
 */
public class MyCountDownTimer extends CountDownTimer {

    private TextView mTextView;
    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division drops the fraction, so 4500 ms left shows "4s".
        mTextView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
    }

}
