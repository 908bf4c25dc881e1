/*
 * Copies launch-intent extras into MerchantCashRegisterSuccessActivity when ARouter calls inject
 * on it; the only field filled is mUserOrderNo, and its current value stays as the default.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MerchantCashRegisterSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws unless the injected object is that activity.
        val substitute = `object` as MerchantCashRegisterSuccessActivity
        // The "order_no" extra overrides mUserOrderNo only when present.
        substitute.mUserOrderNo =
            substitute.intent.extras?.getString("order_no", substitute.mUserOrderNo)
                ?: substitute.mUserOrderNo
    }
}
