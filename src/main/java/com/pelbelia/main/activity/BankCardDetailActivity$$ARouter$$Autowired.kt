/*
 * When inject receives a BankCardDetailActivity, this reads the "bank_card_info" serializable
 * extra from its intent and assigns it to mBankCardInfo, which stays null if the extra is absent.
 */
package com.pelbelia.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belvito.common.bean.BankCardListBean

class `BankCardDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if the injected object is of any other type.
        val substitute = `object` as BankCardDetailActivity
        substitute.mBankCardInfo =
            substitute.intent.getSerializableExtra("bank_card_info") as BankCardListBean?
    }
}
