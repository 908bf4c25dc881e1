/*
 * Renders outbound order goods rows into a container with the same reuse-by-index scheme as the
 * factory date list. Unlike that list, it has no early clear for a null or empty list: size falls
 * to 0 and the removal loop deletes every row. The box count and the piece count each show only
 * when their value parses to a positive integer, and they collapse with GONE otherwise. A click
 * opens FactoryGoodsDetailDialog with type 4, and only when codeDialogIsShow is true.
 */
package com.belvito.factory.helper

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.bean.factory.FactoryByDateGoodsInfoBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.ImageUtil
import com.belvito.factory.R
import com.belvito.factory.dialog.FactoryGoodsDetailDialog

object OutboundOrderDetailHelper {
    fun reFreshData(
        activity: AppCompatActivity,
        dataList: List<FactoryByDateGoodsInfoBean>?,
        parentView: LinearLayoutCompat?,
        codeDialogIsShow: Boolean
    ) {
        try {
            val childCount = parentView?.childCount ?: 0
            // A null list counts as 0, so the removal loop below starts at childCount - 1 and
            // clears every row.
            val size = dataList?.size ?: 0
            if (size > childCount) {
                for (i in 0 until (size - childCount)) {
                    parentView?.addView(
                        LayoutInflater.from(parentView.context)
                            .inflate(R.layout.item_outbound_order_detail, null)
                    )
                }
            } else {
                // For 4 rows and 1 bean, i runs 2, 1, 0, so the last row is the one kept.
                for (i in (childCount - size - 1) downTo 0) {
                    parentView?.removeView(parentView.getChildAt(i))
                }
            }
            // Binding runs over the adjusted child count, which equals the list size.
            val childCount1 = parentView?.childCount ?: 0
            for (j in 0 until childCount1) {
                val bean = dataList?.get(j)
                val childView = parentView?.getChildAt(j)
                val img_goods_thumb =
                    childView?.findViewById<RoundedImageView>(R.id.img_goods_thumb)
                val tv_title =
                    childView?.findViewById<AppCompatTextView>(R.id.tv_title)
                val tv_goods_spec =
                    childView?.findViewById<AppCompatTextView>(R.id.tv_goods_spec)
                val tv_box_num =
                    childView?.findViewById<AppCompatTextView>(R.id.tv_box_num)
                val tv_box_num_unit =
                    childView?.findViewById<AppCompatTextView>(R.id.tv_box_num_unit)
                val tv_num =
                    childView?.findViewById<AppCompatTextView>(R.id.tv_num)
                val tv_unit =
                    childView?.findViewById<AppCompatTextView>(R.id.tv_unit)

                bean?.apply {
                    ImageUtil.display(
                        childView?.context,
                        spec_img ?: "",
                        img_goods_thumb,
                        false
                    )
                    tv_title?.text = "${name ?: ""}"
                    tv_goods_spec?.text = "${spec_name ?: ""}"
                    tv_box_num?.text = "${xiang_count ?: ""}"
                    tv_box_num_unit?.text = "${packing_xiang ?: ""}"
                    // NumberUtils.string2Int receives an empty string for a null count; for
                    // example, "3" shows the box count and unit, while "0" hides both and frees
                    // their space.
                    if (NumberUtils.string2Int(xiang_count ?: "") > 0){
                        tv_box_num?.visibility = View.VISIBLE
                        tv_box_num_unit?.visibility = View.VISIBLE
                    }else{
                        tv_box_num?.visibility = View.GONE
                        tv_box_num_unit?.visibility = View.GONE
                    }
                    tv_num?.text = "${pin_count ?: ""}"
                    tv_unit?.text = "${packing_spec ?: ""}"
                    // The same positive-count rule applies to pin_count, with its unit.
                    if (NumberUtils.string2Int(pin_count ?: "") > 0){
                        tv_num?.visibility = View.VISIBLE
                        tv_unit?.visibility = View.VISIBLE
                    }else{
                        tv_num?.visibility = View.GONE
                        tv_unit?.visibility = View.GONE
                    }
                    childView?.setOnClickListener {
                        if (DoubleClickHelper.isOnDoubleClick(800)) {
                            return@setOnClickListener
                        }
                        // The flag is read when the row is bound, so a change only takes effect
                        // after another reFreshData call.
                        if (codeDialogIsShow){
                            // Passes type 4 with empty factory id, state and date, since this
                            // method is given none of them.
                            FactoryGoodsDetailDialog(
                                bean,
                                "",
                                "",
                                "",
                                4
                            )
                                .show(
                                    activity.supportFragmentManager,
                                    "FactoryGoodsDetailDialog"
                                )
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
