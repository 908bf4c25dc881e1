/*
 * Lays out a home-page grid of custom shop zones. The first item spans the whole staggered grid as
 * a wide banner, and each later item takes one of two columns. onViewAttachedToWindow sets the
 * span, and convert sizes the card and its background image to match. convert then loads the
 * background and toggles the name, description, divider and sales-count labels. The two-column
 * size is computed once, when the adapter is created, from the screen width.
 */
package com.belvito.phonelive.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.customize.CustomizeHomeListBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ShopCustomAdapter :
    BaseQuickAdapter<CustomizeHomeListBean, BaseViewHolderEx>(R.layout.item_home_shop_custom) {
    /**
     * Column width is the screen width minus 36dp of margins, halved; a 1080px screen at 3x
     * density gives (1080 - 108) / 2 = 486px.
     */
    private var mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f)) / 2
    /**
     * Height keeps a 170:119 width-to-height ratio, so 486px wide gives 486 * 119 / 170 = 340.2,
     * truncated to 340px.
     */
    private var mHeight = (mWidth * 119f / 170f).toInt()

    override fun onViewAttachedToWindow(holder: BaseViewHolderEx) {
        super.onViewAttachedToWindow(holder)
        try {
            // The span is set on every attach because a recycled holder can move between position
            // 0 and other positions. Only StaggeredGridLayoutManager params carry the full-span
            // flag.
            if (0 == holder.itemPosition) {
                val layoutParams = holder.itemView.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = true
                }
            } else {
                val layoutParams = holder.itemView.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = false
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun convert(holder: BaseViewHolderEx, item: CustomizeHomeListBean) {

        try {
            val contentView = holder.getView<CardView>(R.id.contentLayout)
            val zoneBgView = holder.getView<AppCompatImageView>(R.id.iv_zone_bg)
            if (item != null) {
                // Position 0 gets the banner size: screen width minus 24dp, with a height of
                // 120/300 of that width. A 1080px screen at 3x density gives 1008px by 403px.
                if (0 == holder.itemPosition) {
                    run {
                        val layoutParams = contentView.layoutParams
                        //第一个全屏宽-24dp
                        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)
                        //第一个宽高比300:120
                        layoutParams.height =
                            ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) * 120f / 300f).toInt()
                        contentView.layoutParams = layoutParams
                    }

                    run {
                        val bgParams = zoneBgView.layoutParams
                        //第一个全屏宽-24dp
                        bgParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)
                        //第一个宽高比300:120
                        bgParams.height = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) * 120f / 300f).toInt()
                        zoneBgView.layoutParams = bgParams
                    }
                } else {
                    // Other positions reuse the precomputed column size, so each card and its
                    // background fill exactly one column.
                    run {
                        val layoutParams = contentView.layoutParams
                        layoutParams.width = mWidth
                        layoutParams.height = mHeight
                        contentView.layoutParams = layoutParams
                    }

                    run {
                        val bgParams = zoneBgView.layoutParams
                        bgParams.width = mWidth
                        bgParams.height = mHeight
                        zoneBgView.layoutParams = bgParams
                    }
                }

                ImageUtil.display(context, item.background_img ?: "", holder.getView(R.id.iv_zone_bg))

                // Name, description and divider are hidden for the item whose id is "33". The
                // divider shows only if the name or the description is non-empty. The sales count
                // ignores the id and is hidden when is_zhaoshang is "1" or the sales title is
                // empty.
                holder.setText(R.id.tv_shop_name, item.name ?: "")
                    .setVisible(
                        R.id.tv_shop_name,
                        !item.name.isNullOrEmpty() && item.id != "33"
                    )
                    .setText(R.id.tv_shop_desc, item.descc ?: "")
                    .setVisible(
                        R.id.tv_shop_desc,
                        !item.descc.isNullOrEmpty() && item.id != "33"
                    )
                    .setText(R.id.tv_shop_sale_count, item.sale_num_title ?: "")
                    .setVisible(
                        R.id.line,
                        (!item.name.isNullOrEmpty() || !item.descc.isNullOrEmpty()) && item.id != "33"
                    )
                    .setVisible(
                        R.id.tv_shop_sale_count,
                        "1" != item.is_zhaoshang && !item.sale_num_title.isNullOrEmpty()
                    )
            }
        } catch (e: Exception) {
        }
    }
}
