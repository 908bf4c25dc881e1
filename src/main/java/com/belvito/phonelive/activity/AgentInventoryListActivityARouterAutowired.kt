/*
 * Copies the "storeId" string extra into AgentInventoryListActivity.mStoreId. It keeps the field's
 * current value when the intent has no extras or no such key, so the field is never set to null.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter by name to inject the route extras.
class `AgentInventoryListActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService:SerializationService ?= null
    override fun inject(targetObj: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (targetObj as AgentInventoryListActivity).mStoreId = targetObj.intent.extras?.getString("storeId",targetObj.mStoreId) ?: targetObj.mStoreId
    }
}
