/*
 * Builds the ARouter injector for WarehouseWarehousingActivity: inject copies the intent extras
 * "warehouseId", "index" and "isFromMerchant" into the activity's fields, using each field's
 * current value as the default when an extra is absent.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WarehouseWarehousingActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as WarehouseWarehousingActivity
        // When the intent has no extras bundle at all, the elvis keeps the existing mWarehouseId.
        activity.mWarehouseId = activity.intent.extras?.getString("warehouseId", activity.mWarehouseId) ?: activity.mWarehouseId
        activity.mIndex = activity.intent.getIntExtra("index", activity.mIndex)
        activity.mIsFromMerchant = activity.intent.getBooleanExtra("isFromMerchant", activity.mIsFromMerchant)
    }
}
