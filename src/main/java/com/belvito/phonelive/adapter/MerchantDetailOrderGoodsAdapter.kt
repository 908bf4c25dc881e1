/*
 * Binds each order-goods entry of an order detail into a list row: thumbnail, labelled name, spec,
 * quantity, yuan-prefixed price, recommender and event tags. The order status given to setStatus
 * is kept in a field and read on every bind. It decides whether the after-sales area appears, so
 * it must be set before the list is refreshed to take effect.
 */
package com.belvito.phonelive.adapter

import android.text.TextUtils
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.UserOrderDetailBean
import com.belvito.common.ext.renderBalanceText3
import com.belvito.common.help.PackTagHelper
import com.belvito.common.util.setDrawableText2
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MerchantDetailOrderGoodsAdapter(
) : BaseQuickAdapter<UserOrderDetailBean.OrderGoodsBean, BaseViewHolderEx>(R.layout.item_detail_order_goods) {

    /**
     * Order status code. It stays empty until setStatus is called, and an empty value keeps the
     * after-sales area hidden.
     */
    private var mStatus: String? = ""

    fun setStatus(status: String?) {
        mStatus = status
    }

    override fun convert(holder: BaseViewHolderEx, item: UserOrderDetailBean.OrderGoodsBean) {
        val goodsName = holder.getView<AppCompatTextView>(R.id.tv_goods_name)
        item?.let {
            ImageUtil.display(context, item.image ?: "", holder.getView<ImageView>(R.id.img_goods_thumb), false)
            setDrawableText2(context, item.label_row, goodsName, item.goods_name ?: "")
            holder.setText(R.id.tv_goods_spec, item.spec_name ?: "")
            holder.setText(R.id.tv_goods_num, "x${item.nums ?: ""}")
            holder.setText(R.id.tv_goods_price, renderBalanceText3(item.price ?: "", 10f, "\u00a5"))

            // The activity and tag areas are shown only when event_label has content.
            holder.setGone(R.id.layout_active, item.event_label.isNullOrEmpty())
            holder.setGone(R.id.layout_tag, item.event_label.isNullOrEmpty())

            // Package items hide the spec line
            holder.setGone(R.id.tv_goods_spec, item.spec_name.isNullOrEmpty() || (!item.package_id.isNullOrEmpty() && (item.package_id != "0")))

            holder.setGone(R.id.tv_recommender, item.live_uid.isNullOrEmpty())
            holder.setGone(R.id.layout_evaluate, "1" == item.order_is_comment)
            holder.setText(R.id.tv_recommender, item.live_user_nicename ?: "")
            // Package entries (package_id set and not "0") get two lines for the name and all
            // others get one; any overflow is cut with an ellipsis at the end.
            goodsName.maxLines = if (item.package_id.isNullOrEmpty() || item.package_id == "0") 1 else 2
            goodsName.ellipsize = TextUtils.TruncateAt.END

            // Only status codes "1" to "5" can show the after-sales area; any other value, null
            // included, hides it.
            if ("1" == mStatus ||
                "2" == mStatus ||
                "3" == mStatus ||
                "4" == mStatus ||
                "5" == mStatus
            ) {
                // A sale_status of "0" hides the area even though its text is still set. Any other
                // value shows the area with the in-progress label.
                if ("0" == item.sale_status) {
                    holder.setGone(R.id.layout_sales, true)
                    holder.setText(R.id.tv_sales, "售后/退换")
                } else {
                    holder.setText(R.id.tv_sales, "售后中")
                    holder.setGone(R.id.layout_sales, false)
                }
            } else {
                holder.setGone(R.id.layout_sales, true)
            }
            holder.setGone(R.id.layout_evaluate, true)

            // Fills the tag container from event_label for this row.
            PackTagHelper.reFreshData(
                item.event_label,
                holder.getView<LinearLayoutCompat>(R.id.layout_active_container)
            )
        }
    }
}
