/*
 * Holds four final view references from the activity_blanklist layout: two TextViews, a
 * LinearLayout and a CommonRefreshView. It offers static factories that inflate that layout or
 * bind a tree already inflated from it. Each inflate goes through ViewDataBinding.inflateInternal
 * with R.layout.activity_blanklist, and each bind goes through ViewDataBinding.bind. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass constructor supplies
 * the views, and they never change afterwards.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.custom.CommonRefreshView;
import com.pelbelia.mall.R;

public abstract class ActivityBlanklistBinding extends ViewDataBinding {
    @NonNull
    public final TextView addCard;
    @NonNull
    public final TextView addCard1;
    @NonNull
    public final LinearLayout linNo;
    @NonNull
    public final CommonRefreshView re;

    /**
     * The subclass must pass the views in this order: addCard, addCard1, linNo, re.
     */
    protected ActivityBlanklistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addCard, TextView addCard1, LinearLayout linNo, CommonRefreshView re) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCard = addCard;
        this.addCard1 = addCard1;
        this.linNo = linNo;
        this.re = re;
    }

    /**
     * A non-null root lends its layout parameters to the inflated views, and attachToRoot decides
     * whether the views are also added to it.
     */
    @NonNull
    public static ActivityBlanklistBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlanklistBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBlanklistBinding>inflateInternal(inflater, R.layout.activity_blanklist, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBlanklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null root and attachToRoot false, so the caller must attach binding.getRoot() itself.
     */
    @NonNull
    @Deprecated
    public static ActivityBlanklistBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<ActivityBlanklistBinding>inflateInternal(inflater, R.layout.activity_blanklist, null, false, component);
    }

    public static ActivityBlanklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows the base type that ViewDataBinding.bind returns; the layout id selects this
     * binding for the view.
     */
    @Deprecated
    public static ActivityBlanklistBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBlanklistBinding)bind(component, view, R.layout.activity_blanklist);
    }
}
