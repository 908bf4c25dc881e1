/*
 * Binds tab entries: each row shows the ContentBean name and copies its isSelect flag onto the
 * selected state of both the label and the background image, so the selection look comes from the
 * views' selected state.
 */
package com.belvito.phonelive.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.fang.TechHomePathBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class TechTabAdapter : BaseQuickAdapter<TechHomePathBean.ContentBean, BaseViewHolderEx>(R.layout.item_tech_tab) {
    override fun convert(holder: BaseViewHolderEx, item: TechHomePathBean.ContentBean) {
        item?.also {
            holder.setText(R.id.tv_tab, it.name ?: "")
            // Both views are set from the same flag so label and background stay in step when a
            // row is rebound.
            holder.getView<AppCompatTextView>(R.id.tv_tab).isSelected = it.isSelect
            holder.getView<AppCompatImageView>(R.id.img_bg).isSelected = it.isSelect
        }
    }
}
