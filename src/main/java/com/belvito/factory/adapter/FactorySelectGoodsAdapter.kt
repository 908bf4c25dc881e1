/*
 * Binds one selectable goods row per FactoryChooseGoodsBean, loading the spec image through
 * ImageUtil and showing name, spec, packing count and unit.
 */
package com.belvito.factory.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactoryChooseGoodsBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R

class FactorySelectGoodsAdapter :
    BaseQuickAdapter<FactoryChooseGoodsBean, BaseViewHolderEx>(R.layout.item_factory_select_goods) {

    override fun convert(holder: BaseViewHolderEx, item: FactoryChooseGoodsBean) {
        item?.run {
            // Only the first row, at itemPosition 0, has its divider hidden.
            holder.setVisible(
                R.id.view_line,
                holder.itemPosition != 0
            )
            // A null image address becomes an empty string before it reaches ImageUtil.display.
            ImageUtil.display(
                context,
                spec_img ?: "",
                holder.getView<ImageView>(R.id.img_goods_thumb),
                false
            )
            // Every null text field becomes an empty string, so a recycled row never keeps the
            // previous item's text.
            holder.setText(R.id.tv_title, name ?: "")
                .setText(R.id.tv_goods_spec, spec_name ?: "")
                .setText(R.id.tv_num, packing_num ?: "")
                .setText(R.id.tv_unit, packing_spec ?: "")
        }
    }
}
