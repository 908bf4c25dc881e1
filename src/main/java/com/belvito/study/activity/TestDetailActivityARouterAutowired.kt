/*
 * Copies the "examId" string extra of a TestDetailActivity intent into its mExamId field.
 */
package com.belvito.study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TestDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
    val substitute = target as TestDetailActivity
    // A missing bundle or key keeps the current id, empty by default, and then the activity skips
    // its detail requests.
    substitute.mExamId = substitute.intent.extras?.getString("examId",substitute.mExamId) ?: substitute.mExamId
  }
}
