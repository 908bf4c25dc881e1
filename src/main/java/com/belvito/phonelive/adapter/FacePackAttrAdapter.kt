/*
 * Renders each string as a tag label whose background is rebuilt on every bind from a 20dp corner
 * radius, converted to pixels by SizeUtils, combined with a solid translucent fill.
 */
package com.belvito.phonelive.adapter

import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R
import unnamed.corner
import unnamed.setShape
import unnamed.solid

class FacePackAttrAdapter : BaseQuickAdapter<String, BaseViewHolderEx>(
    R.layout.item_face_pack_attr_tag
) {
    override fun convert(holder: BaseViewHolderEx, item: String) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        item?.apply {
            tvTitle.text = this
            tvTitle.setShape(corner(SizeUtils.dp2px(20f)) + solid("#0DFC9801"))
        }
    }
}
