/*
 * String codes for the tiers named in the Chinese comments below, each "HXX_" plus a two-digit
 * suffix; suffixes 01 and 05 are absent.
 */
package com.belvito.bear.constant

object BearConstants {
    /**
     * 猛虎
     */
    const val BEAR_02 = "HXX_02"

    /**
     * 奔雷
     */
    const val BEAR_03 = "HXX_03"

    /**
     * 战神
     */
    const val BEAR_04 = "HXX_04"

    /**
     * 黄金档
     */
    const val BEAR_06 = "HXX_06"

    /**
     * 翻倍档
     */
    const val BEAR_07 = "HXX_07"

    /**
     * 等额档
     */
    const val BEAR_08 = "HXX_08"

    /**
     * 长期档
     */
    const val BEAR_09 = "HXX_09"

}
