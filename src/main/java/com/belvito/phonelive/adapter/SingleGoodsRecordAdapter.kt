/*
 * Binds one scan record: the order text, a count after a total label, and an optional remark.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.SingleGoodsCodeRecordBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class SingleGoodsRecordAdapter : BaseQuickAdapter<SingleGoodsCodeRecordBean, BaseViewHolderEx>(R.layout.item_single_goods_record){
    override fun convert(holder: BaseViewHolderEx, item: SingleGoodsCodeRecordBean) {
        item?.let {
            holder.setText(R.id.tv_record_time,item?.scan_order ?: "")
                .setText(R.id.tv_record_num,"共: ${item?.scan_counts ?: ""}")
                .setText(R.id.tv_record_desc,item?.remark ?: "")
                .setGone(R.id.tv_record_desc,item?.remark.isNullOrEmpty())
        }
    }
}
