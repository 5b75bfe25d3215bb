package com.meltevik.android.utils.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Combined (candle) chart with a second marker on the x axis besides the y marker.
 */
public class AppCombinedChart extends CombinedChart {

    private LineChartXMarkerView mXMarker;

    public AppCombinedChart(Context context) {
        super(context);
    }

    public void setXMarker(LineChartXMarkerView marker) {
        mXMarker = marker;
    }

    /**
     * Like the y marker, the x marker is refreshed with each selected entry.
     */
    @Override
    public void highlightValue(Highlight high, boolean callListener) {
        super.highlightValue(high, callListener);
        if (high != null && mXMarker != null && getData() != null) {
            Entry e = getData().getEntryForHighlight(high);
            if (e != null) {
                mXMarker.refreshContent(e, high);
            }
        }
    }
}
