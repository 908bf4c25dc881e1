/*
 * Reserves space around RecyclerView items and can paint that space in one colour. getItemOffsets
 * chooses a branch by layout manager: linear lists get a gap after every item but the last, while
 * grid and staggered grid items pass their span position and row group to setGridOffsets, which
 * splits the cross-axis gap evenly among the spans. onDraw then fills the reserved space with
 * mPaint. Sizes are turned into pixels once at construction, while the border and offsets-only
 * flags are read on every pass.
 */
package com.belvito.common.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * RecyclerView 分割线 / 条目间距。
 *
 * dividerWidth：列与列之间的间距（横向列表为条目间距），竖向列表里是分割线的长度；
 * dividerHeight：行与行之间的间距（竖向列表为分割线高度），单位都是 dp。
 * 线性列表与网格列表都适用；设置 onlySetItemOffsetsButNoDraw 为 true 时只留间距，不画颜色。
 */
class ItemDecoration(
    context: Context,
    @ColorInt color: Int,
    dividerWidth: Float,
    dividerHeight: Float
) : RecyclerView.ItemDecoration() {

    constructor(context: Context, @ColorInt color: Int, dividerWidth: Int, dividerHeight: Float) :
            this(context, color, dividerWidth.toFloat(), dividerHeight)

    /**
     * 颜色取自资源，整行宽、1dp 高的分割线
     */
    constructor(context: Context, @ColorRes colorRes: Int) :
            this(context, ContextCompat.getColor(context, colorRes), Int.MAX_VALUE.toFloat(), 1f)

    private val density = context.resources.displayMetrics.density
    private val mDividerWidth: Int = dp2px(dividerWidth)
    private val mDividerHeight: Int = dp2px(dividerHeight)
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }

    /**
     * true：只设置条目间距，onDraw 不画分割线
     */
    private var onlySetItemOffsetsButNoDraw = false

    fun setOnlySetItemOffsetsButNoDraw(onlyOffsets: Boolean) {
        onlySetItemOffsetsButNoDraw = onlyOffsets
    }

    /**
     * 是否在第一行上方和最后一行下方也留出间距
     */
    private var drawBorderTopAndBottom = false

    /**
     * 是否在第一列左边和最后一列右边也留出间距
     */
    private var drawBorderLeftAndRight = false

    fun setDrawBorderTopAndBottom(draw: Boolean) {
        drawBorderTopAndBottom = draw
    }

    fun setDrawBorderLeftAndRight(draw: Boolean) {
        drawBorderLeftAndRight = draw
    }

    private fun dp2px(dp: Float): Int {
        val px = dp * density
        // Rounds half up, e.g. 1.5 dp at density 3 gives 4.5 px and then 5; a width of
        // Int.MAX_VALUE, which the colour-resource constructor passes for a full-width line, stays
        // Int.MAX_VALUE when density is at least 1, so later checks can still recognise it.
        return if (px >= Int.MAX_VALUE) Int.MAX_VALUE else (px + 0.5f).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items with no adapter position, such as ones being removed, get no extra offsets.
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        // GridLayoutManager is tested before LinearLayoutManager because it is a subclass and
        // would otherwise take the linear branch.
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val lp = view.layoutParams as GridLayoutManager.LayoutParams
                val spanCount = lm.spanCount
                val spanIndex = lp.spanIndex
                val spanSize = lp.spanSize
                val groupIndex = lm.spanSizeLookup.getSpanGroupIndex(position, spanCount)
                // The group index is the row (or column, for horizontal grids) an item falls in:
                // with 3 spans of size 1 and 7 items, position 4 is in group 1 and the last group
                // is 2.
                val lastGroup = lm.spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount)
                if (lm.orientation == RecyclerView.VERTICAL) {
                    setGridOffsets(outRect, spanIndex, spanSize, spanCount, groupIndex, lastGroup, false)
                } else {
                    setGridOffsets(outRect, spanIndex, spanSize, spanCount, groupIndex, lastGroup, true)
                }
            }
            is StaggeredGridLayoutManager -> {
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanCount = lm.spanCount
                val spanSize = if (lp.isFullSpan) spanCount else 1
                val spanIndex = if (lp.isFullSpan) 0 else lp.spanIndex
                // Only the first spanCount positions are treated as group 0, and a lastGroup of
                // Int.MAX_VALUE gives every item a trailing gap, the last row included.
                val firstRow = position < spanCount
                setGridOffsets(
                    outRect, spanIndex, spanSize, spanCount,
                    if (firstRow) 0 else 1, Int.MAX_VALUE, lm.orientation == RecyclerView.HORIZONTAL
                )
            }
            is LinearLayoutManager -> {
                val first = position == 0
                val last = position == itemCount - 1
                if (lm.orientation == RecyclerView.VERTICAL) {
                    outRect.top = if (first && drawBorderTopAndBottom) mDividerHeight else 0
                    // Without borders, three items get bottoms of mDividerHeight, mDividerHeight
                    // and 0; with borders, the first item also gets a top gap and the last keeps
                    // its bottom.
                    outRect.bottom = if (!last || drawBorderTopAndBottom) mDividerHeight else 0
                    if (drawBorderLeftAndRight) {
                        // A full-width divider has no usable width, so the side gaps fall back to
                        // the divider height.
                        val sideGap = if (mDividerWidth == Int.MAX_VALUE) mDividerHeight else mDividerWidth
                        outRect.left = sideGap
                        outRect.right = sideGap
                    }
                } else {
                    outRect.left = if (first && drawBorderLeftAndRight) mDividerWidth else 0
                    outRect.right = if (!last || drawBorderLeftAndRight) mDividerWidth else 0
                    if (drawBorderTopAndBottom) {
                        outRect.top = mDividerHeight
                        outRect.bottom = mDividerHeight
                    }
                }
            }
        }
    }

    /**
     * 网格间距：列间距平均分到每一列，保证各列宽度相同。
     * horizontal 为 true 时是横向网格，行列互换。
     */
    private fun setGridOffsets(
        outRect: Rect, spanIndex: Int, spanSize: Int, spanCount: Int,
        groupIndex: Int, lastGroup: Int, horizontal: Boolean
    ) {
        // 整行宽的分割线（资源颜色的构造）在网格里列与列之间也只留分割线的高度
        val columnGap = if (mDividerWidth == Int.MAX_VALUE) mDividerHeight else mDividerWidth
        // For horizontal grids the axes swap: the gap between spans becomes a height and the gap
        // between groups a width.
        val crossGap = if (horizontal) mDividerHeight else columnGap
        val mainGap = if (horizontal) columnGap else mDividerHeight
        val withCrossBorder = if (horizontal) drawBorderTopAndBottom else drawBorderLeftAndRight
        val withMainBorder = if (horizontal) drawBorderLeftAndRight else drawBorderTopAndBottom
        val start: Int
        val end: Int
        if (withCrossBorder) {
            // With a 30 px gap and 3 spans, items at indexes 0, 1 and 2 get start 30, 20, 10 and
            // end 10, 20, 30: each item loses 40 px, so the columns stay equal and every gap,
            // edges included, is 30.
            start = crossGap - spanIndex * crossGap / spanCount
            end = (spanIndex + spanSize) * crossGap / spanCount
        } else {
            // Without borders the same case gives start 0, 10, 20 and end 20, 10, 0: each item
            // loses 20 px and the inner gaps are 30; integer division can leave a pixel of
            // difference when the gap doesn't divide by the span count.
            start = spanIndex * crossGap / spanCount
            end = crossGap - (spanIndex + spanSize) * crossGap / spanCount
        }
        val before = if (groupIndex == 0 && withMainBorder) mainGap else 0
        // The leading gap goes only on the first group with borders on; the trailing gap goes on
        // every group except the last, or on all groups with borders on.
        val after = if (groupIndex < lastGroup || withMainBorder) mainGap else 0
        if (horizontal) {
            outRect.set(before, start, after, end)
        } else {
            outRect.set(start, before, end, after)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (onlySetItemOffsetsButNoDraw || mPaint.color == 0) return
        val lm = parent.layoutManager
        val childCount = parent.childCount
        val rect = Rect()
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            if (lm is LinearLayoutManager && lm !is GridLayoutManager) {
                // rect is the child's bounds widened by its offsets and margins, so the strips
                // between it and the child are the reserved space.
                parent.getDecoratedBoundsWithMargins(child, rect)
                if (lm.orientation == RecyclerView.VERTICAL) {
                    // 分割线长度取 dividerWidth 与条目宽度中较小者，居中画
                    val width = child.width
                    // A width of 0, or one at least as wide as the child (the full-width value
                    // included), draws across the whole child; e.g. a 300 px line on a 1080 px
                    // child spans 390 to 690.
                    val lineWidth = if (mDividerWidth in 1 until width) mDividerWidth else width
                    val left = child.left + (width - lineWidth) / 2
                    val right = left + lineWidth
                    val bottom = child.bottom + lp.bottomMargin + child.translationY.toInt()
                    if (rect.bottom > bottom) {
                        c.drawRect(left.toFloat(), bottom.toFloat(), right.toFloat(), rect.bottom.toFloat(), mPaint)
                    }
                    val top = child.top - lp.topMargin + child.translationY.toInt()
                    if (top > rect.top) {
                        c.drawRect(left.toFloat(), rect.top.toFloat(), right.toFloat(), top.toFloat(), mPaint)
                    }
                } else {
                    val height = child.height
                    val lineHeight = if (mDividerHeight in 1 until height) mDividerHeight else height
                    val top = child.top + (height - lineHeight) / 2
                    val bottom = top + lineHeight
                    val right = child.right + lp.rightMargin + child.translationX.toInt()
                    if (rect.right > right) {
                        c.drawRect(right.toFloat(), top.toFloat(), rect.right.toFloat(), bottom.toFloat(), mPaint)
                    }
                    val left = child.left - lp.leftMargin + child.translationX.toInt()
                    if (left > rect.left) {
                        c.drawRect(rect.left.toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(), mPaint)
                    }
                }
            } else {
                // 网格：把条目四周留出的间距涂上颜色
                parent.getDecoratedBoundsWithMargins(child, rect)
                // The grid strips use no translation and cover the decorated rect: the top and
                // bottom strips span its full width, and the side strips fill the space between
                // them.
                val l = (child.left - lp.leftMargin).toFloat()
                val t = (child.top - lp.topMargin).toFloat()
                val r = (child.right + lp.rightMargin).toFloat()
                val b = (child.bottom + lp.bottomMargin).toFloat()
                c.drawRect(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), t, mPaint)
                c.drawRect(rect.left.toFloat(), b, rect.right.toFloat(), rect.bottom.toFloat(), mPaint)
                c.drawRect(rect.left.toFloat(), t, l, b, mPaint)
                c.drawRect(r, t, rect.right.toFloat(), b, mPaint)
            }
        }
    }
}
