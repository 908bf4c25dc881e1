/*
 * Gives typed access to the five text views of the item_buyer_refund_record layout. The static
 * inflate and bind methods pass that layout resource to ViewDataBinding, which returns an instance
 * of this abstract type, such as ItemBuyerRefundRecordBindingImpl. That subclass passes the views
 * it found to the protected constructor, which keeps them in final fields so callers reach them
 * without looking them up by id.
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

import com.pelbelia.mall.R;

public abstract class ItemBuyerRefundRecordBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned, like the other four view fields; each
     * holds the view with the matching id in the layout.
     */
    @NonNull
    public final TextView balance;

    @NonNull
    public final TextView result;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView userbalance;


    /**
     * The view arguments come in alphabetical order of field name, not layout order: result is the
     * first id view in the layout but the second parameter here. _localFieldCount is the number of
     * observed fields the subclass tracks.
     */
    protected ItemBuyerRefundRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView balance,
        TextView result,
        TextView time,
        TextView tips,
        TextView userbalance
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.result = result;
        this.time = time;
        this.tips = tips;
        this.userbalance = userbalance;
    }

    @NonNull
    public static ItemBuyerRefundRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root at once. With false, root only
        // supplies layout params and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBuyerRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBuyerRefundRecordBinding>inflateInternal(inflater, R.layout.item_buyer_refund_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBuyerRefundRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root view gets no layout params until a container adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBuyerRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBuyerRefundRecordBinding>inflateInternal(inflater, R.layout.item_buyer_refund_record, null, false, component);
    }

    public static ItemBuyerRefundRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBuyerRefundRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from item_buyer_refund_record instead of
        // inflating a new one.
        return (ItemBuyerRefundRecordBinding)bind(component, view, R.layout.item_buyer_refund_record);
    }
}
