/*
 * Holds typed references to the RecyclerView and two TextViews of the activity_sellerspec layout
 * and provides static factories that inflate that layout or wrap a view already inflated from it.
 * Every non-deprecated factory fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload, which passes the layout id to ViewDataBinding. A concrete subclass supplies
 * the three views through the protected constructor.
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

public abstract class ActivitySellerspecBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvPlsd;
    @NonNull
    public final TextView tvQd;

    /**
     * The two TextView parameters share a type. A subclass swapping tvPlsd and tvQd would still
     * compile and silently wire each field to the other view.
     */
    protected ActivitySellerspecBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView tvPlsd, TextView tvQd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvPlsd = tvPlsd;
        this.tvQd = tvQd;
    }

    @NonNull
    public static ActivitySellerspecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivitySellerspecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters for the inflated root, and attachToRoot
        // decides whether the tree is also added to root as a child.
        return ViewDataBinding.<ActivitySellerspecBinding>inflateInternal(inflater, R.layout.activity_sellerspec, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySellerspecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivitySellerspecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false inflates a detached view tree that the caller must place in a
        // container itself.
        return ViewDataBinding.<ActivitySellerspecBinding>inflateInternal(inflater, R.layout.activity_sellerspec, null, false, component);
    }

    @NonNull
    public static ActivitySellerspecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivitySellerspecBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_sellerspec, since the layout id
        // decides which binding ViewDataBinding builds.
        return (ActivitySellerspecBinding)bind(component, view, R.layout.activity_sellerspec);
    }
}
