/*
 * Copies the afterSalesOrderId string from the target activity's intent extras into that activity.
 * It keeps the current value when there are no extras or when the key is missing, because that
 * value is the getString default. The target must be a BossAfterSalesDetailActivity, or the cast
 * throws.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BossAfterSalesDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BossAfterSalesDetailActivity
    substitute.afterSalesOrderId = if (substitute.getIntent().getExtras() == null) substitute.afterSalesOrderId else substitute.getIntent().getExtras()!!.getString("afterSalesOrderId", substitute.afterSalesOrderId)
  }
}
