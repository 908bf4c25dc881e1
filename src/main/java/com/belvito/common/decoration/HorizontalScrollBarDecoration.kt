/*
 * Draws a centered scroll indicator 12dp above the bottom of a RecyclerView, over its items. It
 * strokes a 24dp track first. It then strokes an 8dp thumb positioned by the horizontal scroll
 * fraction, or the full track when nothing scrolls. Sizes and the Paint are rebuilt on every draw.
 */
package com.belvito.common.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

import com.belvito.common.util.DpUtil

class HorizontalScrollBarDecoration : RecyclerView.ItemDecoration() {


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val strokeWidth: Int = DpUtil.dp2px(3)
        val lineWidth: Int = DpUtil.dp2px(24)
        val barWidth: Int = DpUtil.dp2px(8)
        val bottomMargin = DpUtil.dp2px(12)

        val x1 = (parent.width / 2 - lineWidth / 2).toFloat()
        // y is the stroke's center line, which sits one stroke width plus the margin above the
        // bottom edge.
        val y = parent.height - bottomMargin - strokeWidth.toFloat()
        val x2 = x1 + lineWidth

        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.parseColor("#E6E6E6")
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth.toFloat()
        c.drawLine(x1, y, x2, y, paint)

        val rangeX = parent.computeHorizontalScrollExtent()
        val maxRangeX = parent.computeHorizontalScrollRange()
        val currentOffsetX = parent.computeHorizontalScrollOffset()
        val xHorizontalScrollRange = maxRangeX - rangeX.toFloat()

        if (xHorizontalScrollRange > 0) {
            // The fraction runs from 0 at the start to 1 at the end; for example, offset 300 of a
            // 600px scrollable distance gives 0.5.
            val percentX = currentOffsetX.toFloat() / xHorizontalScrollRange
            val maxOffsetX = lineWidth - barWidth

            val currentX1 = x1 + maxOffsetX * percentX

            val currentX2 = currentX1 + barWidth

            paint.color = Color.parseColor("#FCCD01")
            c.drawLine(currentX1, y, currentX2, y, paint)
        } else {
            paint.color = Color.parseColor("#FCCD01")
            c.drawLine(x1, y, x2, y, paint)
        }
    }
}
