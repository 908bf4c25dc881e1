/*
 * Binds RechargeRecordBean entries into rows of type, amount, time and description, hiding the
 * image when none is given. The state code then picks the status label and its colour. It also
 * decides which of the cancel view and description lines are visible: "0" under review, "1"
 * recharged, "2" failed, "3" paying.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.RechargeRecordBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class RechargeRecordAdapter : BaseQuickAdapter<RechargeRecordBean, BaseViewHolderEx>(R.layout.item_recharge_record) {
    override fun convert(holder: BaseViewHolderEx, item: RechargeRecordBean) {
        if (item != null) {
            ImageUtil.display(context, item.image ?: "", holder.getView<ImageView>(R.id.img), false)
            // The chained setters run in order on the same holder; a null money still shows the
            // yuan sign alone, as "¥".
            holder.setText(R.id.tv_style_value, item.type ?: "")
                .setText(R.id.tv_money_value, "¥${item.money ?: ""}")
                .setText(R.id.tv_time_value, item.addtime ?: "")
                .setText(R.id.tv_desc_value, item.description ?: "")
                .setGone(R.id.img, item.image.isNullOrEmpty())
            // A state outside "0" to "3" sets none of the status text, colour or visibility, so
            // the row keeps whatever its holder last showed.
            when (item.state) {
                "0" -> {
                    holder.setText(R.id.tv_status_value, "审核中")
                    holder.setTextColor(R.id.tv_status_value, Color.parseColor("#fc9801"))
                    holder.setGone(R.id.tv_cancel, true)
                    holder.setGone(R.id.tv_desc, true)
                    holder.setGone(R.id.tv_desc_value, true)
                }

                "1" -> {
                    holder.setText(R.id.tv_status_value, "已充值")
                    holder.setTextColor(R.id.tv_status_value, Color.parseColor("#18e690"))
                    holder.setGone(R.id.tv_cancel, true)
                    holder.setGone(R.id.tv_desc, true)
                    holder.setGone(R.id.tv_desc_value, true)
                }

                "2" -> {
                    holder.setText(R.id.tv_status_value, "充值失败")
                    holder.setTextColor(R.id.tv_status_value, Color.parseColor("#ff4b4b"))
                    holder.setGone(R.id.tv_cancel, true)
                    // A failed recharge shows its description and label only when the description
                    // is non-empty.
                    holder.setGone(R.id.tv_desc, item.description.isNullOrEmpty())
                    holder.setGone(R.id.tv_desc_value, item.description.isNullOrEmpty())
                }

                "3" -> {
                    holder.setText(R.id.tv_status_value, "支付中")
                    holder.setTextColor(R.id.tv_status_value, Color.parseColor("#fccd01"))
                    // Only the paying state shows the cancel view.
                    holder.setGone(R.id.tv_cancel, false)
                    holder.setGone(R.id.tv_desc, true)
                    holder.setGone(R.id.tv_desc_value, true)
                }
            }
        }
    }
}
