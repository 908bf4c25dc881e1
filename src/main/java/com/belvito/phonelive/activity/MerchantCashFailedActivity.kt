/*
 * Shows a user's avatar and nickname, taken from the two public fields. Its two buttons route
 * either to the shop home or to the checkout counter, and each button finishes this screen after
 * routing.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.databinding.ActivityMerchantCashFailedBinding

class MerchantCashFailedActivity : BaseActivity<BaseViewModel, ActivityMerchantCashFailedBinding>() {

    @JvmField
    var mUserName: String? = ""

    @JvmField
    var mAvatar: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvBackShopHome.setOnClickListener {
            RouteUtil.startShopHome()
            finish()
        }
        mDatabind.tvCashRegister.setOnClickListener {
            RouteUtil.startCheckoutCounter()
            finish()
        }
        initData()
    }

    private fun initData() {
        ImageUtil.display(this@MerchantCashFailedActivity, mAvatar, mDatabind.imgAvatar, false)
        mDatabind.tvNickname.setText(mUserName ?: "")
    }

}
