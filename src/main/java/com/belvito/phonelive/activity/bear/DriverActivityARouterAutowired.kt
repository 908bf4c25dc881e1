/*
 * Fills DriverActivity's latitude, longitude and from fields from its launching intent when
 * ARouter injects it.
 */
package com.belvito.phonelive.activity.bear

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DriverActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DriverActivity
        // A missing key or a null extras bundle keeps the field's current value.
        substitute.mLatitude =
            substitute.intent.extras?.getString("latitude", substitute.mLatitude)?: substitute.mLatitude
        substitute.mLongitude =
            substitute.intent.extras?.getString("longitude", substitute.mLongitude)?: substitute.mLongitude
        // getIntExtra falls back to the current mFrom, which is 0 unless set earlier.
        substitute.mFrom =
            substitute.intent.getIntExtra("from", substitute.mFrom)
    }

}
