/*
 * Fills DomainActivity's two URL fields from string extras on its launching intent. If the bundle
 * or a key is missing, the field keeps its current value. It also looks up a SerializationService
 * that these two string fields never use.
 */
package com.belvito.phonelive.activity.domain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DomainActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null


    override fun inject(target: Any) {
        serializationService =ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DomainActivity
        substitute.mIntroduceUrl = substitute.intent.extras?.getString("introduceUrl", substitute.mIntroduceUrl)?: substitute.mIntroduceUrl
        substitute.mBillboardUrl = substitute.intent.extras?.getString("billboardUrl", substitute.mBillboardUrl)?: substitute.mBillboardUrl
    }
}
