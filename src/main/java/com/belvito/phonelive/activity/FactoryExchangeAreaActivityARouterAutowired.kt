/*
 * Copies the "id" and "categoryID" string extras from the launching intent into
 * FactoryExchangeAreaActivity's fields.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the intent extras.
class `FactoryExchangeAreaActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(instance: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = instance as FactoryExchangeAreaActivity
        // If there are no extras or the key is absent, the field keeps its current value, which is
        // empty by default.
        target.mId = target.intent.extras?.getString("id", target.mId) ?: target.mId
        target.mCategoryID = target.intent.extras?.getString("categoryID", target.mCategoryID) ?: target.mCategoryID
    }
}
