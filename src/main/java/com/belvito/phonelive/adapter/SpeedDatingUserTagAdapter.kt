/*
 * Draws user tags as rounded chips whose text and background both take their colour from
 * getTagColor.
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

class SpeedDatingUserTagAdapter :
    BaseQuickAdapter<UserTagBean, BaseViewHolderEx>(R.layout.item_speed_dating_user_tag) {
    override fun convert(holder: BaseViewHolderEx, item: UserTagBean) {
        val tvName = holder.getView<TextView>(R.id.tv_title)
        item?.let {
            if (!TextUtils.isEmpty(it.name)) {
                tvName.text = it.name
            } else {
                tvName.text = " "
            }
            // Read once per bind so the text and background match. The value must be hex digits
            // without '#', since '#' is added in front, and Color.parseColor throws on anything
            // malformed.
            val solidColor = getTagColor()
            tvName.setTextColor(Color.parseColor("#${solidColor}"))
            // The background is the same colour with a 4D alpha byte in front, and its corners are
            // 15dp converted to pixels.
            tvName.setShape(
                corner(SizeUtils.dp2px(15f))
                    + solid("#4D${solidColor}"))
        }

    }


}
