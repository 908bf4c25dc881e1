/*
 * Shows one factory order's detail page by requesting the order for mOrderId and, on each
 * successful non-null result, rebuilding the title, pickup or delivery section, goods and price
 * rows, order metadata and action buttons from a FactoryOrderDetailBean. Reloads come from
 * pull-to-refresh, from onResume after the first success, from the payment countdown, and from the
 * results of paying, cancelling or confirming receipt. Every reload goes through the same detail
 * request, so every section must be fully recomputed each time. A second view model handles
 * receipt and deletion; its results either reload the page or close it. The click handler works
 * from ids, phone numbers and codes that the last successful load cached in fields.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.CommonAppConfig
import com.belvito.common.HtmlConfig
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.FactoryOrderDetailBean
import com.belvito.common.dialog.FactoryPayDialog
import com.belvito.common.ext.init
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FactoryOrderGoodsDetailAdapter
import com.belvito.phonelive.databinding.ActivityFactoryOrderDetailBinding
import com.belvito.phonelive.dialog.CancelOrderReasonDialog
import com.belvito.phonelive.viewmodel.FactoryOrderDetailViewModel
import com.belvito.phonelive.viewmodel.FactoryOrderViewModel
import com.xuexiang.xqrcode.XQRCode
import com.pelbelia.main.activity.PensionActivity

/**
 * 工厂订单详情
 */
class FactoryOrderDetailActivity : BaseActivity<FactoryOrderDetailViewModel, ActivityFactoryOrderDetailBinding>() {

    @JvmField
    var mOrderId: String = ""

    /**
     * Becomes true on the first successful detail result. onResume reloads only after that, so the
     * first resume does not repeat the request that initData already sent.
     */
    private var mInitData = false

    /**
     * The store IM id, store phone, order number and write-off code are copied from the last
     * loaded bean in setOrderInfo. The click handler reads these fields rather than the views.
     */
    private var mShopImId: String? = ""

    private var mShopPhoneNum: String? = ""

    private var mOrderNum: String? = ""

    private var mWriteOffCode: String? = ""

    /**
     * The express code and number are set by the observer on each load. The shipping address is
     * set only in the home-delivery branch of writeOffCodeInfo, so a later load with no address
     * keeps the earlier one. All three build the logistics URL.
     */
    private var mExpressCode = ""

    private var mExpressNo = ""

    private var mShippingAddress = ""

    /**
     * Null becomes empty here. The pension status and return-amount clicks open PensionActivity
     * only when this is non-empty and not "1".
     */
    private var mPensionStatus = ""

    /**
     * A separate view model for confirming receipt and deleting the order; createObserver observes
     * its two result states.
     */
    private val mFactoryOrderViewModel by viewModels<FactoryOrderViewModel>()

    private val mAdapter by lazy { FactoryOrderGoodsDetailAdapter(ArrayList()) }

