/*
 * Renders each line item of an order detail: thumbnail, product name, spec, quantity and price.
 * The price passes through renderBalanceText with 10f and falls back to an empty string when the
 * formatted price is null. The bar-code line is filled and shown only when barCodes has content.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactoryOrderDetailBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FactoryOrderGoodsDetailAdapter(data: MutableList<FactoryOrderDetailBean.UserOrderItemListBean>?) : BaseQuickAdapter<FactoryOrderDetailBean.UserOrderItemListBean, BaseViewHolderEx>(R.layout.item_factory_order_goods_detail, data) {

    override fun convert(holder: BaseViewHolderEx, item: FactoryOrderDetailBean.UserOrderItemListBean) {
        if (item == null) {
            return
        }
        ImageUtil.display(context, item.specImg, holder.getView<ImageView>(R.id.img_goods_thumb), false)

        holder.setText(R.id.tv_goods_name, item.productName)
        holder.setText(R.id.tv_goods_spec, item.specName)
        // The quantity gets an x prefix, so quantity 3 shows as "x3".
        holder.setText(R.id.tv_goods_num, "x" + item.quantity)
        holder.setText(R.id.tv_goods_price, renderBalanceText(item.priceSaleFormat ?: "", 10f))

        if (!item.barCodes.isNullOrEmpty()) {
            // The codes are shown after a fixed label prefix.
            holder.setText(R.id.tv_bars, "商品码：" + item.barCodes)
        } else {
            holder.setText(R.id.tv_bars, "")
        }
        // Uses the same emptiness test as the branch above, so a null or empty barCodes both
        // clears the text and hides the view.
        holder.setGone(R.id.tv_bars, item.barCodes.isNullOrEmpty())
    }

}
