/*
 * Exposes the six views of R.layout.activity_performance_detail_list as final fields: an edit
 * text, a status layout, a list, a pull-to-refresh container, a title bar and a text view. The
 * inflate and bind overloads without a component forward DataBindingUtil's default component. The
 * rest pass the layout ID to the base class, which builds the subclass mapped to that layout. The
 * constructor assigns every field once, and none is reassigned.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.common.view.StatusLayout;
import com.belvito.phonelive.R;

/**
 * @description:业绩列表
 *
 */
public abstract class ActivityPerformanceDetailListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final StatusLayout hlStatusHint;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView tvIncomeTotal;

    /**
     * Views arrive by position from the subclass; _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected ActivityPerformanceDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   AppCompatEditText etSearch, StatusLayout hlStatusHint,
                                                   RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                                   TitleBar titleBar, AppCompatTextView tvIncomeTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.hlStatusHint = hlStatusHint;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvIncomeTotal = tvIncomeTotal;
    }

    /**
     * attachToRoot true adds the result to root; with false, root only supplies layout parameters
     * and may be null.
     */
    @NonNull
    public static ActivityPerformanceDetailListBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPerformanceDetailListBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPerformanceDetailListBinding>inflateInternal(inflater, R.layout.activity_performance_detail_list, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root carries no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ActivityPerformanceDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument form with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityPerformanceDetailListBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        return ViewDataBinding.<ActivityPerformanceDetailListBinding>inflateInternal(inflater, R.layout.activity_performance_detail_list, null, false, component);
    }

    /**
     * Use for a view already inflated from this layout; the default component is passed on.
     */
    public static ActivityPerformanceDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast depends on view being the root of this layout, since the layout ID selects the
     * binding that is built.
     */
    @Deprecated
    public static ActivityPerformanceDetailListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPerformanceDetailListBinding) bind(component, view, R.layout.activity_performance_detail_list);
    }
}
