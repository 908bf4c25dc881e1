/*
 * Lists goods elements with their name and a count suffixed with 种.
 */
package com.belvito.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.GoodsElementBean
import com.belvito.common.view.BaseViewHolderEx

class GoodsElementAdapter : BaseQuickAdapter<GoodsElementBean, BaseViewHolderEx>(R.layout.item_goods_element) {
    override fun convert(holder: BaseViewHolderEx, item: GoodsElementBean) {
        item?.let {
            holder.setText(R.id.tv_name, item.name ?: "")
                .setText(R.id.tv_num, "${item.count ?: ""}种")
                .setGone(R.id.view, holder.itemPosition.rem(2) == 0)
        }
    }
}
