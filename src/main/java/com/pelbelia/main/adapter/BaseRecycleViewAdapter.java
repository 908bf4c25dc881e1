/*
 * Adds nothing to the common BaseRecycleViewAdapter: both constructors pass the context, the
 * optional list and the layout id straight through. The two classes share a simple name, which is
 * why the superclass is fully qualified.
 */
package com.pelbelia.main.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * 主模块使用的 {@link com.belvito.common.adapter.BaseRecycleViewAdapter}：单一布局、DataBinding 绑定条目，
 * 子类只需实现 onBindViewHolder(binding, item, position)
 */
public abstract class BaseRecycleViewAdapter<T, B extends ViewDataBinding>
        extends com.belvito.common.adapter.BaseRecycleViewAdapter<T, B> {

    public BaseRecycleViewAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    public BaseRecycleViewAdapter(Context context, List<T> list, @LayoutRes int layoutId) {
        super(context, list, layoutId);
    }
}
