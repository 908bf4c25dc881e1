/*
 * Binds investment counter entries into rows through one chain of holder calls. Amounts are
 * formatted with a unit suffix, and sections are shown or hidden by type and by the user's own
 * total.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.PhysicalCounterBean
import com.belvito.common.ext.formatNum
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class PhysicalCounterAdapter :
    BaseQuickAdapter<PhysicalCounterBean.ListBean, BaseViewHolderEx>(R.layout.item_physical_counter) {

    override fun convert(holder: BaseViewHolderEx, item: PhysicalCounterBean.ListBean) {
        item?.run {
            // Null totals format as "0". The button text and its enabled state are decided
            // separately: a type other than "0" or "1", such as "2", shows "立即投资" but leaves the
            // button disabled. A my_total that parses to zero or less hides the invested block.
            holder.setText(R.id.tv_name, name ?: "")
                .setText(R.id.tv_total_investment, formatNum(total ?: "0") + " 银杏果")
                .setText(R.id.tv_lack_investment, formatNum(lack_total ?: "0") + " 银杏果")
                .setText(R.id.tv_have_investment, formatNum(my_total ?: "0") + " 银杏果")
                .setText(R.id.tv_address, address ?: "")
                .setGone(R.id.tv_lack_investment_title, type == "1")//已完成投资，隐藏：缺口投资信息
                .setGone(R.id.tv_lack_investment, type == "1")//已完成投资，隐藏：缺口投资信息
                .setGone(R.id.tv_have_investment_title, NumberUtils.string2Double(my_total) <= 0.0)//未投资，隐藏：已投资信息
                .setGone(R.id.tv_have_investment, NumberUtils.string2Double(my_total) <= 0.0)//未投资，隐藏：已投资信息
                .setEnabled(R.id.tv_invest, type == "0")//type 0：投资中，已投资显示未1，此时置灰按钮，
                .setText(R.id.tv_invest, if (type == "1") "已完成投资" else "立即投资")
        }
    }
}
