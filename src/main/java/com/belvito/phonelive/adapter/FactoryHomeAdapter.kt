/*
 * Binds each scan record to a row showing its creation time and a nested, non-scrolling list of
 * its scanned SKUs. A record with no SKUs shows an empty-state layout instead. Tapping any nested
 * SKU row opens the scan detail screen for the whole record.
 */
package com.belvito.phonelive.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.FactoryScanRecordBean
import com.belvito.common.util.RouteUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FactoryHomeAdapter : BaseQuickAdapter<FactoryScanRecordBean, BaseViewHolderEx>(R.layout.item_factory_home) {

    override fun convert(holder: BaseViewHolderEx, item: FactoryScanRecordBean) {
        val rvScanRecord = holder.getView<RecyclerView>(R.id.rv_scan_record)
        item?.run {
            holder.setText(R.id.tv_time, creationTime)
            val adapter = FactoryHomeGoodsRecordAdapter()
            // The nested list cannot scroll, so it lays out all of its rows and leaves scrolling
            // to the outer list.
            rvScanRecord.layoutManager = FactoryHomeNoScrollLayoutManager(context)
            rvScanRecord.adapter = adapter
            if (!factoryScanSkuResponse.isNullOrEmpty()) {
                adapter.setList(factoryScanSkuResponse)
            } else {
                adapter.setNewInstance(null)
                adapter.setEmptyView(R.layout.layout_empty_view_factory_home)
            }
            adapter.setOnItemClickListener { _, _, position -> //商品清单详情
                if (null != adapter.data[position]) {
                    // The detail screen is keyed by the parent record's time and total count, not
                    // by the tapped SKU, so every row in one record opens the same detail.
                    RouteUtil.startScanDetail(
                        creationTime.orEmpty(),
                        totalCount.orEmpty()
                    )
                }
            }
        }
    }
}
