/*
 * Binds goods rows with a selection check image, thumbnail, name, spec, and box and piece counts.
 * A partial update carrying the payload "select" refreshes only the check image, so toggling
 * selection does not reload the thumbnail.
 */
package com.belvito.factory.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactoryByDateGoodsInfoBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R

class WarehouseStorageAdapter :
    BaseQuickAdapter<FactoryByDateGoodsInfoBean?, BaseViewHolderEx>(R.layout.item_warehouse_storage) {

    override fun convert(holder: BaseViewHolderEx, item: FactoryByDateGoodsInfoBean?) {
        if (item != null) {
            // The divider line is kept invisible on the first row only.
            holder.setVisible(R.id.view_line, holder.itemPosition != 0)
            // The check image's selected state mirrors the item's isSelect flag.
            holder.getView<AppCompatImageView>(R.id.img_check).isSelected = item.isSelect
            ImageUtil.display(
                context,
                item.spec_img ?: "",
                holder.getView(R.id.img_goods_thumb),
                false
            )
            holder.setText(R.id.tv_title, item.name ?: "")
                .setText(R.id.tv_goods_spec, item.spec_name ?: "")
                .setText(R.id.tv_box_num, item.xiang_count ?: "")
                .setText(R.id.tv_box_num_unit, item.packing_xiang ?: "")
                .setText(R.id.tv_num, item.pin_count ?: "")
                .setText(R.id.tv_unit, item.packing_spec ?: "")
        }
    }

    override fun convert(holder: BaseViewHolderEx, item: FactoryByDateGoodsInfoBean?,payloads: List<Any>) {
        if (item != null && payloads.isNotEmpty()) {
            // Acts only when payloads is non-empty and its first entry is the string "select"; any
            // other payload changes nothing on the row.
            if (payloads[0] is String && payloads[0] == "select") {
                holder.getView<AppCompatImageView>(R.id.img_check).isSelected = item.isSelect
            }
        }
    }
}
