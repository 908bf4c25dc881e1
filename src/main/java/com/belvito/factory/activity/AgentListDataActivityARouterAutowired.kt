/*
 * Copies the launching Intent's isFromMerchant boolean extra into
 * AgentListDataActivity.mIsFromMerchant, and keeps the field's current value when the extra is
 * missing.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AgentListDataActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any target other than an AgentListDataActivity.
        val substitute = target as AgentListDataActivity
        substitute.mIsFromMerchant = substitute.intent.getBooleanExtra(
            "isFromMerchant",
            substitute.mIsFromMerchant
        )
    }

}
