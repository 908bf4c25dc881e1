/**
 * Stand-in for the WheelView of Android-PickerView (com.contrarywind, not served here): a
 * NumberPicker showing the adapter's items; the current item is the index of the one in the middle.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

public class WheelView extends NumberPicker {

    private ArrayWheelAdapter<?> mAdapter;
    private int mCurrentItem;
    private boolean mCyclic = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> mCurrentItem = newVal);
        showItems();
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        mAdapter = adapter;
        showItems();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /** May be called before the adapter is set; the wheel then opens on this item. */
    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        showItems();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    private void showItems() {
        int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            labels[i] = String.valueOf(mAdapter.getItem(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        if (mAdapter != null) {
            mCurrentItem = Math.max(0, Math.min(mCurrentItem, labels.length - 1));
        }
        setValue(mAdapter != null ? mCurrentItem : 0);
        setWrapSelectorWheel(mCyclic);
    }
}
