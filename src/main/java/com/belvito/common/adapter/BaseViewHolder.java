/*
 * Wraps a data-binding object as a RecyclerView holder whose item view is the binding's root, so
 * adapters reach the generated views through getBinding.
 */
package com.belvito.common.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有条目 DataBinding 的 ViewHolder
 */
public class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B mBinding;

    public BaseViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public B getBinding() {
        return mBinding;
    }
}
