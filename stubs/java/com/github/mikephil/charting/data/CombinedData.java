/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * keeps the data and settings it is given and draws nothing.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** Holds the sub-data of a combined chart; its data sets are those of the sub-data. */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private CandleData mCandleData;

    public CombinedData() {
        super();
    }

    public void setData(CandleData data) {
        mCandleData = data;
        notifyDataChanged();
    }

    public CandleData getCandleData() { return mCandleData; }

    @Override
    public void notifyDataChanged() {
        mDataSets.clear();
        if (mCandleData != null) {
            mCandleData.notifyDataChanged();
            mDataSets.addAll(mCandleData.getDataSets());
        }
        super.notifyDataChanged();
    }
}
