/*
 * Copies the "userOrderNo" extra into ScanCodeOrderInfoActivity.mUserOrderNo. When the extras or
 * the key are missing, the activity's existing value is kept through the getString default and the
 * elvis fallback.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScanCodeOrderInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as ScanCodeOrderInfoActivity
        target.mUserOrderNo = target.intent.extras?.getString("userOrderNo", target.mUserOrderNo) ?: target.mUserOrderNo
    }

}
