/*
 * Shows each scanned code for a sealed box, marking entries whose ctype is "1" with a tag and
 * giving the others a running number.
 */
package com.belvito.factory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactoryScanCodeDetailBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R

class FactoryScanSealBoxAdapter :
    BaseQuickAdapter<FactoryScanCodeDetailBean.HuomaBean, BaseViewHolderEx>(R.layout.item_warehouse_to_ship_goods_code) {

    override fun convert(holder: BaseViewHolderEx, item: FactoryScanCodeDetailBean.HuomaBean) {
        item?.run {
            // A ctype of "1" shows the tag and hides the index. Any other value, null included,
            // does the reverse.
            holder.setText(R.id.tv_goods_code, tm_code ?: "")
                .setGone(R.id.tv_tag, "1" != ctype)
                .setGone(R.id.tv_index, ctype == "1")
            // The number counts down from the end of the list. With 5 items, position 0 shows "5."
            // and the last row shows "1.". The text is set even when the index view is hidden.
            holder.setText(R.id.tv_index, "${data.size - holder.itemPosition}.")
        }
    }
}
