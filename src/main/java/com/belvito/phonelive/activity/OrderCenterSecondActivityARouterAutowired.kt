/*
 * Injects the "uid" intent extra into `OrderCenterSecondActivity.mUid` when `ARouter` autowires
 * that activity.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderCenterSecondActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderCenterSecondActivity
        // If the extra or the whole extras bundle is missing, the field keeps its current value.
        substitute.mUid = substitute.intent.extras?.getString("uid", substitute.mUid) ?: substitute.mUid

    }
}
