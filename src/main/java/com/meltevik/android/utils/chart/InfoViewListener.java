package com.meltevik.android.utils.chart;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.meltevik.android.bean.star.HisKBlineBean;

import java.util.List;

/**
 * Shows the selected candle in the info view and hides it when the selection is cleared. The
 * candle's x is its index in the history list, which gives its date and the previous close.
 */
public class InfoViewListener implements OnChartValueSelectedListener {

    private double mLastClose;
    /**
     * The caller's list, read at selection time, so a refilled history is seen.
     */
    private List<HisKBlineBean> mList;
    private ChartInfoView mInfoView;

    public InfoViewListener(Context context, double lastClose, List<HisKBlineBean> list, ChartInfoView infoView) {
        mLastClose = lastClose;
        mList = list;
        mInfoView = infoView;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        int index = (int) e.getX();
        if (!(e instanceof CandleEntry) || index < 0 || index >= mList.size()) {
            onNothingSelected();
            return;
        }
        // The first candle compares with the last close given at construction.
        double preClose = index == 0 ? mLastClose : mList.get(index - 1).closePrice;
        mInfoView.setChartInfo(mList.get(index).dealDate, preClose, (CandleEntry) e);
        mInfoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNothingSelected() {
        mInfoView.setVisibility(View.GONE);
    }
}
