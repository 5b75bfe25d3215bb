/*
 * Formats y-axis values by passing each value and the constructor's digit count to
 * DoubleUtil.getStringByDigits.
 */
package com.meltevik.android.utils.chart;

import android.util.Log;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class YValueFormatter implements IAxisValueFormatter {

    private int mDigits;

    public YValueFormatter(int digits){
        this.mDigits = digits;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        Log.d("BBBBB", DoubleUtil.getStringByDigits(value,mDigits)+"Y的");
        return DoubleUtil.getStringByDigits(value,mDigits);
    }
}
