/*
 * Lists warehouse records grouped by date as expandable cards. Each header shows the date plus box
 * and item counts with their units. The goods for that date are rendered into a container by
 * FactoryDataDateGoodsHelper. The warehouse id passed to the helper on each bind stays empty until
 * setWarehouseId is called, and each item's isExpand decides whether its card is open.
 */
package com.belvito.factory.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.WarehouseRecordDateBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R
import com.belvito.factory.helper.FactoryDataDateGoodsHelper

class WarehouseDateAdapter(private val activity:AppCompatActivity) : BaseQuickAdapter<WarehouseRecordDateBean, BaseViewHolderEx>(R.layout.item_factory_data_date) {

    private var mWarehouseId=""
    /**
     * Passed unchanged to the helper on every bind; nothing in this adapter changes it.
     */
    private var mState="1"

    fun setWarehouseId(warehouseId:String?){
        mWarehouseId=warehouseId?:""
    }

    override fun convert(holder: BaseViewHolderEx, item: WarehouseRecordDateBean) {

        item?.let {
            val layout_container=holder.getView<LinearLayoutCompat>(R.id.layout_container)
            // Expanded cards switch to the _top header shape and an upward arrow, while collapsed
            // cards use the plain shape and a downward arrow.
            holder.setBackgroundResource(R.id.layout_title,if (it.isExpand) R.drawable.shape_fffae8_10_top else R.drawable.shape_fffae8_10)
                .setText(R.id.tv_time,it.house_date?:"")
                .setText(R.id.tv_package_num,it.xiang_count?:"")
                .setText(R.id.tv_goods_num,it.pin_count?:"")
                .setText(R.id.tv_pack_unit,it.packing_xiang?:"")
                .setText(R.id.tv_goods_unit,it.packing_spec?:"")
            // The goods are rebuilt into the container even when the card is collapsed and only
            // hidden afterwards. After isExpand is toggled, rebinding this row is enough to show
            // them.
            FactoryDataDateGoodsHelper.reFreshData(activity,mWarehouseId,it.goods,layout_container,mState,it.house_date?:"",1)
            layout_container.visibility=if (it.isExpand) View.VISIBLE else View.GONE
            holder.setImageResource(R.id.img_arrow,if (it.isExpand) R.mipmap.icon_factory_arrow_top else R.mipmap.icon_factory_arrow_bottom)
        }
    }
}
