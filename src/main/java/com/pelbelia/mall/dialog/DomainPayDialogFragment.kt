/*
 * Presents a bottom-sheet dialog that pays one order: it loads the amount and payment channels,
 * lets the user pick a channel, runs the payment path for that channel type, and reports the
 * outcome when destroyed. The fromPage argument picks the endpoints: "1" uses joinDomainPayList
 * and joinDomainPay, "2" uses getBearPayList and joinBear, and any other value sends no request.
 * getPayChannelList has to finish first, because it fills mPayType, mPayId and mPayMoney and
 * builds the PayPresenter that WeChat-style payments need. Every successful path sets mPaySuccess
 * and dismisses the dialog, and onDestroy passes that flag to the ActionListener.
 */
package com.pelbelia.mall.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.luck.lib.camerax.utils.DoubleUtils
import com.belvito.common.CommonAppConfig
import com.belvito.common.CommonAppContext
import com.belvito.common.HtmlConfig
import com.belvito.common.MallHttpUtil
import com.belvito.common.activity.WebActivity
import com.belvito.common.base.dialog.AbsDialogFragment
import com.belvito.common.bean.DomainPayBean
import com.belvito.common.bean.DomainPayChannelBean
import com.belvito.common.bean.GoodsPayBean
import com.belvito.common.dialog.PayPassDialog
import com.belvito.common.interfaces.OnItemClickListener
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.pay.PayCallback
import com.belvito.common.pay.PayPresenter
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.MD5Util
import com.belvito.common.util.PayUtil
import com.belvito.common.util.StringUtil
import com.pelbelia.mall.R
import com.pelbelia.mall.activity.SearchMerchantActivity
import com.pelbelia.mall.adapter.GoodsPayAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 开通业务支付弹框
 * */
class DomainPayDialogFragment() : AbsDialogFragment(), View.OnClickListener,PayPassDialog.ActionListener {

    /**
     * Stores both values in the arguments Bundle instead of fields, because the no-argument
     * primary constructor is the one the fragment manager uses when it rebuilds the dialog.
     */
    constructor(orderId: String?, fromPage: String) : this() {
        arguments = Bundle().apply {
            putString("mOrderId", orderId)
            putString("fromPage", fromPage)
        }
    }

