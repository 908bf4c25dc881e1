/*
 * Binds a tab with its name and copies item.isSelect onto both the label and the indicator view,
 * so the two share one selected state that state-dependent drawables or colours can follow. Only
 * the bean's flag decides which tab looks selected.
 */
package com.belvito.phonelive.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.GoodsElementEffectBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ElementEffectTabAdapter: BaseQuickAdapter<GoodsElementEffectBean, BaseViewHolderEx>(
    R.layout.item_tab_element_effect) {

    override fun convert(holder: BaseViewHolderEx, item: GoodsElementEffectBean) {
        item?: return
        holder.setText(R.id.tv_tab, item.name?:"")
        holder.getView<AppCompatTextView>(R.id.tv_tab).isSelected = item.isSelect
        holder.getView<View>(R.id.view).isSelected = item.isSelect
    }
}
