/*
 * Sets FactoryConsumerPensionActivity's mId and mCategoryID from the launch intent's "id" and
 * "categoryID" string extras. If the extras bundle is missing, or a key is absent or null, the
 * field keeps its current value.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's fields
class `FactoryConsumerPensionActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails this cast.
        val substitute = target as FactoryConsumerPensionActivity
        substitute.mId = substitute.intent.extras?.getString("id",substitute.mId)?:substitute.mId
        substitute.mCategoryID = substitute.intent.extras?.getString("categoryID",substitute.mCategoryID)?:substitute.mCategoryID
    }
}
