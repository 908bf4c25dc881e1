/*
 * Copies the launch extras "dynamicId" and "isShowInvite" into a BrowseUserActivity. When the
 * intent lacks a key, the field keeps its current value.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动装配
 */
class `BrowseUserActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as BrowseUserActivity
        // With no extras bundle, or no such key, the field keeps its current value.
        target.mDynamicId = target.intent.extras?.getString("dynamicId", target.mDynamicId) ?: target.mDynamicId
        // The current value is the default, and !! throws if mIsShowInvite is null at this point.
        target.mIsShowInvite = target.intent.getBooleanExtra("isShowInvite", target.mIsShowInvite!!)
    }

}
