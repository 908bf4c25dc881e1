/*
 * Fills DomainRankListActivity.mBillboardUrl from the "billboardUrl" string extra. If the intent
 * has no extras or lacks that key, the field keeps its current value, which is an empty string by
 * default. A target of any other type fails at the cast.
 */
package com.belvito.phonelive.activity.domain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `DomainRankListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any?): Unit {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute : DomainRankListActivity = target as DomainRankListActivity
    substitute.mBillboardUrl = if (substitute.getIntent().getExtras() == null)
        substitute.mBillboardUrl
    else
        substitute.getIntent().getExtras()!!.getString("billboardUrl", substitute.mBillboardUrl)
  }
}
