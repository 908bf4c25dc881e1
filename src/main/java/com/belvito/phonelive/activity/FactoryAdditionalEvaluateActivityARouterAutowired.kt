/*
 * Copies the "orderId" intent extra into the activity's mOrderId, and keeps the current value when
 * the intent has no extras or no such key.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FactoryAdditionalEvaluateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not a FactoryAdditionalEvaluateActivity.
        val substitute = target as FactoryAdditionalEvaluateActivity
        substitute.mOrderId = if (substitute.intent.extras == null) substitute.mOrderId else substitute.intent.extras!!.getString("orderId", substitute.mOrderId)
    }
}
