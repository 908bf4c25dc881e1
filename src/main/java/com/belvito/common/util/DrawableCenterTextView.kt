/*
 * A text view that shifts its whole drawing to the right so that a left drawable, its padding and
 * the text sit centered together. Without a left drawable it draws as usual.
 */
package com.belvito.common.util

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Drawable  在 textview  居中 （textview left，其他居中）
 */
class DrawableCenterTextView : AppCompatTextView {

    constructor(context: Context?) : super(context!!) {}


    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}


    override fun onDraw(canvas: Canvas) {
        val drawableLeft = compoundDrawables[0]
        if (drawableLeft != null) {
            //drawableLeft  宽度等于：图片的宽度、padding 、文字宽度
            val textWidth = paint.measureText(text.toString())
            val drawableWidth = drawableLeft.intrinsicWidth
            val drawablePadding = compoundDrawablePadding
            //左偏移 距离（即居中距离）：(视图宽度-内容宽度)/2
            val left = (width - (textWidth + drawableWidth + drawablePadding)) / 2
            // Example: width 300, text 100, drawable 24 and padding 8 give left = (300 - 132) / 2
            // = 84.
            canvas.translate(left, 0F)
        }
        super.onDraw(canvas)
    }


}
