/*
 * Binds pension card transaction records into rows that show the description, the order number,
 * the time and a signed amount.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.PensionCardRecordBean
import com.belvito.common.ext.formatMoney
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class PensionCardRecordAdapter :
    BaseQuickAdapter<PensionCardRecordBean, BaseViewHolderEx>(R.layout.item_pension_card) {
    override fun convert(holder: BaseViewHolderEx, item: PensionCardRecordBean) {
        item?.run {
            holder.setText(R.id.tv_goods_name, transcationDescription ?: "")
            holder.setText(R.id.tv_order_num, "订单号：" + (tradeNo ?: ""))
            holder.setText(R.id.tv_time, businessTime ?: "")

            // Zero and positive amounts get a leading "+", while negative ones go to formatMoney
            // with no prefix added. Null text fields above show as empty strings.
            if (NumberUtils.string2Double(amount) >= 0) {
                holder.setText(R.id.tv_amount, "+" + amount.formatMoney())
            } else {
                holder.setText(R.id.tv_amount, amount.formatMoney())
            }
        }
    }
}
