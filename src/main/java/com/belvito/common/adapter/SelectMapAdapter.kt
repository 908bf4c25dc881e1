/*
 * Lists map app choices, one row per entry, showing each entry's mapName, or empty text when it is
 * null.
 */
package com.belvito.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.MapChannelBean
import com.belvito.common.view.BaseViewHolderEx

class SelectMapAdapter : BaseQuickAdapter<MapChannelBean, BaseViewHolderEx>(R.layout.item_map) {
    override fun convert(holder: BaseViewHolderEx, item: MapChannelBean) {
        item?.let {
            holder.setText(R.id.tv_name, it.mapName ?: "")
        }
    }
}
