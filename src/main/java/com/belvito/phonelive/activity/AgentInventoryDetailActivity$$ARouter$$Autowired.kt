/*
 * Fills AgentInventoryDetailActivity.mId from the id intent extra when ARouter injects into a
 * target.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AgentInventoryDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AgentInventoryDetailActivity
        // Returns early when there are no extras. A missing id key keeps mId at its current value.
        val bundle = substitute.intent.extras ?: return
        substitute.mId = bundle.getString("id", substitute.mId)
    }
}
