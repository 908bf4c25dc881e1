/*
 * When ARouter injects a ChooseTagActivity, copies the "tags" string extra from its launching
 * intent into its tags field, and keeps the field's current value if there are no extras or no
 * such key.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChooseTagActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChooseTagActivity
        val bundle: Bundle? = substitute.intent.extras
        substitute.tags = bundle?.getString("tags", substitute.tags) ?: substitute.tags
    }
}
