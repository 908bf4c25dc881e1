/*
 * Copies the goodsId intent extra into ElementEffectActivity.mGoodsId when ARouter injects that
 * activity's fields.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 成分功效、
 */
class `ElementEffectActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ElementEffectActivity
        // When there are no extras or no such key, the field keeps its current value, which by
        // default is the empty string.
        substitute.mGoodsId = substitute.intent.extras?.getString("goodsId", substitute.mGoodsId) ?: substitute.mGoodsId
    }
}
