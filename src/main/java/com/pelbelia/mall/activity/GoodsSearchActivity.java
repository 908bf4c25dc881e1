package com.pelbelia.mall.activity;

/**
 * Goods search of the mall route "/mall/GoodsSearchActivity": the search screen of
 * {@link GoodsSeachActivity} (history tags, typed keyword, result sent back to the caller).
 */
public class GoodsSearchActivity extends GoodsSeachActivity {
}
