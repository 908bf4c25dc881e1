/*
 * Renders one ingredient row of a table: the name and goal text, plus one of two icons chosen by
 * liveness. Rows alternate between white and #F6F7FA by the parity of their position. The row at
 * the end of the data gets bottom-corner shapes in the same alternating tone instead of flat
 * colours.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.GoodsElementEffectBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ElementEffectAdapter: BaseQuickAdapter<GoodsElementEffectBean.IngredientBean, BaseViewHolderEx>(
    R.layout.item_element_effect) {

    override fun convert(holder: BaseViewHolderEx, item: GoodsElementEffectBean.IngredientBean) {
        item?: return
        // setGone hides img unless liveness is exactly "1" and hides img1 when it is, so exactly
        // one icon shows. A null or any other value shows img1.
        holder.setText(R.id.tv_element, item.name?:"")
            .setText(R.id.tv_purpose, item.goal?:"")
            .setGone(R.id.img, item.liveness != "1")
            .setGone(R.id.img1, item.liveness == "1")
        //最后一行加圆角
        if (holder.itemPosition == data.size - 1) {
            if (holder.itemPosition % 2 == 0) {
                holder.setBackgroundResource(R.id.tv_element, R.drawable.shape_white_bottom_left_10dp)
                    .setBackgroundResource(R.id.tv_purpose, R.drawable.shape_white_bottom_right_10dp)
                    .setBackgroundColor(R.id.img, Color.parseColor("#FFFFFF"))
                    .setBackgroundColor(R.id.img1, Color.parseColor("#FFFFFF"))
            } else {
                holder.setBackgroundResource(R.id.tv_element, R.drawable.shape_black5_bottom_left_10dp)
                    .setBackgroundResource(R.id.tv_purpose, R.drawable.shape_black5_bottom_right_10dp)
                    .setBackgroundColor(R.id.img, Color.parseColor("#F6F7FA"))
                    .setBackgroundColor(R.id.img1, Color.parseColor("#F6F7FA"))
            }
        } else {
            // Every branch sets all four backgrounds, so a recycled view that last held the
            // rounded final row gets flat colours again.
            if (holder.itemPosition % 2 == 0) {
                holder.setBackgroundColor(R.id.tv_element, Color.parseColor("#FFFFFF"))
                    .setBackgroundColor(R.id.tv_purpose, Color.parseColor("#FFFFFF"))
                    .setBackgroundColor(R.id.img, Color.parseColor("#FFFFFF"))
                    .setBackgroundColor(R.id.img1, Color.parseColor("#FFFFFF"))
            } else {
                holder.setBackgroundColor(R.id.tv_element, Color.parseColor("#F6F7FA"))
                    .setBackgroundColor(R.id.tv_purpose, Color.parseColor("#F6F7FA"))
                    .setBackgroundColor(R.id.img, Color.parseColor("#F6F7FA"))
                    .setBackgroundColor(R.id.img1, Color.parseColor("#F6F7FA"))
            }
        }
    }
}
