/*
 * Binds goods rows with an image, a labelled name, goods count, point price, value and a quantity
 * counter. The reduce button and count appear only for a positive quantity, and the add icon
 * follows addIsEnable.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.OpenCountBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class OpenCountAdapter : BaseQuickAdapter<OpenCountBean.GoodsBean, BaseViewHolderEx>(R.layout.item_open_count, null) {

    override fun convert(holder: BaseViewHolderEx, item: OpenCountBean.GoodsBean) {
        if (item == null) {
            return
        }
        ImageUtil.display(
            context,
            item.cover_image ?: "",
            holder.getView<ImageView>(R.id.img_goods_thumb),
            false
        )
        setDrawableText(
            context,
            item.label_row,
            holder.getView<TextView>(R.id.tv_goods_name),
            item.name ?: ""
        )

        // Null fields fall back to empty strings, so a null goods_count still shows the
        // surrounding label text.
        holder.setText(R.id.tv_goods_spec, "共${item.goods_count ?: ""}件商品")
            .setText(R.id.tv_point, renderBalanceText(item.price ?: "", 12f))
            .setText(R.id.tv_price, "价值¥${item.goods_total ?: ""}")
            .setGone(R.id.tv_price, item.goods_total.isNullOrEmpty())
            .setText(R.id.tv_num, item.num ?: "")
            .setGone(
                R.id.img_reduce,
                !(NumberUtils.string2Int(item.num) > 0 && !item.num.isNullOrEmpty())
            )
            .setGone(
                R.id.tv_num,
                !(NumberUtils.string2Int(item.num) > 0 && !item.num.isNullOrEmpty())
            )

        // addIsEnable only chooses between the two counter icons.
        holder.setImageResource(
            R.id.img_add,
            if (item.addIsEnable) R.mipmap.icon_counter_add else R.mipmap.icon_counter_add_anenable
        )
    }

}
