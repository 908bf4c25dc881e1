/*
 * Binds each evaluation record to a list row: avatar, nickname, star rating, text, the factory
 * reply, an appended follow-up review with its own reply, and the spec name. Each row holds two
 * nested RecyclerViews, one for the original images and one for the appended images. Each bind
 * creates a new FactoryEvaluateContentAdapter for each of them, passing the row position and the
 * click listener given to this adapter, so a tap reports both the row and the image index. The
 * nested grid's width and column count come from the image count, using three widths computed once
 * from the screen width when the adapter is built.
 */
package com.belvito.phonelive.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.EvaluateListBean
import com.belvito.common.custom.RatingBar
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * functionClickListener is never called here; it is only handed on to the nested image adapters
 * created in convert.
 */
class FactoryAllEvaluateAdapter(private val functionClickListener: FactoryEvaluateContentAdapter.FunctionClickListener) : BaseQuickAdapter<EvaluateListBean, BaseViewHolderEx>(R.layout.item_factory_all_evaluate) {
    // 计算单张图片时列表宽度
    private val width1 = try {
        // Screen width divided by 1.73 through NumberUtils.div on strings; a 1080px screen gives
        // roughly 624px, about 58% of the width, for a single-column grid.
        NumberUtils.div(ScreenUtils.getScreenWidth().toString(), "1.73").toInt()
    } catch (e: Exception) {
        // If the division or the conversion to Int throws, a fixed 204dp is used instead.
        SizeUtils.dp2px(204F)
    }

