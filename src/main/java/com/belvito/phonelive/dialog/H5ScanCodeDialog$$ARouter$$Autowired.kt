/*
 * Copies the boolean extra "isContinuous" from the launching Intent into
 * H5ScanCodeDialog.mIsContinuous, keeping the field's current value when the extra is absent. Any
 * other object type fails the cast.
 */
package com.belvito.phonelive.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `H5ScanCodeDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as H5ScanCodeDialog
        substitute.mIsContinuous =
            substitute.intent.getBooleanExtra("isContinuous", substitute.mIsContinuous)
    }
}
