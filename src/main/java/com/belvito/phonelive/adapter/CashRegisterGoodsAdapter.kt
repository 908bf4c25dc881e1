/*
 * Fills one row for each ordered item of a completed cash-register order. Each row gets a
 * thumbnail from specImg, the product and spec names, the quantity prefixed with "x", and the bar
 * codes after a fixed label.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.MerchantCashSuccessDetailBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class CashRegisterGoodsAdapter : BaseQuickAdapter<MerchantCashSuccessDetailBean.UserOrderItemListBean, BaseViewHolderEx>(R.layout.item_cash_register_goods) {
    override fun convert(holder: BaseViewHolderEx, item: MerchantCashSuccessDetailBean.UserOrderItemListBean) {
        if (item != null) {
            ImageUtil.display(context,item.specImg,holder.getView<ImageView>(R.id.img_goods_thumb),false)
            holder.setText(R.id.tv_goods_name,item.productName)
            holder.setText(R.id.tv_goods_spec,item.specName)
            // A quantity of 2 shows as "x2".
            holder.setText(R.id.tv_goods_num,"x"+item.quantity)
            // The string form of barCodes is appended directly after the label, with no separator
            // added.
            holder.setText(R.id.tv_goods_bar,"商品码："+item.barCodes)
        }
    }
}
