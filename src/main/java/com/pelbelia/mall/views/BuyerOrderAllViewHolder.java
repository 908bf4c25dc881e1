/*
 * Lists every buyer order by sending "0" as the type; all loading logic comes from the parent.
 */
package com.pelbelia.mall.views;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 买家订单：全部
 */
public class BuyerOrderAllViewHolder extends AbsBuyerOrderViewHolder {

    public BuyerOrderAllViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected String getOrderType() {
        return "0";
    }
}
