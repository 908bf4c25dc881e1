/*
 * Declares a layout whose only bound view is a TextView, with static factories that inflate
 * R.layout.item_class1 or wrap an existing view from it. Each variant without a component argument
 * forwards to a deprecated variant, supplying DataBindingUtil's default component.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

@SuppressWarnings("unused")
public abstract class ItemClass1Binding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView text;


    /**
     * text is the single view; the subclass takes it from the root slot of its bindings array.
     */
    protected ItemClass1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    //inflate

    @NonNull
    public static ItemClass1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClass1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root gives layout parameters for the inflated view and becomes its parent only when
        // attachToRoot is true.
        return (ItemClass1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_class1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemClass1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClass1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attach, so the caller places the returned view itself.
        return (ItemClass1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_class1, null, false, bindingComponent);
    }
    @NonNull
    public static ItemClass1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClass1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (ItemClass1Binding)bind(bindingComponent, view, R.layout.item_class1);
    }
}
