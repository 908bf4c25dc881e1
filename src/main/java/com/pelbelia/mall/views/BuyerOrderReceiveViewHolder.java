/*
 * Supplies the order type string "3" to the shared buyer-order holder it extends; everything else
 * is inherited.
 */
package com.pelbelia.mall.views;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 买家订单：待收货
 */
public class BuyerOrderReceiveViewHolder extends AbsBuyerOrderViewHolder {

    public BuyerOrderReceiveViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected String getOrderType() {
        return "3";
    }
}
