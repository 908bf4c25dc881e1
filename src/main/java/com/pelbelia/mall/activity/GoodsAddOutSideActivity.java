package com.pelbelia.mall.activity;

/**
 * Adding or editing an outside-platform goods (route "/mall/GoodsAddOutSideActivity", goods id as
 * "goodsid"): the goods editor of {@link SellerAddGoodsActivity}.
 */
public class GoodsAddOutSideActivity extends SellerAddGoodsActivity {
}
