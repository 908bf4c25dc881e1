/*
 * Drives one order payment for an activity: daoNetPay asks the server for a payment config, then
 * openPay hands it to Alipay, WeChat Pay, a balance-password dialog or a web page, chosen by the
 * payment type. The server's serial number and the order id are kept in fields that the later
 * steps share. Each time a watched activity resumes, the serial number is checked with the server
 * two seconds later, and a confirmed status reaches the optional callback as success. onDestroy
 * removes queued handler messages and the lifecycle callbacks.
 */
package com.belvito.common.util

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belvito.common.CommonAppContext
import com.belvito.common.R
import com.belvito.common.activity.WebActivity
import com.belvito.common.bean.DaoNetPayBean
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.dialog.AuthenticationDialog
import com.belvito.common.dialog.InputPayPwdDialog
import com.belvito.common.network.HttpCallNew
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.pay.ali.PayResult
import com.belvito.common.pay.wx.WxApiWrapper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DaoNetPayUtils(private val activity: AppCompatActivity, private val callBack: PayResultCallBack? = null) :
    Application.ActivityLifecycleCallbacks,
    InputPayPwdDialog.OnPaySuccessClickListener {

    /**
     * Routes Alipay results from the worker thread back to the main looper, holding this object
     * only weakly.
     */
    private val weakHandler = WeakReferenceHandler(this)
    /**
     * Set only after a non-null daoNetPay response; until then it stays empty, so payResultVerify
     * does nothing before the first order.
     */
    private var mPaymentSerialNumber: String = ""
    /**
     * Reported as userOrderId by both success paths: the password dialog and payResultVerify.
     */
    private var mOrderId: String = ""

    init {
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        registerActivityLifecycleCallbacks()
    }

    //回调
    interface PayResultCallBack {
        fun onPaySuccess(userOrderId: String = "")
        fun onPayFailed(reason: String)
    }

    /**
     * Nested, not inner, so a queued message holds no strong reference to DaoNetPayUtils.
     */
    class WeakReferenceHandler(obj: DaoNetPayUtils) : Handler(Looper.getMainLooper()) {
        private val mRef = WeakReference(obj)
        override fun handleMessage(msg: Message) {
            val payUtils = mRef.get() ?: return
            when (msg.what) {
                1 -> {
                    // msg.obj is the map returned by PayTask.payV2 in aliPay, tagged with what =
                    // 1.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success is only logged here; the callback hears of success when
                        // payResultVerify gets status "3" after the activity resumes.
                        L.e("onPaySuccess: ")
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        payUtils.callBack?.onPayFailed(
                            payUtils.activity.getString(R.string.pay_failed) + payResult
                        )
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * Clears pending Alipay result messages and stops the resume-triggered verification.
     */
    fun onDestroy() {
        weakHandler.removeCallbacksAndMessages(null)
        unregisterActivityLifecycleCallbacks()
    }


    /**
     * orderType and orderId go to the server unchanged; payType selects both the server
     * paymentType and the branch openPay takes.
     */
    fun daoNetPay(
        orderType: String, payType: String, orderId: String, isFromPhpPayChannel: Boolean = false
    ) {
        var mPayType = payType
        // Codes from the PHP channel are remapped to this class's codes, e.g. "3" becomes "5" and
        // so opens the balance-password flow, and "5" becomes "6", the web page; unknown codes
        // pass through.
        if (isFromPhpPayChannel) {
            mPayType = when (payType) {
                "1" -> "1"
                "2" -> "2"
                "3" -> "5"
                "5" -> "6"
                "6" -> "7"
                else -> payType
            }

        }

        val request = mutableMapOf<String, Any>().apply {
            this["orderType"] = orderType
            this["orderId"] = orderId
            // A non-numeric payType throws NumberFormatException here, before any request is sent.
            this["paymentType"] = mPayType.toInt()
        }

        HttpCallNew.apiService.daoNetPay(
            ApiUrlKeyConstants.apiDaoNetPay,
            ConverterParamUtils.postRequest(request)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<DaoNetPayBean>() {
                override fun _OnSuccess(response: DaoNetPayBean?) {
                    // On a null response the fields keep their old values and openPay, given null,
                    // does nothing.
                    if (response != null) {
                        mPaymentSerialNumber = response.paymentSerialNumber
                        mOrderId = orderId
                    }
                    openPay(orderType, mPayType, orderId, response)

                }

                override fun onError(code: Int, msg: String) {
                    // Server errors are both reported to the callback and toasted.
                    callBack?.onPayFailed(msg)
                    GlobalToastUtils.showToast(msg)
                }

            })


    }

    /**
     * Does nothing when bean is null, its config is null or empty, or payType matches no branch;
     * "7" matches but has no action.
     */
    private fun openPay(orderType: String, payType: String, orderId: String, bean: DaoNetPayBean?) {
        bean?.let {
            if (!it.config.isNullOrEmpty()) {
                when (payType) {
                    "1" -> {
                        aliPay(it.config)
                    }

                    "2" -> {
                        wechatPay(it.config)
                    }

                    "5" -> {
                        // The server's paymentSerialNumber, not orderId, is what the dialog
                        // receives as its orderId.
                        balancePay(orderType, it.paymentSerialNumber, it.config)
                    }

                    "6" -> {//养老钱包
                        pensionAliPay(it.config)
                    }

                    "7" -> {
                    }
                }
            }
        }
    }


    /**
     * 余额支付
     * @param orderType String
     * @param orderId String
     */
    private fun balancePay(orderType: String, orderId: String, payConfigStr: String) {
        try {
            val payConfig = JSON.parseObject(payConfigStr)
            // A config without hasPassword is treated the same as hasPassword true.
            if (payConfig.containsKey("hasPassword")) {
                //是否已经设置过支付密码
                val hasPassword = payConfig.getBoolean("hasPassword")
                if (hasPassword) {
                    balancePay(orderType, orderId)
                } else {
                    // No password has been set yet, so the authentication dialog is shown instead
                    // of the password input.
                    val authentication = AuthenticationDialog()
                    authentication.show(activity.supportFragmentManager, "AuthenticationDialog")
                }
            } else {
                balancePay(orderType, orderId)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 余额支付
     * @param orderType String
     * @param orderId String
     */
    private fun balancePay(orderType: String, orderId: String) {
        val fragment = InputPayPwdDialog(orderType, orderId)
        // This object receives onPaySuccess from the dialog and forwards it with mOrderId.
        fragment.setOnPaySuccessClickListener(this)
        fragment.show(activity.supportFragmentManager, "fuck")
    }

    /**
     * 支付宝支付
     * @param payConfigStr String
     */
    private fun aliPay(payConfigStr: String) {
        try {
            // payV2 blocks until the Alipay flow finishes, so it runs on a new thread rather than
            // the main thread.
            Thread {
                val alipay = PayTask(activity)
                val result = alipay.payV2(payConfigStr, true)
                val msg = Message().apply {
                    what = 1
                    obj = result
                }
                // Hands the result map to WeakReferenceHandler, which processes it on the main
                // looper.
                weakHandler.sendMessage(msg)
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 微信支付下单
     * @param payConfigStr String
     */
    private fun wechatPay(payConfigStr: String) {
        try {
            val payConfig = JSON.parseObject(payConfigStr)
            val appId = payConfig.getString("appid")
            val partnerId = payConfig.getString("partnerid")
            val prepayId = payConfig.getString("prepayid")//微信返回的支付交易会话ID
            val packageValue = payConfig.getString("package")
            val nonceStr = payConfig.getString("noncestr")//随机字符串
            val timeStamp = payConfig.getString("timestamp")
            val sign = payConfig.getString("sign")

            // All seven fields are required; a missing key yields null from getString, which
            // TextUtils.isEmpty also treats as empty.
            if (TextUtils.isEmpty(partnerId) ||
                TextUtils.isEmpty(prepayId) ||
                TextUtils.isEmpty(packageValue) ||
                TextUtils.isEmpty(nonceStr) ||
                TextUtils.isEmpty(timeStamp) ||
                TextUtils.isEmpty(appId) ||
                TextUtils.isEmpty(sign)
            ) {
                GlobalToastUtils.showToast(R.string.pay_wx_not_enable)
                return
            }


            val payReq = PayReq()
            payReq.appId = appId
            payReq.partnerId = partnerId
            payReq.prepayId = prepayId
            payReq.packageValue = packageValue
            payReq.nonceStr = nonceStr
            payReq.timeStamp = timeStamp
            payReq.sign = sign
            WxApiWrapper.getInstance().setAppID(appId)
            val api = WXAPIFactory.createWXAPI(activity, appId)

            if (api == null) {
                GlobalToastUtils.showToast("支付失败")
                return
            }
            // When sendReq returns false only a toast is shown; the callback is not told.
            if (!api.sendReq(payReq)) {
                GlobalToastUtils.showToast("支付失败")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //养老钱包
    private fun pensionAliPay(payConfigStr: String) {
        try {
            val payConfig = JSON.parseObject(payConfigStr)
            // A config without pay_url, or with an empty one, opens nothing.
            if (payConfig.containsKey("pay_url")) {
                val url = payConfig.getString("pay_url")
                if (TextUtils.isEmpty(url)) return
                WebActivity.loadWeb(activity, url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    /**
     * 支付校验
     * @param paymentSerialNumber String?
     */
    private fun payResultVerify(paymentSerialNumber: String? = "") {
        // No serial number yet means no order to check, so no request is made.
        if (paymentSerialNumber.isNullOrEmpty()){
            return
        }
        HttpCallNew.apiService.daoNetPayVerify(ApiUrlKeyConstants.apiDaoNetPayVerify, paymentSerialNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<DaoNetPayBean>() {
                override fun _OnSuccess(response: DaoNetPayBean?) {
                    // Only status "3" reports success; any other status, or a null response, is
                    // ignored, so a later resume can check again.
                    when (response?.paymentStatus) {
                        "3" -> {
                            callBack?.onPaySuccess(mOrderId)
                        }
                        else -> {}
                    }
                }

                override fun onError(code: Int, msg: String) {
                    callBack?.onPayFailed(msg)
                }

            })

    }

    /**
     * Receives BaseResp events posted to EventBus, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResponse(resp: BaseResp) {
        val errCode = resp.errCode
        // Unregisters after the first response, so later responses no longer reach this instance.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Invoked through InputPayPwdDialog's listener; reports success with mOrderId without calling
     * payResultVerify.
     */
    override fun onPaySuccess() {
        callBack?.onPaySuccess(mOrderId)
    }

    override fun onActivityResumed(activity: Activity) {
        // Each resume posts a fresh check two seconds later through CommonAppContext; checks are
        // not merged, so several resumes send several requests.
        CommonAppContext.getInstance().postDelayed({
            payResultVerify(mPaymentSerialNumber)
        }, 2000)
    }

    /**
     * 注册Activity生命周期回调
     */
    private fun registerActivityLifecycleCallbacks() {
        // From API 29 the callbacks can be registered on the activity itself, so only its own
        // resumes count; below that they go on the application, and every activity's resume
        // triggers a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.registerActivityLifecycleCallbacks(this)
        } else {
            activity.application.registerActivityLifecycleCallbacks(this)
        }
    }

    /**
     * 取消注册Activity生命周期回调
     */
    private fun unregisterActivityLifecycleCallbacks() {
        // Mirrors the branch used when registering, so the callbacks are removed from the same
        // object they were added to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.unregisterActivityLifecycleCallbacks(this)
        } else {
            activity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }


    override fun onActivityPaused(activity: Activity) {

    }
}
