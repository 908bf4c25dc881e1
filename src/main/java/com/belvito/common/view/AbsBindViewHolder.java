/*
 * Works like AbsViewHolder but inflates its layout through DataBinding and hands the binding to
 * subclasses. The base constructor calls createContentView and then init, so Binding is set before
 * the final init() passes it to init(B). Subclasses implement init(B) and cannot override init().
 */
package com.belvito.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 用 DataBinding 填充布局的 AbsViewHolder：init 时拿到布局的 binding。
 */
public abstract class AbsBindViewHolder<B extends ViewDataBinding> extends AbsViewHolder {

    /**
     * Assigned from inside the superclass constructor. It has no initializer on purpose, because
     * an initializer would run after super returns and overwrite the binding with null.
     */
    protected B Binding;

    public AbsBindViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public AbsBindViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    protected View createContentView() {
        // The layout is inflated with parent params but not attached; addToParent attaches it
        // later.
        Binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), mParentView, false);
        return Binding.getRoot();
    }

    @Override
    public final void init() {
        init(Binding);
    }

    public abstract void init(B binding);
}
