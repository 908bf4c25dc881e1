/*
 * Holds non-null references to six views of R.layout.activity_ai_record, among them a
 * SmartRefreshLayout and the rvRecord RecyclerView. It also offers static inflate and bind methods
 * that route to ViewDataBinding with that layout id. A concrete subclass supplies the views
 * through the protected constructor, and the fields never change after that.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class ActivityAiRecordBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etSearch;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSearch;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecord;

    @NonNull
    public final com.belvito.common.custom.TitleBar titleBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNumDesc;


    /**
     * Subclasses must pass views in field-name order; a mismatch would assign the wrong view to a
     * field or fail the casts made before this call.
     */
    protected ActivityAiRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etSearch
        , androidx.appcompat.widget.AppCompatImageView imgSearch
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvRecord
        , com.belvito.common.custom.TitleBar titleBar
        , androidx.appcompat.widget.AppCompatTextView tvNumDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgSearch = imgSearch;
        this.refreshLayout = refreshLayout;
        this.rvRecord = rvRecord;
        this.titleBar = titleBar;
        this.tvNumDesc = tvNumDesc;
    }

    /**
     * Uses the default component; root supplies layout parameters and receives the tree only if
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityAiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated; forwards the given component to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityAiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiRecordBinding>inflateInternal(inflater, R.layout.activity_ai_record, root, attachToRoot, component);
    }
    /**
     * Same as inflating with a null parent and attachToRoot false.
     */
    @NonNull
    public static ActivityAiRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiRecordBinding>inflateInternal(inflater, R.layout.activity_ai_record, null, false, component);
    }
    /**
     * Binds to an already inflated activity_ai_record view instead of inflating a new one.
     */
    @NonNull
    public static ActivityAiRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind, relying on the layout id to select the matching
     * binding class.
     */
    @Deprecated
    public static ActivityAiRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAiRecordBinding)bind(component, view, R.layout.activity_ai_record);
    }
}
