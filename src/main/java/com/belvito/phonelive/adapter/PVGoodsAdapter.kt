/*
 * Binds a PV goods row from PvGoodsBean: spec image, labelled title, spec name and two price rows.
 * Each price row pairs a money price with its PV value.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.PvGoodsBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class PVGoodsAdapter : BaseQuickAdapter<PvGoodsBean, BaseViewHolderEx>(R.layout.item_pv_pack) {
    override fun convert(holder: BaseViewHolderEx, item: PvGoodsBean) {

        item?.let {
            ImageUtil.display(context, it.spec_img, holder.getView(R.id.thumb), false)

            setDrawableText(context, it.label_row, holder.getView(R.id.tv_title), it.name ?: "")
            holder.setText(R.id.tv_spec_name, it.spec_name ?: "")
                .setText(R.id.tv_love_price, "亲情价: ¥${it.qinqing_price ?: ""}")
                .setText(R.id.tv_love_price_pv, "PV值: ${it.pv_qinqing_price ?: ""}")
                .setText(R.id.tv_price, "售价: ¥${it.price ?: ""}")
                .setText(R.id.tv_price_pv, "PV值: ${it.pv_price ?: ""}")
                .setVisible(R.id.layout_love_price, it.qinqing_price.isNullOrEmpty().not() && NumberUtils.string2Double(it.qinqing_price ?: "") > 0)
                .setGone(R.id.layout_price, it.price.isNullOrEmpty() || NumberUtils.string2Double(it.price ?: "") <= 0)
        }
    }

}
