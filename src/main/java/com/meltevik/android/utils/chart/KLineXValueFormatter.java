/*
 * Turns chart x-axis positions into dealDate labels by truncating each position to an int index
 * into the list. Negative positions clamp to index 0; an out-of-range index or an empty list gives
 * an empty label. With fewer than seven entries, the call counter i and the flag isCountMore
 * return labels on some calls and blanks on others.
 */
package com.meltevik.android.utils.chart;

import android.util.Log;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.meltevik.android.bean.star.HisKBlineBean;

import java.util.List;

public class KLineXValueFormatter implements IAxisValueFormatter {

    private List<HisKBlineBean> mData;
    private boolean isCountMore = false;
    private int i=0;

    public KLineXValueFormatter(List<HisKBlineBean> hisDatas){
        this.mData = hisDatas;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // i counts calls; its parity is checked below.
        i++;
        Log.d("BBBBB", value+"你是哪的"+mData.size());

        if (mData.isEmpty()) {
            return "";
        }

        if (value < 0){
            value = 0;
        }
        // With a short list, calls 1, 2 and 3 give label, blank and label: call 2 has an even i,
        // which clears the flag.
        if (mData.size()<7&&!isCountMore){
            isCountMore=true;
            return (int) value < mData.size() ? mData.get((int) value).dealDate : "";
        }else if (i%2==0&&mData.size()<7){
            isCountMore = false;
            return "";
        }else if (isCountMore){
            return "";
        }else if (value < mData.size()){
                return mData.get((int) value).dealDate;
        }else{
            return "";
        }
    }
}
