/*
 * Copies the "userId" string extra from a FollowListActivity's launch intent into mUserID. It
 * keeps the field's existing value when there are no extras or no such key.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FollowListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    // The cast throws if the target is not a FollowListActivity.
    val substitute = target as FollowListActivity
    substitute.mUserID =
        if (substitute.getIntent().getExtras() == null) substitute.mUserID else substitute.getIntent()
            .getExtras()!!.getString("userId", substitute.mUserID)
  }
}
