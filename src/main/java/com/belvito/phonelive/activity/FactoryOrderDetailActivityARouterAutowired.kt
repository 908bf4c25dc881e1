/*
 * ARouter calls inject with the activity. It looks up the SerializationService and then sets
 * mOrderId from the intent's "orderId" extra. When the extras or that key are missing, it keeps
 * the current value.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FactoryOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as FactoryOrderDetailActivity
        substitute.mOrderId = substitute.intent.extras?.getString("orderId", substitute.mOrderId) ?: substitute.mOrderId
    }
}
