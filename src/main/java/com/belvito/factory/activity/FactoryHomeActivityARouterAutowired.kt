/*
 * Copies the launch extras isFromMerchant, factoryId and state into a FactoryHomeActivity's public
 * fields. Each field keeps its current value when its extra is absent.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FactoryHomeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?){
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast means any target other than FactoryHomeActivity throws ClassCastException.
    val substitute = target as FactoryHomeActivity
    substitute.mIsFromMerchant = substitute.intent.getBooleanExtra("isFromMerchant", substitute.mIsFromMerchant)
    // With no extras bundle the field keeps its default; with a bundle present, getString's
    // default covers a missing key.
    substitute.mFactoryId = if (null == substitute.intent.extras) substitute.mFactoryId else substitute.intent.extras!!.getString("factoryId", substitute.mFactoryId)
    substitute.mState = if (null == substitute.intent.extras) substitute.mState else substitute.intent.extras!!.getString("state", substitute.mState)
  }
}
