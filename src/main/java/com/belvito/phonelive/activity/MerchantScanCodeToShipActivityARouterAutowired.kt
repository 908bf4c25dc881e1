/*
 * Fills the three autowired fields of MerchantScanCodeToShipActivity from the launching intent's
 * extras. Each read falls back to the field's current value when its key is absent.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MerchantScanCodeToShipActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any): Unit {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: MerchantScanCodeToShipActivity = target as MerchantScanCodeToShipActivity
    substitute.mOrderId = substitute.intent.extras?.getString("orderId",substitute.mOrderId) ?:substitute.mOrderId
    // The fallback is the field's current value, which starts as false.
    substitute.mIsReplenishmentCode = substitute.intent.getBooleanExtra("is_replenishment_code",substitute.mIsReplenishmentCode!!)
    substitute.mGoodsData = substitute.intent.extras?.getString("data",substitute.mGoodsData) ?:substitute.mGoodsData
  }
}
