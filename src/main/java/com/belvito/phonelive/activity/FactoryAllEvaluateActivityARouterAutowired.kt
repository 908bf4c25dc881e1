/*
 * Copies the "orderId" and "goodsId" intent extras into FactoryAllEvaluateActivity's fields. It
 * needs to run before initView, because initData sends mGoodsId in its requests.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FactoryAllEvaluateActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService ?= null

  override fun inject(target: Any?) {

    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is any other type.
    val rivercrabFactoryAllEvaluateActivity: FactoryAllEvaluateActivity = target as FactoryAllEvaluateActivity
    // If the extras bundle is null, the elvis keeps the field's current value.
    rivercrabFactoryAllEvaluateActivity.mOrderId = rivercrabFactoryAllEvaluateActivity.intent.extras?.getString("orderId", rivercrabFactoryAllEvaluateActivity.mOrderId)
      ?: rivercrabFactoryAllEvaluateActivity.mOrderId
    rivercrabFactoryAllEvaluateActivity.mGoodsId = rivercrabFactoryAllEvaluateActivity.intent.extras?.getString("goodsId", rivercrabFactoryAllEvaluateActivity.mGoodsId)
      ?: rivercrabFactoryAllEvaluateActivity.mGoodsId
  }
}
