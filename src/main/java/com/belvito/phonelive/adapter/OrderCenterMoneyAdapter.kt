/*
 * Shows each recharge amount as a text row whose selected state marks the chosen amount.
 */
package com.belvito.phonelive.adapter

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.OrderMoneyBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * Describe: 充值金额(订单中心)
 */
class OrderCenterMoneyAdapter : BaseQuickAdapter<OrderMoneyBean, BaseViewHolderEx>(R.layout.item_order_money) {

    override fun convert(holder: BaseViewHolderEx, item: OrderMoneyBean) {
        item?.let {
            holder.setText(R.id.tv_money, it.money ?: "")
            // This is set on every bind, so a recycled row takes the new item's selection instead
            // of keeping the old one.
            holder.getView<AppCompatTextView>(R.id.tv_money).isSelected = it.isSelect
        }
    }

}
