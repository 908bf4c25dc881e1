/*
 * Copies the boolean extra "isContinuous" from the launching Intent into
 * H5ScanBarCodeDialog.mIsContinuous. If the extra is missing, the field keeps its current value.
 * Any object other than that dialog fails the cast.
 */
package com.belvito.phonelive.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `H5ScanBarCodeDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as H5ScanBarCodeDialog
        // The field's own value is passed as the default, so an Intent without the key leaves true
        // in place.
        substitute.mIsContinuous =
            substitute.intent.getBooleanExtra("isContinuous", substitute.mIsContinuous)
    }
}
