/*
 * Binds reservation record rows with image, service order number, name, count and time, plus a
 * status label whose text and color both come from the status string.
 */
package com.belvito.bear.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.bear.R
import com.belvito.common.bean.bear.BearReserveRecordBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

class ReserveRecordAdapter :
    BaseQuickAdapter<BearReserveRecordBean.ItemBean, BaseViewHolderEx>(R.layout.bear_item_reserve_record) {

    override fun convert(holder: BaseViewHolderEx, item: BearReserveRecordBean.ItemBean) {
        item?.run {
            ImageUtil.display(context, item.image ?: "", holder.getView<ImageView>(R.id.img_preview), false)
            holder.setText(R.id.tv_order_num, "服务单号：${item.order_no ?: ""}")
            holder.setText(R.id.tv_name, "${item.name ?: ""}")
            // A null nums still gets the count suffix, so the suffix shows on its own.
            holder.setText(R.id.tv_num, "${item.nums ?: ""}次")
            holder.setText(R.id.tv_order_time, "${item.add_time ?: ""}")

            // Statuses "1" to "4" each set both a color and a label. Any other value, null
            // included, blanks the text but sets no color, so a recycled row keeps the previous
            // row's color behind an empty label.
            when (item.status) {
                "1" -> {
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#fcc501"))
                    holder.setText(R.id.tv_status, "待使用")
                }
                "2" -> {
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#FF9500"))
                    holder.setText(R.id.tv_status, "服务中")
                }
                "3" -> {
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#2CEB9B"))
                    holder.setText(R.id.tv_status, "已完成")
                }
                "4" -> {
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#A1A8B3"))
                    holder.setText(R.id.tv_status, "已取消")
                }
                else -> {
                    holder.setText(R.id.tv_status, "")
                }
            }

        }

    }
}
