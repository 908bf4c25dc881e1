/*
 * Shifts each child left, shrinks it and fades it more the farther its vertical center sits from
 * the list's middle, tracing an arc.
 */
package com.belvito.common.views.circlerecyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min

/**
 * 把竖向列表的条目摆到一段圆弧上：越靠近中间越靠右、越大，越往上下两端越往左缩、越小。
 */
class CircularViewMode : CircleRecyclerView.ItemViewMode {

    override fun applyToView(v: View, parent: RecyclerView) {
        val halfHeight = parent.height / 2f
        // Before layout the height is 0; returning here avoids dividing by it.
        if (halfHeight <= 0f) return
        val centerY = (v.top + v.bottom) / 2f
        // 离中心的距离占半个列表高度的比例，0 为正中间，1 为上下边缘
        val fraction = min(1f, abs(centerY - halfHeight) / halfHeight)
        val angle = fraction * Math.PI / 2
        val radius = parent.width / 2f
        v.pivotX = 0f
        v.pivotY = v.height / 2f
        // Example: in a 1000x600 list, a child centered at 750 gives fraction 0.5 and an angle of
        // 45°. That means a shift of about -44 px, scale 0.875 and alpha 0.85. pivotX 0 keeps the
        // child's left edge fixed while scaling.
        v.translationX = -(radius * (1 - cos(angle))).toFloat() / 2
        val scale = 1f - 0.25f * fraction
        v.scaleX = scale
        v.scaleY = scale
        v.alpha = 1f - 0.3f * fraction
    }
}
