/*
 * When ARouter calls inject, this fills FaceEvaluationActivity.mFaceId from the launching intent's
 * faceId string extra; with no extras the field keeps its value, and if faceId is missing the
 * current value is used as the fallback.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FaceEvaluationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FaceEvaluationActivity
        val intent = substitute.intent
        substitute.mFaceId =
            (intent.extras ?: return).getString("faceId", substitute.mFaceId)
    }
}
