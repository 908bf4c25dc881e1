/*
 * Reports to MobSDK that privacy-policy consent was granted, via initShare.
 */
package com.belvito.share.utils

import com.mob.MobSDK

/**
 * 分享
 */
object ShareUtils {

    fun initShare() {
        MobSDK.submitPolicyGrantResult(true)
    }
}
