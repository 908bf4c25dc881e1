/*
 * Fills FactorySelectGoodsActivity.mFactoryId from the "factoryId" intent extra when the target is
 * injected.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FactorySelectGoodsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FactorySelectGoodsActivity

        // If there are no extras or no such key, the field keeps its current value.
        substitute.mFactoryId = if (null == substitute.intent.extras) substitute.mFactoryId
        else substitute.intent.extras!!.getString("factoryId", substitute.mFactoryId)
    }
}
