/*
 * Gives typed access to the five views of the item_carditem1 layout: four TextViews and one
 * RoundedImageView. The static inflate and bind methods pass that layout to ViewDataBinding, which
 * returns an instance such as ItemCarditem1BindingImpl. Its constructor supplies the views that
 * the protected constructor here keeps in final fields.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelia.mall.R;

public abstract class ItemCarditem1Binding extends ViewDataBinding {

    /**
     * Set once at construction and never null, like each of the five view fields.
     */
    @NonNull
    public final TextView nums;

    @NonNull
    public final RoundedImageView rv;

    @NonNull
    public final TextView scj;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;


    /**
     * Arguments follow alphabetical field order, not layout order: nums comes first although its
     * view is last in the layout mapping.
     */
    protected ItemCarditem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nums,
        RoundedImageView rv,
        TextView scj,
        TextView tvName,
        TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nums = nums;
        this.rv = rv;
        this.scj = scj;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ItemCarditem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root at once; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarditem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCarditem1Binding>inflateInternal(inflater, R.layout.item_carditem1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCarditem1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no container layout params until it is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarditem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCarditem1Binding>inflateInternal(inflater, R.layout.item_carditem1, null, false, component);
    }

    public static ItemCarditem1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCarditem1Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_carditem1 rather than inflating again.
        return (ItemCarditem1Binding)bind(component, view, R.layout.item_carditem1);
    }
}
