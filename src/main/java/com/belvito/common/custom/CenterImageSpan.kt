/*
 * getSize reports the drawable's width and rebuilds the line's font metrics around the text's
 * vertical center. draw then shifts the drawable so its middle sits on that same center.
 */
package com.belvito.common.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 与文字竖直居中对齐的图片 Span。
 */
class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The drawable bounds must be set before layout; the width returned is rect.right, so a
        // left offset in the bounds adds to the span's width.
        val rect = drawable.bounds
        if (fm != null) {
            val fontFm = paint.fontMetricsInt
            val fontHeight = fontFm.descent - fontFm.ascent
            val drawableHeight = rect.height()
            // With ascent -30 and descent 10, the height is 40 and the center is -10, so a 20 px
            // drawable spans -20 to 0.
            val centerY = fontFm.ascent + fontHeight / 2
            fm.ascent = centerY - drawableHeight / 2
            fm.top = fm.ascent
            fm.descent = centerY + drawableHeight / 2
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        canvas.save()
        val fm = paint.fontMetricsInt
        // 基线 y 加上文字中线的偏移，就是文字竖直方向的中心
        val textCenterY = y + (fm.descent + fm.ascent) / 2
        val transY = textCenterY - d.bounds.height() / 2
        // Only a translation is applied, so bounds that do not start at 0,0 move the drawable away
        // from the computed center.
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
