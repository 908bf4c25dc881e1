/*
 * Copies the "progress" and "title" string extras of a StudyListActivity intent into its mProgress
 * and mTitle fields.
 */
package com.belvito.study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StudyListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
    // Any other target type throws ClassCastException here.
    val substitute = target as StudyListActivity
    // A missing extras bundle or key leaves the field unchanged.
    substitute.mProgress = substitute.intent.extras?.getString("progress",substitute.mProgress) ?: substitute.mProgress
    substitute.mTitle = substitute.intent.extras?.getString("title",substitute.mTitle) ?: substitute.mTitle
  }
}
