/*
 * Holds final references to the five views of activity_browsing_record: btnDelete, a
 * LinearLayoutCompat, a SmartRefreshLayout, a RecyclerView and a TitleBar. It offers static
 * factories that either inflate the layout or bind a tree already inflated from it. Inflation goes
 * through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both with
 * R.layout.activity_browsing_record. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.pelbelia.mall.R;

public abstract class ActivityBrowsingRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final LinearLayoutCompat layoutBottom;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TitleBar titleBar;

    /**
     * The subclass must pass the views in this order: btnDelete, layoutBottom, refreshLayout,
     * rvList, titleBar.
     */
    protected ActivityBrowsingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnDelete, LinearLayoutCompat layoutBottom, SmartRefreshLayout refreshLayout
        , RecyclerView rvList, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.layoutBottom = layoutBottom;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.titleBar = titleBar;
    }

    /**
     * root and attachToRoot behave as in LayoutInflater.inflate: a null root means the layout
     * root's own layout parameters are not applied.
     */
    @NonNull
    public static ActivityBrowsingRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrowsingRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBrowsingRecordBinding>inflateInternal(inflater, R.layout.activity_browsing_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBrowsingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
     * a container or window itself.
     */
    @NonNull
    @Deprecated
    public static ActivityBrowsingRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<ActivityBrowsingRecordBinding>inflateInternal(inflater, R.layout.activity_browsing_record, null, false, component);
    }

    public static ActivityBrowsingRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells ViewDataBinding.bind which binding to create, and its base-type result
     * is cast here.
     */
    @Deprecated
    public static ActivityBrowsingRecordBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        return (ActivityBrowsingRecordBinding)bind(component, view, R.layout.activity_browsing_record);
    }
}
