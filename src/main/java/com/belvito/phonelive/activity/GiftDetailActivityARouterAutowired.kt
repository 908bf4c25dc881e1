/*
 * Fills in GiftDetailActivity's route extras: inject casts its argument to that activity and
 * copies the "id" string extra into mId.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GiftDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val targetContext: GiftDetailActivity = `object` as GiftDetailActivity
        // Missing extras or a missing "id" leave mId unchanged.
        targetContext.mId =
            targetContext.intent.extras?.getString("id", targetContext.mId) ?: targetContext.mId
    }
}
