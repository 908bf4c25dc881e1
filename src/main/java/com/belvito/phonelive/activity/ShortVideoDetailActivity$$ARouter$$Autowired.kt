/*
 * Copies four string extras from the intent that started ShortVideoDetailActivity into its public
 * fields when inject is called with that activity. Each read falls back to the field's current
 * value, so a missing extras bundle or key keeps the field's initializer.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShortVideoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is any other type.
        val substitute = target as ShortVideoDetailActivity
        substitute.momentId =
            (if (null == substitute.getIntent().getExtras()) substitute.momentId else substitute.getIntent()
                .getExtras()!!.getString("momentId", substitute.momentId))
        substitute.publishTime =
            (if (null == substitute.getIntent().getExtras()) substitute.publishTime else substitute.getIntent()
                .getExtras()!!.getString("publishTime", substitute.publishTime))
        substitute.source =
            (if (null == substitute.getIntent().getExtras()) substitute.source else substitute.getIntent()
                .getExtras()!!.getString("source", substitute.source))
        // The extra is read under the key userId but stored in mUserId.
        substitute.mUserId =
            (if (null == substitute.getIntent().getExtras()) substitute.mUserId else substitute.getIntent()
                .getExtras()!!.getString("userId", substitute.mUserId))
    }
}
