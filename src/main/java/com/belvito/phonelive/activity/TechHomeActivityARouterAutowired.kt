/*
 * Copies the "index" and "title" extras from the launching intent into TechHomeActivity's fields,
 * keeping each field's current value when the extra is absent.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TechHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as TechHomeActivity
        substitute.mIndex = substitute.intent.getIntExtra("index", substitute.mIndex!!)
        // A missing extras bundle, or a null string, falls back to the current title.
        substitute.mTitle =
            substitute.intent.extras?.getString("title", substitute.mTitle) ?: substitute.mTitle
    }
}
