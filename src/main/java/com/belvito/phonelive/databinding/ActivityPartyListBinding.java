/*
 * Holds typed references to the six views of R.layout.activity_party_list and offers static ways
 * to get them, either by inflating that layout or by wrapping a view already inflated from it.
 * Each overload without a component argument forwards DataBindingUtil's default component. Every
 * path ends in a base-class call keyed by the layout ID, which builds the subclass mapped to that
 * layout. The fields are final and set once in the constructor, so they can be read as soon as
 * inflate or bind returns.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

/**
 * 派对
 */
public abstract class ActivityPartyListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat layoutCreateParty;
    @NonNull
    public final LinearLayoutCompat layoutMatch;
    @NonNull
    public final RecyclerView rvAttentionParty;
    @NonNull
    public final RecyclerView rvTabParty;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager2 viewPage;

    /**
     * Takes views the subclass has already found; _localFieldCount is the number of observable
     * fields the base class must watch.
     */
    protected ActivityPartyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayoutCompat layoutCreateParty, LinearLayoutCompat layoutMatch,
                                       RecyclerView rvAttentionParty, RecyclerView rvTabParty, TitleBar titleBar,
                                       ViewPager2 viewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCreateParty = layoutCreateParty;
        this.layoutMatch = layoutMatch;
        this.rvAttentionParty = rvAttentionParty;
        this.rvTabParty = rvTabParty;
        this.titleBar = titleBar;
        this.viewPage = viewPage;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static ActivityPartyListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPartyListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPartyListBinding>inflateInternal(inflater, R.layout.activity_party_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root has no layout parameters until something adds
     * it.
     */
    @NonNull
    public static ActivityPartyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPartyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPartyListBinding>inflateInternal(inflater, R.layout.activity_party_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, such as one set by setContentView; the
     * layout ID tells the base class which binding to build.
     */
    public static ActivityPartyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPartyListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPartyListBinding) bind(component, view, R.layout.activity_party_list);
    }
}
