/*
 * Renders the same scanned barcode entries as the shipping code list, but with the detail layout,
 * showing each bar_code or empty text when null.
 */
package com.belvito.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.SingleGoodsCodeBean
import com.belvito.common.view.BaseViewHolderEx

class SingleGoodsCodeDetailAdapter :
    BaseQuickAdapter<SingleGoodsCodeBean.ScanlistDetailBean, BaseViewHolderEx>(R.layout.item_detail_goods_code) {
    override fun convert(holder: BaseViewHolderEx, item: SingleGoodsCodeBean.ScanlistDetailBean) {
        if (item != null) {
            holder.setText(R.id.tv_goods_code, item.bar_code ?: "")
        }
    }
}
