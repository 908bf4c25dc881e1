/*
 * Injects the "technician_id" intent extra into TechnicianDetailActivity.mTechnicianId when
 * ARouter calls inject; the SerializationService it looks up is stored but not used here.
 */
package com.belvito.bear.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TechnicianDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        target as TechnicianDetailActivity
        // If the extras or the key are missing, the field keeps its current value, which is an
        // empty string by default.
        target.mTechnicianId = target.intent.getExtras()?.getString("technician_id",
            target.mTechnicianId) ?: target.mTechnicianId
    }
}
