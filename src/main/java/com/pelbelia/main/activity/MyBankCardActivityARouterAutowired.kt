/*
 * Fills MyBankCardActivity's choose-mode flag from the intent that launched it. inject must run
 * before the flag is read.
 */
package com.pelbelia.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyBankCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyBankCardActivity
        // A missing "is_choose" extra keeps the field's current value, which is false unless set
        // earlier.
        substitute.mIsChoose = substitute.intent.getBooleanExtra(
            "is_choose",
            substitute.mIsChoose
        )
    }
}
