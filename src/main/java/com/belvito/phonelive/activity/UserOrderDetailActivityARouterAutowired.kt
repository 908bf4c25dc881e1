/*
 * Copies four intent extras into the activity's fields: the strings mallOrderId and touid, and the
 * booleans isFromList and fromorder. Any missing extra leaves its field at the value it already
 * had. The activity's intent must be set before inject runs.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route extras into [UserOrderDetailActivity]; ARouter finds this class by its name.
 */
class `UserOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null or non-UserOrderDetailActivity argument makes this cast throw.
        val substitute = `object` as UserOrderDetailActivity
        // A null extras bundle keeps the field unchanged. Otherwise getString returns the current
        // value when the key is absent.
        substitute.mOrderId = if (substitute.intent.extras == null) substitute.mOrderId else substitute.intent.extras!!
            .getString("mallOrderId", substitute.mOrderId)
        substitute.mToUid = if (substitute.intent.extras == null) substitute.mToUid else substitute.intent.extras!!.getString(
            "touid", substitute.mToUid)
        // getBooleanExtra falls back to the current value when the extra is missing, so no null
        // check is needed here.
        substitute.mIsFromList =
            substitute.intent.getBooleanExtra("isFromList", substitute.mIsFromList)
        substitute.mIsFromOrder =
            substitute.intent.getBooleanExtra("fromorder", substitute.mIsFromOrder)
    }
}
