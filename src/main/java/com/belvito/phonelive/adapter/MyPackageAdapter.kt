/*
 * Binds bag items, showing icon, name, quantity and price, and switches the whole row between two
 * looks on isInStock.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.BagVo
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MyPackageAdapter : BaseQuickAdapter<BagVo, BaseViewHolderEx>(R.layout.item_my_package, null) {

    override fun convert(holder: BaseViewHolderEx, item: BagVo) {
        if (item == null) {
            return
        }
        ImageUtil.display(context, item.skuImgUrl, holder.getView<ImageView>(R.id.iv_shop_icon))
        holder.setText(R.id.tv_shop_name, item.name)
        // A quantity of 3 renders as "x3"; the price gets a yuan sign prefix.
        holder.setText(R.id.tv_gift_num, "x" + item.qty)
        holder.setText(R.id.tv_shop_price, "￥" + item.price)
        // When isInStock is true the sold-out icon is shown and the self-get and send views are
        // hidden; when false it is the reverse.
        holder.setVisible(R.id.iv_sold_out, item.isInStock)
        holder.setVisible(R.id.tv_self_get, !item.isInStock)
        holder.setVisible(R.id.tv_send_btn, !item.isInStock)
        // The same flag picks one colour for name, price and quantity: color_A1A8B3 when isInStock
        // is true and color_232221 otherwise, so all three always match.
        holder.setTextColor(
            R.id.tv_shop_name,
            ContextCompat.getColor(
                context,
                if (item.isInStock) R.color.color_A1A8B3 else R.color.color_232221
            )
        )
        holder.setTextColor(
            R.id.tv_shop_price,
            ContextCompat.getColor(
                context,
                if (item.isInStock) R.color.color_A1A8B3 else R.color.color_232221
            )
        )
        holder.setTextColor(
            R.id.tv_gift_num,
            ContextCompat.getColor(
                context,
                if (item.isInStock) R.color.color_A1A8B3 else R.color.color_232221
            )
        )
    }

}
