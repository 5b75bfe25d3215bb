/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * keeps the data and settings it is given and draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A chart with two y axes. It keeps its settings and the visible x window (at most the maximum
 * visible range wide, left edge set by moveViewToX), which maps touches to entries.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private boolean mAutoScaleMinMaxEnabled = false;
    private boolean mDrawBorders = false;
    private float mBorderWidth = 1f;
    private boolean mDrawGridBackground = false;
    private int mMaxVisibleCount = 100;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mVisibleXRangeMinimum = 0f;
    private float mLowestVisibleX = Float.NaN;

    public BarLineChartBase(Context context) {
        super(context);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        prepareValuePxMatrix();
    }

    /** Lays the visible window (x) and the axis ranges (y) over the content area. */
    protected void prepareValuePxMatrix() {
        float visible = Math.min(mXAxis.mAxisRange, mVisibleXRangeMaximum);
        float lowest = Float.isNaN(mLowestVisibleX) ? mXAxis.mAxisMinimum : mLowestVisibleX;
        lowest = Math.max(mXAxis.mAxisMinimum, Math.min(lowest, mXAxis.mAxisMaximum - visible));
        mLeftAxisTransformer.prepareMatrixValuePx(lowest, visible, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(lowest, visible, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    /** The entry whose x is closest to the touch, or null (no data or not laid out yet). */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        ViewPortHandler port = mViewPortHandler;
        if (mData == null || port.contentWidth() <= 0 || port.contentHeight() <= 0) {
            return null;
        }
        MPPointD touched = mLeftAxisTransformer.getValuesByTouchPoint(x, y);
        Highlight closest = null;
        double best = Double.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                // Only the x distance in chart values counts here, measured through the left axis
                // transformer alone; the library's highlighter also weighs the pixel distance to
                // the touch, y included, using each set's own axis.
                double distance = Math.abs(e.getX() - touched.x);
                if (distance < best) {
                    best = distance;
                    closest = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return closest;
    }

    /** Shows at most maxXRange and at least minXRange x units at a time. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        mVisibleXRangeMinimum = minXRange;
        prepareValuePxMatrix();
    }

    public float getVisibleXRangeMaximum() { return mVisibleXRangeMaximum; }

    public float getVisibleXRangeMinimum() { return mVisibleXRangeMinimum; }

    /** Moves the left edge of the visible window to xValue (kept within the axis range). */
    public void moveViewToX(float xValue) {
        // This stub applies the move at once; the library queues a move job that runs only once
        // the view has its size.
        mLowestVisibleX = xValue;
        prepareValuePxMatrix();
        invalidate();
    }

    /** Clears the selection and moves the window back to the start. */
    public void resetTracking() {
        mIndicesToHighlight = null;
        mLowestVisibleX = Float.NaN;
        prepareValuePxMatrix();
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        // This stub restrains the viewport at once and leaves the matrices as they were; the
        // library marks the viewport as custom and posts this step together with a rebuild of the
        // offset and value matrices.
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        invalidate();
    }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public YAxisRenderer getRendererLeftYAxis() { return mAxisRendererLeft; }

    public void setRendererLeftYAxis(YAxisRenderer renderer) { mAxisRendererLeft = renderer; }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }

    public boolean isScaleXEnabled() { return mScaleXEnabled; }

    public boolean isScaleYEnabled() { return mScaleYEnabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    public boolean isDragEnabled() { return mDragEnabled; }

    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }

    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }

    public void setAutoScaleMinMaxEnabled(boolean enabled) { mAutoScaleMinMaxEnabled = enabled; }

    public boolean isAutoScaleMinMaxEnabled() { return mAutoScaleMinMaxEnabled; }

    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }

    public boolean isDrawBordersEnabled() { return mDrawBorders; }

    public void setBorderWidth(float width) { mBorderWidth = width; }

    public float getBorderWidth() { return mBorderWidth; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public boolean isDrawGridBackgroundEnabled() { return mDrawGridBackground; }

    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }

    public int getMaxVisibleCount() { return mMaxVisibleCount; }
}
