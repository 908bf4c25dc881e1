/*
 * Copies OrderListActivity's routed arguments from its launching intent into its fields, and keeps
 * each field's current value when the extra is absent.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
        .navigation(
            SerializationService::class.java
        )
    val substitute = target as OrderListActivity
    substitute.mIndex = substitute.intent.getIntExtra("index", substitute.mIndex)
    // If there is no extras bundle or no string under "toUid", mToUid keeps its existing value.
    substitute.mToUid =
        substitute.intent.extras?.getString("toUid", substitute.mToUid) ?: substitute.mToUid
  }
}
