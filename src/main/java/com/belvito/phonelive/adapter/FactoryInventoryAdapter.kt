/*
 * Binds each product to a row with its image, name, spec, box count and stock total, plus a
 * nested, non-scrolling list of its box codes. The product's isExpand flag decides whether that
 * list shows. Taps on a box row's count or arrow go out through ExpandListener with the product
 * id, the box and both positions, so the owner can toggle state and rebind. This adapter never
 * changes any expand flag itself.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactoryInventoryBean
import com.belvito.common.bean.factory.FactoryInventoryBoxBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * @ClassName: FactoryInventoryAdapter
 * @Description: 出厂验证 厂商->商品列表
 */
class FactoryInventoryAdapter :
    BaseQuickAdapter<FactoryInventoryBean, BaseViewHolderEx>(R.layout.item_factory_inventory) {

    /**
     * Stays null until setOnExpandListener is called, and box taps are dropped while it is unset.
     */
    private var onExpandListener: ExpandListener? = null

    interface ExpandListener {
        /**
         * 商品箱码列表点击
         * @param id 商品ID
         * @param boxBean 当前商品箱码
         * @param parentPosition 父亲元素索引
         * @param childPosition 当前索引
         */
        fun onItemExpandClick(
            id: String,
            boxBean: FactoryInventoryBoxBean,
            parentPosition: Int,
            childPosition: Int
        )
    }

    fun setOnExpandListener(listener: ExpandListener?) {
        onExpandListener = listener
    }

    override fun convert(holder: BaseViewHolderEx, item: FactoryInventoryBean) {
        val rvBoxCode = holder.getView<RecyclerView>(R.id.rv_box_code)
        item?.let {
            // 商品图片
            val logoUrl = it.specImg.orEmpty()
            ImageUtil.display(
                this.context,
                logoUrl,
                holder.getView<ImageView>(R.id.img_goods_thumb),
                false
            )
            holder.setText(R.id.tv_title, it.name.orEmpty())
                .setText(R.id.tv_goods_spec, it.specName.orEmpty())
                .setText(R.id.tv_box_num, "" + (it.containerNums ?: "0") + it.containerUnit.orEmpty())
                .setText(R.id.tv_num, "共" + (it.stock ?: "0") + it.unit.orEmpty())
            // A new box adapter is made on each bind, so the click listener below captures this
            // product and cannot fire for a product bound earlier to the same row.
            val boxAdapter = FactoryInventoryBoxAdapter()
            rvBoxCode.layoutManager =
                FactoryInventoryNoScrollLayoutManager(context)
            rvBoxCode.adapter = boxAdapter
            if (!it.boxList.isNullOrEmpty()) {
                boxAdapter.setList(it.boxList)
            } else {
                boxAdapter.setNewInstance(null)
            }
            boxAdapter.addChildClickViewIds(R.id.tv_box_num, R.id.img_arrow)
            boxAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.img_arrow, R.id.tv_box_num -> {//展开下级
                        // The tap is ignored unless the product has an id and boxes are loaded.
                        if (!it.id.isNullOrEmpty() && boxAdapter.data.isNotEmpty()) {
                            onExpandListener?.onItemExpandClick(
                                id = it.id.orEmpty(),
                                boxBean = boxAdapter.data[position], holder.itemPosition, position
                            )
                        }
                    }
                }
            }
            //箱码列表
            holder.setGone(R.id.view_line, !it.isExpand)
                .setGone(R.id.rv_box_code, !it.isExpand)
                .setImageResource(
                    R.id.img_arrow,
                    if (it.isExpand) (R.mipmap.icon_factory_arrow_top) else (R.mipmap.icon_factory_arrow_bottom)
                )
        }
    }
}
