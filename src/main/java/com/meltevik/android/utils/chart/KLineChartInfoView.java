/*
 * Inflates a layout into the vertical info box and fills its six text views for one candle, with
 * prices at two decimals. The close is coloured by comparing close with open, and the change row
 * by comparing close with preClose. When preClose is not positive, the change shows "--" in the
 * grid colour.
 */
package com.meltevik.android.utils.chart;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.github.mikephil.charting.data.CandleEntry;
import com.meltevik.android.R;

/**
 * Info box of the candle chart: date, open, close, high, low and change against the previous close.
 */
public class KLineChartInfoView extends ChartInfoView {

    private TextView mDate;
    private TextView mOpen;
    private TextView mClose;
    private TextView mHigh;
    private TextView mLow;
    private TextView mRate;

    public KLineChartInfoView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_kline_chart_info, this);
        mDate = (TextView) findViewById(R.id.kline_info_date);
        mOpen = (TextView) findViewById(R.id.kline_info_open);
        mClose = (TextView) findViewById(R.id.kline_info_close);
        mHigh = (TextView) findViewById(R.id.kline_info_high);
        mLow = (TextView) findViewById(R.id.kline_info_low);
        mRate = (TextView) findViewById(R.id.kline_info_rate);
    }

    @Override
    public void setChartInfo(String date, double preClose, CandleEntry entry) {
        mDate.setText(date);
        mOpen.setText("开盘 " + DoubleUtil.getStringByDigits(entry.getOpen(), 2));
        mClose.setText("收盘 " + DoubleUtil.getStringByDigits(entry.getClose(), 2));
        mHigh.setText("最高 " + DoubleUtil.getStringByDigits(entry.getHigh(), 2));
        mLow.setText("最低 " + DoubleUtil.getStringByDigits(entry.getLow(), 2));
        // Red at or above the reference, green below, as the candles are coloured.
        mClose.setTextColor(upDownColor(entry.getClose() >= entry.getOpen()));
        // A preClose of 0 means unknown, and skipping it also avoids dividing by zero.
        if (preClose > 0) {
            // Percent change against the previous close: preClose 10 and close 10.5 give 5.0,
            // shown as "+5.00%"; close 9.8 gives -2.0, shown as "-2.00%".
            double rate = (entry.getClose() - preClose) / preClose * 100;
            // Negative values already carry a minus sign, so only positives get "+", and zero
            // shows as "0.00%".
            String sign = rate > 0 ? "+" : "";
            mRate.setText("涨幅 " + sign + DoubleUtil.getStringByDigits(rate, 2) + "%");
            mRate.setTextColor(upDownColor(rate >= 0));
        } else {
            mRate.setText("涨幅 --");
            mRate.setTextColor(ContextCompat.getColor(getContext(), R.color.chart_grid_color));
        }
    }

    /**
     * Picks the increasing colour for up and the decreasing colour otherwise, the same pair used
     * for both the close and the change.
     */
    private int upDownColor(boolean up) {
        return ContextCompat.getColor(getContext(), up ? R.color.increasing_color : R.color.decreasing_color);
    }
}
