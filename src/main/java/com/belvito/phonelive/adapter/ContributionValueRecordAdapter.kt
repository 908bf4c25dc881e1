/*
 * Lists GinkgoRecordBean entries with title, signed amount and time, and colours the amount by its
 * sign.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.GinkgoRecordBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ContributionValueRecordAdapter : BaseQuickAdapter<GinkgoRecordBean, BaseViewHolderEx>(R.layout.item_ginkgo_records,
    null) {

    override fun convert(holder: BaseViewHolderEx, item: GinkgoRecordBean) {
        item?.let {
            // The amount goes through NumberUtils.string2Float twice, once for the text and once
            // for the colour: "5" shows as "+5" in the first colour, and "-3" stays "-3" in the
            // second.
            holder.setText(R.id.tv_record_name, item.title ?: "")
                .setText(R.id.tv_record_money, if (NumberUtils.string2Float(item.amount) >= 0) {
                    "+${item.amount ?: ""}"
                }else{
                    item.amount ?: ""
                })
                .setText(R.id.tv_record_time, item.addtime ?: "")
                .setTextColor(R.id.tv_record_money, Color.parseColor(if (NumberUtils.string2Float(item.amount ) >= 0) "#232221" else "#FF2A1D"))
        }
    }
}
