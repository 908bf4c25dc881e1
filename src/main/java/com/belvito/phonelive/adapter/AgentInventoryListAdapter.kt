/*
 * Lists an agent's stock-out orders, binding each row straight from one AgentDeliveryOrderList:
 * customer name, phone, quantity and creation time.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AgentDeliveryOrderList
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AgentInventoryListAdapter :
    BaseQuickAdapter<AgentDeliveryOrderList, BaseViewHolderEx>(R.layout.item_agent_inventory_list) {


    override fun convert(holder: BaseViewHolderEx, item: AgentDeliveryOrderList) {
        item?.let {
            holder.setText(R.id.tv_customer_name, it.customerName)
            holder.setText(R.id.tv_mobile_phone, it.mobilephone)
            // The quantity follows a fixed label, and the other fields are set as given with no
            // fallback for missing values.
            holder.setText(R.id.tv_inventory_number, "出库数量：" + it.number)
            holder.setText(R.id.tv_creation_time,it.creationTime)
        }
    }
}
