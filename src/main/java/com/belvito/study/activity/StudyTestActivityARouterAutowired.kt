/*
 * Fills StudyTestActivity's launch fields from the intent extras isMock, index and examId. When an
 * extra is absent, the field keeps its current value.
 */
package com.belvito.study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StudyTestActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than StudyTestActivity throws ClassCastException here.
        val substitute = target as StudyTestActivity
        substitute.mIsMock = substitute.intent.getBooleanExtra("isMock", substitute.mIsMock)
        substitute.mIndex = substitute.intent.getIntExtra("index", substitute.mIndex)
        substitute.mExamId =
            substitute.intent.extras?.getString("examId", substitute.mExamId) ?: substitute.mExamId
    }
}
