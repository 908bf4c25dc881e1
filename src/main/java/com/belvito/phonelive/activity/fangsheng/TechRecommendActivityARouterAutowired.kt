/*
 * Copies the "is_tech" boolean extra from the launching intent into TechRecommendActivity.mIsTech.
 * When the extra is absent, the field keeps its current value, or becomes false if it was null.
 */
package com.belvito.phonelive.activity.fangsheng

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's extras
class `TechRecommendActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the object passed in is not a TechRecommendActivity.
        val substitute = `object` as TechRecommendActivity
        substitute.mIsTech = substitute.intent.getBooleanExtra("is_tech", substitute.mIsTech ?: false)
    }
}
