/*
 * ARouter injector that copies the "status" int extra into the activity's mStatus and keeps the
 * current value when the extra is absent.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FactoryUserCouponListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is any other class.
        val substitute = target as FactoryUserCouponListActivity
        substitute.mStatus = substitute.intent.getIntExtra("status", substitute.mStatus)
    }
}
