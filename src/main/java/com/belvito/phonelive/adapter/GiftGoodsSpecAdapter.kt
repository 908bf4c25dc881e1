/*
 * Shows each spec category as a title plus a nested RecyclerView of tags. On every bind it builds
 * a fresh wrapping flexbox layout and a new SpecTagAdapter, fills it with the category's labelDtos
 * and hands it the listener given to this adapter.
 */
package com.belvito.phonelive.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.belvito.common.bean.home.GiftDetailBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * The one listener is shared by every row's child adapter, so all tag clicks from all categories
 * reach the same callback.
 */
class GiftGoodsSpecAdapter(private var mItemClickListener: SpecTagAdapter.SpecClickListener) :
    BaseQuickAdapter<GiftDetailBean.SpecialLabelCategoryDto, BaseViewHolderEx>(
        R.layout.item_gift_spec
    ) {
    override fun convert(holder: BaseViewHolderEx, item: GiftDetailBean.SpecialLabelCategoryDto) {
        val tvSpecName = holder.getView<TextView>(R.id.tv_spec_name)
        val rvSpec = holder.getView<RecyclerView>(R.id.rv_spec)
        item?.let {
            if (!TextUtils.isEmpty(it.name)) {
                tvSpecName.text = it.name
            } else {
                // A null or empty name still gets a single space instead of an empty string.
                tvSpecName.text = " "
            }
            // Vertical scrolling is turned off so the tags wrap into rows of their own height
            // instead of scrolling inside the outer list.
            val flexboxLayoutManager = object : FlexboxLayoutManager(this.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            rvSpec.layoutManager = flexboxLayoutManager
            // A new child adapter is created on each bind, built with this row's position.
            val childAdapter = SpecTagAdapter(holder.itemPosition)
            rvSpec.adapter = childAdapter
            childAdapter.setList(it.labelDtos)
            childAdapter.setOnClickSpecListener(mItemClickListener)
        }

    }
}