    // 计算四张图片时列表宽度
    private val width4 = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24F) - (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36F)) / 3

    // 计算其他个数图片宽度
    private val widthOther = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(18F)

    /**
     * Rows are recycled, so each branch below sets the visibility, layout manager, layout params
     * and adapter of both nested lists again. Without that, a row could keep the grid or images of
     * the record it showed before.
     */
    override fun convert(holder: BaseViewHolderEx, item: EvaluateListBean) {
        // 评价图片列表
        val rvRes = holder.getView<RecyclerView>(R.id.nine_layout_evaluate)
        // 补充评价图片列表
        val rvReviewRes = holder.getView<RecyclerView>(R.id.nine_layout_review)
        item?.let { it ->
            // 头像
            ImageUtil.display(context, it.userAvatar ?: "", holder.getView<ImageView>(R.id.img_avatar), false)
            // 用户昵称
            holder.setText(R.id.tv_nickname, it.userNickname ?: "")
            // 评分
            holder.getView<RatingBar>(R.id.rating_bar_desc).setFillCount(NumberUtils.string2Int(it.qualityPoints ?: ""))
            // 评价内容
            holder.setText(R.id.tv_content, it.content ?: "")
            // 评价图片列表
            val childAdapter = FactoryEvaluateContentAdapter(null, holder.itemPosition)
            // Null or empty thumbs: the list is hidden but still gets a layout manager and an
            // empty adapter, so a recycled row keeps no old images.
            if (it.thumbs.isNullOrEmpty()) {
                rvRes.visibility = View.GONE
                rvRes.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rvRes.adapter = childAdapter
                childAdapter.setNewInstance(null)
            } else {
                rvRes.visibility = View.VISIBLE
                // The image count picks the layout: 1 uses width1 with one column, 2 uses
                // widthOther with two columns, 4 uses width4 with two columns, giving a 2x2
                // square, and 3 or 5 and more use widthOther with three columns. For example, 5
                // images fill one row of three and a second row of two.
                when (it.thumbs.size) {
                    1 -> {
                        // New LayoutParams replace the ones from XML, so the start-to-parent
                        // constraint, the 12dp start margin and the below-tv_content constraint
                        // must all be set again here.
                        val params = ConstraintLayout.LayoutParams(width1, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        params.marginStart = SizeUtils.dp2px(12F)
                        params.topToBottom = R.id.tv_content
                        rvRes.layoutParams = params
                        // The grid itself never scrolls vertically, so vertical scrolling is left
                        // to the outer list.
                        rvRes.layoutManager = object : GridLayoutManager(context, 1) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    }
                    // widthOther is the screen width minus 18dp; on a 1080px screen at density 3
                    // that is 1080 - 54 = 1026px, split into two columns.
                    2 -> {
                        val params = ConstraintLayout.LayoutParams(widthOther, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        params.marginStart = SizeUtils.dp2px(12F)
                        params.topToBottom = R.id.tv_content
                        rvRes.layoutParams = params
                        rvRes.layoutManager = object : GridLayoutManager(context, 2) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    }
                    // width4 is the screen width minus 24dp minus one third of (screen minus
                    // 36dp), so two columns are about as wide as two thirds of a three-column row.
                    // At 1080px and density 3 this is 1080 - 72 - 972 / 3 = 684px, using integer
                    // division.
                    4 -> {
                        val params = ConstraintLayout.LayoutParams(width4, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        params.marginStart = SizeUtils.dp2px(12F)
                        params.topToBottom = R.id.tv_content
                        rvRes.layoutParams = params
                        rvRes.layoutManager = object : GridLayoutManager(context, 2) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    }
                    else -> {
                        val params = ConstraintLayout.LayoutParams(widthOther, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        params.marginStart = SizeUtils.dp2px(12F)
                        params.topToBottom = R.id.tv_content
                        rvRes.layoutParams = params
                        rvRes.layoutManager = object : GridLayoutManager(context, 3) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    }
                }

                // The adapter is attached after the layout manager has been replaced, and setList
                // then fills it with the thumbs.
                rvRes.adapter = childAdapter
                childAdapter.setList(it.thumbs)
            }
            // The listener is set on both the empty and the filled branch; it is only read when an
            // image is tapped.
            childAdapter.setOnFunctionClickListener(functionClickListener)
            // 工厂回复情况
            holder.setGone(R.id.layout_service_reply, it.isReply == "0")
            // 工厂回复内容
            holder.setText(R.id.tv_reply_content, it.replyContent ?: "")
            // 工厂回复时间
            holder.setText(R.id.tv_reply_time, it.replyDate ?: "")
            // 是否有补充评价
            holder.setGone(R.id.group_review, it.appendDate.isNullOrEmpty())
            // 补充评价时间
            holder.setText(R.id.tv_review_time, it.appendDate ?: "")
            // 补充评价内容
            holder.setText(R.id.tv_review_content, it.appendContent ?: "")
            // 补充评价图片列表
            val reviewResAdapter = FactoryEvaluateContentAdapter(null, holder.itemPosition)
            // The appended-review group shows or hides by appendDate, while its image list depends
            // only on appendThumbs, so a follow-up with a date but no images shows text with a
            // hidden list.
            if (it.appendThumbs.isNullOrEmpty()) {
                rvReviewRes.visibility = View.GONE
                rvReviewRes.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rvReviewRes.adapter = reviewResAdapter
                reviewResAdapter.setNewInstance(null)
            } else {
                rvReviewRes.visibility = View.VISIBLE
                // Same count-to-layout rules as the original images, but anchored below
                // tv_review_content instead of tv_content.
                when (it.appendThumbs.size) {
                    1 -> {
                        // A single appended image uses width1, so it keeps the same size as a
                        // single original image.
                        val params = ConstraintLayout.LayoutParams(width1, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        params.marginStart = SizeUtils.dp2px(12F)
                        params.topToBottom = R.id.tv_review_content
                        rvReviewRes.layoutParams = params
                        rvReviewRes.layoutManager = object : GridLayoutManager(context, 1) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    }
                    2 -> {
                        val params = ConstraintLayout.LayoutParams(widthOther, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        params.marginStart = SizeUtils.dp2px(12F)
                        params.topToBottom = R.id.tv_review_content
                        rvReviewRes.layoutParams = params
                        rvReviewRes.layoutManager = object : GridLayoutManager(context, 2) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    }
                    // Four appended images also use width4 and two columns, making a 2x2 grid.
                    4 -> {
                        val params = ConstraintLayout.LayoutParams(width4, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        params.marginStart = SizeUtils.dp2px(12F)
                        params.topToBottom = R.id.tv_review_content
                        rvReviewRes.layoutParams = params
                        rvReviewRes.layoutManager = object : GridLayoutManager(context, 2) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    }
                    else -> {
                        val params = ConstraintLayout.LayoutParams(widthOther, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        params.marginStart = SizeUtils.dp2px(12F)
                        params.topToBottom = R.id.tv_review_content
                        rvReviewRes.layoutParams = params
                        // Three columns for 3 or for 5 and more images; for example, 7 images take
                        // three rows.
                        rvReviewRes.layoutManager = object : GridLayoutManager(context, 3) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    }
                }

                // This uses its own adapter instance rather than the one for the original images,
                // so the two lists never share data.
                rvReviewRes.adapter = reviewResAdapter
                reviewResAdapter.setList(it.appendThumbs)
            }
            // The append-reply block is hidden only when isAppendReply is exactly "0"; null or any
            // other value leaves it visible. The same rule applies to isReply for the first reply
            // block.
            reviewResAdapter.setOnFunctionClickListener(functionClickListener)
            // 工厂补充回复情况
            holder.setGone(R.id.layout_service_reply_review_all, it.isAppendReply == "0")
            // 工厂补充回复内容
            holder.setText(R.id.tv_reply_content_review, it.appendReplyContent ?: "")
            // 工厂补充回复时间
            holder.setText(R.id.tv_reply_time_review, it.appendReplyDate ?: "")
            // 规格名称
            holder.setText(R.id.tv_spec_name, it.productSkuName ?: "")
        }
    }

}
