/*
 * Fills MerchantOrderDetailActivity.mOrderId from the intent's "mallOrderId" string extra. It
 * first looks up ARouter's SerializationService. If the extras or the key are missing, the current
 * value is kept. The cast throws if the target is a different class.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MerchantOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(
			SerializationService::class.java
		)
		val substitute = target as MerchantOrderDetailActivity
		substitute.mOrderId =
                (substitute.intent.extras?.getString("mallOrderId", substitute.mOrderId) ?: substitute.mOrderId)
	}
}
