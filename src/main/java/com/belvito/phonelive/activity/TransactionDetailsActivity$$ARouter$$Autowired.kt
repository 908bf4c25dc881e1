/*
 * Copies the "id" and "isFromCredit" Intent extras into TransactionDetailsActivity's public fields
 * when inject runs. Each field falls back to its current value if the extra is missing, so the
 * activity's defaults survive a launch without extras.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransactionDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val mTarget = obj as TransactionDetailsActivity
        mTarget.mId = mTarget.intent.extras?.getString("id", mTarget.mId) ?: mTarget.mId
        mTarget.mIsFromCredit = mTarget.intent.getBooleanExtra("isFromCredit", mTarget.mIsFromCredit)
    }
}
