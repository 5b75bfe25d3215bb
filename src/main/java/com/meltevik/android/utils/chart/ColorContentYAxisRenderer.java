package com.meltevik.android.utils.chart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Y-axis renderer whose labels each get their own color (one per label, bottom to top) and may be
 * drawn inside the content area instead of beside it.
 */
public class ColorContentYAxisRenderer extends YAxisRenderer {

    private int[] mLabelColorArray;
    private boolean mLabelInContent = false;
    private boolean mUseDefaultLabelXOffset = true;

    public ColorContentYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    /**
     * One color per label. The array must have as many entries as the axis has labels.
     */
    public void setLabelColor(int[] labelColorArray) {
        mLabelColorArray = labelColorArray;
    }

    public void setLabelInContent(boolean flag) {
        mLabelInContent = flag;
    }

    /**
     * False places the labels flush with the content edge instead of the axis' own x offset.
     */
    public void setUseDefaultLabelXOffset(boolean flag) {
        mUseDefaultLabelXOffset = flag;
    }
}
