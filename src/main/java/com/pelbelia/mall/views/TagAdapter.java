/*
 * Supplies tag data and tag views to TagFlowLayout and holds the positions to pre-select. The
 * layout registers itself as the OnDataChangedListener. notifyDataChanged and setSelectedList both
 * call that listener, so the layout rebuilds every tag view and applies the pre-selected positions
 * again.
 */
package com.pelbelia.mall.views;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * TagFlowLayout 的数据源：每条数据由 getView 生成一个标签；选中/取消选中时回调 onSelected/unSelected
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;
    /**
     * Holds positions, not items. Duplicate positions collapse, and positions at or beyond
     * getCount are kept but never match a built tag.
     */
    private final Set<Integer> mCheckedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount returns 0 and no tags are built.
        mTagDatas = datas != null ? datas : new ArrayList<>();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * 数据变化后调用，让已挂上的 TagFlowLayout 重建标签
     */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /**
     * 预先选中的位置；设置后 TagFlowLayout 重建标签并选中它们
     */
    public void setSelectedList(int... poses) {
        mCheckedPosList.clear();
        if (poses != null) {
            for (int pos : poses) {
                mCheckedPosList.add(pos);
            }
        }
        notifyDataChanged();
    }

    /**
     * Returns the live set, not a copy; TagFlowLayout only reads it.
     */
    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * 标签被选中时回调，子类可在这里改变标签样式
     */
    public void onSelected(int position, View view) {
    }

    /**
     * 标签取消选中时回调
     */
    public void unSelected(int position, View view) {
    }

    interface OnDataChangedListener {
        void onChanged();
    }
}
