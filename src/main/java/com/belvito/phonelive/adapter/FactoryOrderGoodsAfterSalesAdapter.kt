/*
 * Binds one returned-goods row of the nested list that FactoryOrderAfterSalesAdapter creates for
 * each after-sales entry. It shows the spec image, name, spec, bar code and refund amount, the
 * last rendered by renderBalanceText with 10f. Null name, spec, bar code and refund amount are
 * replaced by empty strings, so recycled rows never keep an earlier row's text.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AfterSalesListBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FactoryOrderGoodsAfterSalesAdapter (data: MutableList<AfterSalesListBean.ItemsBean>?) :
    BaseQuickAdapter<AfterSalesListBean.ItemsBean, BaseViewHolderEx>(R.layout.item_factory_order_goods_after, data) {

    override fun convert(holder: BaseViewHolderEx, item: AfterSalesListBean.ItemsBean) {
        if (item != null) {
            ImageUtil.display(context, item.specImg, holder.getView(R.id.img_goods_thumb),false)
            holder.setText(R.id.tv_goods_name, item.productName ?: "")
            holder.setText(R.id.tv_goods_spec, item.specName ?: "")
            holder.setText(R.id.tv_goods_bar, item.barCode ?: "")
            holder.setText(R.id.tv_order_money, renderBalanceText(item.refundAmount ?: "", 10f)
            )
        }
    }
}
