/*
 * Rejects canClick calls made within 500 ms of the last accepted one; that timestamp is shared
 * app-wide.
 */
package com.belvito.common.util

object ClickUtil {
    private var sLastClickTime: Long = 0

    @JvmStatic
    fun canClick(): Boolean {
        val time = System.currentTimeMillis()
        if (time - sLastClickTime < 500) {
            return false
        }
        sLastClickTime = time
        return true
    }
}