    // Kept in the arguments, so the dialog the fragment manager recreates pays the same order.
    private val mOrderId: String?
        get() = arguments?.getString("mOrderId")
    /**
     * Falls back to an empty string, so an instance with no arguments matches neither the "1" nor
     * the "2" branch and sends no request.
     */
    private val fromPage: String
        get() = arguments?.getString("fromPage") ?: ""
    private var mTvMoney: TextView? = null
    private var mTvPensionDesc: TextView? = null
    var mAdapter: GoodsPayAdapter? = null
    /**
     * Set only by the success paths (presenter callback, Alipay result, balance or merchant
     * payment, result query) and read once, in onDestroy, to report the outcome.
     */
    var mPaySuccess = false
    /**
     * Holds the channel type code from the server. The branches here treat "1" as Alipay SDK, "2"
     * and unknown codes as PayPresenter, "3" as balance with a password, "4" as merchant payment
     * (fromPage "1" only) and "5" as a web payment page.
     */
    var mPayType = ""
    var mPayId = ""
    /**
     * Holds the server's money string. It is passed to PayPresenter.pay and shown as the password
     * dialog's title.
     */
    private var mPayMoney = ""
    private var mPayPresenter: PayPresenter? = null
    private var mActionListener: ActionListener? = null
    /**
     * Stays empty until SearchMerchantActivity returns an id. It is cleared again after a
     * successful merchant payment, so the next type "4" payment asks again.
     */
    private var merchantid: String? = ""
    /**
     * The password dialog shown for balance payments. The pay response handlers dismiss it or
     * clear its input.
     */
    private var mRuleDialog1: PayPassDialog? = null
    private var mRecyclerView: androidx.recyclerview.widget.RecyclerView? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_domain_pay
    }

    override fun getDialogStyle(): Int {
        return R.style.dialog
    }

    /**
     * Makes the dialog a full-width sheet of content height, pinned to the bottom of the screen
     * with a bottom-to-top animation.
     */
    override fun setWindowAttributes(window: Window) {
        window.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    /**
     * Binds the views before getPayChannelList runs, because that request's callbacks write the
     * amount, description and adapter into them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mTvMoney = findViewById<TextView>(R.id.money)
        mRecyclerView = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        mRecyclerView?.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mTvPensionDesc = findViewById<TextView>(R.id.tv_pension_desc)
        findViewById<View>(R.id.btn_close).setOnClickListener(this)
        findViewById<View>(R.id.btn_pay).setOnClickListener(this)
        getPayChannelList()
    }

    /**
     * Both branches handle the response the same way: only the first element of the list is used,
     * its first paylist entry is preselected, and a PayPresenter is configured with the Alipay and
     * WeChat settings sent for that channel.
     */
    private fun getPayChannelList() {
        val params = HashMap<String, Any?>()
        params["orderid"] = mOrderId ?: ""
        // Only one of the two fromPage checks can match, so at most one request is sent per call.
        if ("1" == fromPage) {
            HttpCall.apiService.joinDomainPayList(ConverterParamUtils.postRequestMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonResponse<List<DomainPayChannelBean>>() {
                    override fun _OnSuccess(bean: List<DomainPayChannelBean>?) {
                        try {
                            // An empty or null response, or a null first element, leaves the
                            // amount, list and presenter unset. In that case later WeChat-style
                            // payments end in wxPay's null check.
                            if (!bean.isNullOrEmpty() && bean[0] != null) {
                                val channelBean = bean[0]
                                mPayMoney = channelBean.money ?: ""
                                mTvMoney?.text = channelBean.money ?: ""
                                mTvPensionDesc?.text = channelBean.remark ?: ""
                                if (!channelBean.paylist.isNullOrEmpty()) {
                                    // Preselects the first channel, so tapping pay without
                                    // choosing still has a type and id to send.
                                    mPayType = channelBean.paylist[0].type
                                    mPayId = channelBean.paylist[0].id
                                    channelBean.paylist[0].mChecked = true
                                    mAdapter = GoodsPayAdapter(
                                        mContext,
                                        channelBean.paylist,
                                        channelBean.balance ?: ""
                                    )
                                    mRecyclerView?.adapter = mAdapter

                                    // Single-choice behaviour: every item is unchecked, then the
                                    // tapped one is checked and its type and id become the ones
                                    // used by the next pay. For example, tapping position 2 in a
                                    // list of 3 leaves only item 2 checked.
                                    mAdapter?.setOnItemClickListener(object : OnItemClickListener<GoodsPayBean> {
                                        override fun onItemClick(bean: GoodsPayBean, position: Int) {
                                            val data = mAdapter?.list
                                            if (!data.isNullOrEmpty() && data.isNotEmpty()) {
                                                for (bean in data) {
                                                    bean?.mChecked = false
                                                }
                                                data[position].mChecked = true
                                                mPayType = data[position].type
                                                mPayId = data[position].id
                                                mAdapter?.notifyDataSetChanged()
                                            }
                                        }
                                    })
                                }
                                // The cast requires the host context to be an AppCompatActivity.
                                // Otherwise a ClassCastException is thrown, which the surrounding
                                // try catches.
                                mPayPresenter = PayPresenter(mContext as AppCompatActivity)
                                mPayPresenter?.setServiceNameAli("Order.goodsOrderPay")
                                mPayPresenter?.setServiceNameWx("Order.goodsOrderPay")
                                mPayPresenter?.setAliCallbackUrl(HtmlConfig.ALI_PAY_MALL_ORDER)
                                mPayPresenter?.setAliPartner(channelBean.aliapp_partner ?: "")
                                mPayPresenter?.setAliSellerId(channelBean.aliapp_seller_id ?: "")
                                mPayPresenter?.setAliPrivateKey(channelBean.aliapp_key_android ?: "")
                                mPayPresenter?.setWxAppID(channelBean.wx_appid ?: "")
                                // The presenter reports through this callback. Success marks the
                                // order paid and dismisses, so onDestroy reports true. Failure
                                // shows the message, or the generic mall_367 text when there is
                                // none.
                                mPayPresenter?.setPayCallback(object : PayCallback {
                                    override fun onSuccess() {
                                        hideLoading()
                                        mPaySuccess = true
                                        dismiss()
                                    }

                                    override fun onFailed(msg: String?) {
                                        if (msg.isNullOrEmpty()) {
                                            showToast(R.string.mall_367)
                                        } else {
                                            showToast(msg)
                                        }
                                        hideLoading()
                                    }
                                })

                            }
                        } catch (e: Exception) {
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        showToast(msg)
                    }
                })
        }

        // Same handling as the fromPage "1" branch, but against the getBearPayList endpoint.
        if ("2" == fromPage) {
            HttpCall.apiService.getBearPayList(ConverterParamUtils.postRequestMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonResponse<List<DomainPayChannelBean>>() {
                    override fun _OnSuccess(bean: List<DomainPayChannelBean>?) {
                        try {
                            if (!bean.isNullOrEmpty() && bean[0] != null) {
                                val channelBean = bean[0]
                                mPayMoney = channelBean.money ?: ""
                                mTvMoney?.text = channelBean.money ?: ""
                                mTvPensionDesc?.text = channelBean.remark ?: ""
                                if (!channelBean.paylist.isNullOrEmpty()) {
                                    mPayType = channelBean.paylist[0].type
                                    mPayId = channelBean.paylist[0].id
                                    channelBean.paylist[0].mChecked = true
                                    mAdapter = GoodsPayAdapter(
                                        mContext,
                                        channelBean.paylist,
                                        channelBean.balance ?: ""
                                    )
                                    mRecyclerView?.adapter = mAdapter

                                    mAdapter?.setOnItemClickListener(object : OnItemClickListener<GoodsPayBean> {
                                        override fun onItemClick(bean: GoodsPayBean, position: Int) {
                                            val data = mAdapter?.list
                                            if (!data.isNullOrEmpty() && data.isNotEmpty()) {
                                                for (bean in data) {
                                                    bean?.mChecked = false
                                                }
                                                data[position].mChecked = true
                                                mPayType = data[position].type
                                                mPayId = data[position].id
                                                mAdapter?.notifyDataSetChanged()
                                            }
                                        }
                                    })
                                }
                                mPayPresenter = PayPresenter(mContext as AppCompatActivity)
                                mPayPresenter?.setServiceNameAli("Order.goodsOrderPay")
                                mPayPresenter?.setServiceNameWx("Order.goodsOrderPay")
                                mPayPresenter?.setAliCallbackUrl(HtmlConfig.ALI_PAY_MALL_ORDER)
                                mPayPresenter?.setAliPartner(channelBean.aliapp_partner ?: "")
                                mPayPresenter?.setAliSellerId(channelBean.aliapp_seller_id ?: "")
                                mPayPresenter?.setAliPrivateKey(channelBean.aliapp_key_android ?: "")
                                mPayPresenter?.setWxAppID(channelBean.wx_appid ?: "")
                                mPayPresenter?.setPayCallback(object : PayCallback {
                                    override fun onSuccess() {
                                        hideLoading()
                                        mPaySuccess = true
                                        dismiss()
                                    }

                                    override fun onFailed(msg: String?) {
                                        if (msg.isNullOrEmpty()) {
                                            showToast(R.string.mall_367)
                                        } else {
                                            showToast(msg)
                                        }
                                        hideLoading()
                                    }
                                })

                            }
                        } catch (e: Exception) {
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        showToast(msg)
                    }
                })
        }
    }

    fun setActionListener(actionListener: ActionListener?) {
        mActionListener = actionListener
    }

    /**
     * The close button just dismisses, and onDestroy still reports the current mPaySuccess.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> dismiss()
            R.id.btn_pay -> {
                // Ignores a second tap arriving within DoubleUtils' click window, so one order is
                // not submitted twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                if (TextUtils.isEmpty(mOrderId) || mContext == null) return
                // Balance payment first opens the password dialog. The request is sent later from
                // onConfirmClick with the entered password. All other types go straight to the
                // server with no password.
                if (mPayType == "3") {
                    //余额支付
                    balancePay()
                } else {
                    domainPay("")
                }

            }
        }
    }

    /**
     * Sends the pay request for mOrderId and mPayType, then acts on the response according to the
     * type. Types "1" and "5" first require Alipay to be installed.
     */
    private fun domainPay(paypass: String) {
        if (mPayType == "1") {
            //支付宝支付
            if (!CommonAppConfig.isInstallAlipay(mContext)) {
                showToast(R.string.coin_ali_not_install)
                return
            }
        }
        if (mPayType == "5") {
            //支付宝支付
            if (!CommonAppConfig.isInstallAlipay(mContext)) {
                showToast(R.string.coin_ali_not_install)
                return
            }
        }

        showLoading("支付中")
        val params = HashMap<String, Any>()
        params["orderid"] = mOrderId ?: ""
        params["type"] = mPayType
        // The password goes into the request only for balance payments and only when one was
        // entered.
        if (!paypass.isNullOrEmpty() && mPayType == "3") {
            params["paypass"] = paypass
        }
        if ("1" == fromPage) {
            HttpCall.apiService.joinDomainPay(ConverterParamUtils.postRequestMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonResponse<DomainPayBean>() {
                    override fun _OnSuccess(bean: DomainPayBean?) {
                        hideLoading()
                        // The server response decides the next step. "1" hands orderStr to the
                        // Alipay SDK, "3" is already paid, "5" opens pay_url in a WebActivity and
                        // is checked in onResume, "4" needs a merchant, and "2" or any other code
                        // goes through PayPresenter.
                        when (mPayType) {
                            "1" -> {
                                if (bean != null && !bean.orderStr.isNullOrEmpty()) {
                                    invokeAliPay(bean.orderStr)
                                }
                            }

                            "3" -> {
                                mPaySuccess = true
                                if (mRuleDialog1 != null) {
                                    mRuleDialog1?.dismiss()
                                }
                                dismiss()
                            }

                            "5" -> {
                                if (bean != null && !bean.pay_url.isNullOrEmpty()) {
                                    WebActivity.loadWeb(mContext, bean.pay_url)
                                }
                            }

                            "2" -> {
                                wxPay()
                            }

                            "4" -> {
                                // With no merchant yet, SearchMerchantActivity is opened. Its
                                // result comes back through onActivityResult, which sets
                                // merchantid and calls domainPay again, so this branch then
                                // reaches balancePay(type, id).
                                if (TextUtils.isEmpty(merchantid)) {
                                    startActivityForResult(Intent(activity, SearchMerchantActivity::class.java), 200)
                                } else {
                                    balancePay(mPayType, merchantid)
                                }
                            }

                            else -> {
                                wxPay()
                            }
                        }
                    }

                    // For balance payments, an error message containing the password text clears
                    // the password input so the user can retry. Any other error closes the
                    // password dialog.
                    override fun onError(code: Int, msg: String) {
                        try {
                            hideLoading()
                            showToast(msg)
                            if (mPayType == "3") {
                                if (!msg.contains("密码")) {
                                    mRuleDialog1?.dismiss()
                                } else {
                                    mRuleDialog1?.clearContent()
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
        }

        // Same handling as the fromPage "1" branch against joinBear, except that type "4" has no
        // branch here and falls through to wxPay.
        if ("2" == fromPage) {
            HttpCall.apiService.joinBear(ConverterParamUtils.postRequestMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonResponse<DomainPayBean>() {
                    override fun _OnSuccess(bean: DomainPayBean?) {
                        hideLoading()
                        when (mPayType) {
                            "1" -> {
                                if (bean != null && !bean.orderStr.isNullOrEmpty()) {
                                    invokeAliPay(bean.orderStr)
                                }
                            }

                            "3" -> {
                                mPaySuccess = true
                                if (mRuleDialog1 != null) {
                                    mRuleDialog1?.dismiss()
                                }
                                dismiss()
                            }

                            "5" -> {
                                if (bean != null && !bean.pay_url.isNullOrEmpty()) {
                                    WebActivity.loadWeb(mContext, bean.pay_url)
                                }
                            }

                            "2" -> {
                                wxPay()
                            }

                            else -> {
                                wxPay()
                            }
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        try {
                            hideLoading()
                            showToast(msg)
                            if (mPayType == "3") {
                                if (!msg.contains("密码")) {
                                    mRuleDialog1?.dismiss()
                                } else {
                                    mRuleDialog1?.clearContent()
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
        }
    }

    /**
     * 微信支付
     */
    private fun wxPay() {
        // Returns when getPayChannelList has not built a presenter, for example because the
        // channel list was empty.
        if (mPayPresenter == null) return
        showLoading("支付中")
        // Seconds, not milliseconds: a clock of 12345678 ms gives times "12345".
        val times = (System.currentTimeMillis() / 1000).toString()
        val uid = CommonAppConfig.getInstance().uid
        val token = CommonAppConfig.getInstance().token
        // MD5 of the fields in alphabetical key order (orderid, time, token, type, uid) followed
        // by "&" and a fixed key. orderInfo below carries the same values and the sign in a
        // different order.
        val sign: String =
            MD5Util.getMD5(StringUtil.contact("orderid=", mOrderId, "&time=", times, "&token=", token, "&type=", mPayType, "&uid=", uid, "&", "YOUR_SIGN_KEY"))
        val orderInfo: String =
            StringUtil.contact("&uid=", uid, "&token=", token, "&time=", times, "&sign=", sign, "&orderid=", mOrderId, "&type=", mPayType)
        mPayPresenter?.pay(mPayId, mPayMoney, "商品", orderInfo)
    }

    /**
     * Asks the server whether the order is paid. A status of "1" marks success and dismisses. Any
     * other status, or a null bean, leaves the dialog open with mPaySuccess false.
     */
    private fun getOrderDetail() {
        val params = HashMap<String, Any?>()
        params["orderid"] = mOrderId ?: ""
        HttpCall.apiService.getDomainPayResult(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<DomainPayBean>() {
                override fun _OnSuccess(bean: DomainPayBean?) {
                    hideLoading()
                    if (bean != null) {
                        if ("1" == bean.status) {
                            mPaySuccess = true
                            dismiss()
                        } else {
                            mPaySuccess = false
                        }
                    } else {
                        mPaySuccess = false
                    }
                }

                override fun onError(code: Int, msg: String) {
                    hideLoading()
                    showToast(msg)
                }
            })
    }

    /**
     * Runs when the user returns from an external payment screen. Hiding the loading view after
     * 200 ms clears the "支付中" indicator left by the pay flow.
     */
    override fun onResume() {
        super.onResume()
        CommonAppContext.getInstance().postDelayed({ hideLoading() }, 200)
        // Only web-page payments (type "5") from fromPage "1" are confirmed by querying the server
        // here. The other types report through their own callbacks.
        if (TextUtils.equals("5", mPayType)) {
            if (fromPage == "1") {
                // 购买商品查询操作
                getOrderDetail()
            }
        }
    }

    /**
     * 余额支付
     */
    private fun balancePay() {
        // Opens the password dialog with the amount as its title and account id "1". The confirm
        // text is set only for fromPage "1".
        showPayPass(mContext, mPayMoney, "1", if ("1" == fromPage) "购买商品" else "", this@DomainPayDialogFragment)
    }

    /**
     * Pays through MallHttpUtil with the chosen merchant account. Code 0 counts as success. Any
     * other code only shows the server message and keeps the dialog open.
     */
    private fun balancePay(type: String, mAccountID: String?) {
        MallHttpUtil.buyerPayOrder(mOrderId, type, mAccountID, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                if (code == 0) {
                    mPaySuccess = true
                    merchantid = ""
                    if (!TextUtils.isEmpty(msg)) {
                        showToast(msg)
                    }
                    dismiss()
                } else {
                    showToast(msg)
                }
            }
        })
    }

    /**
     * Cancels MallHttpUtil requests by tag and releases the presenter. It then reports mPaySuccess
     * to the listener exactly once, and clears the listener so no second call can happen.
     */
    override fun onDestroy() {
        MallHttpUtil.cancel("getBuyerPayList")
        MallHttpUtil.cancel("buyerPayOrder")
        MallHttpUtil.cancel("getAliOrder")
        MallHttpUtil.cancel("getWxOrder")
        if (mPayPresenter != null) {
            mPayPresenter!!.release()
        }
        mPayPresenter = null
        mAdapter = null
        mContext = null
        if (mActionListener != null) {
            mActionListener!!.onPayResult(mPaySuccess)
        }
        mActionListener = null
        super.onDestroy()
    }

    /**
     * Called by PayPassDialog with the entered password as the third argument. The money and
     * account arguments are not used here.
     */
    override fun onConfirmClick(money: String, mAccountID: String, s: String) {
        domainPay(s)
    }

    /**
     * Reacts only to SearchMerchantActivity's RESULT_MERCHANT, whatever the request code. It then
     * sends the pay request again, now with merchantid set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == SearchMerchantActivity.RESULT_MERCHANT) {
            merchantid = data?.getStringExtra("merchantid")
            domainPay("")
        }
    }

    /**
     * Keeps the created dialog in mRuleDialog1 so the pay response handlers can dismiss it or
     * clear its input. The context must be an AppCompatActivity, because the dialog is shown
     * through its supportFragmentManager.
     */
    fun showPayPass(context: Context, title: String?, mAccountID: String?, confirmString: String?
                    , actionListener: PayPassDialog.ActionListener?) {
        mRuleDialog1 = PayPassDialog()
        mRuleDialog1?.setAccountid(mAccountID)
        mRuleDialog1?.setConfirmString(confirmString)
        mRuleDialog1?.setActionListener(actionListener)
        mRuleDialog1?.setTitle(title)
        mRuleDialog1?.show((context as AppCompatActivity).supportFragmentManager, "RuleDialog")
    }

    /**
     * Passes the server-built order string to PayUtil with channel "1". Its result callback
     * mirrors the presenter's: success marks the order paid and dismisses, and failure shows the
     * result text or mall_367.
     */
    private fun invokeAliPay(payInfo: String? = "") {
        val payUtil = PayUtil(requireActivity())
        payUtil.pay("1", payInfo ?: "")
        payUtil.setPayResultListener(object : PayUtil.PayResultCallback {
            override fun paySuccess(payResult: String) {
                hideLoading()
                mPaySuccess = true
                dismiss()
            }

            override fun payFailed(payResult: String) {
                if (payResult.isNullOrEmpty()) {
                    showToast(R.string.mall_367)
                } else {
                    showToast(payResult)
                }
                hideLoading()
            }
        })
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Implemented by the host to learn the outcome. onDestroy calls it once, with true only if a
     * payment path set mPaySuccess.
     */
    interface ActionListener {
        fun onPayResult(paySuccess: Boolean)
    }
}
