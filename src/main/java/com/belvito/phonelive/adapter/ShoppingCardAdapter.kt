/*
 * Shows each valid shopping card with its number, password and validity end time, each after a
 * fixed label; a null field leaves just the label.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.ShoppingCardBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ShoppingCardAdapter :
    BaseQuickAdapter<ShoppingCardBean.Data1Bean, BaseViewHolderEx>(R.layout.item_shopping_card) {
    override fun convert(holder: BaseViewHolderEx, item: ShoppingCardBean.Data1Bean) {
        if (item != null) {
            holder.setText(R.id.tv_card_num, "卡号：" + (item.card ?: ""))
                .setText(R.id.tv_card_pwd, "密码：" + (item.password ?: ""))
                .setText(R.id.tv_validity_period, "有效期：" + (item.end_time ?: ""))
        }
    }
}
