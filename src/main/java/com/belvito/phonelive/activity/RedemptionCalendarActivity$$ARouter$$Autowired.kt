/*
 * When ARouter injects a RedemptionCalendarActivity, copies the "titleStr" string extra into
 * mTitleStr, keeping the field's current value if there are no extras or the key is absent.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RedemptionCalendarActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is any other type.
        val substitute = target as RedemptionCalendarActivity
        // Fields
        substitute.mTitleStr = substitute.intent.extras?.getString("titleStr") ?: substitute.mTitleStr
    }
}
