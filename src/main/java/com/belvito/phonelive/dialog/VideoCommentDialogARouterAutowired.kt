/*
 * Copies the momentId and authId string extras from the launching intent into VideoCommentDialog's
 * fields when ARouter injects the activity.
 */
package com.belvito.phonelive.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoCommentDialog$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * 注入逻辑
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a VideoCommentDialog.
        val targetActivity = target as VideoCommentDialog
        // With no extras at all, or a missing key, each field keeps its current value.
        targetActivity.mMomentId = when (val bundleExtra = targetActivity.intent.extras) {
            null -> {
                targetActivity.mMomentId
            }
            else -> {
                bundleExtra.getString("momentId", targetActivity.mMomentId)
            }
        }
        targetActivity.mAuthId = when (val bundleExtra = targetActivity.intent.extras) {
            null -> {
                targetActivity.mAuthId
            }
            else -> {
                bundleExtra.getString("authId", targetActivity.mAuthId)
            }
        }

    }
}
