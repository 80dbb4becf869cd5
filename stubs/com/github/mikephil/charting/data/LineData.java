// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): the data sets of a line
// chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> mDataSets;

    public LineData(List<? extends ILineDataSet> dataSets) {
        mDataSets = new ArrayList<>(dataSets);
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : mDataSets) {
            count += ((LineDataSet) set).getValues().size();
        }
        return count;
    }
}
