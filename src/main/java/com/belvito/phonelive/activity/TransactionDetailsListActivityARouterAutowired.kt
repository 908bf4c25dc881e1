/*
 * Copies launch extras into TransactionDetailsListActivity's fields, keeping each field's current
 * value when its extra is absent.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransactionDetailsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TransactionDetailsListActivity
        // Without the extra, the flag keeps its current value.
        substitute.mIsFromCredit = substitute.intent.getBooleanExtra("isFromCredit", substitute.mIsFromCredit)
        // A missing "name" key or a null string both fall back to the existing name.
        substitute.name = substitute.intent.extras?.run {
            if (containsKey("name")) {
                getString("name")
            } else {
                null
            }
        } ?: substitute.name

    }
}
