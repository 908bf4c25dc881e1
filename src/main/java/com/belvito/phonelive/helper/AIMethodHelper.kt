/*
 * Renders one expandable row per record into a container and keeps the row count equal to the list
 * size by inflating or removing rows. Each row shows a name and, when expanded, up to six labelled
 * detail lines, each hidden when its field is null or empty. The expanded flag lives on the record
 * itself. Tapping the arrow or the name flips that flag and re-runs the whole binding with the
 * same list and container, which redraws every row, not just the tapped one.
 */
package com.belvito.phonelive.helper

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.belvito.common.bean.AIRecordDetailBean
import com.belvito.common.util.setDrawableText1
import com.belvito.phonelive.R

object AIMethodHelper {
    fun reFreshData(listData: List<AIRecordDetailBean.ZhengxingBean>?, llMethod: LinearLayoutCompat?) {
        // A null or empty list returns at once and leaves earlier rows as they were.
        if (listData.isNullOrEmpty()) return
        // Only this binding pass is guarded; click listeners run later, outside the try, and each
        // click re-enters this method.
        try {
            llMethod?.let { parentView ->
                val currentCount = parentView.childCount
                val expectedCount = listData.size
                // Existing rows are reused; for example, 1 row and 4 records inflate 3 more.
                if (expectedCount > currentCount) {
                    val viewsToAdd = expectedCount - currentCount
                    for (i in 0 until viewsToAdd) {
                        val viewToAdd = LayoutInflater.from(parentView.context)
                            .inflate(R.layout.item_ai_method, null)
                        parentView.addView(viewToAdd)
                    }
                } else if (expectedCount < currentCount) {
                    // Surplus rows are removed from the front, highest index first; for example, 4
                    // rows and 1 record give i = 2, 1, 0, which drops the first three rows.
                    for (i in (currentCount - expectedCount - 1) downTo 0) {
                        parentView.removeView(parentView.getChildAt(i))
                    }
                }
                // childCount now equals listData.size, so listData[index] is in bounds.
                for (index in 0 until parentView.childCount) {
                    val data = listData[index]
                    val view = parentView.getChildAt(index)
                    val tv_name = view.findViewById<AppCompatTextView>(R.id.tv_name)
                    val tv_desc = view.findViewById<AppCompatTextView>(R.id.tv_desc)
                    val tv_food = view.findViewById<AppCompatTextView>(R.id.tv_food)
                    val tv_no_food = view.findViewById<AppCompatTextView>(R.id.tv_no_food)
                    val tv_sports = view.findViewById<AppCompatTextView>(R.id.tv_sports)
                    val tv_no_sports = view.findViewById<AppCompatTextView>(R.id.tv_no_sports)
                    val tv_medicinal_diet =
                        view.findViewById<AppCompatTextView>(R.id.tv_medicinal_diet)
                    val img_arrow = view.findViewById<AppCompatImageView>(R.id.img_arrow)
                    // A null record skips binding, so its reused row keeps whatever it last
                    // showed.
                    data?.let {
                        tv_name.text = it.zhengxing_name ?: ""
                        tv_desc.text = "解释：${it.jieshi ?: ""}"
                        // Inside this inner let, it is the Boolean and shadows the record; true
                        // means GONE. With isExpand = false the line is hidden whatever its text,
                        // and with isExpand = true and jieshi = "" it is still hidden.
                        tv_desc.visibility = (it.jieshi.isNullOrEmpty() || !it.isExpand).let {
                            if (it) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        // The food, sport and diet lines go through setDrawableText1 with an icon
                        // resource, ic_ai_ok for the suitable lists and ic_ai_no for the forbidden
                        // ones, and each follows the same hide-if-empty-or-collapsed rule.
                        setDrawableText1(
                            parentView.context,
                            R.mipmap.ic_ai_ok,
                            tv_food,
                            "适宜食物：${it.shiyishiwu ?: ""}"
                        )
                        tv_food.visibility = (it.shiyishiwu.isNullOrEmpty() || !it.isExpand).let {
                            if (it) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        setDrawableText1(
                            parentView.context,
                            R.mipmap.ic_ai_no,
                            tv_no_food,
                            "禁忌食物：${it.jinjishiwu ?: ""}"
                        )
                        tv_no_food.visibility = (it.jinjishiwu.isNullOrEmpty() || !it.isExpand).let {
                            if (it) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        setDrawableText1(
                            parentView.context,
                            R.mipmap.ic_ai_ok,
                            tv_sports,
                            "适宜运动：${it.shiyiyundong ?: ""}"
                        )
                        tv_sports.visibility = (it.shiyiyundong.isNullOrEmpty() || !it.isExpand).let {
                            if (it) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        setDrawableText1(
                            parentView.context,
                            R.mipmap.ic_ai_no,
                            tv_no_sports,
                            "禁忌运动：${it.jinjiyundong ?: ""}"
                        )
                        tv_no_sports.visibility = (it.jinjiyundong.isNullOrEmpty() || !it.isExpand).let {
                            if (it) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        setDrawableText1(
                            parentView.context,
                            R.mipmap.ic_ai_ok,
                            tv_medicinal_diet,
                            "适宜药膳：${it.shiyiyaoshan ?: ""}"
                        )
                        tv_medicinal_diet.visibility =
                            (it.shiyiyaoshan.isNullOrEmpty() || !it.isExpand).let {
                                if (it) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            }
                        // The arrow's selected state mirrors isExpand.
                        img_arrow.isSelected = data.isExpand
                        img_arrow.setOnClickListener {
                            // Toggling mutates the shared record and then rebinds everything from
                            // it; setOnClickListener replaces the previous listener, so repeated
                            // rebinds do not stack handlers.
                            data.isExpand = !data.isExpand
                            reFreshData(listData, llMethod)
                        }
                        // Tapping the name does exactly what tapping the arrow does.
                        tv_name.setOnClickListener {
                            data.isExpand = !data.isExpand
                            reFreshData(listData, llMethod)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
