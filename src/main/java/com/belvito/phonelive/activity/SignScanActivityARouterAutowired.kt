/*
 * Copies the boolean "isMeeting" Intent extra into SignScanActivity.mIsMeeting when ARouter
 * injects it. When the extra is absent, the field keeps its current value, true by default.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name: <target class name>$$ARouter$$Autowired
class `SignScanActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target.
        val webSubstitute = target as SignScanActivity
        webSubstitute.mIsMeeting =
            webSubstitute.intent.getBooleanExtra(
                "isMeeting",
                webSubstitute.mIsMeeting
            )
    }

}
