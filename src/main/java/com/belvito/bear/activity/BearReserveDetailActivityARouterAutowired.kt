/*
 * Copies intent extras into BearReserveDetailActivity's fields when ARouter injects it: orderId is
 * read only when extras exist, and formPlaceOrder is always read.
 */
package com.belvito.bear.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this injector up by its class name
class `BearReserveDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as BearReserveDetailActivity
        // Each lookup falls back to the field's current value, so a missing key keeps the defaults
        // "" and false.
        target.mOrderId = if (target.intent.extras == null) target.mOrderId else target.intent.getExtras().getString("orderId", target.mOrderId)
        target.mFormPlaceOrder = target.intent.getBooleanExtra("formPlaceOrder", target.mFormPlaceOrder)
    }
}
