/*
 * Sets FactoryEvaluateSuccessActivity's mOrderId from the "orderId" string extra and mIsReview
 * from the "isReview" boolean extra. Each field keeps its current value when its extra is absent.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's fields
class `FactoryEvaluateSuccessActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FactoryEvaluateSuccessActivity
        substitute.mOrderId = substitute.intent.extras?.getString("orderId",substitute.mOrderId)?:substitute.mOrderId
        // getBooleanExtra reads the intent directly, so a missing extras bundle also falls back to
        // the current value.
        substitute.mIsReview = substitute.intent.getBooleanExtra("isReview",substitute.mIsReview)
    }
}
