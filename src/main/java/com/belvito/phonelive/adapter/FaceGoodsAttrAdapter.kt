/*
 * Shows each non-null string as a tag with a 20dp rounded, fixed-colour background; a null item
 * leaves the recycled view as it was last bound.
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

class FaceGoodsAttrAdapter : BaseQuickAdapter<String?, BaseViewHolderEx>(R.layout.item_face_goods_attr_tag) {

    override fun convert(holder: BaseViewHolderEx, item: String?) {
        val tv = holder.getView<TextView>(R.id.tv_title)
        item?.let {
            tv.text = item
            tv.setShape(corner(SizeUtils.dp2px(20F)) + solid("#0DFC9801"))
        }
    }
}
