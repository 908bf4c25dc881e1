/*
 * Copies the intent extras "warehouseId" and "isFromMerchant" into the matching fields of a
 * WarehouseHomeActivity, and each field keeps its current value when its extra is absent.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target class name plus "$$ARouter$$Autowired"
class `WarehouseHomeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is some other type.
        val substitute = target as WarehouseHomeActivity
        // When the intent has no extras bundle, the elvis operator keeps the existing
        // mWarehouseId.
        substitute.mWarehouseId = substitute.intent.extras?.getString("warehouseId", substitute.mWarehouseId) ?: substitute.mWarehouseId
        substitute.mIsFromMerchant = substitute.intent.getBooleanExtra("isFromMerchant", substitute.mIsFromMerchant)
    }
}
