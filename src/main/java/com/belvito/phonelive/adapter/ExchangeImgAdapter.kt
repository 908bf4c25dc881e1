/*
 * Loads each content item's icon into the row image through ImageUtil.display. A null icon is
 * replaced by an empty string, so the loader always receives a non-null URL.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.ExchangeCalenderBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ExchangeImgAdapter: BaseQuickAdapter<ExchangeCalenderBean.ContentBean, BaseViewHolderEx>(
    R.layout.item_exchange_img) {

    override fun convert(holder: BaseViewHolderEx, item: ExchangeCalenderBean.ContentBean) {
        item?: return
        val url = (item.icon?:"")
        ImageUtil.display(context, url, holder.getView(R.id.img), false)
    }
}
