/*
 * Fills AgentStockOutListActivity.mStoreId from the "storeId" intent extra. Bundle.getString
 * returns the field's current value when the key is missing or null, and the elvis keeps that
 * value when there are no extras.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AgentStockOutListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AgentStockOutListActivity
        substitute.mStoreId =
            substitute.intent.extras?.getString("storeId", substitute.mStoreId) ?: substitute.mStoreId
    }

}
