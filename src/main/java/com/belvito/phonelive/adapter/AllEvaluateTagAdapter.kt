/*
 * Shows one evaluation tag per row and mirrors the item's isSelect flag onto the views.
 */
package com.belvito.phonelive.adapter

import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.EvaluateTagBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AllEvaluateTagAdapter : BaseQuickAdapter<EvaluateTagBean, BaseViewHolderEx>(R.layout.item_all_evaluate_tag) {
    override fun convert(holder: BaseViewHolderEx, item: EvaluateTagBean) {
        val tv = holder.getView<TextView>(R.id.tv_tag)
        item?.run {
            // A null or empty name clears the text, so a recycled row never keeps the previous
            // tag's label.
            if (!TextUtils.isEmpty(name)) {
                tv.text = name
            } else {
                tv.text = ""
            }
            // The flag is set on both the root layout and the text view, so state-based
            // backgrounds and text colours on each of them follow the same selection.
            holder.getView<LinearLayoutCompat>(R.id.layout_root).isSelected = isSelect
            holder.getView<AppCompatTextView>(R.id.tv_tag).isSelected = isSelect
        }
    }
}
