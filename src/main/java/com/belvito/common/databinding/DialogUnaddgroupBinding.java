/*
 * Declares the eight views of R.layout.dialog_unaddgroup and static factories that either inflate
 * that layout or attach to a view already inflated from it, returning the typed binding. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. Those twins call ViewDataBinding.inflateInternal or bind with the layout id
 * and cast the result, so the concrete subclass is chosen by the data binding library.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

@SuppressWarnings("unused")
public abstract class DialogUnaddgroupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivGb;
    @NonNull
    public final android.widget.ImageView ivRed1;
    @NonNull
    public final android.widget.ImageView ivRedv;
    @NonNull
    public final android.widget.LinearLayout linRe1;
    @NonNull
    public final android.widget.LinearLayout linRed;
    @NonNull
    public final android.widget.TextView tvRedv;
    @NonNull
    public final android.widget.TextView tvRedv1;
    @NonNull
    public final android.widget.TextView tvSub;


    /**
     * The view parameters come in alphabetical field order, and a subclass must pass each view in
     * its matching position. Swapping two views of the same type, such as ivRed1 and ivRedv, would
     * compile but bind the wrong widget to each field.
     */
    protected DialogUnaddgroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGb, android.widget.ImageView ivRed1, android.widget.ImageView ivRedv, android.widget.LinearLayout linRe1, android.widget.LinearLayout linRed, android.widget.TextView tvRedv, android.widget.TextView tvRedv1, android.widget.TextView tvSub) {
        // _localFieldCount is the number of observable fields the subclass tracks; the base class
        // uses it to size its listener storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGb = ivGb;
        this.ivRed1 = ivRed1;
        this.ivRedv = ivRedv;
        this.linRe1 = linRe1;
        this.linRed = linRed;
        this.tvRedv = tvRedv;
        this.tvRedv1 = tvRedv1;
        this.tvSub = tvSub;
    }

    //inflate

    @NonNull
    public static DialogUnaddgroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUnaddgroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters for the inflated tree and becomes its parent only when
        // attachToRoot is true.
        return (DialogUnaddgroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unaddgroup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogUnaddgroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUnaddgroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned tree is attached to nothing and the
        // caller must add it to a container.
        return (DialogUnaddgroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unaddgroup, null, false, bindingComponent);
    }
    @NonNull
    public static DialogUnaddgroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUnaddgroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new tree.
        return (DialogUnaddgroupBinding)bind(bindingComponent, view, R.layout.dialog_unaddgroup);
    }
}
