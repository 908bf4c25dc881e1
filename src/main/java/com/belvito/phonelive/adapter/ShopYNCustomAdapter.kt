/*
 * Binds the zone entries of a home shop grid, showing each zone's image and name, and makes every
 * third item span the full width of a staggered grid.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.HomeShopBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ShopYNCustomAdapter :
    BaseQuickAdapter<HomeShopBean.ZhuanQuBean, BaseViewHolderEx>(R.layout.item_customize_yunnan) {
    override fun onViewAttachedToWindow(holder: BaseViewHolderEx) {
        super.onViewAttachedToWindow(holder)
        try {
            // (position + 1) % 3 == 0 holds at positions 2, 5, 8 and so on, so the grid shows two
            // half-width items and then one full-width item. Every other position is reset to a
            // single column, since holders are recycled between positions.
            if (0 == (holder.itemPosition + 1) % 3) {
                val layoutParams = holder.itemView.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = true
                }
            } else {
                val layoutParams = holder.itemView.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = false
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun convert(holder: BaseViewHolderEx, item: HomeShopBean.ZhuanQuBean) {
        if (item != null) {
            ImageUtil.display(context, holder.getView<ImageView>(R.id.iv_zone_bg), item.image ?: "")
            holder.setText(R.id.tv_shop_name, item.name ?: "")
        }
    }
}
