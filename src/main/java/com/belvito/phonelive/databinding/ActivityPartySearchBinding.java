/*
 * Exposes the ten views of R.layout.activity_party_search as final fields: an edit text, two image
 * views, two text views, two lists, a constraint Group, a linear container and a pull-to-refresh
 * container. Callers get an instance from an inflate overload or from bind on a view of that
 * layout. The overloads without a component argument forward DataBindingUtil's default component.
 * All of them reach the base class with the layout ID, which builds the mapped subclass, and
 * nothing here changes the fields after the constructor sets them.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.phonelive.R;

/**
 * @description: 派对搜索
 */
public abstract class ActivityPartySearchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final AppCompatImageView imgDelete;
    @NonNull
    public final AppCompatImageView imgDeleteLately;
    /**
     * Changing this Group's visibility applies to every view it references in the
     * ConstraintLayout, so callers can show or hide a set of views with one call.
     */
    @NonNull
    public final Group latelyGroup;
    @NonNull
    public final LinearLayoutCompat layoutSearch;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvLatelySearch;
    @NonNull
    public final RecyclerView rvSearchResult;
    @NonNull
    public final AppCompatTextView tvCancelSearch;
    @NonNull
    public final TextView tvLatelySearch;

    /**
     * Argument order matters: the subclass passes its looked-up views by position, so reordering
     * these parameters would swap fields of the same type, such as the two lists.
     */
    protected ActivityPartySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatEditText etSearch, AppCompatImageView imgDelete,
                                         AppCompatImageView imgDeleteLately, Group latelyGroup,
                                         LinearLayoutCompat layoutSearch, SmartRefreshLayout refreshLayout,
                                         RecyclerView rvLatelySearch, RecyclerView rvSearchResult,
                                         AppCompatTextView tvCancelSearch, TextView tvLatelySearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgDelete = imgDelete;
        this.imgDeleteLately = imgDeleteLately;
        this.latelyGroup = latelyGroup;
        this.layoutSearch = layoutSearch;
        this.refreshLayout = refreshLayout;
        this.rvLatelySearch = rvLatelySearch;
        this.rvSearchResult = rvSearchResult;
        this.tvCancelSearch = tvCancelSearch;
        this.tvLatelySearch = tvLatelySearch;
    }

    /**
     * attachToRoot true adds the inflated view to root; false only borrows root's layout
     * parameters.
     */
    @NonNull
    public static ActivityPartySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPartySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPartySearchBinding>inflateInternal(inflater, R.layout.activity_party_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPartySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityPartySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPartySearchBinding>inflateInternal(inflater, R.layout.activity_party_search, null, false, component);
    }

    public static ActivityPartySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of this layout; the cast relies on the base class building the binding
     * for the given layout ID.
     */
    @Deprecated
    public static ActivityPartySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPartySearchBinding) bind(component, view, R.layout.activity_party_search);
    }
}
