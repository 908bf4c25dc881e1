/*
 * Copies the "userId" string extra from a FansListActivity's launching intent into its mUserID
 * field when the activity is injected.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FansListActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the injected object is not a FansListActivity.
        val substitute = `object` as FansListActivity
        val bundle: Bundle? = substitute.intent.extras
        // With no extras, or no "userId" key, mUserID keeps whatever value it already had.
        substitute.mUserID = bundle?.getString("userId", substitute.mUserID) ?: substitute.mUserID
    }


}
