/*
 * Converts dp to pixels with the density read once at first use, rounding to nearest.
 */
package com.belvito.common.util

import com.belvito.common.CommonAppContext

object DpUtil {
    private var scale: Float = CommonAppContext.sInstance.resources.displayMetrics.density

    @JvmStatic
    fun dp2px(dpVal: Int): Int {
        return (scale * dpVal + 0.5f).toInt()
    }
}
