/*
 * Copies the "titleStr" and "from_type" extras from an ExchangePackActivity's launch intent into
 * its mTitleStr and mFromType fields. Each field keeps its current value when there is no extras
 * bundle or the key is missing.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExchangePackActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or is not an ExchangePackActivity.
        val substitute = target as ExchangePackActivity
        substitute.mTitleStr =
            if (substitute.intent.extras == null) substitute.mTitleStr else substitute.intent.extras!!.getString(
                "titleStr",
                substitute.mTitleStr
            )
        substitute.mFromType =
            if (substitute.intent.extras == null) substitute.mFromType else substitute.intent.extras!!.getString(
                "from_type",
                substitute.mFromType
            )
    }
}
