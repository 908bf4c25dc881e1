/*
 * Binds MyGiftBean records of received gifts into rows with title, avatar, quantity, receive time
 * and sku image, then styles each row from two string codes. A giftType of "2" hides both status
 * labels and keeps the normal text colour, whatever the status. Any other giftType shows a corner
 * badge and takes its text, its background and the action button from status. The status "1" means
 * awaiting claim, "2" claimed and "9" expired with greyed text, and anything else hides both
 * labels.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.home.MyGiftBean
import com.belvito.common.ext.getColorCompat
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ReceiveGiftAdapter : BaseQuickAdapter<MyGiftBean, BaseViewHolderEx>(R.layout.item_receive_gift) {
    override fun convert(holder: BaseViewHolderEx, item: MyGiftBean) {
        item?.let {
            holder.setText(R.id.tv_title, it.name)
            ImageUtil.display(context, holder.getView<ImageView>(R.id.avatar), it.targetUserImgUrl)
            holder.setText(R.id.tv_gift_num, "数量：${it.qty}")
            holder.setText(R.id.tv_time, it.receiveTimeString)
            ImageUtil.display(context, holder.getView<ImageView>(R.id.img), it.skuImgUrl)
            // The comparison is on exact strings, so any other value, including null, takes the
            // badge branch.
            if ("2" == it.giftType) {
                holder.setGone(R.id.tv_gift_status, true)
                holder.setGone(R.id.tv_status, true)
                // Title and quantity colours are set in every branch because a recycled holder may
                // still carry the grey from an expired row.
                holder.setTextColor(R.id.tv_title, context.getColorCompat(R.color.color_232221))
                holder.setTextColor(R.id.tv_gift_num, context.getColorCompat(R.color.color_232221))
            } else {
                // Made visible before the status switch; the else case hides it again, so a row
                // only shows the badge for a recognised status.
                holder.setGone(R.id.tv_gift_status, false)
                when (it.status) {
                    "1" -> {
                        holder.setTextColor(R.id.tv_title, context.getColorCompat(R.color.color_232221))
                        holder.setTextColor(R.id.tv_gift_num, context.getColorCompat(R.color.color_232221))
                        holder.setGone(R.id.tv_status, false)
                        // Awaiting claim: the action reads "claim now" in white on a filled
                        // background, and the badge reads "to be claimed".
                        holder.setText(R.id.tv_status, "立即领取")
                        holder.setTextColor(R.id.tv_status, context.getColorCompat(R.color.white))
                        holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_ffb800_fccd01_10dp)
                        holder.setText(R.id.tv_gift_status, "待领取")
                        holder.setBackgroundResource(R.id.tv_gift_status, R.drawable.shape_ffb800_fccd01_left_top_10dp)
                    }

                    "2" -> {
                        holder.setTextColor(R.id.tv_title, context.getColorCompat(R.color.color_232221))
                        holder.setTextColor(R.id.tv_gift_num, context.getColorCompat(R.color.color_232221))
                        holder.setGone(R.id.tv_status, false)
                        // Claimed: the action becomes an outlined "view logistics" button and the
                        // badge reads "claimed".
                        holder.setText(R.id.tv_status, "查看物流")
                        holder.setTextColor(R.id.tv_status, context.getColorCompat(R.color.color_FCCD01))
                        holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_border_fccd01_10)
                        holder.setText(R.id.tv_gift_status, "已领取")
                        holder.setBackgroundResource(R.id.tv_gift_status, R.drawable.shape_ff385c_ff8a65_left_top_10dp)
                    }

                    "9" -> {
                        // Expired: title and quantity turn grey, the action is hidden and the
                        // badge reads "expired".
                        holder.setTextColor(R.id.tv_title, context.getColorCompat(R.color.color_A1A8B3))
                        holder.setTextColor(R.id.tv_gift_num, context.getColorCompat(R.color.color_A1A8B3))
                        holder.setGone(R.id.tv_status, true)
                        holder.setText(R.id.tv_gift_status, "已失效")
                        holder.setBackgroundResource(R.id.tv_gift_status, R.drawable.shape_d2d8e3_ebeef3_left_top_10dp)
                    }

                    else -> {
                        holder.setTextColor(R.id.tv_title, context.getColorCompat(R.color.color_232221))
                        holder.setTextColor(R.id.tv_gift_num, context.getColorCompat(R.color.color_232221))
                        holder.setGone(R.id.tv_status, true)
                        holder.setGone(R.id.tv_gift_status, true)
                    }
                }
            }
        }
    }
}
