/*
 * Copies the "goodsId" intent extra into DomainGoodsDetailActivity.mGoodsId, and keeps the current
 * value when there are no extras or the key is missing. It also fetches ARouter's
 * SerializationService.
 */
package com.belvito.phonelive.activity.domain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DomainGoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DomainGoodsDetailActivity
        substitute.mGoodsId = substitute.getIntent().extras?.getString("goodsId", substitute.mGoodsId)
                ?: substitute.mGoodsId
    }
}
