/*
 * Binds user tags as rounded labels whose text and background colours both come from getTagColor.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.UserTagBean
import com.belvito.common.ext.getTagColor
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R
import unnamed.corner
import unnamed.setShape
import unnamed.solid

class NearbyTagAdapter : BaseQuickAdapter<UserTagBean, BaseViewHolderEx>(R.layout.item_dating_user_tag, null) {

    override fun convert(holder: BaseViewHolderEx, item: UserTagBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        item?.apply {
            if (!TextUtils.isEmpty(item.name)) {
                tvTitle.text = item.name
            } else {
                // A null or empty name shows a single space instead.
                tvTitle.text = " "
            }

            val tagColor = getTagColor()
            // Color.parseColor throws IllegalArgumentException unless "#" plus the tag colour
            // forms a valid colour string.
            tvTitle.setTextColor(Color.parseColor("#$tagColor"))
            setShape(
                tvTitle,
                corner(SizeUtils.dp2px(15f)) + solid("#4D$tagColor")
            )
        }
    }
}
