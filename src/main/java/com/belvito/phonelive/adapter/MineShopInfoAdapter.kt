/*
 * Binds shop statistics to item_mine_shop_info rows: the title, the current num and yesterday_num.
 * Each is shown as given, or as an empty string when null.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.MineBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MineShopInfoAdapter : BaseQuickAdapter<MineBean.ShopTopArrBean, BaseViewHolderEx>(R.layout.item_mine_shop_info) {
    override fun convert(holder: BaseViewHolderEx, item: MineBean.ShopTopArrBean) {
        item?.apply {
            holder.setText(R.id.tv_title,title.orEmpty())
                .setText(R.id.tv_num,num.orEmpty())
                .setText(R.id.tv_yesterday_num,yesterday_num.orEmpty())
        }
    }

}
