/**
 * Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting, not served here): a vertical
 * axis; its range runs from the axis minimum (if set, else the smallest value) to the largest value.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private Float mAxisMinimum;

    public Float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }
}
