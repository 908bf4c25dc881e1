/*
 * Copies the "id" intent extra into AgentStockOutSuccessActivity.mId. A missing key, a null value
 * or absent extras leave mId at its initial value.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AgentStockOutSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AgentStockOutSuccessActivity
        substitute.mId =
            substitute.intent.extras?.getString("id", substitute.mId) ?: substitute.mId
    }

}
