/**
 * Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting, not served here): the data
 * sets a LineChart draws.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {

    private final List<LineDataSet> mDataSets;
    private boolean mDrawValues = true;

    public LineData(LineDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    /** Whether each point's value is written above it. */
    public void setDrawValues(boolean drawValues) {
        mDrawValues = drawValues;
    }
}
