/*
 * Copies the launching intent's "orderId" string extra into OutboundOrderDetailActivity.mOrderId
 * when ARouter injects that activity.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OutboundOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: OutboundOrderDetailActivity = target as OutboundOrderDetailActivity
    // If the extras or the key are missing, the field keeps its current value and never becomes
    // null.
    substitute.mOrderId = substitute.intent.extras?.getString("orderId",  substitute.mOrderId)?: substitute.mOrderId
  }
}
