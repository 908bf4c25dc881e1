/*
 * Declares one drawing callback that renders onto a given Canvas.
 */
package com.belvito.common.views

import android.graphics.Canvas

interface Sprite {
    fun draw(canvas: Canvas)
}
