/*
 * Binds classification tabs so that each tab's isSelect flag sets its underline, its selected text
 * state, its bold text and its row background.
 */
package com.belvito.phonelive.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.DomainClassifyBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class CarefullySelectedTabAdapter : BaseQuickAdapter<DomainClassifyBean, BaseViewHolderEx>(R.layout.item_carefully_selected_tab) {
	override fun convert(holder: BaseViewHolderEx, item: DomainClassifyBean) {
		if (item != null) {
			holder.setVisible(R.id.view_line,item.isSelect)
			holder.getView<TextView>(R.id.tv_name).isSelected = item.isSelect
			holder.getView<TextView>(R.id.tv_name).paint.isFakeBoldText = item.isSelect
			// The background is set in both branches so a recycled row never keeps the previous
			// tab's color.
			holder.itemView.setBackgroundResource(if (item.isSelect) R.color.white else R.color.color_F6F7FA)
			// A null name is shown as empty text.
			holder.setText(R.id.tv_name,item.name ?: "")

		}
	}

}
