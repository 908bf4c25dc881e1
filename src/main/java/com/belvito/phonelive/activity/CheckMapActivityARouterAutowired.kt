/*
 * Copies five string extras, "latitude", "longitude", "city", "address" and "storeName", into the
 * matching fields of a CheckMapActivity. For each key, a missing extras bundle or a missing key
 * leaves the field at its current value, which starts as an empty string. The serialization
 * service is fetched, but none of these fields needs it.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动装配
 */
class `CheckMapActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as CheckMapActivity
        // getString returns the given default when the key is absent, and the elvis covers a null
        // extras bundle.
        target.mLatitude = target.intent.extras?.getString("latitude", target.mLatitude) ?: target.mLatitude
        target.mLongitude = target.intent.extras?.getString("longitude", target.mLongitude) ?: target.mLongitude
        target.mCity = target.intent.extras?.getString("city", target.mCity) ?: target.mCity
        target.mAddress = target.intent.extras?.getString("address", target.mAddress) ?: target.mAddress
        target.storeName = target.intent.extras?.getString("storeName", target.storeName) ?: target.storeName
    }

}
