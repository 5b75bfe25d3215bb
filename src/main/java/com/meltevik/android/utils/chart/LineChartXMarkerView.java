package com.meltevik.android.utils.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.meltevik.android.R;
import com.meltevik.android.bean.star.HisKBlineBean;

import java.util.List;

/**
 * Marker on the x axis: the date of the selected candle, found by its x (the index in the list).
 */
public class LineChartXMarkerView extends MarkerView {

    private List<HisKBlineBean> mList;
    private TextView mText;

    public LineChartXMarkerView(Context context, List<HisKBlineBean> list) {
        super(context, R.layout.view_chart_x_marker);
        mList = list;
        mText = (TextView) findViewById(R.id.marker_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        mText.setText(index >= 0 && index < mList.size() ? mList.get(index).dealDate : "");
        super.refreshContent(e, highlight);
    }
}
