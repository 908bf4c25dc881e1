/*
 * Binds goods in an after-sales detail by showing the spec image, the product name, the spec name
 * and a bar code line.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AfterSalesGoodsBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AfterSalesDetailGoodsAdapter : BaseQuickAdapter<AfterSalesGoodsBean, BaseViewHolderEx>(R.layout.item_after_detail_goods) {

    override fun convert(holder: BaseViewHolderEx, item: AfterSalesGoodsBean) {
        if (item != null) {
            ImageUtil.display(context,item.specImg,holder.getView<ImageView>(R.id.img_goods_thumb),false)
            holder.setText(R.id.tv_goods_name,item.productName ?: "")
            holder.setText(R.id.tv_goods_spec,item.specName ?: "")
            // A null or empty bar code clears the line instead of showing the label alone. This
            // also resets text left over from a recycled row.
            if (item.barCode.isNullOrEmpty()) {
                holder.setText(R.id.tv_goods_bar, "")
            } else {
                holder.setText(R.id.tv_goods_bar, "商品码：${item.barCode}")
            }
        }
    }
}
