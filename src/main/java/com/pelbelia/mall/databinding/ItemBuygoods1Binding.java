/*
 * Exposes typed references to the twelve views of the item_buygoods1 layout: six TextViews, one
 * AppCompatTextView, two RoundedImageViews, two LinearLayoutCompat containers and one
 * HorizontalScrollView. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which returns an instance such as ItemBuygoods1BindingImpl. Its constructor
 * supplies the views, which the protected constructor here stores in final fields, so callers
 * reach them without looking them up by id.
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

public abstract class ItemBuygoods1Binding extends ViewDataBinding {

    /**
     * Fixed at construction and non-null, like every view field here; it refers to the view with
     * id count in item_buygoods1.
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

    /**
     * Typed as HorizontalScrollView, so any code that replaces this view in the layout must keep
     * that class or change the field and the subclass cast with it.
     */
    @NonNull
    public final HorizontalScrollView llAgeLayout;

    @NonNull
    public final LinearLayoutCompat llTag;

    @NonNull
    public final RoundedImageView thumb;

    @NonNull
    public final RoundedImageView thumbActive;

    @NonNull
    public final TextView tvBgtag;

    /**
     * The only AppCompatTextView field. Its declared type has to match the view class in the
     * layout, or the subclass cast fails when the binding is built.
     */
    @NonNull
    public final AppCompatTextView tvLovePrice;

    @NonNull
    public final TextView tvPension;


    /**
     * Parameters follow alphabetical field order, not layout order. For example, count comes first
     * even though its view is sixth among the id views. _localFieldCount is the number of observed
     * fields the subclass tracks.
     */
    protected ItemBuygoods1Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static ItemBuygoods1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row is added to root at once. With false, root only supplies
        // layout params and the caller must add the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBuygoods1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBuygoods1Binding>inflateInternal(inflater, R.layout.item_buygoods1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBuygoods1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBuygoods1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBuygoods1Binding>inflateInternal(inflater, R.layout.item_buygoods1, null, false, component);
    }

    public static ItemBuygoods1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBuygoods1Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from item_buygoods1 rather than inflating a new
        // one.
        return (ItemBuygoods1Binding)bind(component, view, R.layout.item_buygoods1);
    }
}
