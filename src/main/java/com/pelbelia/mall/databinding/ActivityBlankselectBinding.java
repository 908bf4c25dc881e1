/*
 * Binding for the activity_blankselect layout, which exposes no view fields: only the root view is
 * reachable, through getRoot(). The static factories either inflate the layout, optionally into a
 * parent, or wrap a tree already inflated from it. All of them resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_blankselect, and
 * they pass DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public abstract class ActivityBlankselectBinding extends ViewDataBinding {

    /**
     * Takes no views beyond the root, which the base class keeps.
     */
    protected ActivityBlankselectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot true adds the inflated tree to root; false only borrows root's layout
     * parameters.
     */
    @NonNull
    public static ActivityBlankselectBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlankselectBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBlankselectBinding>inflateInternal(inflater, R.layout.activity_blankselect, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBlankselectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlankselectBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<ActivityBlankselectBinding>inflateInternal(inflater, R.layout.activity_blankselect, null, false, component);
    }

    /**
     * Use this for a view already inflated from activity_blankselect, such as an activity's
     * content view.
     */
    public static ActivityBlankselectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBlankselectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBlankselectBinding)bind(component, view, R.layout.activity_blankselect);
    }
}
