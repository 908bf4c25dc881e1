/*
 * Copies the "DomainPrepareData" serializable intent extra into
 * DomainPrepareActivity.mDomainPrepareData. inject casts its target to that activity, so any other
 * target throws ClassCastException. A missing extra leaves the field null.
 */
package com.belvito.phonelive.activity.domain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belvito.common.bean.DomainPrepareBean

public class `DomainPrepareActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any?): Unit {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute : DomainPrepareActivity = target as DomainPrepareActivity
    substitute.mDomainPrepareData = substitute.getIntent().getSerializableExtra("DomainPrepareData") as
        DomainPrepareBean?
  }
}
