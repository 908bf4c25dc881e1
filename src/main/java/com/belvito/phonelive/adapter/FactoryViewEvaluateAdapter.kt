/*
 * Binds one product review per row: the product thumbnail, name and spec, the review text, an
 * anonymous label, a star count with a rating caption, a support reply, and an optional follow-up
 * review with its own reply. Each bind builds two new FactoryEvaluateContentAdapter instances, one
 * for the review photos and one for the follow-up photos. Both get the click listener passed to
 * the constructor. The three widths are computed once per adapter and shared by both picture
 * grids. The photo count chooses the width and the column count. Rows are recycled, so both grids
 * reset their visibility, layout manager and adapter on every bind.
 */
package com.belvito.phonelive.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.EvaluateDetailBean
import com.belvito.common.custom.RatingBar
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * 评价内容加载
 */
class FactoryViewEvaluateAdapter(
    //评论中图片点击
    private var functionClickListener: FactoryEvaluateContentAdapter.FunctionClickListener,
) : BaseQuickAdapter<EvaluateDetailBean.ContentBean, BaseViewHolderEx>(R.layout.item_factory_view_evaluate) {
    /**
     * Grid width for a single photo: the screen width in pixels and the string "1.73" go to
     * NumberUtils.div, and the result is truncated to Int. If that call throws, the width falls
     * back to 204dp.
     */
    private var width1: Int = try {
        NumberUtils.div(
            ScreenUtils.getScreenWidth().toString(),
            "1.73"
        ).toInt()
    } catch (e: Exception) {
        SizeUtils.dp2px(204f)
    }
    /**
     * Grid width for exactly four photos in two columns: the screen width, minus 24dp, minus one
     * third of (screen width minus 36dp). On a 1080px screen at density 3 this is 1080 − 72 −
     * (1080 − 108) / 3 = 1080 − 72 − 324 = 684px.
     */
    private var width4: Int = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f) -
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f)) / 3

    /**
     * Grid width for two, three, or five or more photos: the screen width minus 18dp, for example
     * 1080 − 54 = 1026px at density 3.
     */
    private var widthOther: Int = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(18f)

    /**
     * Fills every view of the row from item on each bind. It runs for each row RecyclerView shows,
     * including rows it reuses, so any view left unset would keep values from an earlier item.
     */
    override fun convert(holder: BaseViewHolderEx, item: EvaluateDetailBean.ContentBean) {
        // Both grids are looked up before any branch, because the empty and the non-empty paths
        // each configure them.
        val ninePictureList = holder.getView<RecyclerView>(R.id.nine_layout_evaluate)
        val ninePictureListReview = holder.getView<RecyclerView>(R.id.nine_layout_review)
        item?.run {
            //商品图片
            ImageUtil.display(
                context,
                productImg ?: "",
                holder.getView<ImageView>(R.id.img_goods_thumb),
                false
            )
            //商品名
            holder.setText(R.id.tv_goods_name, productName ?: "")
            //商品属性
            holder.setText(R.id.tv_goods_spec, productSkuName ?: "")
            //评论内容
            holder.setText(R.id.tv_content, content ?: "")
            // The anonymous label is shown only when isAnonym is exactly "1". A null value or any
            // other string hides it.
            holder.setGone(R.id.tv_anonymous_evaluation, isAnonym != "1")
            //评分
            val ratingBarDesc = holder.getView<RatingBar>(R.id.rating_bar_desc)
            // A null qualityPoints becomes "0". The same string drives both the star fill and the
            // caption chosen further down.
            val rating = qualityPoints ?: "0"
            // The number of filled stars is whatever NumberUtils.string2Int returns for the rating
            // string.
            ratingBarDesc.setFillCount(NumberUtils.string2Int(rating))
            //图片
            val ninePictureAdapterEvaluate = FactoryEvaluateContentAdapter(null, holder.itemPosition)
            //评价图片适配所有尺寸 1,2,4,9
            if (thumbs.isNullOrEmpty()) {
                // With no photos the grid is hidden, but it still gets a horizontal manager and a
                // fresh empty adapter. This replaces any adapter and photos a recycled row kept
                // from its previous item.
                ninePictureList.visibility = View.GONE
                ninePictureList.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL, false
                )
                ninePictureList.adapter = ninePictureAdapterEvaluate
                // setNewInstance(null) leaves the new adapter with no items.
                ninePictureAdapterEvaluate.setNewInstance(null)
            } else {
                // The grid is made visible again here because a recycled row may have hidden it in
                // the empty branch.
                ninePictureList.visibility = View.VISIBLE
                // Declared without a value, and each branch of the when below assigns it exactly
                // once.
                val layoutParams: ConstraintLayout.LayoutParams
                // The photo count sets the layout. Four photos use width4 with 2 columns, a 2×2
                // block. Two use widthOther with 2 columns. One uses width1 with 1 column. Any
                // other count, such as 3 or 5 and up, uses widthOther with 3 columns.
                when (thumbs!!.size) {
                    4 -> {
                        // A new LayoutParams carries none of the constraints from the XML layout.
                        // The start anchor, the 12dp margin and the placement below tv_content
                        // must therefore be set again in every branch, or the grid loses its
                        // position in the ConstraintLayout.
                        layoutParams = ConstraintLayout.LayoutParams(width4, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.marginStart = SizeUtils.dp2px(12f)
                        layoutParams.topToBottom = R.id.tv_content
                        ninePictureList.layoutParams = layoutParams
                        ninePictureList.layoutManager = object : GridLayoutManager(context, 2) {
                            //不滑动
                            override fun canScrollVertically(): Boolean {
                                // Returning false keeps this grid from handling vertical
                                // scrolling. Drags then go to the outer list, and the grid lays
                                // out all its rows at wrap_content height.
                                return false
                            }
                        }
                    }
                    // Two photos share the full widthOther across two columns, so each photo gets
                    // about half the row.
                    2 -> {
                        layoutParams = ConstraintLayout.LayoutParams(widthOther, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.marginStart = SizeUtils.dp2px(12f)
                        layoutParams.topToBottom = R.id.tv_content
                        ninePictureList.layoutParams = layoutParams
                        ninePictureList.layoutManager = object : GridLayoutManager(context, 2) {
                            //不滑动
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    }
                    // A single photo gets its own width and one column, so its size is set by
                    // width1 and not by a column split.
                    1 -> {
                        layoutParams = ConstraintLayout.LayoutParams(width1, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.marginStart = SizeUtils.dp2px(12f)
                        layoutParams.topToBottom = R.id.tv_content
                        ninePictureList.layoutParams = layoutParams
                        ninePictureList.layoutManager = object : GridLayoutManager(context, 1) {
                            //不滑动
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }

                    }
                    else -> {
                        // This branch also catches three photos and counts above four, all in
                        // three columns across widthOther.
                        layoutParams = ConstraintLayout.LayoutParams(widthOther, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.marginStart = SizeUtils.dp2px(12f)
                        layoutParams.topToBottom = R.id.tv_content
                        ninePictureList.layoutParams = layoutParams
                        ninePictureList.layoutManager = object : GridLayoutManager(context, 3) {
                            //不滑动
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    }
                }
                // The adapter is attached only after the layout params and the layout manager are
                // set, and then it is filled through setList.
                ninePictureList.adapter = ninePictureAdapterEvaluate
                //设置图片数据
                ninePictureAdapterEvaluate.setList(thumbs)
            }
            //评分描述
            when (rating) {
                "0" -> {
                    // Only the exact strings "0" to "5" match. "0" empties the caption without
                    // setting a color. Any other string skips the caption, so the text and color
                    // stay as they were.
                    holder.setText(R.id.tv_match_desc, "")
                }
                "1" -> {
                    // Ratings 1 and 2 share one color, 4 and 5 share another, and 3 has its own.
                    holder.setText(R.id.tv_match_desc, "非常差")
                    holder.setTextColor(R.id.tv_match_desc, Color.parseColor("#FF2A1D"))
                }
                "2" -> {
                    holder.setText(R.id.tv_match_desc, "差")
                    holder.setTextColor(R.id.tv_match_desc, Color.parseColor("#FF2A1D"))
                }
                "3" -> {
                    holder.setText(R.id.tv_match_desc, "一般")
                    holder.setTextColor(R.id.tv_match_desc, Color.parseColor("#232221"))
                }
                "4" -> {
                    holder.setText(R.id.tv_match_desc, "好")
                    holder.setTextColor(R.id.tv_match_desc, Color.parseColor("#FC5B01"))
                }
                "5" -> {
                    holder.setText(R.id.tv_match_desc, "非常好")
                    holder.setTextColor(R.id.tv_match_desc, Color.parseColor("#FC5B01"))
                }
            }
            //评论中图片点击
            ninePictureAdapterEvaluate.setOnFunctionClickListener(functionClickListener)
            //客服回复   0 不显示
            holder.setGone(R.id.layout_service_reply, isReply == "0")
            //回复内容
            holder.setText(R.id.tv_reply_content, replyContent ?: "")
            //回复时间
            holder.setText(R.id.tv_reply_time, replyDate ?: "")
            // The follow-up entry is shown only when appendAble is true.
            holder.setGone(R.id.tv_appendAble, !appendAble)
            //评论追加时间
            holder.setText(R.id.tv_review_time, appendDate ?: "")
            //评论追加内容
            holder.setText(R.id.tv_review_content, appendContent ?: "")
            //评论追加图片
            //第二个图片部分
            val ninePictureAdapterReview = FactoryEvaluateContentAdapter(null, holder.itemPosition)
            //适配所有尺寸 1,2,4,9
            if (appendThumbs.isNullOrEmpty()) {
                // The same empty-state reset as the first grid, applied to the follow-up photos.
                ninePictureListReview.visibility = View.GONE
                ninePictureListReview.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL, false
                )
                ninePictureListReview.adapter = ninePictureAdapterReview
                // Clearing the new adapter keeps a recycled row from showing the previous item's
                // follow-up photos.
                ninePictureAdapterReview.setNewInstance(null)
            } else {
                val layoutParamsReview: ConstraintLayout.LayoutParams
                ninePictureListReview.visibility = View.VISIBLE
                // The count-to-layout mapping matches the first grid, but each branch anchors
                // below tv_review_content, so the follow-up photos sit under the follow-up text.
                when (appendThumbs!!.size) {
                    4 -> {
                        layoutParamsReview = ConstraintLayout.LayoutParams(width4, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        layoutParamsReview.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParamsReview.marginStart = SizeUtils.dp2px(12f)
                        layoutParamsReview.topToBottom = R.id.tv_review_content
                        ninePictureListReview.layoutParams = layoutParamsReview
                        ninePictureListReview.layoutManager =
                            object : GridLayoutManager(context, 2) {
                                //不滑动
                                override fun canScrollVertically(): Boolean {
                                    return false
                                }
                            }
                    }
                    2 -> {
                        layoutParamsReview = ConstraintLayout.LayoutParams(widthOther, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        layoutParamsReview.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParamsReview.marginStart = SizeUtils.dp2px(12f)
                        layoutParamsReview.topToBottom = R.id.tv_review_content
                        ninePictureListReview.layoutParams = layoutParamsReview
                        ninePictureListReview.layoutManager =
                            object : GridLayoutManager(context, 2) {
                                //不滑动
                                override fun canScrollVertically(): Boolean {
                                    return false
                                }
                            }
                    }
                    1 -> {
                        layoutParamsReview = ConstraintLayout.LayoutParams(width1, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        layoutParamsReview.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParamsReview.marginStart = SizeUtils.dp2px(12f)
                        layoutParamsReview.topToBottom = R.id.tv_review_content
                        ninePictureListReview.layoutParams = layoutParamsReview
                        ninePictureListReview.layoutManager =
                            object : GridLayoutManager(context, 1) {
                                //不滑动
                                override fun canScrollVertically(): Boolean {
                                    return false
                                }
                            }
                    }
                    else -> {
                        layoutParamsReview = ConstraintLayout.LayoutParams(widthOther, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        layoutParamsReview.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParamsReview.marginStart = SizeUtils.dp2px(12f)
                        layoutParamsReview.topToBottom = R.id.tv_review_content
                        ninePictureListReview.layoutParams = layoutParamsReview
                        ninePictureListReview.layoutManager =
                            object : GridLayoutManager(context, 3) {
                                //不滑动
                                override fun canScrollVertically(): Boolean {
                                    return false
                                }
                            }
                    }
                }
                // Attached after layout, then filled with appendThumbs, in the same order as the
                // first grid.
                ninePictureListReview.adapter = ninePictureAdapterReview
                //设置图片数据
                ninePictureAdapterReview.setList(appendThumbs)
            }
            // Both per-bind adapters forward photo clicks to the one listener given to the
            // constructor.
            ninePictureAdapterReview.setOnFunctionClickListener(functionClickListener)
            //追加客服回复
            holder.setGone(R.id.layout_service_reply_review_, isAppendReply == "0")
            // The follow-up reply block is hidden only when isAppendReply is exactly "0", so a
            // null value shows it. Its text is written either way, with null shown as an empty
            // string.
            holder.setText(R.id.tv_reply_content_review, appendReplyContent ?: "")
            // An empty string also replaces a null reply date, so a recycled row never keeps the
            // previous item's date.
            holder.setText(R.id.tv_reply_time_review, appendReplyDate ?: "")
        }
    }
}
