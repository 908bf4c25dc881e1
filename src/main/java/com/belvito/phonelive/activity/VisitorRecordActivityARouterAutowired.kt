/*
 * Sets the target activity's mType from the "type" string in its intent extras. If there are no
 * extras, or the key is missing, the current value is kept, so it stays "1".
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 如果有使用@Autowired注释的字段，这是注入。
 */
class `VisitorRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VisitorRecordActivity
        // The cast assumes the target is a VisitorRecordActivity and throws ClassCastException for
        // any other object.
        substitute.mType = if (substitute.intent.extras == null) substitute.mType else substitute.intent.extras!!.getString("type", substitute.mType)

    }
}
