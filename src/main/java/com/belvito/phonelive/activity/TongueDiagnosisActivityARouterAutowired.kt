/*
 * Copies the "ai_user_id" intent extra into TongueDiagnosisActivity.mAIUserId when ARouter injects
 * it, keeping the current value when the extra or extras are missing.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TongueDiagnosisActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: TongueDiagnosisActivity = `object` as TongueDiagnosisActivity
        target.mAIUserId = target.intent.extras?.getString("ai_user_id", target.mAIUserId) ?: target.mAIUserId
    }
}
