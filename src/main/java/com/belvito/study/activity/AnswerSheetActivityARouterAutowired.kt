/*
 * Copies the isMock, data and testPaperExamId extras from an AnswerSheetActivity's launch intent
 * into its fields.
 */
package com.belvito.study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AnswerSheetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an AnswerSheetActivity, or the cast throws ClassCastException.
        val substitute = target as AnswerSheetActivity
        // Each field keeps its current default when the matching extra is missing.
        substitute.mIsMock = substitute.intent.getBooleanExtra("isMock", substitute.mIsMock)
        // intent.extras is null when the intent has no extras at all, and the elvis then keeps the
        // field as it was.
        substitute.mData =
            substitute.intent.extras?.getString("data", substitute.mData) ?: substitute.mData
        substitute.mTestPaperExamId =
            substitute.intent.extras?.getString("testPaperExamId", substitute.mTestPaperExamId)
                ?: substitute.mTestPaperExamId
    }
}
