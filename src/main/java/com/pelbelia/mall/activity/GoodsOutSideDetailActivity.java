package com.pelbelia.mall.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Detail of an outside-platform goods (route "/mall/GoodsOutSideDetailActivity"): the goods detail of {@link GoodsDetailActivity} for the goods id the route
 * passes as "goodsid".
 */
public class GoodsOutSideDetailActivity extends GoodsDetailActivity {

    @Override
    protected void main(@Nullable Bundle savedInstanceState) {
        getIntent().putExtra("goodsId", getIntent().getStringExtra("goodsid"));
        super.main(savedInstanceState);
    }
}
