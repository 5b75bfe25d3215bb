package com.meltevik.android.utils.chart;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.highlight.Highlight;

/**
 * Touch handler of the candle chart: a long press selects the candle under the finger (the
 * chart's listener then shows the info view), moving the finger follows it, and lifting the finger
 * clears the selection.
 */
public class ChartInfoViewHandler implements View.OnTouchListener {

    private final AppCombinedChart mChart;
    private final GestureDetector mDetector;
    private boolean mIsLongPress = false;

    public ChartInfoViewHandler(AppCombinedChart chart) {
        mChart = chart;
        mDetector = new GestureDetector(chart.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                mIsLongPress = true;
                // Keeps a scrolling parent from taking the gesture while a candle is selected.
                if (mChart.getParent() != null) {
                    mChart.getParent().requestDisallowInterceptTouchEvent(true);
                }
                select(e);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mIsLongPress) {
                    select(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsLongPress) {
                    mIsLongPress = false;
                    if (mChart.getParent() != null) {
                        mChart.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    mChart.highlightValue(null, true);
                    return true;
                }
                break;
            default:
                break;
        }
        // While selecting, the chart itself gets no touch (no drag or zoom).
        return mIsLongPress;
    }

    private void select(MotionEvent e) {
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        if (h != null) {
            mChart.highlightValue(h, true);
        }
    }
}
