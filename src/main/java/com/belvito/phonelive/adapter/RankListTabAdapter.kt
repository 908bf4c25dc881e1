/*
 * Binds rank list tabs and marks the selected tab by its selected state and a larger text size.
 */
package com.belvito.phonelive.adapter

import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.GoodsElementEffectBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class RankListTabAdapter :
    BaseQuickAdapter<GoodsElementEffectBean, BaseViewHolderEx>(R.layout.item_tab_rank_list) {
    override fun convert(holder: BaseViewHolderEx, item: GoodsElementEffectBean) {
        item?.run {
            holder.setText(R.id.tv_tab, name ?: "")
            // isSelected is set on both the label and the indicator view, so any state-based
            // styling on either follows isSelect.
            holder.getView<AppCompatTextView>(R.id.tv_tab).isSelected = isSelect
            holder.getView<View>(R.id.view).isSelected = isSelect
            // Both branches set a size, 18sp when selected and 14sp otherwise, so a recycled tab
            // never keeps the previous item's size.
            if (isSelect) {
                holder.getView<AppCompatTextView>(R.id.tv_tab).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            } else {
                holder.getView<AppCompatTextView>(R.id.tv_tab).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            }
        }
    }

}
