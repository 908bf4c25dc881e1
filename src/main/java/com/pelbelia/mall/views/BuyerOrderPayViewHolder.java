/*
 * Supplies the order type string "1" to the shared buyer-order holder it extends; everything else
 * is inherited.
 */
package com.pelbelia.mall.views;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 买家订单：待付款
 */
public class BuyerOrderPayViewHolder extends AbsBuyerOrderViewHolder {

    public BuyerOrderPayViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected String getOrderType() {
        return "1";
    }
}
