/*
 * Callbacks from RangeSeekBar for each value change, flagged as touch or code, and for the start
 * and end of a thumb drag.
 */
package com.belvito.common.views.seekbar;

/**
 * RangeSeekBar 的区间变化和拖动开始 / 结束
 */
public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /**
     * @param isLeft 拖的是否是左边的滑块
     */
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
