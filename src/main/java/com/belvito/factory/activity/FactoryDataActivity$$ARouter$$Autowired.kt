/*
 * Fills a FactoryDataActivity's mFactoryId from its launch intent when ARouter's injector calls
 * inject on that activity.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FactoryDataActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FactoryDataActivity
        // If there is no extras bundle or no "factoryId" entry, the field keeps its current value,
        // which starts as an empty string.
        substitute.mFactoryId = substitute.intent.extras?.getString("factoryId", substitute.mFactoryId) ?: substitute.mFactoryId
    }
}
