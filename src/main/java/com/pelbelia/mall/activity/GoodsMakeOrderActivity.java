package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belvito.common.bean.GoodsSpecBean;
import com.belvito.common.bean.StoreInfoWriteBean;

/**
 * Confirm-order screen for one goods item bought from its detail page: the same screen as the
 * card goods order, whose confirm and order calls take the goods and SKU ("s", "s2") with no card
 * ("str"): the goods, postage and total, the address, a message, then pay. The card screen has no
 * store pick-up part, so isDomain and storeBean are not used yet.
 */
public class GoodsMakeOrderActivity extends GoodsMakeCardActivity {

    public static void forward(Context context, String touid, String goodsShopName, String goodsid,
                               String goodsName, GoodsSpecBean goodsSpec, int count, double postage,
                               boolean isActivtity, String skuid, boolean isDomain, StoreInfoWriteBean storeBean) {
        Intent intent = new Intent(context, GoodsMakeOrderActivity.class);
        intent.putExtra("mallShopName", goodsShopName);
        intent.putExtra("goodsid", goodsid);
        intent.putExtra("touid", touid);
        intent.putExtra("skuid", skuid);
        intent.putExtra("s", goodsid);
        intent.putExtra("s2", TextUtils.isEmpty(skuid) && goodsSpec != null ? goodsSpec.getId() : skuid);
        intent.putExtra("ch", isActivtity);
        intent.putExtra("mallGoodsName", goodsName);
        intent.putExtra("mallGoodsSpec", goodsSpec);
        intent.putExtra("mallGoodsCount", count);
        intent.putExtra("mallPostage", postage);
        context.startActivity(intent);
    }
}
