/*
 * When ARouter injects CreateOutboundOrderActivity, copies the agentId Intent extra into mAgentId,
 * keeping the field's current value if there are no extras or no such key.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 按类名查找此注入器，从 Intent 中读取 agentId
 */
open class `CreateOutboundOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target of another type makes this cast throw.
        val substitute = target as CreateOutboundOrderActivity
        substitute.mAgentId = substitute.intent.extras?.getString("agentId", substitute.mAgentId) ?: substitute.mAgentId
    }
}
