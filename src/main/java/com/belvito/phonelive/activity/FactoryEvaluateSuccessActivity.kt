/*
 * Shows one of two status texts, chosen by mIsReview, under a transparent title bar. It also has a
 * button that opens the evaluation detail for mOrderId and then closes this screen.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityFactoryEvaluateSuccessBinding

class FactoryEvaluateSuccessActivity : BaseActivity<BaseViewModel, ActivityFactoryEvaluateSuccessBinding>() {
    @JvmField
    var mOrderId: String = ""
    @JvmField
    var mIsReview: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        // True for mIsReview selects the first text; false, the default, selects the second.
        mDatabind.tvStatusDesc.text = if (mIsReview) "\u8ffd\u52a0\u8bc4\u4ef7\u6210\u529f" else "\u8bc4\u4ef7\u6210\u529f"
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.tvWatchEvaluate) {
            // With an empty order id the tap does nothing and the screen stays open.
            if (it.id == R.id.tv_watch_evaluate && mOrderId.isNotEmpty()) {
                RouteUtil.startEvaluateDetail(mOrderId)
                // Finishing right after the start means back from the detail screen does not
                // return here.
                finish()
            }
        }
    }
}
