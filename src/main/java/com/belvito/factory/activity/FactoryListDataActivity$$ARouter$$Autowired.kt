/*
 * Sets FactoryListDataActivity.mIsFromMerchant from the "isFromMerchant" boolean extra of the
 * activity's intent when ARouter's injector calls inject.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FactoryListDataActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FactoryListDataActivity
        // A missing extra leaves the flag at its current value, which is false unless it was
        // changed earlier.
        substitute.mIsFromMerchant = substitute.intent.getBooleanExtra("isFromMerchant", substitute.mIsFromMerchant)
    }
}
