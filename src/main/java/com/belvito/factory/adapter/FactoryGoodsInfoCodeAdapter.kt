/*
 * Binds a box entry per FactoryDialogGoodsInfoBean: the box code, a total count with its unit, and
 * an expandable container holding one row per item code. Each bind grows or shrinks the
 * container's rows to the size of pin_huoma, so a recycled view reuses rows already inflated, then
 * writes each code into its row.
 */
package com.belvito.factory.adapter

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactoryDialogGoodsInfoBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R

class FactoryGoodsInfoCodeAdapter :
    BaseQuickAdapter<FactoryDialogGoodsInfoBean, BaseViewHolderEx>(R.layout.item_factory_goods_code) {

    override fun convert(holder: BaseViewHolderEx, item: FactoryDialogGoodsInfoBean) {
        // The container is fetched before the null check, so the view lookup runs for every bind.
        val layoutChild = holder.getView<LinearLayoutCompat>(R.id.layout_code_container)
        item?.run {
            // An empty or null box code shows the fixed text "无箱码", and the count text falls back
            // to "0" when pinma_count is null.
            holder.setText(
                R.id.tv_box_code,
                if (tm_code.isNullOrEmpty()) "无箱码" else "${tm_code}"
            ).setText(
                R.id.tv_box_num,
                "共${pinma_count ?: "0"}${packing_spec ?: ""}"
            ).setGone(
                R.id.layout_code_container,
                !isExpand
            ).setImageResource(
                R.id.img_arrow,
                if (isExpand) R.mipmap.icon_factory_arrow_top else R.mipmap.icon_factory_arrow_bottom
            )

            try {
                // With no codes every existing row is removed, so a recycled view shows no
                // codes from an earlier item.
                if (!pin_huoma.isNullOrEmpty()) {
                    val childCount = layoutChild.childCount
                    val goodsSize: Int = pin_huoma?.size ?: 0

                    // Match the number of code rows to the number of codes
                    if (goodsSize > childCount) {
                        // Adds only the missing rows; with 3 codes and 1 existing row, 2 rows are
                        // inflated.
                        for (i in 0 until goodsSize - childCount) {
                            // Inflating with a null parent gives a row that addView then places in
                            // the container.
                            val childView = LayoutInflater.from(layoutChild.context).inflate(
                                R.layout.item_factory_goods_code_bar,
                                null
                            )
                            layoutChild.addView(childView)
                        }
                    } else {
                        // Removes the first childCount minus goodsSize rows, going from the
                        // highest of those indices down so the lower ones stay valid. With 5 rows
                        // and 2 codes, i runs 2, 1, 0 and leaves 2 rows. With equal counts, the
                        // range starts at -1 and removes nothing.
                        for (i in childCount - goodsSize - 1 downTo 0) {
                            layoutChild.removeView(layoutChild.getChildAt(i))
                        }
                    }

                    // After the sync the row count equals the code count, so pin_huoma[i] stays in
                    // range.
                    for (i in 0 until layoutChild.childCount) {
                        val data: FactoryDialogGoodsInfoBean.PinHuomaBean? = pin_huoma[i]
                        val childView = layoutChild.getChildAt(i)
                        val tvGoodsCode =
                            childView.findViewById<AppCompatTextView>(R.id.tv_goods_code)

                        // A null entry skips this block, so that row keeps whatever text it had
                        // before.
                        data?.run {
                            tvGoodsCode.text = tm_code ?: ""
                        }
                    }
                } else {
                    layoutChild.removeAllViews()
                }
            } catch (e: Exception) {

            }

        }
    }
}
