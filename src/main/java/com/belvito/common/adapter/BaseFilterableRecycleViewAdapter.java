/*
 * Adds a full-data list next to the shown list of BaseRecycleViewAdapter. After construction or
 * refreshData both fields refer to one list; a subclass filter then builds filteredList from
 * mSourceList to change what is shown.
 */
package com.belvito.common.adapter;

import android.content.Context;
import android.widget.Filterable;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 可筛选的 {@link BaseRecycleViewAdapter}：mSourceList 是全部数据，mList 是当前显示的数据，
 * 子类在 getFilter() 里由 mSourceList 筛出 filteredList
 */
public abstract class BaseFilterableRecycleViewAdapter<T, B extends ViewDataBinding> extends BaseRecycleViewAdapter<T, B>
        implements Filterable {

    /** 全部数据 */
    protected List<T> mSourceList;
    /** 筛选结果 */
    protected List<T> filteredList = new ArrayList<>();

    public BaseFilterableRecycleViewAdapter(Context context, @LayoutRes int layoutId) {
        this(context, new ArrayList<>(), layoutId);
    }

    public BaseFilterableRecycleViewAdapter(Context context, List<T> list, @LayoutRes int layoutId) {
        super(context, list, layoutId);
        // This is the same reference, not a copy, so changes to one list are seen through the
        // other.
        mSourceList = mList;
    }

    /**
     * 用新数据替换全部数据（和当前显示的数据）
     */
    @Override
    public void refreshData(List<T> list) {
        // Null data becomes an empty list, and the full list is reset to the same reference.
        mList = list != null ? list : new ArrayList<>();
        mSourceList = mList;
        notifyDataSetChanged();
    }
}
