/*
 * Puts header rows before the rows of an inner adapter. Each header's layout id doubles as its
 * view type, and header holders are CityViewHolder. Positions past the headers are shifted down by
 * the header count before they reach the inner adapter. Subclasses fill the headers in
 * onBindHeaderHolder.
 */
package com.pelbelia.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 给列表 Adapter 加头部的包装：头部按加入顺序排在最前（布局 id 作为 viewType），
 * 其余位置交给被包装的 Adapter；头部内容由子类在 onBindHeaderHolder 里绑定
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter mInnerAdapter;
    /**
     * Parallel lists: the layout id and the data at index i both belong to header i.
     */
    private final List<Integer> mHeaderLayoutIds = new ArrayList<>();
    private final List<Object> mHeaderDatas = new ArrayList<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
    }

    /**
     * 加一个头部：layoutId 为头部布局，data 交给 onBindHeaderHolder
     */
    public void addHeaderView(@LayoutRes int layoutId, Object data) {
        // Does not notify; add headers before the adapter is attached, or refresh the list
        // afterwards.
        mHeaderLayoutIds.add(layoutId);
        mHeaderDatas.add(data);
    }

    public int getHeaderViewCount() {
        return mHeaderLayoutIds.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderViewCount()) {
            return mHeaderLayoutIds.get(position);
        }
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An inner view type equal to a header layout id would also be treated as a header here,
        // so inner view types must differ from these ids.
        if (mHeaderLayoutIds.contains(viewType)) {
            return new CityViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < getHeaderViewCount()) {
            onBindHeaderHolder((CityViewHolder) holder, position, mHeaderLayoutIds.get(position), mHeaderDatas.get(position));
            return;
        }
        // For example, with 2 headers, position 5 binds inner item 3.
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }

    protected abstract void onBindHeaderHolder(CityViewHolder holder, int headerPos, int layoutId, Object o);
}
