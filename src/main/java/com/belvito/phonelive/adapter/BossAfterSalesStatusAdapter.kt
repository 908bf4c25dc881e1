/*
 * Draws one row of an after-sales progress bar, based on how the step's position compares with the
 * current status. Steps before the current one (status greater than position) get the first circle
 * and dark text. The current step gets the second circle, orange bold text and size 16. Later
 * steps get the third circle and grey text. The connector lines are hidden at the ends: line1 when
 * index is 1 and line2 when index equals the list size, so index counts from 1.
 */
package com.belvito.phonelive.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.BossAfterSalesStatus
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * 售后进度状态的Adapter
 */
class BossAfterSalesStatusAdapter :
    BaseQuickAdapter<BossAfterSalesStatus, BaseViewHolderEx>(R.layout.item_boss_after_sales_status) {

    override fun convert(holder: BaseViewHolderEx, item: BossAfterSalesStatus) {
        item?.let {
            holder.setText(R.id.tv_status_name, item.name)
            holder.setGone(R.id.line1, item.index == 1)
            holder.setGone(R.id.line2, item.index == data.size)
            // This resets every row to size 14 after 200 ms. The current step posts its own change
            // to 16 later, with the same delay, so that change runs second and wins.
            holder.itemView.postDelayed({ holder.getView<AppCompatTextView>(R.id.tv_status_name).textSize = 14f }, 200)

            if (item.status > item.position) {
                holder.setImageResource(R.id.iv_point, R.drawable.sales_circle_one)
                holder.setTextColor(R.id.tv_status_name, ContextCompat.getColor(context, R.color.color_232221))
                holder.getView<AppCompatTextView>(R.id.tv_status_name).paint.isFakeBoldText = false
            }

            if (item.status == item.position) {
                holder.setImageResource(R.id.iv_point, R.drawable.sales_circle_two)
                holder.setTextColor(R.id.tv_status_name, ContextCompat.getColor(context, R.color.color_FC5B01))
                holder.getView<AppCompatTextView>(R.id.tv_status_name).paint.isFakeBoldText = true
                holder.itemView.postDelayed({ holder.getView<AppCompatTextView>(R.id.tv_status_name).textSize = 16f }, 200)
            }

            if (item.status < item.position) {
                holder.setImageResource(R.id.iv_point, R.drawable.sales_circle_three)
                holder.setTextColor(R.id.tv_status_name, ContextCompat.getColor(context, R.color.color_A1A8B3))
                holder.getView<AppCompatTextView>(R.id.tv_status_name).paint.isFakeBoldText = false
            }

        }
    }
}
