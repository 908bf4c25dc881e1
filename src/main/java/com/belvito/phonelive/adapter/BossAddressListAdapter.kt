/*
 * Lists saved delivery addresses with contact, phone, full address and a select indicator.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.BossAddressList
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class BossAddressListAdapter : BaseQuickAdapter<BossAddressList, BaseViewHolderEx>(R.layout.item_boss_address_list) {
    override fun convert(holder: BaseViewHolderEx, item: BossAddressList) {
        item?.run {
            holder.setText(R.id.tv_user_name, contact)
            holder.setText(R.id.tv_user_phone, phone)
            // The parts are joined with no separator, so province "A", city "B", district "C" and
            // detail "D1" show as "ABCD1".
            holder.setText(R.id.tv_user_address, "$provinceName$cityName$districtName$detail")
            // The select flag switches between the selected and unselected icons.
            holder.setImageResource(R.id.iv_select_address, if (select) R.drawable.ic_select else R.drawable.ic_unselect)
        }
    }
}
