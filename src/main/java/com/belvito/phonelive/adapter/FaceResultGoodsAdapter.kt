/*
 * Binds each package goods entry into a row with its image, name, struck-through price and
 * quantity, plus a nested horizontal list of ingredient names drawn by FaceGoodsAttrAdapter.
 * Tapping the row opens goods detail when the item has an id.
 */
package com.belvito.phonelive.adapter

import android.graphics.Paint
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.FaceResultBaseBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FaceResultGoodsAdapter : BaseQuickAdapter<FaceResultBaseBean.PackageGoodsBean, BaseViewHolderEx>(R.layout.item_face_result_goods) {
    override fun convert(holder: BaseViewHolderEx, item: FaceResultBaseBean.PackageGoodsBean) {

        val goodsRecycler = holder.getView<RecyclerView>(R.id.rv_contains_ingredients)
        val tv_original_price = holder.getView<AppCompatTextView>(R.id.tv_original_price)
        item?.let {
            ImageUtil.display(context, it.thumb ?: "",holder.getView(R.id.img_goods))
            holder.setText(R.id.tv_goods_name, it.name ?: "")
                .setText(R.id.tv_original_price, "原价:¥${item.price ?: ""}")
                .setText(R.id.tv_num, "x${item.nums ?: ""}")
                .setGone(R.id.tv_contains_ingredients, it.ingredient_name.isNullOrEmpty())
                .setGone(R.id.rv_contains_ingredients, it.ingredient_name.isNullOrEmpty())
                .setVisible(R.id.tv_num,NumberUtils.string2Float(it.nums ?: "")>0)
            // The strike-through flag is OR'd into the existing paint flags so that other flags
            // are kept.
            tv_original_price.paintFlags = tv_original_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Each bind creates a fresh nested adapter and layout manager, then hands them
            // ingredient_name.
            val faceGoodsAttrAdapter = FaceGoodsAttrAdapter()
            goodsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            goodsRecycler.adapter = faceGoodsAttrAdapter
            faceGoodsAttrAdapter.setList(item.ingredient_name)

            // The listener is reset on every bind, so it captures the current item, and a null or
            // empty id makes the tap do nothing.
            holder.itemView.setOnClickListener {
                if(!item.id.isNullOrEmpty()){
                    RouteUtil.forwardGoodsDetail(item.id, false)
                }
            }
        }
    }
}
