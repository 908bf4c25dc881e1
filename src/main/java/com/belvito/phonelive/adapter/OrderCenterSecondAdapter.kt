/*
 * Binds a selectable goods row for the order center from OrderCenterGoodsBean.GoodsBean: cover
 * image, labelled name, sales text and price. A check icon reflects the item's isSelect flag.
 */
package com.belvito.phonelive.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.OrderCenterGoodsBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class OrderCenterSecondAdapter : BaseQuickAdapter<OrderCenterGoodsBean.GoodsBean, BaseViewHolderEx>(R.layout.item_order_center_second) {

    override fun convert(holder: BaseViewHolderEx, item: OrderCenterGoodsBean.GoodsBean) {
        item ?: return

        ImageUtil.display(context, item.cover_image ?: "", holder.getView(R.id.img_goods_thumb), false)

        setDrawableText(context, item.label_row, holder.getView(R.id.tv_goods_name), item.name ?: "")

        holder.setText(R.id.tv_num, item.sale_format ?: "")
            .setText(R.id.tv_price, "¥${item.price ?: ""}")

        // Selection is read from the bean only while binding, so after isSelect changes this row
        // must be rebound for the icon to update.
        holder.getView<AppCompatImageView>(R.id.img_check).isSelected = item.isSelect
    }
}
