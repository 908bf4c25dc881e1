/*
 * Copies the four route extras from the activity's intent into its matching fields, and each field
 * keeps its current value when the extras Bundle is missing or its key is absent.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Suppress("ALL")
class `PlaceOrderSuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if target is not a PlaceOrderSuccessActivity.
    val substitute = target as PlaceOrderSuccessActivity
    substitute.mUserOrderNo = substitute.intent.extras?.getString("userOrderNo", substitute.mUserOrderNo)
      ?: substitute.mUserOrderNo
    substitute.mAmountPay = substitute.intent.extras?.getString("amountPay", substitute.mAmountPay) ?:
        substitute.mAmountPay
    substitute.mAmountPension = substitute.intent.extras?.getString("amountPension", substitute.mAmountPension)
      ?: substitute.mAmountPension
    substitute.mQrStr = substitute.intent.extras?.getString("qrStr", substitute.mQrStr) ?: substitute.mQrStr
  }
}
