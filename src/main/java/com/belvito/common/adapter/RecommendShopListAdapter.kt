/*
 * Fills each recommended-goods card in a list with a cover image, a title with label drawable, a
 * discount price, an overlay image, the price, sales count, postage tag, pension tag and shop
 * name. Numeric fields arrive as strings and are parsed through NumberUtils, and most parts are
 * hidden or blanked when their value is missing or not above zero. Tapping the card opens goods
 * detail, or the shop home page when there is no goods id. Tapping the shop name needs login
 * first.
 */
package com.belvito.common.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.lib.camerax.utils.DoubleUtils
import com.belvito.common.ImgLoader
import com.belvito.common.R
import com.belvito.common.bean.UserRecommendGoodsBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.util.RouteUtil
import com.belvito.common.view.BaseViewHolderEx

/**
 * @Description  推荐店铺列表
 */
class RecommendShopListAdapter :
    BaseQuickAdapter<UserRecommendGoodsBean.GoodsBean, BaseViewHolderEx>(R.layout.item_recommend_shop_list) {

    /**
     * Read in convert at bind time, so changing it only affects rows bound or rebound afterwards.
     */
    private var isShowShopName = true

    fun isShowShopName(isShow: Boolean) {
        isShowShopName = isShow
    }

    override fun convert(holder: BaseViewHolderEx, item: UserRecommendGoodsBean.GoodsBean) {
        if (item != null) {
            ImgLoader.loadIntoWrapWidth(context, item.thumb, holder.getView<ImageView>(R.id.thumb))
            setDrawableText(context, item.label_row, holder.getView<TextView>(R.id.tv_title), item.name)
            // Example: "0" parses to 0 and fails the > 0 test, so the discount layout is hidden,
            // while "12.5" shows as ¥12.5.
            if (item.discounts_price.isNullOrEmpty() || !(NumberUtils.string2Double(item.discounts_price) > 0)) {
                holder.setText(R.id.tv_love_price, "")
                    .setGone(R.id.layout_love_price, true)
            } else {
                holder.setText(R.id.tv_love_price, "¥${item.discounts_price}").setGone(R.id.layout_love_price, false)
            }
            // Both branches set the overlay, so a recycled row never keeps the previous item's
            // image.
            if (!item.list_pic_img.isNullOrEmpty()) {
                ImgLoader.display(context, item.list_pic_img, holder.getView<ImageView>(R.id.thumb_active))
                holder.setVisible(R.id.thumb_active, true)
            } else {
                holder.setGone(R.id.thumb_active, true)
            }
            // Blank text is set rather than skipped, so recycled rows drop old price and sales
            // values.
            if (!item.price.isNullOrEmpty()) {
                holder.setText(R.id.tv_price, renderBalanceText(item.price))
            } else {
                holder.setText(R.id.tv_price, "")
            }
            if (!item.sale_format.isNullOrEmpty()) {
                holder.setText(R.id.tv_sale_num, item.sale_format)
            } else {
                holder.setText(R.id.tv_sale_num, "")
            }
            // The free-postage label is hidden when a positive postage is charged
            holder.setGone(R.id.tv_free_postage, !item.postage.isNullOrEmpty() && NumberUtils.string2Double(item.postage) > 0)
                .setText(R.id.tv_shop_name, item.shop_name ?: "").setGone(
                    R.id.tv_shop_name,
                    item.shop_name.isNullOrEmpty() || !isShowShopName
                )
            // The pension tag shows only when xfyl_money parses to a positive number. Empty, zero
            // or negative values, or any exception while parsing, hide it.
            if (!item.xfyl_money.isNullOrEmpty()) {
                try {
                    val pensionPrice = NumberUtils.string2Float(item.xfyl_money)
                    if (pensionPrice > 0) {
                        holder.setGone(R.id.tv_pension, false)
                        holder.setText(
                            R.id.tv_pension,
                            String.format("养¥%s", item.xfyl_money)
                        )
                    } else {
                        holder.setGone(R.id.tv_pension, true)
                    }
                } catch (e: Exception) {
                    holder.setGone(R.id.tv_pension, true)
                }
            } else {
                holder.setGone(R.id.tv_pension, true)
            }
            // The listener captures this item, so it is set again on every bind to match the row's
            // current data.
            holder.itemView.setOnClickListener {
                //双击事件
                if (DoubleUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // A non-empty goods id takes priority over the shop page.
                if (!item.id.isNullOrEmpty()) {
                    RouteUtil.forwardGoodsDetail(item.id, false)
                } else {
                    RouteUtil.jumpShopHomePage(item.shop_uid)
                }
            }
            holder.getView<AppCompatTextView>(R.id.tv_shop_name).setOnClickListener {
                // Logged-out users are sent to the login route instead. A logged-in tap with no
                // shop_uid does nothing.
                if (CacheUtil.isLogin()) {
                    if (!item.shop_uid.isNullOrEmpty()) {
                        RouteUtil.jumpShopHomePage(item.shop_uid)
                    }
                } else {
                    ARouter.getInstance()
                        .build("/main/LoginActivity")
                        .navigation()
                }
            }
        }
    }
}
