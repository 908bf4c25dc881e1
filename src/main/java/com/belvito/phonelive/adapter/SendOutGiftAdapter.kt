/*
 * Renders a list of sent gifts, each row showing the gift name, recipient avatar, send time and
 * product image. The row style then splits on giftType. Type "2" hides the status badge and shows
 * a price-times-quantity line. Every other type shows the paid amount and picks the badge text,
 * badge background and text colours from the status code.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.home.MyGiftBean
import com.belvito.common.ext.getColorCompat
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class SendOutGiftAdapter :
    BaseQuickAdapter<MyGiftBean, BaseViewHolderEx>(R.layout.item_send_out_gift) {
    override fun convert(holder: BaseViewHolderEx, item: MyGiftBean) {
        if (item != null) {
            holder.setText(R.id.tv_title, item.name)
            ImageUtil.display(context, holder.getView(R.id.avatar), item.targetUserImgUrl)
            holder.setText(R.id.tv_time, item.sendTimeString)
            ImageUtil.display(context, holder.getView(R.id.img), item.skuImgUrl)
            // Gift type "2" never shows a status badge, so the badge is hidden and both text lines
            // use the normal dark colour.
            if ("2" == item.giftType) {
                holder.setGone(R.id.tv_gift_status, true)
                holder.setTextColor(R.id.tv_title, context.getColorCompat(R.color.color_232221))
                holder.setTextColor(R.id.tv_gift_num, context.getColorCompat(R.color.color_232221))
                // Plain string concatenation, so a price of "10" and a qty of "3" give "10秀钻*3".
                holder.setText(R.id.tv_gift_num, item.price + "秀钻*" + item.qty)
            } else {
                // All other gift types show the badge and the paid amount after a fixed label; the
                // badge content then depends on status.
                holder.setGone(R.id.tv_gift_status, false)
                holder.setText(R.id.tv_gift_num, "实付：¥：" + item.price)
                // Every branch sets both text colours because rows are recycled, so a row last
                // bound with status "9" would otherwise stay grey. Statuses "1" and "2" keep dark
                // text and differ only in badge text and gradient. Status "9" greys both lines.
                // Any other status, including null, hides the badge again.
                when (item.status) {
                    "1" -> {
                        holder.setTextColor(R.id.tv_title, context.getColorCompat(R.color.color_232221))
                        holder.setTextColor(R.id.tv_gift_num, context.getColorCompat(R.color.color_232221))
                        holder.setText(R.id.tv_gift_status, "待领取")
                        holder.setBackgroundResource(R.id.tv_gift_status, R.drawable.shape_ffb800_fccd01_left_top_10dp)
                    }
                    "2" -> {
                        holder.setTextColor(R.id.tv_title, context.getColorCompat(R.color.color_232221))
                        holder.setTextColor(R.id.tv_gift_num, context.getColorCompat(R.color.color_232221))
                        holder.setText(R.id.tv_gift_status, "已领取")
                        holder.setBackgroundResource(R.id.tv_gift_status, R.drawable.shape_ff385c_ff8a65_left_top_10dp)
                    }
                    "9" -> {
                        holder.setTextColor(R.id.tv_title, context.getColorCompat(R.color.color_A1A8B3))
                        holder.setTextColor(R.id.tv_gift_num, context.getColorCompat(R.color.color_A1A8B3))
                        holder.setText(R.id.tv_gift_status, "已失效")
                        holder.setBackgroundResource(R.id.tv_gift_status, R.drawable.shape_d2d8e3_ebeef3_left_top_10dp)
                    }
                    else -> {
                        holder.setTextColor(R.id.tv_title, context.getColorCompat(R.color.color_232221))
                        holder.setTextColor(R.id.tv_gift_num, context.getColorCompat(R.color.color_232221))
                        holder.setGone(R.id.tv_gift_status, true)
                    }
                }
            }
        }
    }
}
