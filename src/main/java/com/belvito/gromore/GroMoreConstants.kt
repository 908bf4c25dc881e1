package com.belvito.gromore

/**
 * Gromore 广告常量
 */
object GroMoreConstants {

    /**
     * Gromore
     */
    const val GRO_MORE_APP_ID = "YOUR_GROMORE_APP_ID"

    /**
     * 开屏广告
     */
    const val ID_SPLASH_AD = "YOUR_GROMORE_SPLASH_AD_ID"

    /**
     * 激励广告
     */
    const val ID_REWARD_AD = "YOUR_GROMORE_REWARD_AD_ID"

    /**
     * 信息流广告
     */
    const val ID_FEED_AD = "YOUR_GROMORE_FEED_AD_ID"

}
