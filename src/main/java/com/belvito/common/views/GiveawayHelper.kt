/*
 * Fills a vertical container with one row per giveaway item, reusing existing row views. The
 * container's child count is first brought in line with the list size, by inflating or removing
 * rows. Then each row is bound to the list entry at the same index. The isDetail flag picks which
 * set of fields fills each row. The isClick flag controls whether tapping a row opens the goods
 * detail page.
 */
package com.belvito.common.views

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.R
import com.belvito.common.bean.GiveawayBean
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.setDrawableText

object GiveawayHelper {

    /**
     * @param dataList 数据源
     * @param parentView 根布局
     * @param isDetail 是否是详情
     *  */
    fun reFreshData(
        activity: AppCompatActivity,
        dataList: List<GiveawayBean?>?,
        parentView: LinearLayoutCompat?,
        isDetail: Boolean = false,
        isClick: Boolean = true
    ) {
        // A null or empty list hides the whole container and leaves its existing rows in place, so
        // a later non-empty call can reuse them.
        if (dataList.isNullOrEmpty()) {
            parentView?.visibility = View.GONE
            return
        }

        parentView?.visibility = View.VISIBLE
        try {
            //更新 根布局数量
            parentView?.let { layout ->
                val childCount = layout.childCount
                dataList.let { data ->
                    if (data.size > childCount) {
                        // Example: 2 existing rows and 5 items add 3 freshly inflated rows at the
                        // end.
                        val addCount = data.size - childCount
                        for (i in 0 until addCount) {

                            layout.addView(
                                LayoutInflater.from(layout.context)
                                    .inflate(R.layout.item_giveaway, null)
                            )
                        }
                    } else {
                        // Removes childCount minus data.size rows, taken from the front. With 5
                        // rows and 2 items, i runs 2, 1, 0, which removes three rows and keeps
                        // two. Counting down keeps the next lower index valid after each removal.
                        // When the counts are equal, the range is empty.
                        for (i in childCount - data.size - 1 downTo 0) {
                            layout.removeView(layout.getChildAt(i))
                        }
                    }
                }
            }

            //重新遍历设置数据
            val childCount = parentView?.childCount
            // count is null only when parentView is null. In that case no row is bound. Otherwise
            // count now equals dataList.size, so dataList[i] stays in range.
            childCount?.let { count ->
                for (i in 0 until count) {
                    val data = dataList[i]
                    // The non-null assertion cannot fail here, because count came from this same
                    // parentView.
                    val view = parentView!!.getChildAt(i)
                    val img_package = view.findViewById<RoundedImageView>(R.id.img_package)
                    val tv_shop_name = view.findViewById<AppCompatTextView>(R.id.tv_shop_name)
                    val tv_package_spec = view.findViewById<AppCompatTextView>(R.id.tv_package_spec)
                    val tv_package_price =
                        view.findViewById<AppCompatTextView>(R.id.tv_package_price)
                    val tv_pckage_num = view.findViewById<AppCompatTextView>(R.id.tv_sale_num)

                    // A null entry skips binding, so that row keeps whatever content it showed
                    // before.
                    data?.apply {

                        setDrawableText(
                            activity,
                            label_row,
                            tv_shop_name as AppCompatTextView,
                            if (isDetail) goods_name.orEmpty() else name.orEmpty()
                        )

                        ImageUtil.display(
                            activity,
                            if (isDetail) data.image.orEmpty() else data.thumb.orEmpty(),
                            img_package,
                            false
                        )

                        tv_package_price.text =
                            "原价：¥${if (isDetail) data.price.orEmpty() else data.min_price.orEmpty()}"
                        tv_package_spec.text =
                            if (isDetail) data.spec_name.orEmpty() else data.skuname.orEmpty()
                        // The strike-through flag is added with a bitwise OR, so it is set once
                        // and stays set when a recycled row is bound again.
                        tv_package_price.paintFlags = tv_package_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG//添加删除线
                        tv_pckage_num.text = "x${if (isDetail) data.nums else data.num.orEmpty()}"

                        view.setOnClickListener {
                            if (!isClick) {
                                return@setOnClickListener
                            }

                            // Taps that come within 800 ms of the previous one are dropped, which
                            // prevents opening the detail page twice.
                            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener

                            // In detail mode, goodsid and goods_id are checked in turn, and a
                            // navigation is made for each one that is non-empty. List mode uses id
                            // instead.
                            if (isDetail) {
                                if (!data.goodsid.isNullOrEmpty()) {
                                    RouteUtil.forwardGoodsDetail(data.goodsid, false)
                                }
                                if (!data.goods_id.isNullOrEmpty()) {
                                    RouteUtil.forwardGoodsDetail(data.goods_id, false)
                                }
                            } else {
                                if (!data.id.isNullOrEmpty()) {
                                    RouteUtil.forwardGoodsDetail(data.id, false)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }
}
