/*
 * Binds read-only goods rows for a package listing: a thumbnail through ImgLoader, the name
 * through setDrawableText with label_row, then spec, quantity and price. Null fields show as empty
 * strings, so a null nums shows just "x" and a null price just "¥".
 */
package com.pelbelia.mall.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.ImgLoader
import com.belvito.common.bean.BuyerGoodsBean
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.mall.R

class GoodsListPackAdapter : BaseQuickAdapter<BuyerGoodsBean, BaseViewHolderEx>(R.layout.item_goods_list_pack) {
    override fun convert(holder: BaseViewHolderEx, item: BuyerGoodsBean) {
        item?.apply {
            ImgLoader.display(context, spec_thumb ?: "", holder.getView<ImageView>(R.id.thumb))
            setDrawableText(context, label_row, holder.getView<TextView>(R.id.tv_goods_name), goods_name ?: "")
            holder.setText(R.id.goods_spec, spec_name ?: "")
                    .setText(R.id.tv_num, "x${nums ?: ""}")
                    .setText(R.id.tv_price, "¥${price ?: ""}")
        }
    }
}
