/*
 * Holds one thumb's value, which RangeSeekBar reads and writes directly through package access,
 * plus an optional fixed label; changing the label redraws the owning bar.
 */
package com.belvito.common.views.seekbar;

/**
 * RangeSeekBar 上的一个滑块：当前值，以及滑块上方提示框里固定显示的文字（为 null 时显示格式化后的值）。
 */
public class SeekBar {

    private final RangeSeekBar mRangeSeekBar;
    float value;
    private String mIndicatorText;

    SeekBar(RangeSeekBar rangeSeekBar) {
        mRangeSeekBar = rangeSeekBar;
    }

    public String getIndicatorText() {
        return mIndicatorText;
    }

    /**
     * 提示框里固定显示的文字，传 null 恢复显示数值
     */
    public void setIndicatorText(String indicatorText) {
        mIndicatorText = indicatorText;
        mRangeSeekBar.invalidate();
    }
}
