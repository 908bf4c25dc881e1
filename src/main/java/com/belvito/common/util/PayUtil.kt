/*
 * Starts an Alipay or WeChat payment for an activity and reports the outcome through a
 * PayResultCallback. For Alipay, the SDK's blocking payV2 runs on a worker thread and its result
 * map is sent as message 1 to a main-looper handler that holds this object weakly. For WeChat, the
 * order JSON becomes a PayReq, and the answer arrives as a BaseResp on EventBus, which
 * onPayResponse receives on the main thread. The listener must be set before a result arrives, and
 * onDestroy drops queued messages and the EventBus registration.
 */
package com.belvito.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belvito.common.R
import com.belvito.common.pay.ali.PayResult
import com.belvito.common.pay.wx.WxApiWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

class PayUtil(activity: Activity) {

    /**
     * The handler holds this PayUtil only weakly, so a pending Alipay result does not keep it
     * alive; if it has been collected, the result is dropped.
     */
    @SuppressLint("HandlerLeak")
    private val weakHandler = WeakReferenceHandler(this)
    private val activity: Activity
    private var callBack: PayResultCallback? = null

    /**
     * payType must equal ALI_PAY or WECHAT_PAY, or nothing happens. orderInfo is either the Alipay
     * order string or, for WeChat, a JSON object carrying the seven fields read below.
     */
    fun pay(payType: String, orderInfo: String) {
        if (payType == ALI_PAY) {
            val runnable = Runnable {
                val alipay = PayTask(activity)
                val map = alipay.payV2(orderInfo, true)
                Log.i("PayUtil==>", map.toString())
                val msg = Message()
                // what = 1 is the only case WeakReferenceHandler handles.
                msg.what = 1
                msg.obj = map
                weakHandler.sendMessage(msg)
            }
            val thread = Thread(runnable)
            thread.start()
        } else if (payType == WECHAT_PAY) {
            val jsonObject = JSON.parseObject(orderInfo)
            val appId = jsonObject.getString("appid")
            val partnerid = jsonObject.getString("partnerid")
            val prepayid = jsonObject.getString("prepayid")
            val wxPackage = jsonObject.getString("package")
            val noncestr = jsonObject.getString("noncestr")
            val timestamp = jsonObject.getString("timestamp")
            val sign = jsonObject.getString("sign")
            // All seven fields must be non-empty; if any is missing, only the pay_wx_not_enable
            // toast is shown and no request is sent.
            if (!partnerid.isNullOrEmpty() && !prepayid.isNullOrEmpty() && !wxPackage.isNullOrEmpty() && !noncestr.isNullOrEmpty() &&
                !timestamp.isNullOrEmpty() && !appId.isNullOrEmpty() && !sign.isNullOrEmpty()
            ) {
                val req = PayReq()
                req.appId = appId
                req.partnerId = partnerid
                req.prepayId = prepayid
                req.packageValue = wxPackage
                req.nonceStr = noncestr
                req.timeStamp = timestamp
                req.sign = sign
                WxApiWrapper.getInstance().setAppID(appId)
                val msgApi = WXAPIFactory.createWXAPI(activity, appId)
                if (msgApi == null) {
                    GlobalToastUtils.showToast(R.string.coin_charge_failed)
                    return
                }
                // On a false return only a toast is shown; callBack is not notified from this
                // path.
                if (!msgApi.sendReq(req)) {
                    GlobalToastUtils.showToast("支付失败")
                }
            } else {
                GlobalToastUtils.showToast(R.string.pay_wx_not_enable)
            }
        }
    }

    fun setPayResultListener(callBack: PayResultCallback?) {
        this.callBack = callBack
    }

    fun onDestroy() {
        weakHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResponse(resp: BaseResp) {
        L.e("resp---微信支付回调---->" + resp.errCode)
        if (resp.errCode == 0) {
            if (callBack != null) {
                callBack!!.paySuccess(activity.getString(R.string.pay_success))
            }
        } else {
            if (callBack != null) {
                callBack!!.payFailed("" + resp.errStr)
            }
        }
        EventBus.getDefault().unregister(this)
    }

    interface PayResultCallback {
        fun paySuccess(payResult: String = "")

        fun payFailed(payResult: String = "")
    }

    /**
     * As a Kotlin nested class it has no implicit outer reference, and with only a weak reference,
     * queued messages do not pin the PayUtil or its activity.
     */
    class WeakReferenceHandler(obj: PayUtil) : Handler(Looper.getMainLooper()) {
        private val mRef: WeakReference<PayUtil>
        override fun handleMessage(msg: Message) {
            val payUtil: PayUtil? = mRef.get()
            if (payUtil != null) {
                when (msg.what) {
                    1 -> {
                        val result = PayResult(msg.obj as Map<String?, String?>)
                        val resultStatus = result.getResultStatus()
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            if (payUtil.callBack != null) {
                                payUtil.callBack!!.paySuccess(payUtil.activity.getString(R.string.pay_success) + result)
                            }
                        } else {
                            if (payUtil.callBack != null) {
                                // Failure text is the pay_failed string followed by the memo, or
                                // by nothing when the memo is null.
                                payUtil.callBack!!.payFailed(payUtil.activity.getString(R.string.pay_failed) + if (result.getMemo() == null) "" else result.getMemo())
                            }
                        }
                    }
                }
            }
        }

        init {
            mRef = WeakReference(obj)
        }
    }

    companion object {
        /**
         * The only payType values pay acts on.
         */
        const val ALI_PAY: String = "1"
        const val WECHAT_PAY: String = "2"
    }

    init {
        this.activity = activity
        // Registration happens in the constructor and is undone in onPayResponse or onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
