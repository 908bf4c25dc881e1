/*
 * Binds each non-null PvPackBean row: cover image, labelled title, and a family price and a sale
 * price, each with its PV value. Each price block shows only when its price string parses to a
 * number above zero. A null item leaves the recycled row as it was.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.PvPackBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class PVPackAdapter : BaseQuickAdapter<PvPackBean?, BaseViewHolderEx>(R.layout.item_pv_pack) {
    override fun convert(holder: BaseViewHolderEx, item: PvPackBean?) {
        item?.run {
            ImageUtil.display(context, cover_image, holder.getView<ImageView>(R.id.thumb), false)
            setDrawableText(context, label_row, holder.getView<TextView>(R.id.tv_title), name ?: "")
            // The spec name is always cleared here, so a recycled row never keeps earlier text.
            holder.setText(R.id.tv_spec_name, "")
            holder.setText(R.id.tv_love_price, "亲情价: ¥${qinqing_price ?: ""}")
            holder.setText(R.id.tv_love_price_pv, "PV值: ${pv_qinqing_price ?: ""}")

            holder.setText(R.id.tv_price, "售价: ¥${price ?: ""}")
            holder.setText(R.id.tv_price_pv, "PV值: ${pv_price ?: ""}")

            // For setVisible, false means INVISIBLE, so a hidden family-price block keeps its
            // space. For example, "12.5" shows it, while null, "" or "0" hide it.
            holder.setVisible(
                R.id.layout_love_price,
                !qinqing_price.isNullOrEmpty() && NumberUtils.string2Double(qinqing_price ?: "") > 0.00
            )
            // setGone collapses the sale-price block when its price is missing or not positive,
            // so, unlike the family-price block, it takes no space.
            holder.setGone(
                R.id.layout_price,
                price.isNullOrEmpty() || NumberUtils.string2Double(price ?: "") <= 0.00
            )
        }
    }
}
