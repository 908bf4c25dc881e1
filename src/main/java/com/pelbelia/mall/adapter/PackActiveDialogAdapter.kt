/*
 * Binds each active entry into a dialog row: its one icon (empty if null) labels the title through
 * setDrawableText, the description is shown, and the arrow appears only when path is non-empty.
 */
package com.pelbelia.mall.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.PackActiveBean
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.mall.R

class PackActiveDialogAdapter : BaseQuickAdapter<PackActiveBean,BaseViewHolderEx>(R.layout.item_pack_active_dialog) {
    override fun convert(holder: BaseViewHolderEx, item: PackActiveBean) {
        item?.run {
            setDrawableText(context, mutableListOf(icon?:""),holder.getView<TextView>(R.id.tv_name),title?:"")
            holder.setText(R.id.tv_desc,desc?:"")
                .setGone(R.id.img_arrow,path.isNullOrEmpty())
        }
    }
}
