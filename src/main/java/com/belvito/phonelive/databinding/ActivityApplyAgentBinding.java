/*
 * Declares the typed view fields of the agent application screen and the static entry points that
 * produce them from the activity_apply_agent layout. The inflate methods build a new view tree,
 * and the bind methods wrap a tree that already exists. Both routes end in library calls that
 * build the concrete subclass, which finds the views and passes them to the constructor here.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityApplyAgentBinding extends ViewDataBinding {

    /**
     * Each field is final and assigned once in the constructor from the view the subclass found
     * for it. Nothing here replaces a view later.
     */
    public final AppCompatImageView imgApply;
    public final RecyclerView rvAgentList;
    public final RecyclerView rvMethod;
    public final TitleBar titleBar;
    public final AppCompatTextView tvCity;
    public final AppCompatTextView tvDistrict;
    public final AppCompatTextView tvNotPermissions;
    public final AppCompatTextView tvOpen;
    public final AppCompatTextView tvProvince;
    public final AppCompatTextView tvSelectAddress;
    /**
     * The subclass must pass the views in exactly this parameter order. _localFieldCount tells the
     * parent how many observable fields it watches.
     */
    protected ActivityApplyAgentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgApply, RecyclerView rvAgentList, RecyclerView rvMethod
        , TitleBar titleBar, AppCompatTextView tvCity, AppCompatTextView tvDistrict
        , AppCompatTextView tvNotPermissions, AppCompatTextView tvOpen, AppCompatTextView tvProvince
        , AppCompatTextView tvSelectAddress
    ) {
        // The parent has to be set up with the root and component before the view fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgApply = imgApply;
        this.rvAgentList = rvAgentList;
        this.rvMethod = rvMethod;
        this.titleBar = titleBar;
        this.tvCity = tvCity;
        this.tvDistrict = tvDistrict;
        this.tvNotPermissions = tvNotPermissions;
        this.tvOpen = tvOpen;
        this.tvProvince = tvProvince;
        this.tvSelectAddress = tvSelectAddress;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the new tree is added to
     * root or only uses root for layout parameters.
     */
    public static ActivityApplyAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.activity_apply_agent and returns the binding for it,
        // so a different layout id here would yield the wrong view tree.
        return ViewDataBinding.<ActivityApplyAgentBinding>inflateInternal(inflater, R.layout.activity_apply_agent, root, attachToRoot, component);
    }
    public static ActivityApplyAgentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyAgentBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root and attachToRoot false, the new tree is returned detached and gets no
        // parent's layout parameters.
        return ViewDataBinding.<ActivityApplyAgentBinding>inflateInternal(inflater, R.layout.activity_apply_agent, null, false, component);
    }

    /**
     * Binds a view tree that already exists, again using the default component.
     */
    public static ActivityApplyAgentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyAgentBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from activity_apply_agent. The layout id is
        // passed so the library resolves the matching binding type.
        return (ActivityApplyAgentBinding)bind(component, view, R.layout.activity_apply_agent);
    }
}
