/*
 * Binds each analog exam record to an item_analog_record row, filling name, start time, minutes
 * used and grade, with an empty string for any null text. The finished flag picks one of two
 * layouts for the row.
 */
package com.belvito.study.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.study.R
import com.belvito.study.bean.AnalogRecordBean

class AnalogRecordAdapter : BaseQuickAdapter<AnalogRecordBean, BaseViewHolderEx>(R.layout.item_analog_record) {
    override fun convert(holder: BaseViewHolderEx, item: AnalogRecordBean) {
        item?.run {
            holder.setText(R.id.tv_name, name ?: "")
            holder.setText(R.id.tv_time, startTime ?: "")
            // Shows time as the minutes used, falling back to a single space when it is null.
            holder.setText(R.id.tv_use_time, "用时${time ?: " "}分钟")
            holder.setText(R.id.tv_fraction, grade ?: "")
            // Each branch sets all three views, so a recycled row never keeps the last item's
            // layout. A finished record shows the score group and hides the continue and status
            // views; an unfinished one does the reverse.
            if (finished) {
                holder.setGone(R.id.group_score, false)
                holder.setGone(R.id.tv_go_on, true)
                holder.setGone(R.id.tv_status, true)
            } else {
                holder.setGone(R.id.group_score, true)
                holder.setGone(R.id.tv_go_on, false)
                holder.setGone(R.id.tv_status, false)
            }
        }

    }
}
