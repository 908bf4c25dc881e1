/*
 * Exposes the views of the item_shop_vertical_new layout as public final fields and provides
 * static factories that inflate that layout or bind to a view already inflated from it. Its fields
 * match those of the other vertical shop item bindings, plus a CardView named contentLayout and a
 * price row made of layoutLovePrice and tvLovePrice. A subclass passes every view to the protected
 * constructor once. The inflate and bind overloads route through ViewDataBinding, and the forms
 * without a component supply DataBindingUtil's default component.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.belvito.common.custom.AutoLinearLayout;
import com.pelbelia.mall.R;

public abstract class ItemShopVerticalNewBinding extends ViewDataBinding {

    /**
     * Fields and constructor parameters share one alphabetical order. A subclass must pass its
     * views in exactly that order, since a misplaced argument of the same type would land in the
     * wrong field without any error.
     */
    @NonNull
    public final CardView contentLayout;
    @NonNull
    public final ImageView ivXiao;
    @NonNull
    public final LinearLayoutCompat layoutLovePrice;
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
    /**
     * tvLovePrice is an AppCompatTextView, while the other text fields are typed TextView. The
     * constructor argument for it must be at least that type.
     */
    @NonNull
    public final AppCompatTextView tvLovePrice;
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

    protected ItemShopVerticalNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView contentLayout, ImageView ivXiao,
        LinearLayoutCompat layoutLovePrice, LinearLayoutCompat linDp, LinearLayoutCompat linDy,
        LinearLayoutCompat llPriceLayout, AutoLinearLayout llTag, TextView name, TextView price,
        AppCompatImageView thumb, AppCompatImageView thumbActive, TextView tvBgtag,
        TextView tvDyprice, AppCompatTextView tvLovePrice, TextView tvPension, TextView tvPricePlus,
        TextView tvShopname, TextView tvXiao, TXCloudVideoView videoView) {
        // The local field count sets how many observable objects the base class tracks for
        // changes. The fields below are then assigned once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.ivXiao = ivXiao;
        this.layoutLovePrice = layoutLovePrice;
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
        this.tvLovePrice = tvLovePrice;
        this.tvPension = tvPension;
        this.tvPricePlus = tvPricePlus;
        this.tvShopname = tvShopname;
        this.tvXiao = tvXiao;
        this.videoView = videoView;
    }

    @NonNull
    public static ItemShopVerticalNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and passes the arguments on unchanged to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopVerticalNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_shop_vertical_new and returns the binding for it. If
        // attachToRoot is false, the given root only supplies layout parameters, and the caller
        // attaches the view.
        return ViewDataBinding.<ItemShopVerticalNewBinding>inflateInternal(inflater, R.layout.item_shop_vertical_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopVerticalNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with a detached inflation. The caller must add the returned
        // root view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopVerticalNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so no parent layout parameters are applied to the new
        // root view.
        return ViewDataBinding.<ItemShopVerticalNewBinding>inflateInternal(inflater, R.layout.item_shop_vertical_new, null, false, component);
    }

    public static ItemShopVerticalNewBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from item_shop_vertical_new, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopVerticalNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind choose the binding class for this view, and the cast
        // narrows the ViewDataBinding it returns.
        return (ItemShopVerticalNewBinding)bind(component, view, R.layout.item_shop_vertical_new);
    }
}
