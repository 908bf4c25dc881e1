/*
 * Fills one agent row per AgentListBean, showing the agent's name and three stock counts, each
 * passed through formatNum.
 */
package com.belvito.factory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.AgentListBean
import com.belvito.common.ext.formatNum
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R

class AgentListAdapter :
    BaseQuickAdapter<AgentListBean, BaseViewHolderEx>(R.layout.item_agent_data) {

    override fun convert(holder: BaseViewHolderEx, item: AgentListBean) {
        item?.run {
            // A null count becomes an empty string before formatNum, so the row never shows the
            // word null.
            holder.setText(R.id.tv_agent_title, name)
                .setText(R.id.tv_distributing_goods_num, (puhuo_count ?: "").formatNum())
                .setText(R.id.tv_not_signed_num, (puhuo_wait_qian ?: "").formatNum())
                .setText(R.id.tv_agent_inventory, (puhuo_inventory ?: "").formatNum())
        }
    }
}
