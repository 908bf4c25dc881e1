/*
 * Collapses a view by shrinking its layout height from initialHeight toward zero as the animation
 * runs, then hides it with GONE once the animation completes.
 */
package com.pelbelia.mall.activity

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * 缩小方法
 */
class ApplyShopCollapseAnimation(
    private val view: View,
    private val initialHeight: Int
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // On the final frame the view becomes GONE rather than being left at height 0.
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            val params = view.layoutParams
            // For example, an initialHeight of 200 at time 0.25 gives 200 - 50 = 150.
            params.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
