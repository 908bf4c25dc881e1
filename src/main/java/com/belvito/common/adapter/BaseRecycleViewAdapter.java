package com.belvito.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局、用 DataBinding 绑定条目的 RecyclerView 适配器，子类只需实现
 * {@link #onBindViewHolder(ViewDataBinding, Object, int)}
 */
public abstract class BaseRecycleViewAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder<B>> {

    protected Context mContext;
    protected List<T> mList;
    protected LayoutInflater mInflater;
    private final int mLayoutId;

    public BaseRecycleViewAdapter(Context context, @LayoutRes int layoutId) {
        this(context, new ArrayList<>(), layoutId);
    }

    public BaseRecycleViewAdapter(Context context, List<T> list, @LayoutRes int layoutId) {
        mContext = context;
        mList = list != null ? list : new ArrayList<>();
        mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public BaseViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(mInflater, mLayoutId, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<B> holder, int position) {
        onBindViewHolder(holder.getBinding(), mList.get(position), position);
        holder.getBinding().executePendingBindings();
    }

    /**
     * 绑定条目数据
     */
    public abstract void onBindViewHolder(B binding, T item, int position);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * 用新数据替换当前数据
     */
    public void refreshData(List<T> list) {
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }
}
