/*
 * Lists address search results with their title and address and marks the checked entry with an
 * icon. LoadMoreModule lets the list append further pages.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.belvito.common.bean.AddressSearchBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AddressNearbyAdapter : BaseQuickAdapter<AddressSearchBean, BaseViewHolderEx>(R.layout.item_location_new)
        , LoadMoreModule {

    override fun convert(holder: BaseViewHolderEx, item: AddressSearchBean) {
        if (item != null) {
            holder.setText(R.id.tv_address_title_location, item.title ?: "")
                .setText(R.id.tv_address_location, item.address ?: "")
                .setImageResource(R.id.iv_select,if(item.isChecked) R.drawable.ic_select else 0)
        }
    }


}
