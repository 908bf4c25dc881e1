/**
 * Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting, not served here): the
 * points of one line and how LineChart draws it.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {

    public enum Mode {
        /** Straight segments between the points. */
        LINEAR,
        /** Smooth curves that leave and reach each point horizontally. */
        HORIZONTAL_BEZIER
    }

    private final List<Entry> mEntries;
    private int mColor = 0xFF8CEAFF;
    private float mLineWidth = 1f;
    private boolean mDrawCircles = true;
    private Mode mMode = Mode.LINEAR;
    private boolean mDrawFilled;
    private int mFillColor = 0xFF8CEAFF;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
    }

    public List<Entry> getEntries() {
        return mEntries;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /** Line width in dp. */
    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircles(boolean drawCircles) {
        mDrawCircles = drawCircles;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    /** Fills the area between the line and the bottom of the chart with the fill colour. */
    public void setDrawFilled(boolean drawFilled) {
        mDrawFilled = drawFilled;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
    }
}
