/*
 * Declares a layout holding a RecyclerView and a TextView, with static factories that inflate
 * R.layout.item_class2or3 or wrap an existing view of it. The overloads without a component
 * argument supply DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind and cast the result.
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
public abstract class ItemClass2or3Binding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    @NonNull
    public final android.widget.TextView text1;


    /**
     * The RecyclerView comes first in field order, so the subclass passes bindings[2] before
     * bindings[1]. If those slots were swapped, the subclass's casts would throw
     * ClassCastException.
     */
    protected ItemClass2or3Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView2, android.widget.TextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView2 = recyclerView2;
        this.text1 = text1;
    }

    //inflate

    @NonNull
    public static ItemClass2or3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClass2or3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root gives layout parameters and becomes the parent only when attachToRoot is true.
        return (ItemClass2or3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_class2or3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemClass2or3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClass2or3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the returned tree stays unattached until the caller adds
        // it somewhere.
        return (ItemClass2or3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_class2or3, null, false, bindingComponent);
    }
    @NonNull
    public static ItemClass2or3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClass2or3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout rather than inflating a new one.
        return (ItemClass2or3Binding)bind(bindingComponent, view, R.layout.item_class2or3);
    }
}
