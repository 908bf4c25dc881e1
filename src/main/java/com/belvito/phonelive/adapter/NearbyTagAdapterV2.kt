/*
 * Draws the same rounded, coloured labels as NearbyTagAdapter, but for user label beans and their
 * title.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.NearbyUserBean
import com.belvito.common.ext.getTagColor
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R
import unnamed.corner
import unnamed.setShape
import unnamed.solid

class NearbyTagAdapterV2 : BaseQuickAdapter<NearbyUserBean.UserLabelBean, BaseViewHolderEx>(R.layout.item_dating_user_tag, null) {

    override fun convert(holder: BaseViewHolderEx, item: NearbyUserBean.UserLabelBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        item?.apply {
            // Only a null title becomes a space; an empty title stays empty, unlike
            // NearbyTagAdapter, which also replaces empty names.
            tvTitle.text = title ?: " "

            val tagColor = getTagColor()
            // The one value from getTagColor styles both the text and the rounded background.
            tvTitle.setTextColor(Color.parseColor("#$tagColor"))
            setShape(
                tvTitle,
                corner(SizeUtils.dp2px(15f)) + solid("#4D$tagColor")
            )
        }
    }
}
