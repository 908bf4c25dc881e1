/*
 * Shows invalid shopping cards with the same number, password and end-time text as the valid list,
 * then restyles the row from the card's status. Statuses "3" and "4" share the greyed invalid
 * artwork. A null, empty or unlisted status changes no images or colours, so the row keeps what
 * the layout or an earlier bind set.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.ShoppingCardBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**  status 状态:2=已使用,3=已作废,4=已过期  */
class ShoppingCardInvalidAdapter :
    BaseQuickAdapter<ShoppingCardBean.Data2Bean, BaseViewHolderEx>(R.layout.item_shopping_card_invalid) {
    override fun convert(holder: BaseViewHolderEx, item: ShoppingCardBean.Data2Bean) {
        if (item != null) {
            // The mask is hidden before the status check so that a recycled row last bound as used
            // does not carry its mask onto another status.
            holder.setText(R.id.tv_card_num, "卡号：" + (item.card ?: ""))
                .setText(R.id.tv_card_pwd, "密码：" + (item.password ?: ""))
                .setText(R.id.tv_validity_period, "有效期：" + (item.end_time ?: ""))
                .setGone(R.id.view_mask, true)
            if (!item.status.isNullOrEmpty()) {
                // Status "2" shows the mask with the normal top and bottom artwork, the used tag,
                // a red-orange tv_use background, grey number and password and a white end time.
                // Statuses "3" and "4" both switch to the invalid artwork, a grey tv_use
                // background and grey text. They differ only in the abolished versus expired tag
                // icon.
                when (item.status) {
                    "2" -> {
                        //已使用
                        holder.setGone(R.id.view_mask, false)
                            .setImageResource(R.id.img_top, R.mipmap.img_shopping_top)
                            .setImageResource(R.id.img_tag, R.mipmap.icon_shopping_used)
                            .setBackgroundResource(R.id.view_bg, R.mipmap.img_shopping_bottom)
                            .setBackgroundResource(
                                R.id.tv_use,
                                R.drawable.shape_ff2100_ff7231_20
                            )
                            .setTextColorRes(R.id.tv_card_num, R.color.color_666666)
                            .setTextColorRes(R.id.tv_card_pwd, R.color.color_666666)
                            .setTextColorRes(R.id.tv_validity_period, R.color.white)
                    }
                    "3" -> {
                        //已作废
                        holder.setImageResource(R.id.img_top, R.mipmap.img_shopping_top_invalid)
                            .setImageResource(R.id.img_tag, R.mipmap.icon_shopping_abolished)
                            .setBackgroundResource(
                                R.id.view_bg,
                                R.mipmap.img_shopping_bottom_invalid
                            )
                            .setBackgroundResource(
                                R.id.tv_use,
                                R.drawable.shape_d2d8e3_ebeef3_20
                            )
                            .setTextColorRes(R.id.tv_card_num, R.color.color_A1A8B3)
                            .setTextColorRes(R.id.tv_card_pwd, R.color.color_A1A8B3)
                            .setTextColorRes(R.id.tv_validity_period, R.color.color_A1A8B3)
                    }
                    "4" -> {
                        //已过期
                        holder.setImageResource(R.id.img_top, R.mipmap.img_shopping_top_invalid)
                            .setImageResource(R.id.img_tag, R.mipmap.icon_shopping_expired)
                            .setBackgroundResource(
                                R.id.view_bg,
                                R.mipmap.img_shopping_bottom_invalid
                            )
                            .setBackgroundResource(
                                R.id.tv_use,
                                R.drawable.shape_d2d8e3_ebeef3_20
                            )
                            .setTextColorRes(R.id.tv_card_num, R.color.color_A1A8B3)
                            .setTextColorRes(R.id.tv_card_pwd, R.color.color_A1A8B3)
                            .setTextColorRes(R.id.tv_validity_period, R.color.color_A1A8B3)
                    }
                    else -> {
                    }
                }
            }

        }
    }
}
