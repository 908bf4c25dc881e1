/*
 * Sets ApplyAfterSalesDetailActivity.afterSalesOrderId from the "afterSalesOrderId" extra, and
 * keeps the field's existing value when the key, its value or the extras are absent. The status
 * countdown later uses this id to reload the detail.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApplyAfterSalesDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ApplyAfterSalesDetailActivity
        substitute.afterSalesOrderId =
            substitute.intent.extras?.getString("afterSalesOrderId", substitute.afterSalesOrderId) ?: substitute.afterSalesOrderId
    }

}
