/*
 * Copies the "user_id" and "user_uid" extras from the launching Intent into RealGiftActivity's
 * public fields.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RealGiftActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RealGiftActivity
        // A missing key, a null value or null extras each leave the field's current value
        // unchanged.
        substitute.userID = substitute.intent.extras?.getString("user_id", substitute.userID) ?: substitute.userID
        substitute.uid = substitute.intent.extras?.getString("user_uid", substitute.uid) ?: substitute.uid
    }
}
