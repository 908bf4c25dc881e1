/*
 * Typed view holder for activity_factory_consumer_pension, exposing eight views of that layout as
 * final fields. Among them are a LoadingLayout, a WrapRecyclerView, a SmartRefreshLayout and a
 * WithoutAnimExpandTextView. Static factories inflate the layout or wrap an inflated view by
 * calling ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_factory_consumer_pension. The undeprecated overloads supply DataBindingUtil's
 * default component. The protected constructor only stores views a concrete subclass has already
 * located, so the fields are never reassigned after construction.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.common.view.LoadingLayout;
import com.belvito.common.view.WithoutAnimExpandTextView;
import com.belvito.common.view.WrapRecyclerView;
import com.belvito.phonelive.R;

/**
 * Abstract, so the factories below return a concrete subclass built by the data binding library.
 */
public abstract class ActivityFactoryConsumerPensionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutPensionCard;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final WrapRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final WithoutAnimExpandTextView tvDescTips;

    @NonNull
    public final AppCompatTextView tvYljBalance;

    @NonNull
    public final AppCompatTextView tvYljTitle;

    /**
     * The subclass passes views in this parameter order. tvYljBalance and tvYljTitle share a type,
     * so swapping them would compile yet store each view in the other's field.
     */
    protected ActivityFactoryConsumerPensionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout layoutPensionCard, LoadingLayout loadingLayout,
        WrapRecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBar titleBar,
        WithoutAnimExpandTextView tvDescTips, AppCompatTextView tvYljBalance,
        AppCompatTextView tvYljTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPensionCard = layoutPensionCard;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvDescTips = tvDescTips;
        this.tvYljBalance = tvYljBalance;
        this.tvYljTitle = tvYljTitle;
    }

    /**
     * With attachToRoot true, the inflated root is added to root. With false, root is used only
     * for layout params.
     */
    @NonNull
    public static ActivityFactoryConsumerPensionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload taking an explicit component. inflateInternal inflates
     * R.layout.activity_factory_consumer_pension and builds the binding in one call.
     */
    @NonNull
    @Deprecated
    public static ActivityFactoryConsumerPensionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFactoryConsumerPensionBinding>inflateInternal(inflater, R.layout.activity_factory_consumer_pension, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the root view has no parent layout params until it is attached.
     */
    @NonNull
    public static ActivityFactoryConsumerPensionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the root-taking overload with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityFactoryConsumerPensionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFactoryConsumerPensionBinding>inflateInternal(inflater, R.layout.activity_factory_consumer_pension, null, false, component);
    }

    /**
     * view must be the root of an already inflated activity_factory_consumer_pension layout.
     */
    public static ActivityFactoryConsumerPensionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFactoryConsumerPensionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is sound because bind is given this class's own layout id.
        return (ActivityFactoryConsumerPensionBinding)bind(component, view, R.layout.activity_factory_consumer_pension);
    }
}
