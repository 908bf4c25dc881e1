package com.pelbelia.mall.activity;

/**
 * The signed-in buyer's own orders (route "/mall/activity_buyer_order", tab from
 * "mallOrderIndex"): the order screen of {@link AdminBuyerOrderActivity} started without a
 * "touid", so every list and the wallet figures are the buyer's own.
 */
public class BuyerOrderActivity extends AdminBuyerOrderActivity {
}
