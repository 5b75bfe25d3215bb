package com.meltevik.android.utils.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.meltevik.android.R;

/**
 * Marker on the y axis: the price of the selected entry (a candle's close) with a fixed number of
 * decimals.
 */
public class LineChartYMarkerView extends MarkerView {

    private int mDigits;
    private TextView mText;

    public LineChartYMarkerView(Context context, int digits) {
        super(context, R.layout.view_chart_y_marker);
        mDigits = digits;
        mText = (TextView) findViewById(R.id.marker_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float value = e instanceof CandleEntry ? ((CandleEntry) e).getClose() : e.getY();
        mText.setText(DoubleUtil.getStringByDigits(value, mDigits));
        super.refreshContent(e, highlight);
    }
}
