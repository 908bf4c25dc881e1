/*
 * Binds one sold-order row: the header texts, a settlement-status badge chosen by status code, the
 * buyer avatar, and an inner non-scrolling list of the order's goods shown by
 * FactorySoleGoodsAdapter. Null header fields show as empty text. Each bind builds a new child
 * adapter and layout manager for the row's inner RecyclerView, so a recycled row shows only the
 * current order's goods. Tapping any goods line opens the sold-order detail for the enclosing
 * order's id.
 */
package com.belvito.phonelive.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactorySoleBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FactorySoldAdapter : BaseQuickAdapter<FactorySoleBean, BaseViewHolderEx>(R.layout.item_factory_sold) {

    override fun convert(holder: BaseViewHolderEx, item: FactorySoleBean) {
        val rv = holder.getView<RecyclerView>(R.id.rv_goods)
        item?.run {
            holder.setText(R.id.tv_order_num, "订单：${userOrderNo ?: ""}")
                .setText(R.id.tv_order_time, creationTimeFormat ?: "")
                .setText(R.id.tv_nickname, buyerNickName ?: "")
                .setText(R.id.tv_show_num, "秀员号：${buyerShowNumber ?: ""}")
                .setText(R.id.tv_money, settlementBalanceFormat ?: "")
                // The badge is made visible before the status check, so a recycled view hidden by
                // an earlier bind shows again when one of the known codes sets text.
                holder.setVisible(R.id.tv_status, true)

            if (settlementStatus.isNullOrEmpty()) {
                holder.setText(R.id.tv_status, "")
                holder.setVisible(R.id.tv_status, false)
            } else {
                // Codes "1", "2" and "3" pick pending, settled or cancelled, and the server's
                // description is preferred over the fixed label; for example, "2" with a null
                // description shows 已结算 on the yellow gradient. Any other code hides the badge.
                when (settlementStatus) {
                    "1" -> {
                        //待结算
                        holder.setText(R.id.tv_status, item.settlementStatusDes ?: "待结算")
                            .setBackgroundResource(R.id.tv_status, R.drawable.shape_ff2a1d_10dp_)
                    }
                    "2" -> {
                        //已结算
                        holder.setText(R.id.tv_status, item.settlementStatusDes ?: "已结算")
                            .setBackgroundResource(R.id.tv_status, R.drawable.shape_ffb800_fccd01_10dp)
                    }
                    "3" -> {
                        //已取消
                        holder.setText(R.id.tv_status, item.settlementStatusDes ?: "已取消")
                            .setBackgroundResource(R.id.tv_status, R.drawable.shape_d2d8e3_ebeef3_20)
                    }
                    else -> {
                        holder.setVisible(R.id.tv_status, false)
                        holder.setText(R.id.tv_status, "")
                    }
                }
            }

            ImageUtil.display(context, buyerAvatar ?: "", holder.getView(R.id.img_avatar), false)

            val adapter = FactorySoleGoodsAdapter()
            // Vertical scrolling is turned off so that scroll gestures go to the outer list.
            rv.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rv.adapter = adapter
            if (!item.userOrderItemList.isNullOrEmpty()) {
                adapter.setList(item.userOrderItemList)
            } else {
                // Passing null resets the child adapter to an empty list, so goods from a
                // previously bound order do not remain.
                adapter.setNewInstance(null)
            }

            // The lambda captures this row's order, so every goods line leads to the same order
            // detail. Nothing happens when the order id is null or empty.
            adapter.setOnItemClickListener { adapter, view, position ->
                if (adapter.data[position] != null && !item.id.isNullOrEmpty()) {
                    RouteUtil.startSoldDetail(item.id)
                }
            }
        }
    }
}
