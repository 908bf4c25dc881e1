/*
 * Copies the launching intent's "warehouseId" extra into WareHouseStorageActivity.mWarehouseId,
 * keeping the current value when there are no extras or no such key.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @AutoWired 的处理类
 */
class `WareHouseStorageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as WareHouseStorageActivity
        substitute.mWarehouseId = if (substitute.getIntent()
                .getExtras() == null
        ) substitute.mWarehouseId else substitute.getIntent().getExtras()!!
            .getString("warehouseId", substitute.mWarehouseId)

    }
}
