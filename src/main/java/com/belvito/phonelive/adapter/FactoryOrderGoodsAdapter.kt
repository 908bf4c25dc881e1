/*
 * Binds one product row of a factory order: spec image, product name, spec name, quantity shown as
 * "x" plus the count (3 gives "x3"), and the sale price rendered by renderBalanceText with 10f. A
 * null price is replaced by an empty string before rendering; the name and spec are passed as they
 * are.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactoryOrderBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FactoryOrderGoodsAdapter(data: MutableList<FactoryOrderBean.UserOrderItemListBean>?) :
    BaseQuickAdapter<FactoryOrderBean.UserOrderItemListBean, BaseViewHolderEx>(R.layout.item_factory_order_goods, data) {

    override fun convert(holder: BaseViewHolderEx, item: FactoryOrderBean.UserOrderItemListBean) {
        if (item != null) {
            ImageUtil.display(context, item.specImg, holder.getView(R.id.img_goods_thumb),false)
            holder.setText(R.id.tv_goods_name, item.productName)
            holder.setText(R.id.tv_goods_spec, item.specName)
            holder.setText(R.id.tv_goods_num, "x${item.quantity}")
            holder.setText(R.id.tv_goods_price, renderBalanceText(item.priceSaleFormat ?: "", 10f)
            )
        }
    }
}
