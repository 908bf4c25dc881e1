/*
 * Fills one factory row per FactoryHomeDataBean, showing the factory name and three counts, each
 * passed through formatNum.
 */
package com.belvito.factory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactoryHomeDataBean
import com.belvito.common.ext.formatNum
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R

class FactoryListAdapter :
    BaseQuickAdapter<FactoryHomeDataBean, BaseViewHolderEx>(R.layout.item_factory_data) {

    override fun convert(holder: BaseViewHolderEx, item: FactoryHomeDataBean) {
        item?.run {
            // A null name falls back to the fixed title "工厂". A null count becomes an empty string
            // before formatNum.
            holder.setText(R.id.tv_factory_title, name ?: "工厂")
                .setText(R.id.tv_cumulative_production, (scan_num ?: "").formatNum())
                .setText(R.id.tv_paid_num, (shop_ok_house_num ?: "").formatNum())
                .setText(R.id.tv_factory_inventory, (shop_wait_house_num ?: "").formatNum())
        }
    }
}
