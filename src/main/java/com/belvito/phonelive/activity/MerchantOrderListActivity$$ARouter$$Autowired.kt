/*
 * Injects route parameters into MerchantOrderListActivity: inject casts the target and copies the
 * "index" int extra into mIndex.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MerchantOrderListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  @Suppress("UNCHECKED_CAST")
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MerchantOrderListActivity
    // The activity's current mIndex is the default, so it stays unchanged when the extra is
    // absent.
    substitute.mIndex = substitute.intent.getIntExtra("index", substitute.mIndex)
  }
}
