/*
 * Binds ConfirmBean records to rows showing a hyphen-joined address, a balance and two counts,
 * plus a tag icon, term text and counter visibility chosen by status. Null text fields show as
 * empty strings.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.ConfirmBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ConfirmAdapter : BaseQuickAdapter<ConfirmBean, BaseViewHolderEx>(R.layout.item_confirm,
    null) {

    override fun convert(holder: BaseViewHolderEx, item: ConfirmBean) {
        item?.let {
            // Each part is added only if the one before it is non-empty: A/B/C gives "A-B-C", A
            // with an empty city gives "A-", and an empty province gives "" whatever follows.
            val address: String = if (item.province.isNullOrEmpty()) "" else "${item.province}-" + (if (item.city.isNullOrEmpty()) "" else "${item.city}-" + (if (item.area.isNullOrEmpty()) "" else "${item.area}"))
            holder.setText(R.id.tv_address, address)
                .setText(R.id.tv_money, item.award_balance ?: "")
                .setText(R.id.tv_xy_num, item.belvito_count ?: "")
                .setText(R.id.tv_hdw_num, item.hai_count ?: "")

            // Status "10" shows the end date alone and both counter layouts; any other status,
            // including null, shows the start-to-end range and hides both.
            if ("10" == item.status) {
                holder.setImageResource(R.id.img_tag, R.mipmap.ic_confirm_tag)
                    .setTextColor(
                        R.id.tv_time,
                        Color.parseColor("#11CF7F")
                    ).setText(R.id.tv_time, "任期至：${item.end_time ?: ""}")
                    .setGone(R.id.layout_xy, false)
                    .setGone(R.id.layout_hdw, false)
            }else{
                holder.setImageResource(R.id.img_tag, R.mipmap.ic_confirm_tag1)
                    .setTextColor(
                        R.id.tv_time,
                        Color.parseColor("#FF4B4B")
                    ).setText(R.id.tv_time, "任期：${item.start_time ?: ""}至${item.end_time ?: ""}")
                    .setGone(R.id.layout_xy, true)
                    .setGone(R.id.layout_hdw, true)
            }
        }
    }
}
