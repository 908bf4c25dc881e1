/*
 * Reports whether this call comes within millis of the previous one, keeping the last two call
 * times in one shared two-slot array.
 */
package com.belvito.common.util

import android.os.SystemClock

internal object DoubleClickHelper {
    private val mHits = LongArray(2)

    /**
     * @param millis  时间间隔，以毫秒为单位
     */
    @JvmOverloads
    fun isOnDoubleClick(millis: Int = 1500): Boolean {
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        return mHits[0] >= SystemClock.uptimeMillis() - millis
    }
}
