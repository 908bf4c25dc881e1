/*
 * Fills the index, isFromMerchant and agentId fields of AgentDistributionRecordActivity from its
 * launch intent. Each field's current value serves as the default, so a missing extra leaves it
 * unchanged; for agentId, a null extras bundle or a null result also keeps the current value.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AgentDistributionRecordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as AgentDistributionRecordActivity
        activity.mIndex = activity.intent.getIntExtra("index", activity.mIndex)
        activity.mIsFromMerchant = activity.intent.getBooleanExtra("isFromMerchant", activity.mIsFromMerchant)
        activity.mAgentId = activity.intent.extras?.getString("agentId", activity.mAgentId) ?: activity.mAgentId
    }
}
