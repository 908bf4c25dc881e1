/*
 * Copies the warehouseId intent extra into WarehouseScanCodeToShipActivity.mWarehouseId when
 * ARouter injects that activity.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WarehouseScanCodeToShipActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService : SerializationService ? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: WarehouseScanCodeToShipActivity = target!! as WarehouseScanCodeToShipActivity
        // With no extras, or with no such key, the field keeps its current value.
        substitute.mWarehouseId =
            if (substitute.intent.extras == null) substitute.mWarehouseId else substitute.intent.extras!!.getString("warehouseId", substitute.mWarehouseId)

    }

}
