package com.meltevik.android.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The count-down of a subscription (申购) window on the Shengou page; it counts like
 * RushBuyCountDownTimerView.
 */
public class SgRushBuyCountDownTimerView extends RushBuyCountDownTimerView {

    public SgRushBuyCountDownTimerView(Context context) {
        super(context);
    }

    public SgRushBuyCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
