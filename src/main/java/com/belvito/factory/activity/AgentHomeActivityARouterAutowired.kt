package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name, so the name has to stay as it is
class `AgentHomeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws ClassCastException if injected into anything other than AgentHomeActivity.
        val target = `object` as AgentHomeActivity

        // The current field value is the default, so a missing extra leaves mIsFromMerchant false.
        target.mIsFromMerchant = target.intent.getBooleanExtra("isFromMerchant", target.mIsFromMerchant)
    }
}
