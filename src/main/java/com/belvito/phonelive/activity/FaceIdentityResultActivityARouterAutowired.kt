/*
 * Fills FaceIdentityResultActivity's mFaceResultId from the launching intent's "face_result_id"
 * extra when inject is called with that activity.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @Desc ARouter依赖注入
 */
class `FaceIdentityResultActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException unless target is a FaceIdentityResultActivity.
        val substitute = target as FaceIdentityResultActivity
        // If the extras are null or the key is absent, the field keeps its current value.
        substitute.mFaceResultId = (substitute.intent.extras?.getString("face_result_id", substitute.mFaceResultId)) ?: substitute.mFaceResultId
    }

}
