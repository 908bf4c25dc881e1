/*
 * Sets the target activity's mGoodsData from the intent's serializable "bean" extra when ARouter
 * injects it.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belvito.common.bean.factory.FactoryChooseGoodsBean

/** Autowired generated code. Do not modify! */
class `FactoryScanSealBoxActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as FactoryScanSealBoxActivity
    // The cast yields null when the extra is missing, and the cast above throws if target is not
    // FactoryScanSealBoxActivity.
    substitute.mGoodsData = substitute.intent.getSerializableExtra("bean") as FactoryChooseGoodsBean?
  }
}
