/*
 * Fills AgentSelectShopListActivity's storeId, customerName, mobilephone and remark fields from
 * same-named string extras, except storeId, which goes into mStoreId. Each field keeps its current
 * value when extras or the key are missing.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter by name to inject the route extras.
class `AgentSelectShopListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(targetObj: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (targetObj as AgentSelectShopListActivity).mStoreId =
            targetObj.intent.extras?.getString("storeId", targetObj.mStoreId) ?: targetObj.mStoreId
        // The cast on the storeId line smart-casts targetObj, so these assignments need no further
        // cast.
        targetObj.customerName = targetObj.intent.extras?.getString("customerName", targetObj.customerName) ?: targetObj.customerName
        targetObj.mobilephone = targetObj.intent.extras?.getString("mobilephone", targetObj.mobilephone) ?: targetObj.mobilephone
        targetObj.remark = targetObj.intent.extras?.getString("remark", targetObj.remark) ?: targetObj.remark

    }
}
