/*
 * Confirmation screen shown after a stock-out. Both buttons post true on the
 * "back_factory_shop_home" event and then finish. The detail button first opens the agent
 * inventory detail page for mId, which the ARouter injector fills from the "id" extra.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.databinding.ActivityAgentStockOutSuccessBinding
import com.belvito.phonelive.viewmodel.AgentViewModel

class AgentStockOutSuccessActivity : BaseActivity<AgentViewModel, ActivityAgentStockOutSuccessBinding>() {
    @JvmField
    var mId = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.titleTextView?.textSize = 18f
        mDatabind.tvLookDetailBtn.setOnClickListener {
            RouteUtil.jumpAgentInventoryDetailPage(mId)
            LiveEventBus.get<Boolean>("back_factory_shop_home").post(true)
            finish()
        }
        mDatabind.tvBackHomeBtn.setOnClickListener {
            LiveEventBus.get<Boolean>("back_factory_shop_home").post(true)
            finish()
        }
    }
}
