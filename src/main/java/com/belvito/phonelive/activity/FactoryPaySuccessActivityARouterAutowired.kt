/*
 * Injects launch extras into the payment success screen: it looks up the serialization service
 * through ARouter, casts the target to that activity and reads its intent extras.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the routed "orderId" extra into the activity, keeping the current value when absent
@Suppress("unchecked_cast")
class `FactoryPaySuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FactoryPaySuccessActivity
        val bundle = substitute.intent.extras
        // getString returns the current value when the key is missing or maps to null.
        substitute.mOrderId = if (null == bundle) substitute.mOrderId else bundle.getString("orderId", substitute.mOrderId)
    }

}
