/*
 * Draws a small scroll indicator centered near the bottom of a RecyclerView, over its items. It
 * strokes a 24dp track first. It then strokes an 8dp thumb slid along the track by the scroll
 * fraction, or spanning the whole track when the list cannot scroll. Sizes and the Paint are
 * rebuilt on every draw.
 */
package com.belvito.common.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

class HomeHorizontalScrollBarDecoration : RecyclerView.ItemDecoration() {


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val strokeWidth = SizeUtils.dp2px(3f)
        val lineWidth: Int = SizeUtils.dp2px(24f)
        val barWidth: Int = SizeUtils.dp2px(8f)
        val bottomMargin = SizeUtils.dp2px(6f)

        val x1 = (parent.width / 2 - lineWidth / 2).toFloat()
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
        // The distance left to scroll is the total range minus the visible extent, which is zero
        // or less when everything fits.
        val xHorizontalScrollRange = maxRangeX - rangeX.toFloat()

        if (xHorizontalScrollRange > 0) {
            val percentX = currentOffsetX.toFloat() / xHorizontalScrollRange
            val maxOffsetX = lineWidth - barWidth

            // The thumb travels lineWidth minus barWidth, which is 16dp. At half scroll percentX
            // is 0.5, so the thumb starts 8dp right of the track start.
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
