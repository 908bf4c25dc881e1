/*
 * Fills BigQrCodeActivity.mQrCodeContent from the qr_code_content extra. The current value is kept
 * when extras are missing or the entry is absent or null. The looked-up serialization service is
 * not used.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BigQrCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        val substitute = target as BigQrCodeActivity?
        substitute!!.mQrCodeContent = substitute.intent.extras?.getString(
            "qr_code_content", substitute!!.mQrCodeContent) ?: substitute!!.mQrCodeContent

    }
}
