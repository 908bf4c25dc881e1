/*
 * Reads the "record_id" and "ai_user_id" arguments of an AIReportFragment into its matching
 * fields; a missing key leaves that field's current value in place.
 */
package com.belvito.phonelive.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AIReportFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as AIReportFragment
        // The fragment must already hold an arguments bundle when inject runs, because the !!
        // throws on a null bundle.
        substitute.mRecordId =
            substitute.getArguments()!!.getString("record_id", substitute.mRecordId)
        substitute.mAIUserId =
            substitute.getArguments()!!.getString("ai_user_id", substitute.mAIUserId)
    }
}
