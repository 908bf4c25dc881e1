/*
 * Copies the intent extras of an AwaitConfirmActivity into its five Autowired fields, keyed by the
 * names in their annotations. A field keeps its current value when the intent has no extras, lacks
 * the key, or stores null under it. The serialization service is looked up but not used for these
 * string fields.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AwaitConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        // The target must be an AwaitConfirmActivity. A null target fails at the first !!.
        val substitute = target as AwaitConfirmActivity?
        substitute!!.mConfirmId = substitute.intent.extras?.getString(
            "confirm_id", substitute!!.mConfirmId) ?: substitute!!.mConfirmId
        substitute!!.mType = substitute.intent.extras?.getString(
            "type", substitute!!.mType) ?: substitute!!.mType
        substitute!!.mProvince = substitute.intent.extras?.getString(
            "province", substitute!!.mProvince) ?: substitute!!.mProvince
        substitute!!.mCity = substitute.intent.extras?.getString(
            "city", substitute!!.mCity) ?: substitute!!.mCity
        substitute!!.mArea = substitute.intent.extras?.getString(
            "area", substitute!!.mArea) ?: substitute!!.mArea

    }
}
