/*
 * Exposes typed references to the twelve views of the item_buygoods layout. It has the same field
 * names, types and ids as ItemBuygoods1Binding but points at a different layout resource. The
 * static inflate and bind methods hand R.layout.item_buygoods to ViewDataBinding, which returns an
 * instance such as ItemBuygoodsBindingImpl. That subclass passes the views it found to the
 * protected constructor, which stores them once in final fields.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelia.mall.R;

public abstract class ItemBuygoodsBinding extends ViewDataBinding {

    /**
     * Non-null and final, like every view field here; it holds the view with id count in
     * item_buygoods.
     */
    @NonNull
    public final TextView count;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsPrice;

    @NonNull
    public final TextView goodsSpec;

    @NonNull
    public final LinearLayoutCompat layoutLovePrice;

    @NonNull
    public final HorizontalScrollView llAgeLayout;

    @NonNull
    public final LinearLayoutCompat llTag;

    /**
     * thumb and thumbActive share the RoundedImageView type and sit in adjacent slots, 1 and 2, in
     * the layout mapping.
     */
    @NonNull
    public final RoundedImageView thumb;

    @NonNull
    public final RoundedImageView thumbActive;

    @NonNull
    public final TextView tvBgtag;

    /**
     * Must keep the AppCompatTextView type to match the layout, since the subclass casts the found
     * view to it.
     */
    @NonNull
    public final AppCompatTextView tvLovePrice;

    @NonNull
    public final TextView tvPension;


    /**
     * The view arguments are sorted by field name, not layout order: goodsName is third in the
     * layout but second here. _localFieldCount is the number of observed fields the subclass
     * tracks.
     */
    protected ItemBuygoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView count,
        TextView goodsName,
        TextView goodsPrice,
        TextView goodsSpec,
        LinearLayoutCompat layoutLovePrice,
        HorizontalScrollView llAgeLayout,
        LinearLayoutCompat llTag,
        RoundedImageView thumb,
        RoundedImageView thumbActive,
        TextView tvBgtag,
        AppCompatTextView tvLovePrice,
        TextView tvPension
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.goodsSpec = goodsSpec;
        this.layoutLovePrice = layoutLovePrice;
        this.llAgeLayout = llAgeLayout;
        this.llTag = llTag;
        this.thumb = thumb;
        this.thumbActive = thumbActive;
        this.tvBgtag = tvBgtag;
        this.tvLovePrice = tvLovePrice;
        this.tvPension = tvPension;
    }

    @NonNull
    public static ItemBuygoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view;
        // with true, it is added at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBuygoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBuygoodsBinding>inflateInternal(inflater, R.layout.item_buygoods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBuygoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBuygoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBuygoodsBinding>inflateInternal(inflater, R.layout.item_buygoods, null, false, component);
    }

    public static ItemBuygoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBuygoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_buygoods instead of creating a new one.
        return (ItemBuygoodsBinding)bind(component, view, R.layout.item_buygoods);
    }
}
