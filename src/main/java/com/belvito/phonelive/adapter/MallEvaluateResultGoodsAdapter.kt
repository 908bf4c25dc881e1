/*
 * Binds one product row of an evaluation result: thumbnail, name decorated with label_row, sku
 * name, quantity and minimum price. Null fields fall back to "", except the quantity, which falls
 * back to "0".
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.MallEvaluateResultBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.util.setDrawableText
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MallEvaluateResultGoodsAdapter: BaseQuickAdapter<MallEvaluateResultBean.ProductsBean,BaseViewHolderEx>(R.layout.item_mall_evaluate_result_goods){

    override fun convert(holder: BaseViewHolderEx, item: MallEvaluateResultBean.ProductsBean) {
        item?.apply {
            ImageUtil.display(this@MallEvaluateResultGoodsAdapter.context,
                thumb ?: "",(holder.getView(R.id.img_goods_thumb) as ImageView),false
            )
            setDrawableText(this@MallEvaluateResultGoodsAdapter.context,
                    label_row,
                    (holder.getView(R.id.tv_goods_desc) as TextView),
                    name ?: ""
                )
            // A missing num shows as "x0", and a num of "3" shows as "x3".
            holder.setText(R.id.tv_goods_spec,skuname ?: "")
                    .setText(R.id.tv_goods_num,"x${num ?: "0"}")
                    .setText(R.id.tv_goods_price, renderBalanceText(min_price ?: "", 10f))
        }
    }

}
