/*
 * When ARouter injects an H5ScanDialog, this copies the isContinuous argument into its
 * mIsContinuous field. A missing key leaves the field unchanged. The dialog must already hold
 * arguments, because a null bundle throws here.
 */
package com.belvito.common.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `H5ScanDialog$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: H5ScanDialog = target as H5ScanDialog
        substitute.mIsContinuous = substitute.arguments!!.getBoolean("isContinuous", substitute.mIsContinuous)
    }
}
