/*
 * Binds one goods row per FactoryByDateGoodsInfoBean, loading the spec image through ImageUtil and
 * showing name, spec, box count and piece count with their units.
 */
package com.belvito.factory.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactoryByDateGoodsInfoBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R

class FactoryDataProductAdapter :
    BaseQuickAdapter<FactoryByDateGoodsInfoBean, BaseViewHolderEx>(R.layout.item_factory_data_goods) {

    override fun convert(holder: BaseViewHolderEx, item: FactoryByDateGoodsInfoBean) {
        item?.run {
            // The divider is hidden when itemPosition is 0 and shown on every later row.
            holder.setVisible(
                R.id.view_line,
                holder.itemPosition != 0
            )
            // A null image address is passed on as an empty string rather than null.
            ImageUtil.display(
                context,
                spec_img ?: "",
                holder.getView<ImageView>(R.id.img_goods_thumb),
                false
            )
            holder.setText(R.id.tv_title, name ?: "")
                .setText(R.id.tv_goods_spec, spec_name ?: "")
                .setText(R.id.tv_box_num, xiang_count ?: "")
                .setText(R.id.tv_box_num_unit, packing_xiang ?: "")
                .setText(R.id.tv_num, pin_count ?: "")
                .setText(R.id.tv_unit, packing_spec ?: "")
        }
    }
}
