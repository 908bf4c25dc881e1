/*
 * Exposes each view of the item_shop_vertical1 layout as a public final field, so callers reach
 * views without findViewById, and offers static factories that either inflate the layout or wrap a
 * view already inflated from it. A concrete subclass supplies the views through the protected
 * constructor. Every inflate and bind overload ends in a ViewDataBinding helper, and the shorter
 * overloads fill in DataBindingUtil's default component. No field changes after construction.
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

public abstract class ItemShopVertical1Binding extends ViewDataBinding {

    /**
     * Fields are declared in alphabetical order, which is also the constructor's parameter order.
     * A subclass must pass views in that order, whatever their position in the layout.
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

    protected ItemShopVertical1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivXiao, FrameLayout layoutThumb, LinearLayoutCompat linDp,
        LinearLayoutCompat linDy, LinearLayoutCompat llPriceLayout, AutoLinearLayout llTag,
        TextView name, TextView price, AppCompatImageView thumb, AppCompatImageView thumbActive,
        TextView tvBgtag, TextView tvDyprice, TextView tvPension, TextView tvPricePlus,
        TextView tvShopname, TextView tvXiao, TXCloudVideoView videoView) {
        // _localFieldCount tells the base class how many observable fields to track. The subclass
        // shown passes 0.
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
    public static ItemShopVertical1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and defers to the four-argument overload, so
        // both paths inflate the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopVertical1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_shop_vertical1 and returns the binding created for it.
        // When attachToRoot is false, the root passed in only supplies layout parameters, and the
        // caller adds the returned view itself.
        return ViewDataBinding.<ItemShopVertical1Binding>inflateInternal(inflater, R.layout.item_shop_vertical1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopVertical1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopVertical1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and gets no parent
        // layout parameters until the caller adds it somewhere.
        return ViewDataBinding.<ItemShopVertical1Binding>inflateInternal(inflater, R.layout.item_shop_vertical1, null, false, component);
    }

    public static ItemShopVertical1Binding bind(@NonNull View view) {
        // Wraps a view that was already inflated from item_shop_vertical1, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopVertical1Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base helper which binding class to create for the view, and the
        // cast narrows its ViewDataBinding result to this type.
        return (ItemShopVertical1Binding)bind(component, view, R.layout.item_shop_vertical1);
    }
}
