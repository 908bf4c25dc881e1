/*
 * Copies the launch intent's extras into the matching fields of a TeenVideoDetailActivity whenever
 * ARouter runs injection for it.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belvito.common.bean.home.GraphicDetailBean

/**
 * Injects the intent extras into [TeenVideoDetailActivity].
 */
class `TeenVideoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The target must be a TeenVideoDetailActivity or the cast throws. A missing extras bundle or
     * key keeps each string field at its current value. The bean becomes null when its extra is
     * absent.
     */
    override fun inject(target: Any ) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as TeenVideoDetailActivity
        substitute.momentId =
            substitute.intent.extras?.getString("momentId", substitute.momentId) ?: substitute.momentId
        substitute.publishTime =
            substitute.intent.extras?.getString("publishTime", substitute.publishTime) ?: substitute.publishTime
        substitute.mGraphicDetailBean =
            substitute.intent.getSerializableExtra("graphicDetailBean") as GraphicDetailBean?
    }
}
