/*
 * Holds typed references to the two views of the activity_sellergoodsclsas layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * non-deprecated factory fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload, which passes the layout id to ViewDataBinding. A concrete subclass supplies
 * the two views through the protected constructor, and after that the fields never change.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelia.mall.R;

public abstract class ActivitySellergoodsclsasBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sub;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. A subclass must
     * pass the views in exactly this parameter order, or each field would point at the wrong view.
     */
    protected ActivitySellergoodsclsasBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView sub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sub = sub;
    }

    @NonNull
    public static ActivitySellergoodsclsasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivitySellergoodsclsasBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySellergoodsclsasBinding>inflateInternal(inflater, R.layout.activity_sellergoodsclsas, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySellergoodsclsasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivitySellergoodsclsasBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view tree. Its root layout_*
        // attributes are not applied until the caller adds it to a container.
        return ViewDataBinding.<ActivitySellergoodsclsasBinding>inflateInternal(inflater, R.layout.activity_sellergoodsclsas, null, false, component);
    }

    @NonNull
    public static ActivitySellergoodsclsasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivitySellergoodsclsasBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding type this view belongs to. The cast
        // assumes the view really was inflated from activity_sellergoodsclsas.
        return (ActivitySellergoodsclsasBinding)bind(component, view, R.layout.activity_sellergoodsclsas);
    }
}
