/*
 * Binds one box code row: its code, its total, an obsolete tag and an expand arrow. It also fills
 * a container of per-goods code rows that shows only while the box is expanded. Rather than
 * rebuilding, it reuses the code row views already in the container. It inflates or removes just
 * enough of them to match the size of goodsCodeList, then fills each one.
 */
package com.belvito.phonelive.adapter

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactoryInventoryBoxBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * @ClassName: FactoryInventoryBoxAdapter
 * @Description: 箱码列表
 */
class FactoryInventoryBoxAdapter :
    BaseQuickAdapter<FactoryInventoryBoxBean, BaseViewHolderEx>(R.layout.item_factory_inventory_box) {

    override fun convert(holder: BaseViewHolderEx, item: FactoryInventoryBoxBean) {
        val containerCodeLayout = holder.getView<LinearLayoutCompat>(R.id.layout_code_container)
        item?.let {
            holder.setText(R.id.tv_box_code, it.containerCode.orEmpty())
                .setText(
                    R.id.tv_box_num,
                    "共" + (it.number ?: "0") + it.unit.orEmpty()
                    )
                .setGone(R.id.tv_status, !it.isObsolete)
                .setGone(R.id.layout_code_container, !it.isExpand)
                .setImageResource(
                    R.id.img_arrow,
                    if (it.isExpand) (R.mipmap.icon_factory_arrow_top) else (R.mipmap.icon_factory_arrow_bottom)
                )
            try {
                val codeList = it.goodsCodeList
                if (!codeList.isNullOrEmpty()) {
                    val childCount = containerCodeLayout.childCount
                    val size = codeList.size
                    if (size > childCount) {
                        // Growing case: 2 existing rows and 5 codes inflate 3 more rows, appended
                        // at the end.
                        val offset = size - childCount
                        for (index in 0 until offset) {
                            val root = LayoutInflater.from(containerCodeLayout.context)
                                .inflate(R.layout.item_factory_inventory_goods_code, null)
                            containerCodeLayout.addView(root)
                        }
                    } else if (size < childCount) {
                        // Shrinking removes childCount - size rows from the front. It walks the
                        // indices downward so the lower indices stay valid after each removal: 5
                        // rows and 2 codes give offset 2, which removes indices 2, 1 and 0 and
                        // leaves two rows.
                        val offset = childCount - size - 1
                        for (index in offset downTo 0) {
                            val view = containerCodeLayout.getChildAt(index)
                            containerCodeLayout.removeView(view)
                        }
                    }
                    val newContainerCodeCount = containerCodeLayout.childCount
                    // After the resize the row count equals the list size, so codeList[index]
                    // stays in range.
                    for (index in 0 until newContainerCodeCount) {
                        val data = codeList[index]
                        val root = containerCodeLayout.getChildAt(index)
                        val codeItem = root.findViewById<AppCompatTextView>(R.id.tv_goods_code)
                        val codeStatus = root.findViewById<AppCompatTextView>(R.id.tv_status)
                        data?.let { code ->
                            codeItem.text = code.barCode ?: ""
                            codeStatus.visibility = (if (code.isObsolete) View.VISIBLE else View.GONE)
                        }
                    }
                } else {
                    // An empty or null code list clears every reused row.
                    containerCodeLayout.removeAllViews()
                }

            } catch (ignored: Exception) {
            }
        }
    }
}
