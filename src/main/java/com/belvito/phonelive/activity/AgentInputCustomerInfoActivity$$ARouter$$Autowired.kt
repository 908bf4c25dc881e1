/*
 * Fills AgentInputCustomerInfoActivity.mStoreId from the storeId intent extra when ARouter injects
 * into a target.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AgentInputCustomerInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as AgentInputCustomerInfoActivity
        // With no extras at all, nothing is set. When the storeId key is absent, the field's
        // current value is passed as the fallback and is kept.
        val bundle = substitute.intent.extras ?: return
        substitute.mStoreId = bundle.getString("storeId", substitute.mStoreId)
    }
}
