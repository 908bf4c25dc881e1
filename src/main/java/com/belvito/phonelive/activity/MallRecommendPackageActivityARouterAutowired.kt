/*
 * ARouter uses this to inject the "zoneId" intent extra into MallRecommendPackageActivity.mZoneId.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `MallRecommendPackageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService ? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MallRecommendPackageActivity
        // With no extras, or no "zoneId" key, the existing empty default is kept.
        substitute.mZoneId = if (null == substitute.intent.extras) substitute.mZoneId else substitute.intent.extras!!.getString("zoneId", substitute.mZoneId)
    }
}
