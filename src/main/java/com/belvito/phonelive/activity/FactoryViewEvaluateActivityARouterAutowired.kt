/*
 * ARouter injector that copies the "orderId" string extra into the activity's mOrderId.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FactoryViewEvaluateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FactoryViewEvaluateActivity
        // Keeps the current mOrderId when the intent has no extras at all, and also when the
        // bundle lacks the key, because getString returns the given default. In either case the
        // order id stays at its initial value.
        substitute.mOrderId =
            if (substitute.intent.extras == null) substitute.mOrderId else substitute.intent.extras!!
                .getString("orderId", substitute.mOrderId)
    }
}
