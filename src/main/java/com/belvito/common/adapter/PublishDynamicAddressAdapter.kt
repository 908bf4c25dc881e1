/*
 * Binds address search results with title, address and a distance label, and supports load-more
 * paging through LoadMoreModule.
 */
package com.belvito.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.belvito.common.R
import com.belvito.common.bean.AddressSearchBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.view.BaseViewHolderEx

class PublishDynamicAddressAdapter() : BaseQuickAdapter<AddressSearchBean, BaseViewHolderEx>(R.layout.item_choose_location),
  LoadMoreModule {
  override fun convert(holder: BaseViewHolderEx, item: AddressSearchBean) {
    if (item != null) {
      // Distance hides entirely when type is "1".
      holder.setText(R.id.title, item.title ?: "")
        .setText(R.id.address, item.address ?: "")
        .run {
          // Distance is parsed as metres: above 1000, e.g. "2500", it is divided by 1000 at scale
          // 2 and shown with "km"; otherwise, e.g. "800", it shows as "800m".
          if (NumberUtils.string2Int(item.distance.trim()) > 1000) {
            setText(R.id.tv_distance, NumberUtils.div(item.distance, "1000", 2).toString() + "km")
          } else {
            setText(R.id.tv_distance, item.distance + "m")
          }
        }
        .setGone(R.id.tv_distance, item.type == "1")
    }
  }
}
