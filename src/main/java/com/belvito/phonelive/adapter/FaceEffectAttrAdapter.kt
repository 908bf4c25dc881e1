/*
 * Shows each string as an effect-attribute tag. The title view gets a background that setShape
 * builds from a 20dp corner radius combined with a solid fill. SizeUtils converts the 20dp to
 * pixels, so the radius scales with screen density.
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

/**
 * 功效属性标签
 */
class FaceEffectAttrAdapter : BaseQuickAdapter<String, BaseViewHolderEx>(R.layout.item_face_effect_attr_tag) {
    override fun convert(holder: BaseViewHolderEx, item: String) {
        val view = holder.getView<TextView>(R.id.tv_title)
        if (null != item) {
            view.text = item
            //设置圆角
            setShape(view, corner(SizeUtils.dp2px(20f)).plus(solid("#0DFC9801")))
        }
    }

}
