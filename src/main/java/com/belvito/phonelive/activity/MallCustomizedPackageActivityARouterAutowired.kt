/*
 * Copies the "zoneId", "vip" and "shopId" string extras from the activity's intent into its
 * matching fields. Each field keeps its current value when the intent has no extras or lacks that
 * key.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MallCustomizedPackageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not this activity.
        val substitute = target as MallCustomizedPackageActivity
        substitute.mZoneId = if (substitute.intent.extras == null) substitute.mZoneId else substitute.intent.extras!!.getString("zoneId", substitute.mZoneId)
        substitute.mIsVip = if (substitute.intent.extras == null) substitute.mIsVip else substitute.intent.extras!!.getString("vip", substitute.mIsVip)
        substitute.mShopId = if (substitute.intent.extras == null) substitute.mShopId else substitute.intent.extras!!.getString("shopId", substitute.mShopId)
    }
}
