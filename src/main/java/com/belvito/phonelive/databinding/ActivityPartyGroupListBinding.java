/*
 * Holds typed references to a search field, a refresh container, a list, a TitleBar and an ok text
 * from R.layout.activity_party_group_list, and offers static factories for them. The inflate
 * overloads create the tree through inflateInternal with this layout id, and the bind overloads
 * attach to an existing root. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The constructor stores the views passed by a subclass,
 * and they are never reassigned.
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
import com.belvito.phonelive.R;

/**
 * Binding of activity_party_group_list (分享群聊到趴T房).
 */
public abstract class ActivityPartyGroupListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvFriend;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView tvOkBtn;

    /**
     * The shown subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected ActivityPartyGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppCompatEditText etSearch, SmartRefreshLayout refreshLayout,
                                            RecyclerView rvFriend, TitleBar titleBar, AppCompatTextView tvOkBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.refreshLayout = refreshLayout;
        this.rvFriend = rvFriend;
        this.titleBar = titleBar;
        this.tvOkBtn = tvOkBtn;
    }

    @NonNull
    public static ActivityPartyGroupListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then defers to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPartyGroupListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only contributes layout parameters.
        return ViewDataBinding.<ActivityPartyGroupListBinding>inflateInternal(inflater, R.layout.activity_party_group_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPartyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPartyGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add the returned root to a container.
        return ViewDataBinding.<ActivityPartyGroupListBinding>inflateInternal(inflater, R.layout.activity_party_group_list, null, false, component);
    }

    public static ActivityPartyGroupListBinding bind(@NonNull View view) {
        // Wraps an already inflated tree, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPartyGroupListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to succeed.
        return (ActivityPartyGroupListBinding) bind(component, view, R.layout.activity_party_group_list);
    }
}
