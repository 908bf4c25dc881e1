/*
 * Copies the "data" string extra from a LinkAccountActivity's launching intent into its mData
 * field, keeping the current value when there are no extras or no such key. The target must be a
 * LinkAccountActivity.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LinkAccountActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LinkAccountActivity
        substitute.mData = substitute.intent.extras?.let {
            it.getString("data", substitute.mData)
        } ?: substitute.mData
    }
}
