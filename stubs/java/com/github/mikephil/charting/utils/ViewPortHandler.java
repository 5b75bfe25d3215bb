/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * keeps the data and settings it is given and draws nothing.
 */
package com.github.mikephil.charting.utils;

/** The chart's size and the content area left inside it by the offsets. */
public class ViewPortHandler {
    private float mChartWidth;
    private float mChartHeight;
    private float mOffsetLeft;
    private float mOffsetTop;
    private float mOffsetRight;
    private float mOffsetBottom;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mOffsetLeft = offsetLeft;
        mOffsetTop = offsetTop;
        mOffsetRight = offsetRight;
        mOffsetBottom = offsetBottom;
    }

    public float offsetLeft() { return mOffsetLeft; }

    public float offsetTop() { return mOffsetTop; }

    public float offsetRight() { return mOffsetRight; }

    public float offsetBottom() { return mOffsetBottom; }

    public float contentLeft() { return mOffsetLeft; }

    public float contentBottom() { return mChartHeight - mOffsetBottom; }

    public float contentWidth() { return mChartWidth - mOffsetLeft - mOffsetRight; }

    public float contentHeight() { return mChartHeight - mOffsetTop - mOffsetBottom; }
}
