/*
 * Binds warehouse content items as rows of name and count, separated by a divider line.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.WareHouseListBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class CounterBtnAdapter : BaseQuickAdapter<WareHouseListBean.ContentBean, BaseViewHolderEx>(R.layout.item_counter_btn,
    null) {
    override fun convert(holder: BaseViewHolderEx, item: WareHouseListBean.ContentBean) {

        item?.let { entity ->
            try{
                // The divider is hidden only on the last row, where the position equals data.size
                // - 1, so no line trails the list.
                holder.setText(R.id.tv_desc, entity.name ?: "")
                    .setText(R.id.tv_num, entity.num ?: "")
                    .setGone(R.id.view_line, (holder.itemPosition == data.size-1))
            }catch (e:Exception){
            }
        }
    }
}
