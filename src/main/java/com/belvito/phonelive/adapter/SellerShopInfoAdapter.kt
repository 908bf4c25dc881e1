/*
 * Fills each item_seller_shop_info row from a shop statistic entry, showing its title, current
 * number and yesterday's number as text, with any null field shown as an empty string.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.StoreInfoBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class SellerShopInfoAdapter :
    BaseQuickAdapter<StoreInfoBean.ShopTopArrBean, BaseViewHolderEx>(R.layout.item_seller_shop_info) {
    override fun convert(holder: BaseViewHolderEx, item: StoreInfoBean.ShopTopArrBean) {
        if (item != null) {
            holder.setText(R.id.tv_title, item.title ?: "")
                .setText(R.id.tv_num, item.num ?: "")
                .setText(R.id.tv_yesterday_num, item.yesterday_num ?: "")
        }
    }
}
