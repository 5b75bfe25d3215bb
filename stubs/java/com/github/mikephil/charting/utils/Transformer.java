/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * keeps the data and settings it is given and draws nothing.
 */
package com.github.mikephil.charting.utils;

/** Maps touch pixels to values: the visible value window laid linearly over the content area. */
public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float mXChartMin = 0f;
    private float mDeltaX = 1f;
    private float mYChartMin = 0f;
    private float mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** The window shown: x from xChartMin over deltaX, y from yChartMin over deltaY. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXChartMin = xChartMin;
        mDeltaX = deltaX;
        mDeltaY = deltaY;
        mYChartMin = yChartMin;
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        ViewPortHandler h = mViewPortHandler;
        double xValue = mXChartMin + (x - h.contentLeft()) / h.contentWidth() * mDeltaX;
        double yValue = mYChartMin + (h.contentBottom() - y) / h.contentHeight() * mDeltaY;
        return MPPointD.getInstance(xValue, yValue);
    }
}
