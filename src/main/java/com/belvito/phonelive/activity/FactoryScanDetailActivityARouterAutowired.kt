/*
 * Fills the scan detail screen's creation time and counter from its launching intent; the activity
 * builds its title and every list request from these two fields.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the routed "creationTime" and "counter" extras into the activity, keeping current values when absent
@Suppress("unchecked_cast")
class `FactoryScanDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails if target is not this activity.
        val substitute = target as FactoryScanDetailActivity
        val bundle = substitute.intent.extras
        // A missing key or null value keeps the current string, so the field keeps its empty
        // default rather than becoming null.
        substitute.mCreationTime =
            if (null == bundle) substitute.mCreationTime else bundle.getString("creationTime", substitute.mCreationTime)
        substitute.mCounter = if (null == bundle) substitute.mCounter else bundle.getString("counter", substitute.mCounter)
    }

}
