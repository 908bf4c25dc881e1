/*
 * Copies launch-intent extras into fields of the ApplyShopActivity passed to inject, which casts
 * its target and so throws for any other type or for null. Each read uses the field's current
 * value as the default, so an extra that is absent leaves that field unchanged.
 */
package com.pelbelia.mall.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**********************************************************************************************************************
 * ARoute Autowired                                                                                                                        *
 **********************************************************************************************************************/

class `ApplyShopActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ApplyShopActivity
        // Boolean extras need no extras check because getBooleanExtra returns the supplied default
        // when nothing is stored under the key.
        substitute.mApplyFailed = substitute.intent.getBooleanExtra("mallApplyFailed", substitute.mApplyFailed)
        substitute.mIsReEdit = substitute.intent.getBooleanExtra("isReEdit", substitute.mIsReEdit)

        // The null check on extras guards the !! below. The "nickname" string fills mRealName, and
        // "uid" fills mCardNo, each falling back to the field's existing value.
        substitute.mRealName =
            if (null == substitute.intent.extras) substitute.mRealName else substitute.intent.extras!!.getString(
                "nickname",
                substitute.mRealName
            )
        substitute.mCardNo =
            if (null == substitute.intent.extras) substitute.mCardNo else substitute.intent.extras!!
                .getString("uid", substitute.mCardNo)
    }
}
