/*
 * Shows recommended category names, drawing the item at adapter position 1 in bold and every other
 * item in the default typeface.
 */
package com.pelbelia.main.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.GoodsHomeBean
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.main.R

class ShopHomeCategoryAdapter :
    BaseQuickAdapter<GoodsHomeBean.RecommendClass, BaseViewHolderEx>(R.layout.item_shop_home_category) {


    override fun convert(holder: BaseViewHolderEx, item: GoodsHomeBean.RecommendClass) {
        val tvShopTitle = holder.getView<TextView>(R.id.tv_title)
        // The position comes from looking the item up in the data list, and the typeface is set on
        // every bind, so a recycled view loses the bold style when it is bound to any other
        // position.
        val pos = getItemPosition(item)
        item?.let {
            tvShopTitle.text = it.gc_name
            val typeface = if (pos == 1) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
            tvShopTitle.paint.typeface = typeface
        }
    }
}
