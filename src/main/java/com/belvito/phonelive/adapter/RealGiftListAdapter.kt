/*
 * Binds RealGiftVo items into shop rows whose layout can be swapped at runtime. mLayoutResId is
 * both the view type reported to RecyclerView and the layout inflated in onCreateViewHolder, so
 * reBuildLayout changes both at once and then forces a full rebind. For each row, convert sets a
 * click that opens the gift detail for the item's id and loads the cover through Glide with full
 * disk caching. It also splits the price at the dot, hides the self-support and free-postage tags
 * when their flags are false, and shows the pension tag only when its text parses above zero.
 */
package com.belvito.phonelive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tuicore.util.NumberUtils
import com.belvito.common.bean.RealGiftVo
import com.belvito.common.util.RouteUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class RealGiftListAdapter : BaseQuickAdapter<RealGiftVo, BaseViewHolderEx>(R.layout.item_real_shop_vertical) {
    /**
     * Starts equal to the layout passed to the base class, and from then on is the only layout
     * this adapter inflates.
     */
    private var mLayoutResId = R.layout.item_real_shop_vertical

    override fun getDefItemViewType(position: Int): Int = mLayoutResId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderEx {
        // Every holder gets the current mLayoutResId, whatever viewType is passed in.
        val view = LayoutInflater.from(context).inflate(mLayoutResId, parent, false)
        return BaseViewHolderEx(view)
    }

    fun reBuildLayout(layoutId: Int) {
        mLayoutResId = layoutId
        // No item data changed, so this full refresh is what makes rows already on screen rebind
        // in the new layout.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolderEx, item: RealGiftVo) {
        if (item != null) {
            holder.itemView.setOnClickListener {
                RouteUtil.startGiftDetailActivity(item.id)
            }
            Glide.with(context)
                .load(item.coverImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getView<ImageView>(R.id.iv_shop_icon))

            holder.setText(R.id.tv_shop_name, item.name)

            // Splits a price like "12.50" into "12" and ".50" so the fraction can be styled apart;
            // a value ending in "." leaves one part, so a missing part is shown as empty.
            if (item.priceDes.contains(".")) {
                // Only the first two parts are used: "1.2.3" shows "1" and ".2".
                val split = item.priceDes.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                holder.setText(R.id.tv_shop_price, split.getOrElse(0) { "" })
                holder.setText(R.id.tv_shop_price_plus, ".${split.getOrElse(1) { "" }}")
            } else {
                holder.setText(R.id.tv_shop_price, item.priceDes)
                holder.setText(R.id.tv_shop_price_plus, "")
            }
            holder.setText(R.id.tv_shop_sale_count, item.saleCountDes)
            holder.setGone(R.id.tv_self_support, !item.isSelfSupport)
            holder.setGone(R.id.tv_free_postage, !item.isFreePostage)

            if (!item.pensionAmountDes.isNullOrEmpty()) {
                try {
                    val amount = NumberUtils.string2Float(item.pensionAmountDes)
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
                holder.setGone(R.id.tv_pension_amount, true)
            }
        }
    }
}
