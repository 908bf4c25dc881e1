/*
 * Binds RealGiftVo search results into item_real_shop_vertical rows, filling them exactly as
 * RealGiftListAdapter does but with one fixed layout and no way to swap it.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tuicore.util.NumberUtils
import com.belvito.common.bean.RealGiftVo
import com.belvito.common.util.RouteUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class RealGiftSearchListAdapter : BaseQuickAdapter<RealGiftVo, BaseViewHolderEx>(R.layout.item_real_shop_vertical) {
    override fun convert(holder: BaseViewHolderEx, item: RealGiftVo) {
        if (item != null) {
            // Set on every bind so that a recycled row opens the id of the item it now shows, not
            // the one it showed before.
            holder.itemView.setOnClickListener {
                RouteUtil.startGiftDetailActivity(item.id)
            }
            Glide.with(context)
                .load(item.coverImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getView<ImageView>(R.id.iv_shop_icon))

            holder.setText(R.id.tv_shop_name, item.name)

            // Same split as the list adapter: "12.50" shows "12" and ".50"; a trailing dot with
            // nothing after it leaves one part, so a missing part is shown as empty.
            if (item.priceDes.contains(".")) {
                // Leading parts are kept even when empty: ".5" splits to "" and "5", so the
                // whole-number field is blank and the fraction shows ".5".
                val split = item.priceDes.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                holder.setText(R.id.tv_shop_price, split.getOrElse(0) { "" })
                holder.setText(R.id.tv_shop_price_plus, ".${split.getOrElse(1) { "" }}")
            } else {
                holder.setText(R.id.tv_shop_price, item.priceDes)
                holder.setText(R.id.tv_shop_price_plus, "")
            }
            holder.setText(R.id.tv_shop_sale_count, item.saleCountDes)
            // setGone(id, true) hides the view, so each tag shows only when its flag is true.
            holder.setGone(R.id.tv_self_support, !item.isSelfSupport)
            holder.setGone(R.id.tv_free_postage, !item.isFreePostage)

            if (!item.pensionAmountDes.isNullOrEmpty()) {
                try {
                    val amount = NumberUtils.string2Float(item.pensionAmountDes)
                    // The tag text is the original string, not the parsed number; a value that
                    // parses to zero or less, such as "0.00", hides the tag.
                    if (amount > 0) {
                        holder.setGone(R.id.tv_pension_amount, false)
                        holder.setText(R.id.tv_pension_amount, String.format("养¥%s", item.pensionAmountDes))
                    } else {
                        holder.setGone(R.id.tv_pension_amount, true)
                    }
                } catch (e: Exception) {
                    // 如果解析失败，隐藏养老钱
                    holder.setGone(R.id.tv_pension_amount, true)
                }
            } else {
                // Every branch sets visibility explicitly because a recycled row may still show
                // the tag from its previous item.
                holder.setGone(R.id.tv_pension_amount, true)
            }
        }
    }
}
