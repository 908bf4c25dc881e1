/*
 * Binds a list of recommended goods into a vertical container of inflated item rows, reusing the
 * child views already there. reFreshData hides the container for a null or empty list. Otherwise
 * it makes the child count match the list size by inflating or removing rows, then fills each row
 * from the entry at the same index. A row shows the title, image, plain or discount price, sale
 * and seeding counts and an optional comment block, and opens a detail page when tapped. The
 * helper keeps no state of its own; everything carried between calls lives in the container's
 * children.
 */
package com.belvito.phonelive.fragment

import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.bean.FaceRecommendGoodsBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.setDrawableText
import com.belvito.phonelive.R

/**
 * Stateless singleton, so callers invoke HomeGoodsHelper.reFreshData directly with no setup or
 * teardown.
 */
object HomeGoodsHelper {
    /**
     * Can be called repeatedly on the same container; rows from an earlier call are kept and
     * rebound, so each row ends up showing only what the new entry at its index sets.
     */
    fun reFreshData(
        activity: AppCompatActivity,
        dataList: List<FaceRecommendGoodsBean?>?,
        parentView: LinearLayoutCompat?
    ) {

        if (dataList.isNullOrEmpty()) {
            parentView?.visibility = View.GONE
            return
        }
        // With a null parentView this write is skipped, and the method does nothing else.
        parentView?.visibility = View.VISIBLE
        // 首先更新list，之后更新child
        if (parentView != null) {
            // An exception while binding one row, such as a missing view id, is logged and that
            // row is skipped; binding continues with the next row. A comment color string that
            // Color.parseColor rejects falls back to the default color.
            try {
                // Declared as var because it is read again after rows are added or removed.
                var childCount = parentView.childCount
                val dataSize = dataList?.size ?: 0

                if (dataSize > childCount) {
                    // child需要新增
                    for (i in 0 until (dataSize - childCount)) {
                        // Adds one row per missing entry. Because it is inflated with no parent,
                        // the row root's own layout attributes are ignored, and the container
                        // supplies default layout params when the row is added.
                        parentView.addView(
                            LayoutInflater.from(parentView.context)
                                .inflate(R.layout.item_face_home_goods, null)
                        )
                    }
                } else {
                    // child需要删除
                    for (i in (childCount - dataSize - 1) downTo 0) {
                        // Removes surplus rows from the front, counting down so each index stays
                        // valid after the previous removal. For example, with 5 children and 3
                        // entries, i runs 1 then 0, removing the first two rows. When the counts
                        // are equal the range starts at -1 and nothing is removed.
                        parentView.removeView(parentView.getChildAt(i))
                    }
                }
                // After this, the child count equals the list size, so get(i) below stays in
                // range.
                childCount = parentView.childCount


                for (i in 0 until childCount) {
                    // A null entry skips the whole binding block, leaving that row's views and
                    // click listener as they were after its previous binding, or as freshly
                    // inflated.
                    val data = dataList?.get(i)
                    val itemView = parentView.getChildAt(i)

                    val thumb =
                        itemView.findViewById<RoundedImageView>(R.id.thumb)
                    val img_avatar =
                        itemView.findViewById<RoundedImageView>(R.id.img_avatar)
                    val tv_title =
                        itemView.findViewById<AppCompatTextView>(R.id.tv_title)
                    val tv_love_price =
                        itemView.findViewById<AppCompatTextView>(R.id.tv_love_price)
                    val tv_plant_grass_num =
                        itemView.findViewById<AppCompatTextView>(R.id.tv_plant_grass_num)
                    val view =
                        itemView.findViewById<View>(R.id.view)
                    val tv_sale_num =
                        itemView.findViewById<AppCompatTextView>(R.id.tv_sale_num)
                    val layout_price =
                        itemView.findViewById<LinearLayout>(R.id.layout_price)
                    val tv_price = itemView.findViewById<TextView>(R.id.tv_price)
                    val layout_love_price =
                        itemView.findViewById<LinearLayoutCompat>(R.id.layout_love_price)
                    val tv_origin_price =
                        itemView.findViewById<AppCompatTextView>(R.id.tv_origin_price)



                    val layout_comment =
                        itemView.findViewById<ConstraintLayout>(R.id.layout_comment)
                    val tv_nickname =
                        itemView.findViewById<AppCompatTextView>(R.id.tv_nickname)
                    val img_level =
                        itemView.findViewById<AppCompatImageView>(R.id.img_level)
                    val tv_comment_content =
                        itemView.findViewById<AppCompatTextView>(R.id.tv_comment_content)


                    try {
                    data?.let { data ->
                        setDrawableText(
                            activity,
                            data.label_row,
                            tv_title,
                            data.name ?: ""
                        )

                        // Product type "2" takes its picture from cover_image; every other type,
                        // including null, uses thumb.
                        if ("2" == data.product_type) {

                            ImageUtil.display(
                                activity,
                                data.cover_image ?: "",
                                thumb
                            )
                        } else {
                            ImageUtil.display(activity, data.thumb ?: "", thumb)
                        }

                        // A missing, empty or non-positive discount price selects the plain-price
                        // layout. For example, "0" hides the discount row and shows layout_price.
                        if (data.discounts_price.isNullOrEmpty() || NumberUtils.string2Double(data.discounts_price) <= 0) {//没有折扣用原价
                            tv_origin_price.visibility = View.GONE
                            tv_love_price.text = ""
                            layout_love_price.visibility = View.GONE
                            layout_price.visibility = View.VISIBLE
                        } else {
                            tv_love_price.text = "¥${data.discounts_price}"
                            layout_love_price.visibility = View.VISIBLE
                            // With a positive discount, is_qin "1" swaps the regular price row for
                            // the struck-through original price shown beside the discount; any
                            // other value keeps the regular price row and hides the original
                            // price. For example, discounts_price "12.5" with is_qin "1" shows
                            // "¥12.5" plus the struck original.
                            layout_price.visibility = if ("1" == data.is_qin) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            tv_origin_price.visibility = if ("1" == data.is_qin) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }

                        tv_origin_price.text = "原价:¥${data.price ?: ""}"
                        // OR-ing the flag gives the same result however many times a row is
                        // rebound.
                        tv_origin_price.paintFlags =
                            tv_origin_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


                        // Set on every bind even when layout_price is hidden, so the text is
                        // already current if a later bind shows it.
                        tv_price.text = renderBalanceText(data.price ?: "")


                        tv_plant_grass_num.text = "${data.seeding_format ?: ""}"
                        tv_plant_grass_num.visibility =
                            if (data.seeding_format.isNullOrEmpty()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }

                        tv_sale_num.text = "${data.sale_format ?: ""}"

                        // The separator between the two counts appears only when both sale_format
                        // and seeding_format are non-empty.
                        view.visibility =
                            if (data.sale_format.isNullOrEmpty() || data.seeding_format.isNullOrEmpty()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        layout_comment.visibility = if (data.seeding == null) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }

                        // When seeding is null these views keep their earlier text and images, but
                        // the line above hides them.
                        data.seeding?.let { info ->
                            ImageUtil.display(activity, info.avatar ?: "", img_avatar)
                            ImageUtil.display(activity, info.user_level ?: "", img_level)
                            tv_nickname.text = info.user_nicename ?: ""
                            tv_nickname.setTextColor(
                                runCatching { Color.parseColor(info.color ?: "#f747b6") }
                                    .getOrDefault(Color.parseColor("#f747b6"))
                            )
                            tv_comment_content.text = info.content ?: ""
                        }

                        // setOnClickListener replaces any earlier listener, so a reused row opens
                        // the entry it was most recently bound to.
                        itemView.setOnClickListener {
                            // Passes 800 to DoubleClickHelper.isOnDoubleClick and ignores the tap
                            // when it returns true.
                            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener


                            // Type "1" opens goods detail and type "2" opens package detail; any
                            // other product_type makes the tap do nothing.
                            if ("1" == data.product_type) {
                                RouteUtil.forwardGoodsDetail(data.id, false)
                            }

                            if ("2" == data.product_type) {
                                RouteUtil.jumpPackageDetailPage(data.id)
                            }
                        }
                    }
                    } catch (e: Exception) {
                        Log.e("HomeGoodsHelper", "bind row $i failed", e)
                    }
                }

            } catch (e: Exception) {
                Log.e("HomeGoodsHelper", "refresh failed", e)
            }
        }

    }
}
