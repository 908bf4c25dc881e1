/*
 * Copies the launching intent's "zoneId" extra into the activity's mZoneId field and leaves the
 * field's default value when no extras are present.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MallEvaluationResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast assumes this injector only receives the activity it is paired with.
        val substitute = `object` as MallEvaluationResultActivity
        substitute.mZoneId =
            substitute.intent.extras?.getString("zoneId", substitute.mZoneId)
                ?: substitute.mZoneId
    }
}
