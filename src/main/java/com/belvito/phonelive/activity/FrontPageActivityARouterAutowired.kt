/*
 * Injects the intent's "type" extra into FrontPageActivity.type and looks up ARouter's
 * serialization service.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FrontPageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as FrontPageActivity
        // The current value is the fallback when the extra is absent, and !! requires it to be
        // non-null.
        substitute.type =
            substitute.intent.getIntExtra("type", substitute.type!!)
    }
}
