/*
 * ARouter calls inject with an H5ScanQrDialog, and this reads its isContinuous argument into
 * mIsContinuous. An absent key keeps the current value. A dialog without arguments throws on the
 * non-null assertion.
 */
package com.belvito.common.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `H5ScanQrDialog$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: H5ScanQrDialog = target as H5ScanQrDialog
        substitute.mIsContinuous = substitute.arguments!!.getBoolean("isContinuous", substitute.mIsContinuous)
    }
}
