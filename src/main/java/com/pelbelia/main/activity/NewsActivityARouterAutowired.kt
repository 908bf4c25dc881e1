/*
 * Copies the "type" and "title" string extras from the launching intent into a NewsActivity. When
 * the intent has no extras or lacks a key, the current value is kept. inject casts its argument to
 * NewsActivity and fetches a SerializationService before copying.
 */
package com.pelbelia.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService =
            ARouter.getInstance().navigation(
                SerializationService::class.java
            )
        val activity = o as NewsActivity
        activity.mType = activity.intent.extras?.getString("type", activity.mType)
            ?: activity.mType
        activity.mTitle = activity.intent.extras?.getString("title", activity.mTitle)
            ?: activity.mTitle
    }
}
