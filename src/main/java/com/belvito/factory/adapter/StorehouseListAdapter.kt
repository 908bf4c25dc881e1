/*
 * Fills each warehouse row with its name and its entry, exit and inventory counts, each count
 * passed through formatNum. A missing count becomes an empty string before formatting, and a
 * missing name shows as blank.
 */
package com.belvito.factory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.WareHouseListBean
import com.belvito.common.ext.formatNum
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R

class StorehouseListAdapter : BaseQuickAdapter<WareHouseListBean, BaseViewHolderEx>(R.layout.item_storehouse_data) {
    override fun convert(holder: BaseViewHolderEx, item: WareHouseListBean) {
        item?.let {
            holder.setText(R.id.tv_storehouse_title,it.name?:"")
                .setText(R.id.tv_storage_num,(it.house_enter_num?:"").formatNum())
                .setText(R.id.tv_warehouse_num,(it.house_exit_num?:"").formatNum())
                .setText(R.id.tv_storehouse_inventory,(it.house_inventory_num?:"").formatNum())
        }
    }
}
