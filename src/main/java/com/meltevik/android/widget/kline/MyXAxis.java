package com.meltevik.android.widget.kline;

import com.github.mikephil.charting.components.XAxis;

/**
 * X axis of the intraday line chart (MyLineChart).
 */
public class MyXAxis extends XAxis {
}
