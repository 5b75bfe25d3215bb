/*
 * LineChart that swaps in its own axis subclasses after the base constructor has built the
 * defaults, and returns them typed as those subclasses.
 */
package com.meltevik.android.widget.kline;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;

/**
 * Intraday line chart whose x and left axes are MyXAxis and MyYAxis.
 */
public class MyLineChart extends LineChart {

    public MyLineChart(Context context) {
        super(context);
        mXAxis = new MyXAxis();
        // The renderers are rebuilt because the ones made by the base constructor still hold the
        // replaced axes. Both renderers use the left transformer.
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mAxisLeft = new MyYAxis(YAxis.AxisDependency.LEFT);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    }

    @Override
    public MyXAxis getXAxis() {
        return (MyXAxis) mXAxis;
    }

    @Override
    public MyYAxis getAxisLeft() {
        return (MyYAxis) mAxisLeft;
    }
}
