/*
 * Fills a container with one goods row per bean and reuses existing row views by index, inflating
 * or removing rows so the child count matches the list size. Each row shows thumbnail, name, spec,
 * box count and piece count, and the divider is hidden on the first row. Clicks are throttled by
 * DoubleClickHelper. With type 2 a click calls RouteUtil.startOutboundOrderDetail with orderNo;
 * any other type opens FactoryGoodsDetailDialog, passing through the bean, factory id, state, date
 * and type.
 */
package com.belvito.factory.helper

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.bean.factory.FactoryByDateGoodsInfoBean
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.factory.R
import com.belvito.factory.dialog.FactoryGoodsDetailDialog

object FactoryDataDateGoodsHelper {
    /**
     * Can be called again on the same parentView: rows pair with list entries by position, and
     * each call replaces every row's click listener.
     */
    fun reFreshData(
        activity: AppCompatActivity,
        factoryId: String?,
        dataList: List<FactoryByDateGoodsInfoBean>?,
        parentView: LinearLayoutCompat?,
        state: String?,
        factoryDate: String?,
        type: Int,
        orderNo: String? = ""
    ) {
        // A null or empty list clears the rows from the previous call and returns.
        if (dataList == null || dataList.isEmpty()) {
            parentView?.removeAllViews()
            return
        }
        try {
            val childCount = parentView?.childCount ?: 0
            val size = dataList.size ?: 0
            // Inflating with a null root drops the XML root's layout attributes, so addView
            // supplies default layout params.
            if (size > childCount) {
                for (i in 0 until (size - childCount)) {
                    parentView?.addView(
                        LayoutInflater.from(parentView.context)
                            .inflate(R.layout.item_factory_data_goods, null)
                    )
                }
            } else {
                // Removes the first childCount - size children, from the highest of those indexes
                // down to 0; for example, 5 rows and 3 beans give i = 1 then 0, which leaves the
                // last 3 rows.
                for (i in (childCount - size - 1) downTo 0) {
                    parentView?.removeView(parentView.getChildAt(i))
                }
            }
            // The child count now equals the list size, so dataList[j] is in range for every j; a
            // null parentView gives 0 and nothing is bound.
            val childCount1 = parentView?.childCount ?: 0
            for (j in 0 until childCount1) {
                val bean = dataList[j]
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
                val view_line =
                    childView?.findViewById<View>(R.id.view_line)

                bean?.apply {
                    // The divider shows on every row but the first, so no line is drawn above the
                    // list.
                    view_line?.visibility =
                        if (j != 0) View.VISIBLE else View.INVISIBLE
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
                    // The box count and its unit hide together when xiang_count is null or empty;
                    // INVISIBLE keeps their space in the layout.
                    tv_box_num?.visibility = if (xiang_count.isNullOrEmpty()) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                    tv_box_num_unit?.visibility = if (xiang_count.isNullOrEmpty()) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                    tv_num?.text = "${pin_count ?: ""}"
                    tv_unit?.text = "${packing_spec ?: ""}"
                    // The listener captures this call's bean, type and orderNo, and a reused row
                    // gets a new listener that overwrites the old one.
                    childView?.setOnClickListener {
                        if (DoubleClickHelper.isOnDoubleClick(800)) {
                            return@setOnClickListener
                        }
                        // type 2 opens the outbound order, other types show the goods detail dialog
                        if (type == 2) {
                            // With type 2 and no order number, the click does nothing.
                            if (!orderNo.isNullOrEmpty()) {
                                RouteUtil.startOutboundOrderDetail(orderNo ?: "")
                            }
                        } else {
                            FactoryGoodsDetailDialog(
                                bean,
                                factoryId,
                                state,
                                factoryDate,
                                type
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
