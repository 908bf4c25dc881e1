/*
 * Copies the "orderId" string extra from the launching intent into the target
 * FactoryEvaluateActivity's mOrderId.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FactoryEvaluateActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as FactoryEvaluateActivity
    // If the extras bundle is missing or it lacks the key, mOrderId keeps the value it already
    // had.
    substitute.mOrderId = substitute.intent.extras?.getString("orderId", substitute.mOrderId) ?: substitute.mOrderId
  }
}
