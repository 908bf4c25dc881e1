/*
 * Injects route extras into SelectOutgoingGoodsActivity: it fetches ARouter's
 * SerializationService, casts the target and copies the "agentId" string extra into mAgentId.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectOutgoingGoodsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetActivity = target as SelectOutgoingGoodsActivity
        

        // Without extras or without that key, the field keeps its current value.
        targetActivity.mAgentId = if (targetActivity.intent.extras == null) targetActivity.mAgentId
                    else targetActivity.intent.extras!!.getString("agentId", targetActivity.mAgentId)
        
    }
}
