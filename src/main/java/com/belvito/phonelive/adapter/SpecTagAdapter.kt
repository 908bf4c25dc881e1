package com.belvito.phonelive.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.home.GiftDetailBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * Shows one group of selectable spec tags. The group's index is fixed at construction, and each
 * tag's name, selection and enabled state come from its LabelDto. The adapter never changes
 * selection itself: a tap only reports to the SpecClickListener, which must update the data and
 * refresh the list.
 */
class SpecTagAdapter(private var parentPosition: Int) :
    BaseQuickAdapter<GiftDetailBean.LabelDto, BaseViewHolderEx>(R.layout.item_choose_tag) {
    private var onClickSpecListener: SpecClickListener? = null
    fun setOnClickSpecListener(listener: SpecClickListener) {
        onClickSpecListener = listener
    }

    override fun convert(holder: BaseViewHolderEx, item: GiftDetailBean.LabelDto) {
        val tvName = holder.getView<TextView>(R.id.tv_title)
        item?.let {
            if (!TextUtils.isEmpty(it.name)) {
                tvName.text = it.name
            } else {
                tvName.text = " "
            }
            tvName.isSelected = it.isSelected
            // Enabled tags get one text colour when selected and another when not. Disabled tags
            // get a third colour whatever their selection.
            if (it.isEnabled){
                if (it.isSelected) {
                    tvName.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    tvName.setTextColor(Color.parseColor("#232221"))
                }
            }else{
                tvName.setTextColor(Color.parseColor("#D9D9D9"))
            }
            // Android does not call the click listener of a disabled view, so disabled tags never
            // reach onSpecClick.
            tvName.isEnabled = it.isEnabled
            tvName.setOnClickListener {
                // Reports the selection state as it was before the tap, together with the group
                // index and the tag's position from the holder.
                onClickSpecListener?.onSpecClick(item.isSelected, parentPosition,holder.itemPosition)
            }
        }

    }

    interface SpecClickListener {
        fun onSpecClick(isSelected: Boolean, parentPosition: Int, pos: Int)
    }
}
