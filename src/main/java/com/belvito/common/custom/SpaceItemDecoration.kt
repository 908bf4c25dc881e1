/*
 * Gives grid and staggered-grid items equal gaps by splitting the spacing between neighbouring
 * columns. Each item gets a left and right share based on its column, items in the first spanCount
 * positions get top space, and every item gets bottom space.
 */
package com.belvito.common.custom

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 多列（瀑布流 / 网格）列表的间距：spanCount 列，条目四周留 spacing dp，
 * 列与列之间、与左右边缘的间距相同。
 */
class SpaceItemDecoration(private val spanCount: Int, spacing: Int) : RecyclerView.ItemDecoration() {

    private val spacingPx = (spacing * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Full-span staggered items count as column 0; layouts without span info fall back to
        // position modulo spanCount.
        val column = when (val lp = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> if (lp.isFullSpan) 0 else lp.spanIndex
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            else -> position % spanCount
        }
        // Neighbouring shares add up to spacingPx. With 3 columns and 30 px, columns 0, 1 and 2
        // get left/right of 30/10, 20/20 and 10/30, so the edges and both gaps are all 30.
        outRect.left = spacingPx - column * spacingPx / spanCount
        outRect.right = (column + 1) * spacingPx / spanCount
        if (position < spanCount) {
            outRect.top = spacingPx
        }
        outRect.bottom = spacingPx
    }
}
