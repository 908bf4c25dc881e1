/*
 * Copies the "momentId" and "authId" intent extras into a VideoInputDialog's fields. When the
 * extras bundle is null or a key is absent, the field keeps its current value, which is "" by
 * default.
 */
package com.belvito.phonelive.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name, so it keeps the "$$ARouter$$Autowired" suffix.
class `VideoInputDialog$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not a VideoInputDialog makes this cast throw a ClassCastException.
    val substitute = target as VideoInputDialog
    substitute.mMomentId = if (substitute.intent.extras == null) substitute.mMomentId else substitute.intent.extras!!.getString("momentId", substitute.mMomentId)
    substitute.mAuthId = if (substitute.intent.extras == null) substitute.mAuthId else substitute.intent.extras!!.getString("authId", substitute.mAuthId)
  }
}
