/*
 * Binds each restricted area to a row that shows only its name.
 */
package com.pelbelia.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.RestrictedAreaBean
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.mall.R

class RestrictedAreaAdapter : BaseQuickAdapter<RestrictedAreaBean, BaseViewHolderEx>(R.layout.item_restricted_area) {
    override fun convert(holder: BaseViewHolderEx, item: RestrictedAreaBean) {
        item?.run {
            // A null name is shown as an empty string, which clears any text the recycled row
            // held.
            holder.setText(R.id.tv_area, name?:"")
        }
    }
}
