/*
 * Copies the launching intent's "scanId" extra into SingleGoodsScanDetailActivity's mScanId
 * whenever ARouter runs injection on that activity.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SingleGoodsScanDetailActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if ARouter hands over any other target type.
    val substitute = target as SingleGoodsScanDetailActivity
    // When extras are missing or have no "scanId" string, mScanId keeps its current value.
    substitute.mScanId = substitute.intent.extras?.getString("scanId", substitute.mScanId) ?: substitute.mScanId
  }
}
