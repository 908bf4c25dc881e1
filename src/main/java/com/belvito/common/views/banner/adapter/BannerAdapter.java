/*
 * Base RecyclerView adapter for banner pages. It holds the item list and reports its size as the
 * item count. On each bind it looks up the item and hands it to the subclass's onBindView along
 * with its position and the total. It then wires the item view's click to the registered
 * OnBannerListener. Subclasses create the views through onCreateHolder.
 */
package com.belvito.common.views.banner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.views.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图适配器：子类建条目（onCreateHolder）并把数据显示上去（onBindView），点击交给 OnBannerListener。
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mDatas = new ArrayList<>();
    private OnBannerListener<T> mOnBannerListener;

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    /**
     * 换一批数据，null 时清空
     */
    public void setDatas(List<T> datas) {
        // The given list is kept as is rather than copied, and the full refresh rebinds every
        // page.
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    /**
     * 第 position 条数据，越界时为 null
     */
    public T getRealData(int position) {
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    public int getRealCount() {
        return mDatas.size();
    }

    public void setOnBannerListener(OnBannerListener<T> listener) {
        mOnBannerListener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Because getItemCount is the list size, the bound position maps one-to-one onto the list.
        T data = getRealData(position);
        onBindView(holder, data, position, getRealCount());
        // The listener is read at click time, so one set after binding still gets clicks. The data
        // and position it receives are the values captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            if (mOnBannerListener != null) {
                mOnBannerListener.OnBannerClick(data, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return getRealCount();
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int size);
}
