/*
 * Copies the intent's boolean extra "isFromMerchant" into the activity's mIsFromMerchant field and
 * keeps the field's current value when the extra is absent.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the activity's class name plus "$$ARouter$$Autowired"
class `StorehouseListDataActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        // Any other object type makes this cast throw ClassCastException.
        val substitute = `object` as StorehouseListDataActivity

        substitute.mIsFromMerchant =
            substitute.intent.getBooleanExtra("isFromMerchant", substitute.mIsFromMerchant)
    }
}
