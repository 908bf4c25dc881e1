/*
 * Provides a RecyclerView adapter base for lists that use one data-binding layout per row,
 * building on RefreshAdapter's list, inflater and click-listener fields. onCreateViewHolder
 * inflates the layout given at construction into a binding and wraps it in BaseViewHolder.
 * onBindViewHolder unwraps that binding, wires the row click, passes the binding and the item at
 * that position to the subclass hook, then flushes pending bindings.
 */
package com.belvito.common.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局、用 DataBinding 绑定条目的 {@link RefreshAdapter}，子类只需实现
 * {@link #onBindViewHolder(ViewDataBinding, Object, int)}
 */
public abstract class BaseRecycleViewAdapter<T, B extends ViewDataBinding> extends RefreshAdapter<T> {

    private final int mLayoutId;

    public BaseRecycleViewAdapter(Context context, @LayoutRes int layoutId) {
        this(context, new ArrayList<>(), layoutId);
    }

    public BaseRecycleViewAdapter(Context context, List<T> list, @LayoutRes int layoutId) {
        super(context, list);
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public BaseViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToParent false gives the root layout params from the list
        // while leaving RecyclerView to add the row itself.
        B binding = DataBindingUtil.inflate(mInflater, mLayoutId, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        B binding = ((BaseViewHolder<B>) holder).getBinding();
        T item = mList.get(position);
        // 条目点击交给 mOnItemClickListener；子类在绑定时设置的点击事件会覆盖它
        if (mOnItemClickListener != null) {
            binding.getRoot().setOnClickListener(v -> mOnItemClickListener.onItemClick(item, position));
        }
        onBindViewHolder(binding, item, position);
        // Executing pending bindings at once makes the row show the new item's values before it is
        // drawn, instead of on the next frame.
        binding.executePendingBindings();
    }

    /**
     * 绑定条目数据
     */
    public abstract void onBindViewHolder(B binding, T item, int position);
}
