/**
 * Stand-in for MPAndroidChart's IndexAxisValueFormatter (com.github.mikephil.charting, not served
 * here): labels the axis value i with the i-th string, and values outside the list with "".
 */
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter {

    private final List<String> mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = new ArrayList<>(values);
    }

    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < mValues.size() && mValues.get(index) != null ? mValues.get(index) : "";
    }
}
