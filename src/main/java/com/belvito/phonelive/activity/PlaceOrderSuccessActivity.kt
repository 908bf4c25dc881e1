/*
 * Shows the QR code a buyer scans to pay a merchant order, with the amount and an optional
 * pension-return line, and polls the order's payment status until it reaches a final state.
 * initView wires the close icon, back press and cancel button to confirmation dialogs that call
 * the view model, then initData renders the screen and starts polling on a one-thread scheduled
 * executor that onDestroy shuts down. createObserver handles the results: a successful cancel or
 * close returns to the checkout counter, and status results show the buyer or route to the failure
 * or success page.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityPlaceOrderSuccessBinding
import com.belvito.phonelive.viewmodel.PlaceOrderSuccessViewModel
import com.xuexiang.xqrcode.XQRCode
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class PlaceOrderSuccessActivity : BaseActivity<PlaceOrderSuccessViewModel, ActivityPlaceOrderSuccessBinding>() {

    /**
     * Route extras matching these names overwrite the fields; each field keeps its empty default
     * when its extra is absent.
     */
    @Autowired(name = "userOrderNo")
    @JvmField
    var mUserOrderNo: String = ""

    @Autowired(name = "amountPay")
    @JvmField
    var mAmountPay: String = ""

    @Autowired(name = "amountPension")
    @JvmField
    var mAmountPension: String = ""

    @Autowired(name = "qrStr")
    @JvmField
    var mQrStr: String = ""

    /**
     * A single worker thread runs the polling task, and onDestroy stops it so no more ticks are
     * scheduled once the activity is gone.
     */
    private val mPollExecutor = Executors.newScheduledThreadPool(1)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.background)
        mDatabind.titleBar.setLeftActionDrawable(R.mipmap.icon_close_black)
        // The close icon never finishes directly; it asks for confirmation and then calls
        // storeCancelOrder, and only a successful result leaves the screen.
        mDatabind.titleBar.leftImageView?.setOnClickListener {
            closeOrderTip()
        }

        mDatabind.imgQrCode.setOnClickListener {
            RouteUtil.startBigCode(this, mDatabind.imgQrCode, mQrStr)
        }

        // The cancel button calls closeOrder, while the close icon and back press call
        // storeCancelOrder; both results end the same way in createObserver.
        mDatabind.tvCancelPay.setOnClickListener {
            DialogUitl.showSimpleDialog(
                this,
                "是否确认取消交易？",
                "确认"
            ) { _, _ ->
                mViewModel.closeOrder(mUserOrderNo)
            }
        }
        // This enabled callback replaces the default back behaviour, so back press shows the same
        // dialog as the close icon.
        onBackPressedDispatcher.addCallback {
            closeOrderTip()
        }
        initData()
    }

    private fun closeOrderTip() {
        DialogUitl.showSimpleDialog(
            this,
            "关闭后消费者将无法付款，是否继续",
            "继续"
        ) { _, _ ->
            mViewModel.storeCancelOrder(mUserOrderNo)
        }
    }

    private fun initData() {
        mDatabind.tvOrderMoney.text = renderBalanceText(mAmountPay)

        // The pension line shows only for a non-empty value above zero, so "0" hides it and "1.5"
        // shows it.
        if (mAmountPension.isNotEmpty() && NumberUtils.string2Double(mAmountPension) > 0) {
            mDatabind.tvReturnPension.text = Html.fromHtml("使用秀员APP支付预计可返养老金<font color=#F03A40>$mAmountPension</font>元")
            mDatabind.tvReturnPension.visibility = View.VISIBLE
        } else {
            mDatabind.tvReturnPension.visibility = View.GONE
        }

        // The QR code is a square whose side is the screen width minus 90dp, for example 1080 -
        // 270 = 810 px at density 3, and no logo is drawn.
        mDatabind.imgQrCode.setImageBitmap(XQRCode.createQRCodeWithLogo(mQrStr, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f), ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f), null))
        loopQueryUserPayStatus()
    }

    // Polls the payment status every 2 seconds while the app is in the foreground and logged in
    private fun loopQueryUserPayStatus() {
        // With an initial delay of 0 the first query runs at once; the task only posts to the UI
        // thread, so it ends quickly and the next run follows about 2 seconds later.
        mPollExecutor
            .scheduleWithFixedDelay({
                ThreadUtils.runOnUiThread {
                    // A tick that fails this check is skipped, but the schedule continues, so
                    // polling resumes once both conditions hold again.
                    if (CommonAppConfig.getInstance().isFrontGround() && CacheUtil.isLogin()) {
                        mViewModel.queryUserPayStatus(mUserOrderNo)
                    }
                }
            }, 0, 2, TimeUnit.SECONDS)
    }

    override fun onDestroy() {
        mPollExecutor.shutdownNow()
        super.onDestroy()
    }


    override fun createObserver() {
        super.createObserver()
        // Both cancel paths handle results the same way: on success go back to the checkout
        // counter, otherwise show the error message.
        mViewModel.cancelOrderDataState.observeInActivity(this) {
            if (it.isSuccess) {
                RouteUtil.startCheckoutCounter()
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }

        mViewModel.closeOrderDataState.observeInActivity(this) {
            if (it.isSuccess) {
                RouteUtil.startCheckoutCounter()
                finish()
            } else {
                showToast(it.errorMsg)
            }

        }

        mViewModel.queryStatusDataState.observeInActivity(this) {
            // The buyer section is hidden first, so an error result or an unlisted status leaves
            // it hidden.
            mDatabind.apply {
                viewLine.isVisible = false
                layoutUserInfo.isVisible = false
                tvPayStatus.isVisible = false
            }
            if (it.isSuccess) {
                it.data?.apply {
                    // "999" leads to the failure page, "1000" to the success page
                    when (this.userOrderCartStatus) {
                        "10", "20" -> {
                            mDatabind.apply {
                                viewLine.isVisible = true
                                layoutUserInfo.isVisible = true
                                tvPayStatus.isVisible = true
                            }
                            this@PlaceOrderSuccessActivity.apply {
                                ImageUtil.display(this, buyerAvatar, mDatabind.imgAvatar, false)
                                mDatabind.tvNickname.text = buyerNickName ?: ""
                                mDatabind.tvPayStatus.text = userOrderCartStatusName ?: ""
                            }
                        }
                        "999"->{
                            mDatabind.apply {
                                viewLine.isVisible = true
                                layoutUserInfo.isVisible = true
                                tvPayStatus.isVisible = true
                            }
                            this@PlaceOrderSuccessActivity.apply {
                                ImageUtil.display(this, buyerAvatar, mDatabind.imgAvatar, false)
                                mDatabind.tvNickname.text = buyerNickName ?: ""
                                mDatabind.tvPayStatus.text = userOrderCartStatusName ?: ""
                            }
                            // The failure page receives the buyer's nickname and avatar, and
                            // finish triggers onDestroy, which stops the polling.
                            RouteUtil.startMerchantCashFailed(buyerNickName, buyerAvatar)
                            finish()
                        }
                        "1000"->{
                            mDatabind.apply {
                                viewLine.isVisible = true
                                layoutUserInfo.isVisible = true
                                tvPayStatus.isVisible = true
                            }
                            this@PlaceOrderSuccessActivity.apply {
                                ImageUtil.display(this, buyerAvatar, mDatabind.imgAvatar, false)
                                mDatabind.tvNickname.text = buyerNickName ?: ""
                                mDatabind.tvPayStatus.text = userOrderCartStatusName ?: ""
                            }
                            // The success page receives only the order number before this screen
                            // closes.
                            RouteUtil.startMerchantCashRegisterSuccess(mUserOrderNo)
                            finish()
                        }
                    }
                }
            }
        }

    }
}
