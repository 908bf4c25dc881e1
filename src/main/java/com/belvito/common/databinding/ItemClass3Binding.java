/*
 * Declares a layout with an ImageView and a TextView, with static factories that inflate
 * R.layout.item_class3 or wrap an existing view from it. The variants without a component argument
 * pass DataBindingUtil's default component to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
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
public abstract class ItemClass3Binding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView name;


    /**
     * Parameters follow alphabetical field order, ivIcon then name. The subclass passes
     * bindings[1] and bindings[2] in that order.
     */
    protected ItemClass3Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.name = name;
    }

    //inflate

    @NonNull
    public static ItemClass3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClass3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters for the inflated tree and becomes its parent only when
        // attachToRoot is true.
        return (ItemClass3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_class3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemClass3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClass3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the caller must add the returned root view to a container
        // itself.
        return (ItemClass3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_class3, null, false, bindingComponent);
    }
    @NonNull
    public static ItemClass3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClass3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout rather than creating a new tree.
        return (ItemClass3Binding)bind(bindingComponent, view, R.layout.item_class3);
    }
}
