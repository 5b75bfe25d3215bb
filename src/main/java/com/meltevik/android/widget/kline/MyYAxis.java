package com.meltevik.android.widget.kline;

import com.github.mikephil.charting.components.YAxis;

/**
 * Y axis of the intraday line chart (MyLineChart).
 */
public class MyYAxis extends YAxis {

    public MyYAxis(AxisDependency position) {
        super(position);
    }
}
