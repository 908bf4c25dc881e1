/*
 * Supplies the order type string "5" to the shared buyer-order holder it extends; everything else
 * is inherited.
 */
package com.pelbelia.mall.views;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 买家订单：退款/售后
 */
public class BuyerOrderRefundViewHolder extends AbsBuyerOrderViewHolder {

    public BuyerOrderRefundViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected String getOrderType() {
        return "5";
    }
}
