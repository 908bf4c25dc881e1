/*
 * Declares seven views of R.layout.item_base_user, one of them a RoundedImageView, together with
 * static factories that inflate that layout or wrap an existing view from it. The overloads
 * without a component argument add DataBindingUtil's default component and delegate to deprecated
 * variants. Those variants call ViewDataBinding.inflateInternal or bind with this layout id and
 * cast the result to this type.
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
public abstract class ItemBaseUserBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivA;
    /**
     * Unlike the other fields, this one holds the layout's root itself, because the subclass fills
     * it from slot 0 of its bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.ImageView selcet;
    @NonNull
    public final android.widget.ImageView sex;
    @NonNull
    public final android.widget.TextView tvGly;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvXyh;


    /**
     * Subclasses must pass the views in this parameter order, which is alphabetical by field name.
     * selcet and sex are both ImageView, so swapping them would compile but attach each field to
     * the other widget.
     */
    protected ItemBaseUserBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView ivA, android.widget.LinearLayout rootView, android.widget.ImageView selcet, android.widget.ImageView sex, android.widget.TextView tvGly, android.widget.TextView tvName, android.widget.TextView tvXyh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivA = ivA;
        this.rootView = rootView;
        this.selcet = selcet;
        this.sex = sex;
        this.tvGly = tvGly;
        this.tvName = tvName;
        this.tvXyh = tvXyh;
    }

    //inflate

    @NonNull
    public static ItemBaseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates with root as the source of layout parameters, and adds the result to root only
        // when attachToRoot is true.
        return (ItemBaseUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_base_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBaseUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the caller must add the returned root view to a
        // container itself.
        return (ItemBaseUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_base_user, null, false, bindingComponent);
    }
    @NonNull
    public static ItemBaseUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaseUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from this layout rather than creating a new tree.
        return (ItemBaseUserBinding)bind(bindingComponent, view, R.layout.item_base_user);
    }
}
