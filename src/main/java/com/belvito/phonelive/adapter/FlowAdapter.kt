/*
 * Binds each CollectionFlowBean in a BaseQuickAdapter list to one item_factory_flow row, filling
 * order number, amount, time, show number and status label. Any null text field is shown as an
 * empty string, and the order and show numbers get fixed label prefixes.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.CollectionFlowBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FlowAdapter : BaseQuickAdapter<CollectionFlowBean, BaseViewHolderEx>(
    R.layout.item_factory_flow
) {
    override fun convert(holder: BaseViewHolderEx, item: CollectionFlowBean) {
        if (item != null) {
            // The amount gets a leading plus only when NumberUtils.string2Double returns above
            // zero, so "12.5" shows "+12.5" while "0" and "-3" show unchanged.
            holder.setText(R.id.tv_order_num, "订单号：" + (item.userOrderNo ?: ""))
                .setText(
                    R.id.tv_money,
                    if (NumberUtils.string2Double(item.amountTotal) > 0) "+" + (item.amountTotal
                        ?: "") else (item.amountTotal ?: "")
                )
                .setText(R.id.tv_time, item.creationTime ?: "")
                .setText(R.id.tv_code, "秀员号：" + (item.showNumber ?: ""))
                .setText(R.id.tv_flow_type, item.orderStatusName ?: "")
        }
    }
}
