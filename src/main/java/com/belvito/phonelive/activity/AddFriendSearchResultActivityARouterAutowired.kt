/*
 * Fills AddFriendSearchResultActivity's search fields from its launching intent's extras, using
 * the keys keyword, min_age, max_age and sex.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AddFriendSearchResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AddFriendSearchResultActivity
    // Each field keeps its current value when there are no extras or when the key is missing or
    // null. For example, without "keyword", mKeyword stays "".
    substitute.mKeyword = substitute.intent.extras?.getString("keyword", substitute.mKeyword) ?: substitute.mKeyword
    substitute.mMinAge = substitute.intent.extras?.getString("min_age", substitute.mMinAge) ?: substitute.mMinAge
    substitute.mMaxAge = substitute.intent.extras?.getString("max_age", substitute.mMaxAge) ?: substitute.mMaxAge
    substitute.mSex = substitute.intent.extras?.getString("sex", substitute.mSex) ?: substitute.mSex
  }
}
