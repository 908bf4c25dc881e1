/*
 * Binds a technician's reservation order rows with the user's avatar, nickname, code, consumption
 * count, amount, order number and reserved count. The status string then decides which one of
 * three action or state views to show.
 */
package com.belvito.bear.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.bear.R
import com.belvito.common.bean.bear.BeanTechnicianOrderBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

class MyReserveOrderAdapter :
    BaseQuickAdapter<BeanTechnicianOrderBean.ItemBean, BaseViewHolderEx>(R.layout.bear_item_my_reserve_order) {

    override fun convert(holder: BaseViewHolderEx, item: BeanTechnicianOrderBean.ItemBean) {
        // For a null item nothing is bound, so a recycled row keeps whatever it showed before.
        if (item != null) {
            ImageUtil.display(context, item.avatar ?: "", holder.getView<ImageView>(R.id.img_preview), false)
            holder.setText(R.id.tv_name, "${item.user_nicename ?: ""}")
            holder.setText(R.id.tv_code, "秀员号： ${item.xycode ?: ""}")
            holder.setText(R.id.tv_num, "已消费${item.consume_nums ?: ""}次")
            // money is shown as received, with no currency sign or number formatting.
            holder.setText(R.id.tv_amount, "${item.money ?: ""}")
            holder.setText(R.id.tv_order_num, "${item.order_no ?: ""}")
            holder.setText(R.id.tv_reserve_num, "${item.nums ?: ""}次")

            // status is compared as a string. "1" shows only tv_scan_code, "2" only
            // tv_finish_service, and "3" or "4" only tv_finish with a completed or cancelled
            // label. Any other value, null included, hides all three. Every branch sets all three
            // views because holders are recycled and would otherwise keep the last row's
            // visibility.
            when (item.status) {
                "1" -> {
                    holder.setGone(R.id.tv_scan_code, false)
                    holder.setGone(R.id.tv_finish_service, true)
                    holder.setGone(R.id.tv_finish, true)
                }
                "2" -> {
                    holder.setGone(R.id.tv_scan_code, true)
                    holder.setGone(R.id.tv_finish_service, false)
                    holder.setGone(R.id.tv_finish, true)
                }

                "3" -> {
                    holder.setGone(R.id.tv_scan_code, true)
                    holder.setGone(R.id.tv_finish_service, true)
                    holder.setGone(R.id.tv_finish, false)
                    holder.setText(R.id.tv_finish, "已完成")
                }
                "4" -> {
                    holder.setGone(R.id.tv_scan_code, true)
                    holder.setGone(R.id.tv_finish_service, true)
                    holder.setGone(R.id.tv_finish, false)
                    holder.setText(R.id.tv_finish, "已取消")
                }
                else -> {
                    holder.setGone(R.id.tv_scan_code, true)
                    holder.setGone(R.id.tv_finish_service, true)
                    holder.setGone(R.id.tv_finish, true)
                }
            }

        }
    }
}
