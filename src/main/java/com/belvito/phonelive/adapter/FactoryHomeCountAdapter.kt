/*
 * Fills a product SKU row with its name, spec, stock and bound count, each count passed through
 * formatNum and shown beside its unit.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.FactoryScanProductSkusBean
import com.belvito.common.ext.formatNum
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FactoryHomeCountAdapter :
    BaseQuickAdapter<FactoryScanProductSkusBean, BaseViewHolderEx>(R.layout.item_factory_count_home) {

    override fun convert(holder: BaseViewHolderEx, item: FactoryScanProductSkusBean) {
        item?.run {
            holder.setText(R.id.tv_goods_name, name.orEmpty())
                .setText(R.id.tv_spec_name, specName.orEmpty())
                .setText(R.id.tv_stock_num, formatNum(stock ?: "0"))
                .setText(R.id.tv_unit, unit.orEmpty())
                .setText(R.id.tv_count, formatNum(bindNums ?: "0"))
                .setText(R.id.tv_count_unit, unit.orEmpty())
        }
    }
}
