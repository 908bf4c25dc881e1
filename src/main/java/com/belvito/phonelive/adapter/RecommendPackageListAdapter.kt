/*
 * Shows each recommended package as a row with its name and sales description, hiding the sales
 * text when sales_desc is empty.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.customize.CustomizePackageRecommendList
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class RecommendPackageListAdapter :
    BaseQuickAdapter<CustomizePackageRecommendList, BaseViewHolderEx>(R.layout.item_recommend_package) {

    override fun convert(holder: BaseViewHolderEx, item: CustomizePackageRecommendList) {
        if (item != null) {
            holder.setText(R.id.tv_title, item.name)
            // setText returns the holder, so the visibility call is chained onto the same view. An
            // empty sales_desc leaves the count hidden.
            holder.setText(R.id.tv_package_count, item.sales_desc).setVisible(
                R.id.tv_package_count,
                item.sales_desc.isNotEmpty()
            )
        }
    }
}
