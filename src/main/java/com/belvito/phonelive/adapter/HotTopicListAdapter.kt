/*
 * Binds a ranked list of topics into single-line rows. Each row shows the topic name with a trend
 * icon at its end, chosen from the item's status, and a rank badge at its start, chosen from the
 * row's position. Both icons are set on the same title TextView through TextViewUtil.
 */
package com.belvito.phonelive.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.PartyThemes
import com.belvito.common.util.TextViewUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class HotTopicListAdapter : BaseQuickAdapter<PartyThemes.Tots, BaseViewHolderEx>(R.layout.item_hot_topic) {

    override fun convert(holder: BaseViewHolderEx, item: PartyThemes.Tots) {
        if (item != null) {
            holder.setText(R.id.tv_hot_topic_title, item.name)
            // Status 0 passes resource 0 to clear the end icon, 1 shows the down arrow and 2 the
            // up arrow. Any other status makes no call, so the end drawable stays as the view
            // already has it.
            when (item.status) {
                0 -> TextViewUtil.setDrawableEnd(
                    context,
                    holder.getView(R.id.tv_hot_topic_title),
                    0
                )
                1 -> TextViewUtil.setDrawableEnd(
                    context,
                    holder.getView(R.id.tv_hot_topic_title),
                    R.drawable.party_down_icon
                )
                2 -> TextViewUtil.setDrawableEnd(
                    context,
                    holder.getView(R.id.tv_hot_topic_title),
                    R.drawable.party_up_icon
                )
            }
            // Positions 0, 1 and 2 each get their own badge; every later row, such as position 3
            // or 10, shares the fourth badge.
            when (holder.itemPosition) {
                0 -> TextViewUtil.setDrawableStart(
                    context,
                    holder.getView(R.id.tv_hot_topic_title),
                    R.drawable.party_sort_one_icon
                )
                1 -> TextViewUtil.setDrawableStart(
                    context,
                    holder.getView(R.id.tv_hot_topic_title),
                    R.drawable.party_sort_two_icon
                )
                2 -> TextViewUtil.setDrawableStart(
                    context,
                    holder.getView(R.id.tv_hot_topic_title),
                    R.drawable.party_sort_three_icon
                )
                else -> TextViewUtil.setDrawableStart(
                    context,
                    holder.getView(R.id.tv_hot_topic_title),
                    R.drawable.party_sort_four_icon
                )
            }
        }
    }
}
