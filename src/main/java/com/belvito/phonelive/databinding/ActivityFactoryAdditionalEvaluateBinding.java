/*
 * Typed view holder for activity_factory_additional_evaluate, exposing its RecyclerView, TitleBar
 * and an AppCompatTextView as final fields. The static inflate and bind factories delegate to
 * ViewDataBinding's inflateInternal or bind with this layout id. The undeprecated factories supply
 * DataBindingUtil's default component.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityFactoryAdditionalEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvOrderEvaluate;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvPublish;

    /**
     * Stores the three views already cast by the concrete subclass; the argument order must match
     * the order it passes them in.
     */
    protected ActivityFactoryAdditionalEvaluateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvOrderEvaluate, TitleBar titleBar,
        AppCompatTextView tvPublish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOrderEvaluate = rvOrderEvaluate;
        this.titleBar = titleBar;
        this.tvPublish = tvPublish;
    }

    /**
     * With attachToRoot true, the inflated root is added to root. Otherwise root only lends layout
     * params.
     */
    @NonNull
    public static ActivityFactoryAdditionalEvaluateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload with an explicit component. inflateInternal inflates the layout and builds the
     * binding together.
     */
    @NonNull
    @Deprecated
    public static ActivityFactoryAdditionalEvaluateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFactoryAdditionalEvaluateBinding>inflateInternal(inflater, R.layout.activity_factory_additional_evaluate, root, attachToRoot, component);
    }

    /**
     * No parent, so the root view has no parent layout params until it is attached elsewhere.
     */
    @NonNull
    public static ActivityFactoryAdditionalEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFactoryAdditionalEvaluateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFactoryAdditionalEvaluateBinding>inflateInternal(inflater, R.layout.activity_factory_additional_evaluate, null, false, component);
    }

    /**
     * Expects the root view of an already inflated activity_factory_additional_evaluate layout.
     */
    public static ActivityFactoryAdditionalEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFactoryAdditionalEvaluateBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid because the layout id passed is this binding's own.
        return (ActivityFactoryAdditionalEvaluateBinding)bind(component, view, R.layout.activity_factory_additional_evaluate);
    }
}
