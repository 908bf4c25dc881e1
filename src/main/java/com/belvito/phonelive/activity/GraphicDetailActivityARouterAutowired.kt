/*
 * Copies the extras into a GraphicDetailActivity, keeping each field's current value when its
 * extra is absent. The target is cast unchecked, so passing any other type throws
 * ClassCastException.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "momentId" and "isShowInputView" extras into GraphicDetailActivity.
 */
class `GraphicDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GraphicDetailActivity
    substitute.mMomentId = substitute.intent.extras?.getString("momentId", substitute.mMomentId) ?: substitute.mMomentId
    substitute.mIsShowInputView = substitute.intent.getBooleanExtra("isShowInputView", substitute.mIsShowInputView)
  }
}
