/**
 * Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting, not served here): the
 * settings both axes share, read by LineChart when it draws.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase {

    private boolean mEnabled = true;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private int mTextColor = 0xFF000000;
    private float mTextSize = 10f;
    /**
     * Color.GRAY, the library's default, is 0xFF888888.
     */
    private int mAxisLineColor = 0xFF808080;
    private float mAxisLineWidth = 1f;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        mDrawGridLines = drawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        mDrawAxisLine = drawAxisLine;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
    }

    public float getTextSize() {
        return mTextSize;
    }

    /** Label text size in dp. */
    public void setTextSize(float textSize) {
        mTextSize = textSize;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int axisLineColor) {
        mAxisLineColor = axisLineColor;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    /** Axis line width in dp. */
    public void setAxisLineWidth(float axisLineWidth) {
        mAxisLineWidth = axisLineWidth;
    }
}
