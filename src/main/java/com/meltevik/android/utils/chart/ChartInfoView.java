package com.meltevik.android.utils.chart;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.mikephil.charting.data.CandleEntry;

/**
 * The box that shows the values of the selected chart entry.
 */
public abstract class ChartInfoView extends LinearLayout {

    public ChartInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * Shows one candle. preClose is the close before it (0 when unknown).
     */
    public abstract void setChartInfo(String date, double preClose, CandleEntry entry);
}
