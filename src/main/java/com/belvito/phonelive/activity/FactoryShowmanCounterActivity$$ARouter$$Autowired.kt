/*
 * Fills FactoryShowmanCounterActivity's route fields from its launch intent when ARouter injects
 * into it. For each key, the field keeps its current value when the intent has no extras bundle or
 * the bundle lacks that key.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the "id" and "categoryID" extras into the activity's fields
class `FactoryShowmanCounterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject receives any other type.
    val substitute = target as FactoryShowmanCounterActivity
    substitute.mId =
      if (substitute.intent.extras == null) substitute.mId else substitute.intent.extras!!
        .getString("id",
          substitute.mId)
    substitute.mCategoryID =if (substitute.intent.extras == null) substitute.mCategoryID else substitute.intent.extras!!
      .getString("categoryID",
        substitute.mCategoryID)
  }
}
