/*
 * Binds one expandable date group per FactoryGoodsByDateBean. Each row shows the date and the box
 * and piece totals with their units, then hands the group's goods and the container layout to
 * FactoryDataDateGoodsHelper.reFreshData. The factory id and state set on the adapter go into that
 * call, so they must be set before rows are bound. The item's isExpand flag picks the title
 * background, the arrow icon and whether the container is shown.
 */
package com.belvito.factory.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactoryGoodsByDateBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R
import com.belvito.factory.helper.FactoryDataDateGoodsHelper

class FactoryDataDateAdapter(private val activity: AppCompatActivity) :
    BaseQuickAdapter<FactoryGoodsByDateBean, BaseViewHolderEx>(R.layout.item_factory_data_date) {

    private var mFactoryId: String = ""
    /**
     * Starts as "1", but setState(null) stores an empty string, not this default.
     */
    private var mState: String = "1"

    fun setFactoryId(factoryId: String?) {
        this.mFactoryId = factoryId ?: ""
    }

    fun setState(state: String?) {
        this.mState = state ?: ""
    }

    override fun convert(holder: BaseViewHolderEx, item: FactoryGoodsByDateBean) {
        item?.run {
            val layoutChild = holder.getView<LinearLayoutCompat>(R.id.layout_container)
            // The title background is chosen from isExpand, so toggling the flag and rebinding the
            // row switches between the two drawables.
            holder.setBackgroundResource(
                R.id.layout_title,
                if (isExpand) R.drawable.shape_fffae8_10_top else R.drawable.shape_fffae8_10
            ).setText(R.id.tv_time, factory_date ?: "")
                .setText(R.id.tv_package_num, xiang_count ?: "")
                .setText(R.id.tv_goods_num, pin_count ?: "")
                .setText(R.id.tv_pack_unit, packing_xiang ?: "")
                .setText(R.id.tv_goods_unit, packing_spec ?: "")

            // The helper is called on every bind, even for a collapsed group, with the adapter's
            // current factory id and state, the date or an empty string, and a fixed 0.
            FactoryDataDateGoodsHelper.reFreshData(
                activity,
                mFactoryId,
                goods,
                layoutChild,
                mState,
                factory_date ?: "",
                0
            )

            // Visibility is set after the helper has filled the container, so a collapsed group
            // still holds its filled rows but hides them.
            layoutChild.visibility = if (isExpand) View.VISIBLE else View.GONE

            holder.setImageResource(
                R.id.img_arrow,
                if (isExpand) R.mipmap.icon_factory_arrow_top else R.mipmap.icon_factory_arrow_bottom
            )
        }
    }
}
