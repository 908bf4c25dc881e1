/*
 * Fills ApplyAfterSalesActivity's intent fields from its extras when ARouter calls inject with the
 * activity. Each field reads one extra by key, for example "method" into mServiceType and
 * "reasonType" into mReasonReturnType. A field keeps its current value when the intent has no
 * extras or lacks the key.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApplyAfterSalesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ApplyAfterSalesActivity = `object` as ApplyAfterSalesActivity
        // getString receives the field's current value as its default, and the elvis falls back to
        // that value when extras are null, so an intent without "orderId" leaves mOrderId as "".
        substitute.mOrderId = substitute.getIntent().getExtras()?.getString("orderId", substitute.mOrderId) ?: substitute.mOrderId
        substitute.mAfterSalesOrderId = substitute.getIntent().getExtras()?.getString("afterSalesOrderId", substitute.mAfterSalesOrderId)
            ?: substitute.mAfterSalesOrderId
        // The extra named "method" fills the service type; without it mServiceType stays "2".
        substitute.mServiceType = substitute.getIntent().getExtras()?.getString("method", substitute.mServiceType) ?: substitute.mServiceType
        substitute.mReasonReturnType = substitute.getIntent().getExtras()?.getString("reasonType", substitute.mReasonReturnType) ?: substitute.mReasonReturnType
        substitute.mReason = substitute.getIntent().getExtras()?.getString("reason", substitute.mReason) ?: substitute.mReason
        substitute.mAfterSalesGoodsStr = substitute.getIntent().getExtras()?.getString("goodsInfo", substitute.mAfterSalesGoodsStr) ?: substitute.mAfterSalesGoodsStr
    }
}