    /**
     * Holds at most one countdown for an unpaid order. clearTimer cancels it and sets the array to
     * null, both before a new timer is built and on destroy.
     */
    private var timerList: Array<CountDownTimer?>? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.white)
        //下拉刷新
        mDatabind.refreshLayout.setOnRefreshListener {
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            mViewModel.getFactoryOrderDetail(mOrderId, false)
        }
        // Vertical scrolling is turned off, so the goods RecyclerView never scrolls by itself.
        val manager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mDatabind.rvGoods.init(manager, mAdapter)
        initData()
    }


    private fun initData() {
        // The first load passes true; every later reload in this class passes false.
        mViewModel.getFactoryOrderDetail(mOrderId, true)
    }

    override fun createObserver() {
        // Only a successful result with non-null data changes the screen. A failure shows errorMsg
        // and leaves the previous content in place.
        mViewModel.detailDataState.observeInActivity(this) { resultState ->
            if (resultState.isSuccess) {
                mInitData = true
                val data = resultState.data
                if (data != null) {
                    mPensionStatus = data.pensionStatus ?: ""
                    mExpressCode = data.expressCode ?: ""
                    mExpressNo = data.expressNo ?: ""
                    //详情标题
                    setDetailTitle(data)
                    //收货信息或核销码
                    writeOffCodeInfo(data)
                    //商家名称
                    mDatabind.shopName.text = data.storeName
                    //商品信息
                    goodsInfo(data)
                    //订单信息
                    setOrderInfo(data)
                    //操作按钮
                    mDatabind.layoutBtn.visibility = View.GONE
                    mDatabind.tvApplyAfterSales.visibility = View.GONE
                    mDatabind.tvCheckLogistics.visibility = View.GONE
                    mDatabind.tvPay.visibility = View.GONE
                    mDatabind.layoutPensionDesc.visibility = View.GONE
                    // The button row is shown when any one of these nine flags is set. This runs
                    // after setOrderInfo and goodsInfo, which also set layoutBtn and
                    // layoutPensionDesc, so the visibility chosen here is the one that stays.
                    if (data.canCancelOrder || data.canDeleteOrder || data.canReceiveOrder || data.canComment || data.canCommentAppend || data.isDelivery || data.canAfterSale || data.canPay || data.isComment) {
                        mDatabind.layoutBtn.visibility = View.VISIBLE
                    }
                    mDatabind.tvApplyAfterSales.visibility = if (data.canAfterSale) View.VISIBLE else View.GONE
                    mDatabind.tvCheckLogistics.visibility = if (data.isDelivery) View.VISIBLE else View.GONE
                    mDatabind.tvCancelOrder.visibility = if (data.canCancelOrder) View.VISIBLE else View.GONE
                    mDatabind.tvDeleteOrder.visibility = if (data.canDeleteOrder) View.VISIBLE else View.GONE
                    mDatabind.tvConfirmReceipt.visibility = if (data.canReceiveOrder) View.VISIBLE else View.GONE
                    mDatabind.tvEvaluate.visibility = if (data.canComment) View.VISIBLE else View.GONE
                    mDatabind.tvAdditionalEvaluate.visibility = if (data.canCommentAppend) View.VISIBLE else View.GONE
                    mDatabind.tvCheckEvaluate.visibility = if (data.isComment) View.VISIBLE else View.GONE
                    mDatabind.tvPay.visibility = if (data.canPay) View.VISIBLE else View.GONE
                    mDatabind.imgArrow.visibility = View.GONE
                    // The pension block appears only for pension-return orders whose formatted
                    // return amount parses above zero; "0.00", for example, keeps it hidden.
                    // Statuses "2", "3" and "4" also show the arrow, while the click handler opens
                    // PensionActivity for any non-empty status other than "1".
                    if (data.isPensionReturn) {
                        if (NumberUtils.string2Double(data.amountPensionReturnFormat) > 0) {
                            mDatabind.layoutPensionDesc.visibility = View.VISIBLE
                            mDatabind.tvReturnPension.text = "¥${data.amountPensionReturnFormat}"
                            if (!data.pensionStatus.isNullOrEmpty()) {
                                when (data.pensionStatus) {
                                    "1" -> {
                                        mDatabind.tvPensionStatus.setBackgroundResource(R.drawable.shape_ff2a1d_10dp_)
                                    }
                                    "2" -> {
                                        mDatabind.imgArrow.visibility = View.VISIBLE
                                        mDatabind.tvPensionStatus.setBackgroundResource(R.drawable.shape_ffb800_fccd01_6)
                                    }
                                    "3" -> {
                                        mDatabind.imgArrow.visibility = View.VISIBLE
                                        mDatabind.tvPensionStatus.setBackgroundResource(R.drawable.shape_04bc95_6)
                                    }
                                    "4" -> {
                                        mDatabind.imgArrow.visibility = View.VISIBLE
                                        mDatabind.tvPensionStatus.setBackgroundResource(R.drawable.shape_04bc95_6)
                                    }
                                }
                            }
                            // The label always comes from pensionStatusName. A status with no case
                            // above keeps whatever background was set before.
                            mDatabind.tvPensionStatus.text = data.pensionStatusName ?: ""
                        }
                    }
                    // Store orders hide the countdown, memo, express, pickup, receipt and
                    // write-off sections after the helpers above have shown them, so this flag
                    // overrides that work. A countdown started in setDetailTitle keeps running;
                    // only its layout is hidden.
                    if (data.isStoreOrder) {
                        //商家订单
                        mDatabind.layoutCountDown.visibility = View.GONE
                        mDatabind.tvOrderDesc.visibility = View.GONE
                        mDatabind.layoutExpress.visibility = View.GONE
                        //收货信息或核销码
                        mDatabind.layoutPickUpPendingPayment.visibility = View.GONE
                        mDatabind.layoutReceiptInfo.visibility = View.GONE
                        mDatabind.layoutWriteOff.visibility = View.GONE
                        //商家信息
                        mDatabind.imgStore.setImageResource(R.mipmap.icon_shop_ordre)
                    } else {
                        //商家信息
                        mDatabind.imgStore.setImageResource(R.mipmap.icon_store)
                    }
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }

        // A receipt confirmed here reloads the detail, as the order list does; a deleted order is
        // gone, so the page closes.
        mFactoryOrderViewModel.receivedDataState.observeInActivity(this) {
            if (it.isSuccess) {
                mViewModel.getFactoryOrderDetail(mOrderId, false)
            } else {
                showToast(it.errorMsg)
            }
        }

        mFactoryOrderViewModel.deleteDataState.observeInActivity(this) {
            if (it.isSuccess) {
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    /**
     * 订单信息
     */
    private fun setOrderInfo(bean: FactoryOrderDetailBean) {
        // Besides filling the order rows, this copies the order number, store phone, IM id and
        // verify code into the fields the click handler reads.
        mDatabind.orderNo.text = bean.userOrderNo
        mOrderNum = bean.userOrderNo
        mShopPhoneNum = bean.storePhone
        mShopImId = bean.storeIMId
        mWriteOffCode = bean.orderVerifyQRCode
        mDatabind.orderMakeTime.text = bean.creationTimeFormat
        if (!bean.paymentTypeName.isNullOrEmpty()) {
            mDatabind.orderPayType1.visibility = View.VISIBLE
            mDatabind.orderPayType.text = bean.paymentTypeName
        } else {
            mDatabind.orderPayType1.visibility = View.GONE
            mDatabind.orderPayType.text = ""
        }
        // The pay-time row needs a value and an order status other than "10"; for status "10" it
        // stays hidden even when a time is present.
        if (!bean.paymentTimeFormat.isNullOrEmpty() && bean.orderStatus != "10") {
            mDatabind.orderPayTime1.visibility = View.VISIBLE
            mDatabind.orderPayTime.text = bean.paymentTimeFormat
        } else {
            mDatabind.orderPayTime1.visibility = View.GONE
            mDatabind.orderPayTime.text = ""
        }
        if (!bean.paymentNo.isNullOrEmpty()) {
            mDatabind.layoutTransactionFlow.visibility = View.VISIBLE
            mDatabind.tvTransactionFlow.text = bean.paymentNo
        } else {
            mDatabind.layoutTransactionFlow.visibility = View.GONE
            mDatabind.tvTransactionFlow.text = ""
        }
        // Status "10" forces the button row visible here, but createObserver sets layoutBtn again
        // from the action flags right after this call returns.
        if (bean.orderStatus == "10") {
            mDatabind.orderPayTime1.visibility = View.GONE
            mDatabind.layoutBtn.visibility = View.VISIBLE
        } else {
            mDatabind.layoutBtn.visibility = View.GONE
        }
        mDatabind.buyerMsg.text = bean.remark ?: ""
    }

    /**
     * 商品信息
     */
    private fun goodsInfo(bean: FactoryOrderDetailBean) {
        val userOrderItemList = bean.userOrderItemList
        // A null or empty item list clears the adapter with setNewInstance(null) and hides the
        // list, so goods from an earlier load do not stay on screen.
        if (!userOrderItemList.isNullOrEmpty()) {
            mAdapter.setList(userOrderItemList)
            mDatabind.rvGoods.visibility = View.VISIBLE
        } else {
            mAdapter.setNewInstance(null)
            mDatabind.rvGoods.visibility = View.GONE
        }
        mDatabind.tvGoodsMoney.text = "¥${bean.amountTotalFormat}"
        // A missing delivery amount is shown as "¥0.00"; otherwise the template would print
        // "¥null".
        if (bean.amountDeliveryFormat.isNullOrEmpty()) {
            mDatabind.tvFreight.text = "¥0.00"
        } else {
            mDatabind.tvFreight.text = "¥${bean.amountDeliveryFormat}"
        }
        // The coupon and consumption-card rows appear only when the text is non-empty and parses
        // above zero. For example, "5.00" shows "¥5.00" and "0" hides the row.
        if (!bean.amountCoupon.isNullOrEmpty() && NumberUtils.string2Double(bean.amountCoupon) > 0) {
            mDatabind.layoutCoupon.visibility = View.VISIBLE
            mDatabind.tvCoupon.text = "¥${bean.amountCoupon}"
        } else {
            mDatabind.layoutCoupon.visibility = View.GONE
        }
        if (!bean.amountConsumptionCardPayFormat.isNullOrEmpty() && NumberUtils.string2Double(bean.amountConsumptionCardPayFormat) > 0) {
            mDatabind.layoutPension.visibility = View.VISIBLE
            mDatabind.tvPensionPay.text = "¥${bean.amountConsumptionCardPayFormat}"
        } else {
            mDatabind.layoutPension.visibility = View.GONE
        }
        mDatabind.tvGoodsNum.text = "共${bean.quantityTotal}件"
        // A null pay amount is passed to renderBalanceText as an empty string.
        mDatabind.money.text = renderBalanceText(bean.amountPayFormat ?: "")
        // This sets the pension-return row for every order. createObserver then hides it and shows
        // it again only for pension-return orders.
        if (!bean.amountPensionReturnFormat.isNullOrEmpty() && NumberUtils.string2Double(bean.amountPensionReturnFormat) > 0) {
            mDatabind.layoutPensionDesc.visibility = View.VISIBLE
            mDatabind.tvReturnPension.text = "¥${bean.amountPensionReturnFormat}"
        } else {
            mDatabind.layoutPensionDesc.visibility = View.GONE
        }
    }

    /**
     * 收货信息或核销码
     */
    private fun writeOffCodeInfo(bean: FactoryOrderDetailBean) {
        // Delivery type "2" takes the pickup branch. Any other value, including null, takes the
        // home-delivery branch.
        if (bean.deliveryType == "2") {
            mDatabind.layoutReceiptInfo.visibility = View.GONE
            //自提
            if (bean.orderStatus != "10" && bean.orderStatus != "910" && bean.orderStatus != "911") {
                // Statuses other than "10", "910" and "911" show the write-off section with the
                // store and the code. Those three statuses show the pickup-pending layout instead.
                mDatabind.layoutWriteOff.visibility = View.VISIBLE
                mDatabind.layoutPickUpPendingPayment.visibility = View.GONE
                // Null address fields print as empty text. With no address object, the store text
                // views keep whatever an earlier load set.
                bean.userOrderAddress?.let {
                    //门店名称
                    mDatabind.tvShopName.text = it.name ?: ""
                    //联系信息
                    mDatabind.tvContactPerson.text =
                        "联系人 ${it.phone ?: ""}"
                    //门店地址
                    val address =
                        (it.provinceName ?: "") + (it.cityName ?: "") + (it.districtName ?: "") + (it.street
                            ?: "") + (it.address ?: "")
                    // Null parts drop out with no separator. For example, province "A", city null
                    // and district "C" give "AC", followed by the street and address.
                    mDatabind.tvShopAddress.text = address
                }
                mDatabind.tvOrderNum.text = bean.userOrderNo ?: ""
                // Status "402" shows a fixed image in place of a generated QR code. The check
                // and the text shown both use orderVerifyTimeFormat.
                if (bean.orderStatus == "402") {
                    //核销状态的核销码
                    mDatabind.imgQrCode.setImageResource(R.mipmap.img_write_off_code)
                    //核销时间
                    if (!bean.orderVerifyTimeFormat.isNullOrEmpty()) {
                        mDatabind.tvWriteOffTime.text = bean.orderVerifyTimeFormat
                    } else {
                        mDatabind.tvWriteOffTime.text = ""
                    }
                } else {
                    //核销码
                    if (!bean.orderVerifyQRCode.isNullOrEmpty()) {
                        // A non-empty code is drawn as a 50 by 50 QR bitmap with no logo; an empty
                        // code hides the image.
                        mDatabind.imgQrCode.visibility = View.VISIBLE
                        mDatabind.imgQrCode.setImageBitmap(
                            XQRCode.createQRCodeWithLogo(
                                bean.orderVerifyQRCode,
                                50, 50, null
                            )
                        )
                    } else {
                        mDatabind.imgQrCode.visibility = View.GONE
                    }
                }
            } else {
                mDatabind.layoutWriteOff.visibility = View.GONE
                mDatabind.layoutPickUpPendingPayment.visibility = View.VISIBLE
                bean.userOrderAddress?.let {
                    //门店名称
                    mDatabind.tvShopName1.text = it.name ?: ""
                    //联系信息
                    mDatabind.tvContactPerson1.text =
                        "联系人 " + (it.phone ?: "")
                    //门店地址
                    val address =
                        (it.provinceName ?: "") + (it.cityName ?: "") + (it.districtName
                            ?: "") + (it.street ?: "") + (it.address ?: "")
                    mDatabind.tvShopAddress1.text = address
                }

            }
        } else {
            //送货上门
            mDatabind.layoutWriteOff.visibility = View.GONE
            mDatabind.layoutPickUpPendingPayment.visibility = View.GONE
            bean.userOrderAddress?.let {
                mDatabind.layoutReceiptInfo.visibility = View.VISIBLE
                mDatabind.buyerName.text = it.name ?: ""
                mDatabind.buyerPone.text = it.phone ?: ""
                val address =
                    (it.provinceName ?: "") + (it.cityName ?: "") + (it.districtName ?: "") + (it.street
                        ?: "") + (it.address ?: "")
                mDatabind.tvReceiptAddress.text = address
                // This joined address is also saved for the logistics URL built when the express
                // strip or check-logistics button is tapped.
                mShippingAddress = address
            } ?: run {
                mDatabind.layoutReceiptInfo.visibility = View.GONE
            }
        }
    }

    /**
     * 详情标题
     */
    private fun setDetailTitle(bean: FactoryOrderDetailBean) {
        // The countdown, memo and express sections are hidden first, so a reload that changes the
        // status does not leave the old status's section on screen. Each case below then shows
        // only its own section.
        mDatabind.titleBar.setTitle(bean.orderStatusName)
        mDatabind.titleBar.setTitleColorRes(R.color.color_232221)
        mDatabind.layoutCountDown.visibility = View.GONE
        mDatabind.tvOrderDesc.visibility = View.GONE
        mDatabind.layoutExpress.visibility = View.GONE
        when (bean.orderStatus) {
            "10" -> {
                mDatabind.titleBar.setTitleColorRes(R.color.color_FF2A1D)
                //待支付
                try {
                    // Any running timer is cancelled before another starts, so repeated reloads of
                    // an unpaid order never leave two timers writing to the same views.
                    clearTimer()
                    if (!bean.expireTimeSeconds.isNullOrEmpty()) {
                        mDatabind.layoutCountDown.visibility = View.VISIBLE
                        // expireTimeSeconds counts seconds remaining, so "900" becomes 900000 ms.
                        // A value of zero or less starts no timer, and the visible countdown keeps
                        // its last text.
                        val millSecond = NumberUtils.string2Long(bean.expireTimeSeconds) * 1000L
                        if (millSecond > 0) {
                            timerList = arrayOfNulls(1)
                            timerList!![0] = object : CountDownTimer(millSecond, 1000L) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // With 3725 seconds left, h = 1, m = (3725 - 3600) / 60 = 2
                                    // and s = 3725 % 60 = 5, shown as 01, 02 and 05. Only
                                    // one-digit values get a leading zero, so 100 hours shows as
                                    // 100.
                                    val second = (millisUntilFinished / 1000).toInt()
                                    //倒计时小时
                                    val h = second / 3600
                                    mDatabind.tvHouse.text =
                                        if (h.toString().length == 1) "0$h" else "$h"
                                    //倒计时分钟
                                    val m = (second - h * 3600) / 60
                                    mDatabind.tvMinute.text =
                                        if (m.toString().length == 1) "0$m" else "$m"
                                    //倒计时秒
                                    val s = second % 60
                                    mDatabind.tvSecond.text =
                                        if (s.toString().length == 1) "0$s" else "$s"
                                    //每隔5分钟刷新一次最新数据
                                    if (m % 5 == 0 && s == 0) {
                                        mViewModel.getFactoryOrderDetail(mOrderId, false)
                                    }
                                }

                                // At expiry the display is zeroed and the order reloaded, so the
                                // page picks up whatever status the server now reports.
                                override fun onFinish() {
                                    mDatabind.tvHouse.text = "00"
                                    mDatabind.tvMinute.text = "00"
                                    mDatabind.tvSecond.text = "00"
                                    mViewModel.getFactoryOrderDetail(mOrderId, false)
                                    cancel()
                                }
                            }
                            timerList!![0]?.start()
                        } else {
                            if (timerList != null && timerList!![0] != null) {
                                timerList!![0]?.cancel()
                                timerList!![0] = null
                            }
                        }
                    } else {
                        clearTimer()
                        mDatabind.layoutCountDown.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // Parse or timer errors are only printed. The observer still goes on to fill
                    // the remaining sections.
                    e.printStackTrace()
                }
            }
            "20" -> {
                mDatabind.titleBar.setTitleColorRes(R.color.color_FF2A1D)
                // Status "20" shows the memo only when it is present; otherwise it stays hidden
                // from the reset above.
                if (!bean.orderMemo.isNullOrEmpty()) {
                    mDatabind.tvOrderDesc.visibility = View.VISIBLE
                    mDatabind.tvOrderDesc.text = bean.orderMemo
                }
            }
            "30", "301" -> {
                //物流信息
                mDatabind.titleBar.setTitleColorRes(R.color.color_FF2A1D)
                // The express name and number fill the logistics strip. Tapping the strip opens
                // the same tracking page as the check-logistics button.
                mDatabind.layoutExpress.visibility = View.VISIBLE
                mDatabind.tvExpressStatus.text = bean.orderMemo ?: ""
                mDatabind.tvExpressName.text = bean.expressName ?: ""
                mDatabind.tvExpressNum.text = bean.expressNo ?: ""
            }
            "40", "102", "201", "202" -> {
                mDatabind.titleBar.setTitleColorRes(R.color.color_FF2A1D)
            }
        }
    }

    override fun onViewClicked() {
        // Registers one handler for all eighteen views and branches on the clicked view's id.
        setOnclickNoRepeat(
            mDatabind.tvAfterSales,
            mDatabind.btnCopy,
            mDatabind.imgQrCode,
            mDatabind.tvCallPhone,
            mDatabind.tvPay,
            mDatabind.tvPensionMoney,
            mDatabind.tvPensionStatus,
            mDatabind.tvReturnPension,
            mDatabind.tvOnline,
            mDatabind.tvCheckLogistics,
            mDatabind.layoutExpress,
            mDatabind.tvApplyAfterSales,
            mDatabind.tvDeleteOrder,
            mDatabind.tvCancelOrder,
            mDatabind.tvAdditionalEvaluate,
            mDatabind.tvConfirmReceipt,
            mDatabind.tvEvaluate,
            mDatabind.tvCheckEvaluate
        ) {
            when (it.id) {
                R.id.btn_copy -> {
                    //复制订单号
                    if (!mOrderNum.isNullOrEmpty()) {
                        ClipboardUtils.copyText(mOrderNum)
                        showToast("复制成功")
                    }
                }
                R.id.img_qr_code -> {
                    if (!mWriteOffCode.isNullOrEmpty()) {
                        RouteUtil.startBigCode(this, mDatabind.imgQrCode, mWriteOffCode)
                    }
                }
                // The tracking URL is built from the express code, number and shipping address
                // saved by the latest load, and any of them may be empty.
                R.id.layout_express, R.id.tv_check_logistics -> {
                    //查看物流
                    WebViewActivity.forward(
                        this, CommonAppConfig.getCheckLogisticsUrl(
                            mExpressCode, mExpressNo, mShippingAddress
                        )
                    )
                }
                R.id.tv_additional_evaluate -> {
                    if (mOrderId.isNotEmpty()) {
                        RouteUtil.startAdditionalEvaluate(mOrderId)
                    }
                }
                R.id.tv_after_sales -> {
                    if (mOrderId.isNotEmpty()) {
                        RouteUtil.startApplyAfterSales(mOrderId, "", "", "", "", "")
                    }
                }
                R.id.tv_apply_after_sales -> {
                    RouteUtil.startApplyAfterSales(mOrderId, "", "", "", "", "")
                }
                R.id.tv_call_phone -> {
                    //拨打商家电话
                    if (!mShopPhoneNum.isNullOrEmpty()) {
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(StringUtil.contact("tel:", mShopPhoneNum))
                        startActivity(intent)
                    }
                }
                R.id.tv_cancel_order -> {
                    if (mOrderId.isNotEmpty()) {
                        //取消订单
                        val dialog = CancelOrderReasonDialog(mOrderId)
                        // The callback receives the cancelled id, but the reload uses mOrderId.
                        dialog.setOnCancelCallBack { cancelOrderId ->
                            //取消订单成功刷新数据
                            mViewModel.getFactoryOrderDetail(mOrderId, false)
                        }
                        dialog.show(supportFragmentManager, "CancelOrderReasonDialog")
                    }
                }
                R.id.tv_check_evaluate -> {
                    if (mOrderId.isNotEmpty()) {
                        //查看评价
                        RouteUtil.startEvaluateDetail(mOrderId)
                    }
                }
                R.id.tv_confirm_receipt -> {
                    //确认收货
                    DialogUitl.showSimpleDialog(this, "确定已收到该订单所有商品？", "确定") { _, _ ->
                        if (mOrderId.isNotEmpty()) {
                            mFactoryOrderViewModel.factoryOrderReceived(mOrderId)
                        }
                    }
                }
                R.id.tv_delete_order -> {
                    // After confirmation, the delete result arrives through deleteDataState, and
                    // success closes this activity.
                    DialogUitl.showSimpleDialog(this, "确定删除订单吗？", "确定") { _, _ ->
                        if (mOrderId.isNotEmpty()) {
                            mFactoryOrderViewModel.factoryDeleteOrder(mOrderId)
                        }
                    }
                }
                R.id.tv_evaluate -> {
                    if (mOrderId.isNotEmpty()) {
                        //评价，首次评价
                        RouteUtil.startEvaluate(mOrderId)
                    }
                }
                R.id.tv_online -> {
                    //联系商家
                    if (!mShopImId.isNullOrEmpty()) {
                        // Opens a one-to-one IM chat with the store's IM id, titled with the store
                        // name currently on screen.
                        ContactUtils.startChatActivity(
                            mShopImId,
                            V2TIMConversation.V2TIM_C2C,
                            mDatabind.shopName.text.toString(),
                            ""
                        )
                    }
                }
                R.id.tv_pay -> {
                    //去支付
                    pay(mOrderId)
                }
                R.id.tv_pension_money -> {
                    //养老保险金说明
                    WebViewActivity.forward(this, HtmlConfig.PENSION_EXPLAIN)
                }
                R.id.tv_pension_status, R.id.tv_return_pension -> {
                    if (mPensionStatus.isNotEmpty() && mPensionStatus != "1") {
                        PensionActivity.start(this)
                    }
                }
            }
        }
    }

    /**
     * An empty id returns before any dialog is shown. On success the detail reloads with the id
     * passed in; cancel and failure leave the page unchanged.
     */
    private fun pay(orderId: String) {
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        val dialog = FactoryPayDialog(orderId, "", false)
        dialog.setOnPayListener(object : FactoryPayDialog.OnPayListener {
            override fun onPaySuccess(tradeNo: String?, userOrderId: String?, mPayMoney: String?) {
                //支付成功刷新数据
                mViewModel.getFactoryOrderDetail(orderId, false)
            }

            override fun onPayCancel() {

            }

            override fun onPayFailed(desc: String?) {
            }

        })
        dialog.show(supportFragmentManager, "FactoryPayDialog")
    }

    /**
     * Cancels every timer in the array and drops the array. Exceptions are only printed, so the
     * caller's work continues.
     */
    private fun clearTimer() {
        try {
            if (timerList != null && timerList!!.isNotEmpty()) {
                for (i in 0 until timerList!!.size) {
                    timerList!![i]?.cancel()
                }
                timerList = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Once the first load has succeeded, returning from any screen started here, such as payment
     * or evaluation, refreshes the order.
     */
    override fun onResume() {
        super.onResume()
        if (mInitData) {
            mViewModel.getFactoryOrderDetail(mOrderId, false)
        }
    }

    /**
     * Timers are cancelled before teardown, so no later tick writes to the views or requests a
     * reload.
     */
    override fun onDestroy() {
        clearTimer()
        super.onDestroy()
    }
}
