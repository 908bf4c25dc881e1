/*
 * Shows one scanned SKU inside a scan record row: its name, spec, container count with container
 * unit, and item count with unit.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.FactoryScanRecordBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FactoryHomeGoodsRecordAdapter :
    BaseQuickAdapter<FactoryScanRecordBean.FactoryScanSkuResponseBean, BaseViewHolderEx>(R.layout.item_factory_goods_record) {
    override fun convert(
        holder: BaseViewHolderEx,
        item: FactoryScanRecordBean.FactoryScanSkuResponseBean
    ) {
        item?.run {
            holder.setText(R.id.tv_goods_name, name.orEmpty())
                .setText(R.id.tv_spec_name, specName.orEmpty())
                .setText(R.id.tv_num1, containerNums.orEmpty())
                .setText(R.id.tv_unit1, containerUnit.orEmpty())
                .setText(R.id.tv_num, number.orEmpty())
                .setText(R.id.tv_unit, unit.orEmpty())
        }
    }
}
