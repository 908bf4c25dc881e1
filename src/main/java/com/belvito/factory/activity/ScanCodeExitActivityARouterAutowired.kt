/*
 * Copies the warehouseId, orderNo, packNum and goodsNum string extras from the intent into the
 * matching ScanCodeExitActivity fields, and keeps each field's current value when the extra or the
 * whole extras bundle is missing.
 */
package com.belvito.factory.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScanCodeExitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // The serialization service is fetched but not needed here, because all four fields are
        // plain strings read straight from the extras.
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is called with anything other than
        // ScanCodeExitActivity.
        val activity = `object` as ScanCodeExitActivity
        //--------------String----------
        activity.mWarehouseId = activity.intent
            .extras?.getString("warehouseId", activity.mWarehouseId) ?: activity.mWarehouseId

        //--------------String----------
        activity.mOrderNo = activity.intent
            .extras?.getString("orderNo", activity.mOrderNo) ?: activity.mOrderNo

        //--------------String----------
        activity.mPackNum = activity.intent
            .extras?.getString("packNum", activity.mPackNum) ?: activity.mPackNum

        //--------------String----------
        activity.mGoodsNum = activity.intent
            .extras?.getString("goodsNum", activity.mGoodsNum) ?: activity.mGoodsNum
    }
}
