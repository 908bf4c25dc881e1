/*
 * Typed view holder for activity_factory_collection_flow, exposing nine views of that layout as
 * final fields: a ConstraintLayout, a SmartRefreshLayout, a RecyclerView, a TitleBar and five
 * AppCompatTextViews. Static factories either inflate the layout or wrap an inflated view, using
 * ViewDataBinding's inflateInternal and bind with this layout id. The undeprecated overloads fill
 * in DataBindingUtil's default component. The protected constructor only stores views the concrete
 * subclass has already looked up.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityFactoryCollectionFlowBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutMoney;

    /**
     * In the concrete subclass this is bindings slot 0, the layout's root, so it is the same view
     * the binding's root refers to.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvFlow;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvCollectAmount;

    @NonNull
    public final AppCompatTextView tvCounter;

    @NonNull
    public final AppCompatTextView tvReceiveTitle;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvType;

    /**
     * The parameter order must match the subclass's casts. The five AppCompatTextView parameters
     * share a type, so swapping two would compile but mislabel the views.
     */
    protected ActivityFactoryCollectionFlowBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout layoutMoney, SmartRefreshLayout refreshLayout,
        RecyclerView rvFlow, TitleBar titleBar, AppCompatTextView tvCollectAmount,
        AppCompatTextView tvCounter, AppCompatTextView tvReceiveTitle, AppCompatTextView tvTime,
        AppCompatTextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMoney = layoutMoney;
        this.refreshLayout = refreshLayout;
        this.rvFlow = rvFlow;
        this.titleBar = titleBar;
        this.tvCollectAmount = tvCollectAmount;
        this.tvCounter = tvCounter;
        this.tvReceiveTitle = tvReceiveTitle;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root or only given root's layout
     * params.
     */
    @NonNull
    public static ActivityFactoryCollectionFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload with an explicit component. inflateInternal both inflates the layout and builds the
     * binding.
     */
    @NonNull
    @Deprecated
    public static ActivityFactoryCollectionFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFactoryCollectionFlowBinding>inflateInternal(inflater, R.layout.activity_factory_collection_flow, root, attachToRoot, component);
    }

    /**
     * No parent view group, so nothing is attached and no parent layout params are applied.
     */
    @NonNull
    public static ActivityFactoryCollectionFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFactoryCollectionFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFactoryCollectionFlowBinding>inflateInternal(inflater, R.layout.activity_factory_collection_flow, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_factory_collection_flow layout, which is its
     * SmartRefreshLayout.
     */
    public static ActivityFactoryCollectionFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFactoryCollectionFlowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the layout id given is this class's own.
        return (ActivityFactoryCollectionFlowBinding)bind(component, view, R.layout.activity_factory_collection_flow);
    }
}
