/*
 * Copies intent extras into a MerchantCashFailedActivity: "user_name" goes into mUserName and
 * "user_avatar" goes into mAvatar. If the intent has no extras, or a key is missing, each field
 * keeps its current value, because that value is also passed as the getString default. It also
 * fetches ARouter's SerializationService into a field.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MerchantCashFailedActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * The argument must be a MerchantCashFailedActivity; any other object makes the cast throw
   * ClassCastException.
   */
  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: MerchantCashFailedActivity = `object` as MerchantCashFailedActivity
    if (null == substitute.getIntent().extras) {
      substitute.mUserName = substitute.mUserName
    } else {
      substitute.mUserName = substitute.getIntent().getExtras()!!.getString("user_name", substitute.mUserName)
    }
    if (null == substitute.getIntent().extras) {
      substitute.mAvatar = substitute.mAvatar
    } else {
      substitute.mAvatar = substitute.getIntent().getExtras()!!.getString("user_avatar", substitute.mAvatar)
    }
  }
}
