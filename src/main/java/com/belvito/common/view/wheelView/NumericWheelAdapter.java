/*
 * Supplies the inclusive integer range minValue to maxValue to a wheel as strings, computed from
 * the index on each call instead of stored.
 */
package com.belvito.common.view.wheelView;

/**
 * 从 minValue 到 maxValue 的整数
 */
public class NumericWheelAdapter implements WheelAdapter {

    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive, so 1..12 gives 12 items. A reversed range gives 0 instead of a
        // negative count.
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public int getMaximumLength() {
        // Both ends are measured because a negative minimum can be the longer one, for example
        // -100 against 50.
        return Math.max(String.valueOf(maxValue).length(), String.valueOf(minValue).length());
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return String.valueOf(minValue + index);
        }
        // Out-of-range indexes return null, and WheelView skips drawing null items.
        return null;
    }
}
