/*
 * Expands a view by growing its layout height from zero toward targetHeight, then hands sizing
 * back to its content on the last frame.
 */
package com.pelbelia.mall.activity

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * 放大展开的动画
 */
class ApplyShopExpandAnimation(
    private val view: View,
    private val targetHeight: Int
) :
    Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Ending with WRAP_CONTENT lets the view settle at its natural size. Before that, a
        // targetHeight of 300 at time 0.5 gives 150.
        view.layoutParams.height =
            if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
