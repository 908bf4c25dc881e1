/*
 * Binds one goods line of a scanned-code order from ScanCodeOrderInfoBean.UserOrderItemListBean.
 * It shows the spec image, product and spec names, a price formatted by renderBalanceText at size
 * 10f, and the quantity prefixed with "x".
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.ScanCodeOrderInfoBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class OrderGoodsInfoAdapter : BaseQuickAdapter<ScanCodeOrderInfoBean.UserOrderItemListBean, BaseViewHolderEx>(R.layout.item_scan_order_goods) {

    override fun convert(holder: BaseViewHolderEx, item: ScanCodeOrderInfoBean.UserOrderItemListBean) {
        item?.let {
            ImageUtil.display(context, item.specImg, holder.getView(R.id.img_goods_thumb), false)

            holder.setText(R.id.tv_goods_name, item.productName)
                .setText(R.id.tv_goods_spec, item.specName)
                .setText(R.id.tv_goods_price, (item.priceSale ?: "").renderBalanceText(10f))
                .setText(R.id.tv_goods_num, "x${item.quantity}")
        }
    }
}
