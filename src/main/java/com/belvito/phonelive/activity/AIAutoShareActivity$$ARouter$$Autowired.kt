/*
 * Copies the "wantTo", "wantGet" and "wantTalk" string extras from an AIAutoShareActivity's launch
 * intent into its matching fields, leaving a field unchanged when there is no extras bundle or the
 * key is missing.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AIAutoShareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other object, including null.
        val target = `object` as AIAutoShareActivity
        target.mWantToStr = target.intent.extras?.getString("wantTo", target.mWantToStr) ?: target.mWantToStr
        target.mWantGetStr = target.intent.extras?.getString("wantGet", target.mWantGetStr) ?: target.mWantGetStr
        target.mWantTalkStr = target.intent.extras?.getString("wantTalk", target.mWantTalkStr) ?: target.mWantTalkStr
    }
}
