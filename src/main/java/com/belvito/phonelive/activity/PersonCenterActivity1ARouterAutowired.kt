/*
 * Fills the fields of a PersonCenterActivity1 from its launching intent when inject is called with
 * that activity. Any other target fails the cast.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PersonCenterActivity1$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PersonCenterActivity1
        // A missing extras bundle, or a missing or null user_uid, leaves mUserID unchanged.
        substitute.mUserID = substitute.intent.getExtras()?.getString("user_uid", substitute.mUserID)
            ?:substitute.mUserID
        substitute.mIsFromPublish = substitute.intent.getBooleanExtra("isFromPublish", substitute.mIsFromPublish)
    }
}
