/*
 * Used through ARouter's injection for CustomizePrepareEvaluatedActivity. The SerializationService
 * it looks up is stored, but inject reads only a String extra.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills mZoneId from the "zoneId" intent extra, keeping the current value when absent
class `CustomizePrepareEvaluatedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws ClassCastException for any other target type.
        val substitute = target as CustomizePrepareEvaluatedActivity
        substitute.mZoneId = if (substitute.intent.extras == null) substitute.mZoneId else substitute.intent.extras!!.getString("zoneId", substitute.mZoneId)
    }
}
