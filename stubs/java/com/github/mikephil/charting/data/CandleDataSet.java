/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * keeps the data and settings it is given and draws nothing.
 */
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

import java.util.List;

/** Candles with their colors; the y range spans the shadows (low..high). */
public class CandleDataSet extends DataSet<CandleEntry> implements ICandleDataSet {
    /**
     * The library starts these colors at its ColorTemplate.COLOR_SKIP constant, not -1, which is
     * opaque white.
     */
    private int mShadowColor = -1;
    private float mShadowWidth = 3f;
    private boolean mShadowColorSameAsCandle = false;
    private int mIncreasingColor = -1;
    private int mDecreasingColor = -1;
    private int mNeutralColor = -1;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected void calcMinMax(CandleEntry e) {
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, e.getLow());
        mYMax = Math.max(mYMax, e.getHigh());
    }

    public void setShadowColor(int color) { mShadowColor = color; }

    public int getShadowColor() { return mShadowColor; }

    /**
     * This stub keeps the width as given; the library converts it from dp to pixels.
     */
    public void setShadowWidth(float width) { mShadowWidth = width; }

    public float getShadowWidth() { return mShadowWidth; }

    public void setShadowColorSameAsCandle(boolean same) { mShadowColorSameAsCandle = same; }

    public boolean getShadowColorSameAsCandle() { return mShadowColorSameAsCandle; }

    public void setIncreasingColor(int color) { mIncreasingColor = color; }

    public int getIncreasingColor() { return mIncreasingColor; }

    public void setDecreasingColor(int color) { mDecreasingColor = color; }

    public int getDecreasingColor() { return mDecreasingColor; }

    public void setNeutralColor(int color) { mNeutralColor = color; }

    public int getNeutralColor() { return mNeutralColor; }

    public void setIncreasingPaintStyle(Paint.Style style) { mIncreasingPaintStyle = style; }

    public Paint.Style getIncreasingPaintStyle() { return mIncreasingPaintStyle; }

    public void setDecreasingPaintStyle(Paint.Style style) { mDecreasingPaintStyle = style; }

    public Paint.Style getDecreasingPaintStyle() { return mDecreasingPaintStyle; }
}
