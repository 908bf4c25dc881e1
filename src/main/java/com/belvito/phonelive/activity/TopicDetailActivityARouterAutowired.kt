/*
 * Copies the "topic_name" intent extra into TopicDetailActivity.mTopicName, after first fetching
 * ARouter's SerializationService.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TopicDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TopicDetailActivity
        val extras = substitute.intent.extras
        // A missing extra or a null bundle keeps the field's current value, so the name stays
        // empty by default.
        substitute.mTopicName = extras?.getString("topic_name", substitute.mTopicName) ?: substitute.mTopicName
    }
}
