/*
 * Exposes each view of the item_shop_vertical layout as a public final field, and provides static
 * helpers that inflate that layout or attach a binding to a view already inflated from it. The
 * protected constructor receives every view from a subclass and stores it once. Each inflate and
 * bind overload reaches ViewDataBinding.inflateInternal or the base bind, and the overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.belvito.common.custom.AutoLinearLayout;
import com.pelbelia.mall.R;

public abstract class ItemShopVerticalBinding extends ViewDataBinding {

    /**
     * Fields and constructor parameters share one alphabetical order. A subclass that reorders its
     * arguments would put a view of the wrong type, or the wrong view, into a field.
     */
    @NonNull
    public final ImageView ivXiao;
    @NonNull
    public final FrameLayout layoutThumb;
    @NonNull
    public final LinearLayoutCompat linDp;
    @NonNull
    public final LinearLayoutCompat linDy;
    @NonNull
    public final LinearLayoutCompat llPriceLayout;
    @NonNull
    public final AutoLinearLayout llTag;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final AppCompatImageView thumb;
    @NonNull
    public final AppCompatImageView thumbActive;
    @NonNull
    public final TextView tvBgtag;
    @NonNull
    public final TextView tvDyprice;
    @NonNull
    public final TextView tvPension;
    @NonNull
    public final TextView tvPricePlus;
    @NonNull
    public final TextView tvShopname;
    @NonNull
    public final TextView tvXiao;
    @NonNull
    public final TXCloudVideoView videoView;

    protected ItemShopVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivXiao, FrameLayout layoutThumb, LinearLayoutCompat linDp,
        LinearLayoutCompat linDy, LinearLayoutCompat llPriceLayout, AutoLinearLayout llTag,
        TextView name, TextView price, AppCompatImageView thumb, AppCompatImageView thumbActive,
        TextView tvBgtag, TextView tvDyprice, TextView tvPension, TextView tvPricePlus,
        TextView tvShopname, TextView tvXiao, TXCloudVideoView videoView) {
        // The local field count sets how many observable objects the base class watches. The
        // subclass shown passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivXiao = ivXiao;
        this.layoutThumb = layoutThumb;
        this.linDp = linDp;
        this.linDy = linDy;
        this.llPriceLayout = llPriceLayout;
        this.llTag = llTag;
        this.name = name;
        this.price = price;
        this.thumb = thumb;
        this.thumbActive = thumbActive;
        this.tvBgtag = tvBgtag;
        this.tvDyprice = tvDyprice;
        this.tvPension = tvPension;
        this.tvPricePlus = tvPricePlus;
        this.tvShopname = tvShopname;
        this.tvXiao = tvXiao;
        this.videoView = videoView;
    }

    @NonNull
    public static ItemShopVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload, so both forms
        // inflate item_shop_vertical.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_shop_vertical through the base helper and returns the matching binding.
        // When attachToRoot is false, root only provides layout parameters for the new view.
        return ViewDataBinding.<ItemShopVerticalBinding>inflateInternal(inflater, R.layout.item_shop_vertical, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and a detached inflation, which suits callers such as list
        // adapters that attach the view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false mean the new root view has no parent or parent-derived layout
        // parameters when it is returned.
        return ViewDataBinding.<ItemShopVerticalBinding>inflateInternal(inflater, R.layout.item_shop_vertical, null, false, component);
    }

    public static ItemShopVerticalBinding bind(@NonNull View view) {
        // Wraps an already inflated item_shop_vertical view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopVerticalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind pick the binding class for this view, and the cast
        // narrows the ViewDataBinding result.
        return (ItemShopVerticalBinding)bind(component, view, R.layout.item_shop_vertical);
    }
}
