/**
 * Stand-in for Android-PickerView's ArrayWheelAdapter (com.bigkoo.pickerview, not served here):
 * the items a WheelView shows, each by its toString().
 */
package com.bigkoo.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> {

    private final List<T> mItems;

    public ArrayWheelAdapter(List<T> items) {
        mItems = items;
    }

    public int getItemsCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public T getItem(int index) {
        return mItems.get(index);
    }
}
