/*
 * Fills a FamilyActivity's title and requested tab type from its intent, keeping the current field
 * values when the extras or keys are absent.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "titleStr" and "type" intent extras into [FamilyActivity].
 */
class `FamilyActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FamilyActivity
        val targetParams = substitute.intent.extras
        // The getString default together with the elvis keeps the field's current value when there
        // are no extras or the key is missing.
        substitute.mTitleStr = targetParams?.getString("titleStr", substitute.mTitleStr) ?: substitute.mTitleStr
        substitute.mType = targetParams?.getString("type", substitute.mType) ?: substitute.mType
    }
}
