/*
 * Binds one goods line of an order: the thumbnail, product name, spec name, quantity and an
 * optional goods-code label. Null fields render as empty text.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactorySoleDetailBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FactorySoleGoodsAdapter : BaseQuickAdapter<FactorySoleDetailBean.UserOrderItemListBean, BaseViewHolderEx>(R.layout.item_factory_sole_goods) {

    override fun convert(holder: BaseViewHolderEx, item: FactorySoleDetailBean.UserOrderItemListBean) {
        item?.run {
            ImageUtil.display(context, specImg ?: "", holder.getView<ImageView>(R.id.img_goods_thumb), false)
            holder.setText(R.id.tv_title, productName ?: "")
                .setText(R.id.tv_spec_name, specName ?: "")
                .setText(R.id.tv_goods_num, "x" + (quantity ?: ""))

            if (barCodes.isNullOrEmpty()) {
                holder.setText(R.id.tv_goods_code, "")
            } else {
                holder.setText(R.id.tv_goods_code, "商品码：${barCodes ?: ""}")
            }
            // The code label is set gone, not just blank, when barCodes is null or empty, so rows
            // without a code take up no space for it.
            holder.setGone(R.id.tv_goods_code, barCodes.isNullOrEmpty())
        }
    }
}
