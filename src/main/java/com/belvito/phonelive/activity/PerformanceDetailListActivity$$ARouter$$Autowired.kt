/*
 * Copies the "type" string from the launching intent's extras into
 * PerformanceDetailListActivity.mType during ARouter injection; when the extras or the key are
 * absent, mType keeps its current value.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PerformanceDetailListActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as PerformanceDetailListActivity).mType = target.intent.extras?.getString("type", target.mType) ?: target.mType
    }
}
