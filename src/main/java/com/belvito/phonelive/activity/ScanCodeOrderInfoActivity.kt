/*
 * Shows the goods, coupon and payable totals of a scanned order, lets the user swap coupons and
 * pay. mUserOrderNo must be injected before initView, because it keys every request.
 * OrderInfoByScanViewModel loads the order and recomputes totals after a coupon change.
 * PlaceOrderSuccessViewModel cancels or closes the order, and its result observers are what finish
 * the screen. mCouponId holds the applied coupon and is handed to both dialogs.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.dialog.FactoryPayDialog
import com.belvito.common.ext.parseState
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.OrderGoodsInfoAdapter
import com.belvito.phonelive.databinding.ActivityScanCodeOrderInfoBinding
import com.belvito.phonelive.dialog.FactoryUseCouponDialog
import com.belvito.phonelive.viewmodel.OrderInfoByScanViewModel
import com.belvito.phonelive.viewmodel.PlaceOrderSuccessViewModel

class ScanCodeOrderInfoActivity :
    BaseActivity<OrderInfoByScanViewModel, ActivityScanCodeOrderInfoBinding>(), View.OnClickListener {
    private val mAdapter by lazy {
        OrderGoodsInfoAdapter()
    }
    private val mPlaceOrderSuccessViewModel by viewModels<PlaceOrderSuccessViewModel>()
    /**
     * Id of the applied coupon, or "" for none. It is set from the order detail, the coupon
     * recalculation and the coupon dialog, and is passed to the pay dialog.
     */
    private var mCouponId = ""
    /**
     * Exposed as a plain field so the ARouter injector can write the "userOrderNo" extra into it.
     */
    @JvmField
    var mUserOrderNo: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(mPlaceOrderSuccessViewModel)
        mDatabind.titleBar.setTitleBackgroundColor(Color.parseColor("#FFFFFF"))
        mDatabind.titleBar.leftImageView?.setOnClickListener {
            backTip()
        }
        // Turns off the list's own vertical scrolling.
        mDatabind.rv.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }
        mDatabind.rv.adapter = mAdapter
        mDatabind.tvConfirm.setOnClickListener(this)
        mDatabind.layoutCoupon.setOnClickListener(this)
        // System back goes through the same confirmation as the title-bar back button, so leaving
        // always asks first.
        onBackPressedDispatcher.addCallback {
            backTip()
        }
        // Loads the order by mUserOrderNo; if nothing was injected this requests with an empty
        // string.
        initData()
    }

    private fun initData() {
        mViewModel.getCheckoutGoodsDetail(mUserOrderNo)
    }

    private fun backTip() {
        // Confirming cancels the order; the cancelOrderDataState observer then closes the screen.
        DialogUitl.showSimpleDialog(
            this,
            "是否确认取消交易？",
            "确认"
        ) { dialog, _ ->
            mPlaceOrderSuccessViewModel.userCancelOrder(mUserOrderNo, false)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // On error it only toasts. The list is replaced only when the cart is non-empty. The
        // coupon row is made visible only when a coupon with an id comes back, and is otherwise
        // left as it was.
        mViewModel.orderInfoDataState.observeInActivity(this) { state ->
            if (!state.isSuccess) {
                showToast(state.errorMsg)
                return@observeInActivity
            }
            val resultBean = state.data ?: return@observeInActivity
            if (!resultBean.userOrderItemCartList.isNullOrEmpty()) {
                mAdapter.setList(resultBean.userOrderItemCartList)
            }
            mDatabind.tvGoodsMoney.text = "¥" + (resultBean.amountTotalFormat ?: "")
            // 优惠券
            if (resultBean.userCoupon != null && !TextUtils.isEmpty(resultBean.userCoupon.id)) {
                mCouponId = resultBean.userCoupon.id
                mDatabind.layoutCoupon.visibility = View.VISIBLE
                mDatabind.tvCoupon.text = "¥" + (resultBean.userCoupon.amountFormat ?: "")
            }
            // 订单金额
            setBottomData(resultBean.amountPayFormat, resultBean.amountPensionReturnFormat)
        }
        // 选择优惠券
        mViewModel.selectCouponDataState.observeInActivity(this) { resultState ->
            parseState(resultState, { resultBean ->
                if (resultBean == null) return@parseState
                // 优惠券
                if (resultBean.userCoupon != null && !TextUtils.isEmpty(resultBean.userCoupon.id)) {
                    // The server's recalculated coupon replaces the local choice; this path shows
                    // userCoupon.amount, while the detail path shows amountFormat.
                    mCouponId = resultBean.userCoupon.id
                    mDatabind.layoutCoupon.visibility = View.VISIBLE
                    mDatabind.tvCoupon.text = "¥" + (resultBean.userCoupon.amount ?: "")
                }
                // 商品金额
                mDatabind.tvGoodsMoney.text = "¥" + (resultBean.amountTotalFormat ?: "")
                // 订单金额
                setBottomData(
                    resultBean.amountPayFormat,
                    resultBean.amountPensionReturnFormat
                )
            }, { errorResult ->
                showToast(errorResult.errorMsg)
            })
        }
        // The screen finishes whether cancelling succeeded or not; failure also toasts the
        // message.
        mPlaceOrderSuccessViewModel.cancelOrderDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                finish()
            } else {
                finish()
                showToast(state.errorMsg)
            }
        }
        // Same handling for the close requested after a failed or cancelled payment.
        mPlaceOrderSuccessViewModel.closeOrderDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                finish()
            } else {
                finish()
                showToast(state.errorMsg)
            }
        }
    }

    /**
     * A missing pay amount blanks the total. The pension line shows only when the value parses
     * above zero: "0.00" hides it, "3.50" shows it with ¥3.50.
     */
    fun setBottomData(amountPayFormat: String? = "", amountPensionFormat: String? = "") {
        if (!amountPayFormat.isNullOrEmpty()) {
            mDatabind.tvOrderMoney.text = renderBalanceText(amountPayFormat, 12f)
        } else {
            mDatabind.tvOrderMoney.text = ""
        }
        if (!amountPensionFormat.isNullOrEmpty()
            && NumberUtils.string2Double(amountPensionFormat) > 0
        ) {
            mDatabind.tvReturnPension.text = "预计可返养老金¥" + amountPensionFormat + "元"
            mDatabind.tvReturnPension.visibility = View.VISIBLE
        } else {
            mDatabind.tvReturnPension.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 选择优惠券
            R.id.layout_coupon -> {
                // The dialog receives the currently applied coupon id.
                val factoryUseCouponDialog = FactoryUseCouponDialog(mCouponId)
                factoryUseCouponDialog.setOnBtnClickListener(object :
                    FactoryUseCouponDialog.OnBtnClickListener {
                    override fun onBtnClick(id: String?, amount: String?) {
                        // A null id becomes "", so a later payment is sent without a coupon.
                        mCouponId = id ?: ""
                        // The chosen amount is shown at once, then the totals are requested again
                        // for that coupon.
                        if (!id.isNullOrEmpty()) {
                            mDatabind.layoutCoupon.visibility = View.VISIBLE
                            mDatabind.tvCoupon.text = "¥" + (amount ?: "")
                            // 调选券接口，获取新的实付金额
                            mViewModel.getSelectCouponData(
                                id, mUserOrderNo
                            )
                        } else {
                            // Deselecting still requests totals with an empty id so the discount
                            // is removed; the row stays visible with a hint instead of an amount.
                            mViewModel.getSelectCouponData(
                                "", mUserOrderNo
                            )
                            mDatabind.layoutCoupon.visibility = View.VISIBLE
                            mDatabind.tvCoupon.text = ""
                            mDatabind.tvCoupon.hint = "请选择兑换券"
                        }
                    }
                })
                factoryUseCouponDialog.show(supportFragmentManager, "FactoryUseCouponDialog")
            }
            // 确认付款
            R.id.tv_confirm -> {
                showPayDialog()
            }
        }
    }

    private fun showPayDialog() {
        // Without an order number the confirm button does nothing.
        if (TextUtils.isEmpty(mUserOrderNo)) return
        val factoryPayDialog =
            FactoryPayDialog(
                mUserOrderNo,
                mCouponId
            )
        factoryPayDialog.setOnPayListener(object : FactoryPayDialog.OnPayListener {
            override fun onPaySuccess(tradeNo: String?, userOrderId: String?, mPayMoney: String?) {
                // Opens the success page with the order id from the payment result, then closes
                // this screen.
                RouteUtil.startFactoryPaySuccess(userOrderId)
                finish()
            }

            override fun onPayFailed(desc: String?) {
                // Failure and cancel both close the order and open the failure page; this screen
                // finishes once closeOrderDataState reports back.
                mPlaceOrderSuccessViewModel.closeOrder(mUserOrderNo, false)
                RouteUtil.startFactoryPayFailed()
            }

            override fun onPayCancel() {
                mPlaceOrderSuccessViewModel.closeOrder(mUserOrderNo, false)
                RouteUtil.startFactoryPayFailed()
            }
        })

        factoryPayDialog.show(supportFragmentManager, "FactoryPayDialog")
    }
}
