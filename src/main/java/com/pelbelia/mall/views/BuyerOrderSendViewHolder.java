/*
 * Supplies the order type string "2" to the shared buyer-order holder it extends; everything else
 * is inherited.
 */
package com.pelbelia.mall.views;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 买家订单：待发货
 */
public class BuyerOrderSendViewHolder extends AbsBuyerOrderViewHolder {

    public BuyerOrderSendViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected String getOrderType() {
        return "2";
    }
}
