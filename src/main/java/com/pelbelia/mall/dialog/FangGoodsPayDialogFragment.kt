/*
 * Shows a bottom-anchored checkout sheet for one goods order. It loads the allowed payment methods
 * from the server and lets the user pick one from a main list or a separate pension list. On the
 * first pay tap it creates the order, then routes to balance, merchant, Ali, H5 or presenter
 * payment. The current choice lives in mPayType and mPayId, which the list callback, item clicks
 * and switchPensionPay all write and pay() reads. mOrderId stays empty until createOrder succeeds.
 * Success paths set mPaySuccess before dismiss(), because onDestroy reports that flag and the
 * order id to the ActionListener.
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.luck.lib.camerax.utils.DoubleUtils
import com.belvito.common.CommonAppConfig
import com.belvito.common.CommonAppContext
import com.belvito.common.HtmlConfig
import com.belvito.common.MallHttpUtil
import com.belvito.common.activity.WebActivity
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.dialog.AbsDialogFragment
import com.belvito.common.bean.CountCreateOrderBean
import com.belvito.common.bean.GoodsPayBean
import com.belvito.common.bean.UserOrderDetailBean
import com.belvito.common.dialog.PayPassDialog
import com.belvito.common.ext.dismissLoadingExt
import com.belvito.common.global.Global
import com.belvito.common.interfaces.OnItemClickListener
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.pay.PayCallback
import com.belvito.common.pay.PayPresenter
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.MD5Util
import com.belvito.common.util.PayUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringUtil
import com.belvito.common.util.WordUtil
import com.pelbelia.mall.R
import com.pelbelia.mall.activity.SearchMerchantActivity
import com.pelbelia.mall.adapter.GoodsPayAdapter
import com.pelbelia.mall.adapter.PensionPayAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Acts as the listener for its own buttons and for the child PayPassDialog, so a confirmed
 * password comes back through onConfirmClick.
 */
class FangGoodsPayDialogFragment() : AbsDialogFragment(),
    View.OnClickListener,
    PayPassDialog.ActionListener {

    /**
     * Stores both values in the arguments so the no-arg constructor can rebuild them. pType
     * defaults to "10", which makes createOrder call createFangGoodsOrder. An explicit null, or
     * any other value, takes the customer endpoint.
     */
    constructor(goodsContent: String?, pType: String? = "10") : this() {
        arguments = Bundle().apply {
            putString("goodsContent", goodsContent)
            putString("pType", pType)
        }
    }

    // Kept in the arguments (the caller adds its own to them), so the dialog the fragment manager
    // recreates orders the same goods.
    private val goodsContent: String?
        get() = arguments?.getString("goodsContent")
    /**
     * createOrder compares this value with "10" to choose between the two order endpoints.
     */
    private val pType: String?
        get() = arguments?.getString("pType")

    /**
     * Filled from the "mallGoodsPoint" argument; the point views are shown only when it parses to
     * more than zero.
     */
    private var mPoint: String? = ""
    private var mGoodsNameVal: String? = null
    private var mActionListener: ActionListener? = null
    private var mPayPresenter: PayPresenter? = null
    /**
     * Empty until an order is created. Once it is set, later pay taps reuse the order instead of
     * creating another.
     */
    private var mOrderId: String? = ""
    /**
     * Defaults to 0.0 when the "mallOrderMoney" argument is missing. Its Double.toString() form is
     * what the user sees and what the presenter and password dialog receive as the amount.
     */
    var mMoneyVal: Double = 0.0
    var mAdapter: GoodsPayAdapter? = null
    var mPensionPayAdapter: PensionPayAdapter? = null
    private var mRecyclerView: RecyclerView? = null
    private var tvAdd: TextView? = null
    private var tvPoint: TextView? = null
    private var tvPointDesc: TextView? = null
    var mLayoutSwitch: LinearLayoutCompat? = null
    private var mLayoutPension: RelativeLayout? = null
    var mTvPensionDesc: TextView? = null
    private var mTvSwitchDesc: TextView? = null
    private var mTvSwitch: TextView? = null
    private var mRvPension: RecyclerView? = null
    /**
     * A type code that pay() branches on ("1", "4", "5", "6" or other). onResume also checks it
     * for "5" and "6".
     */
    var mPayType: String = ""
    /**
     * The value "balance" routes pay() to the password dialog; any other id is handed to
     * PayPresenter.pay.
     */
    var mPayId: String = ""
    /**
     * Holds the latest password dialog so onConfirmClick can clear or dismiss it. Each showPayPass
     * call replaces it.
     */
    private var mRuleDialog1: PayPassDialog? = null
    /**
     * Set from the SearchMerchantActivity result and cleared after a successful merchant payment,
     * so the next type "4" payment asks for a merchant again.
     */
    private var merchantid: String? = null

    //是否成功调用支付
    var mPaySuccess = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_goods_pay_fang
    }

    override fun getDialogStyle(): Int {
        return R.style.dialog
    }

    override fun setWindowAttributes(window: Window) {
        window.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.setAttributes(params)
    }

    /**
     * Without arguments the method returns before any view is bound, so no click listeners are set
     * and no payment methods are loaded.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments ?: return
        // These three keys are not set by the secondary constructor, so they must be added to the
        // same arguments bundle by the caller.
        mPoint = bundle.getString("mallGoodsPoint")
        mMoneyVal = bundle.getDouble("mallOrderMoney", 0.0)
        mGoodsNameVal = bundle.getString("mallGoodsName")
        val title = findViewById<TextView>(R.id.pay_name)
        mLayoutSwitch = findViewById<LinearLayoutCompat?>(R.id.layout_switch)
        mTvSwitchDesc = findViewById<TextView>(R.id.tv_switch_desc)
        tvAdd = findViewById<TextView>(R.id.tv_add)
        tvPoint = findViewById<TextView>(R.id.tv_point)
        tvPointDesc = findViewById<TextView>(R.id.tv_point_desc)
        mTvSwitch = findViewById<TextView>(R.id.tv_switch)
        mTvSwitch?.setOnClickListener(this)
        val tvQuestion = findViewById<View>(R.id.tv_question) //说明
        tvQuestion.setOnClickListener(this)
        title.text = StringUtil.contact("", WordUtil.getString(R.string.mall_191))
        val money = findViewById<TextView>(R.id.money)
        // Shows the raw Double text, so 10.0 appears as "10.0" and 12.5 as "12.5".
        money.text = mMoneyVal.toString()
        // Hides the point row when the value is null, empty or not above zero. For example "0.00"
        // hides it and "3" shows it as "3".
        if (mPoint.isNullOrEmpty() || NumberUtils.string2Double(mPoint) <= 0) {
            tvAdd?.visibility = View.GONE
            tvPoint?.visibility = View.GONE
            tvPointDesc?.visibility = View.GONE
        } else {
            tvAdd?.visibility = View.VISIBLE
            tvPoint?.visibility = View.VISIBLE
            tvPointDesc?.visibility = View.VISIBLE
            tvPoint?.text = mPoint ?: ""
        }

        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        mTvPensionDesc = findViewById(R.id.tv_pension_desc)
        mRvPension = findViewById(R.id.rv_pension)
        mLayoutPension = findViewById(R.id.layout_pension)
        mRvPension?.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mPensionPayAdapter = PensionPayAdapter()
        mRvPension?.adapter = mPensionPayAdapter
        // Tapping a pension row makes it the only checked row in both lists.
        mPensionPayAdapter?.setOnItemClickListener { _, _, position ->
            switchPensionPay(position)
        }

        val back = findViewById<View>(R.id.btn_close)
        back.setOnClickListener(this)

        val ok = findViewById<View>(R.id.btn_pay) //下一步
        ok.setOnClickListener(this)

        //获取支付方式
        MallHttpUtil.getFangBuyerPayList(pType, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<out String>) {
                if (code == 0) {
                    try {
                        val obj = JSON.parseObject(info[0])
                        // A missing flag counts as false.
                        isNewBalancePay = obj.getBoolean("is_new_balance_pay")?:false
                        val listPay: MutableList<GoodsPayBean>? = JSON.parseArray(
                            obj.getString("paylist"),
                            GoodsPayBean::class.java
                        )
                        val listPension: MutableList<GoodsPayBean>? = JSON.parseArray(
                            obj.getString("xiaofei"),
                            GoodsPayBean::class.java
                        )
                        // When the server sends a pension list, its first entry becomes the
                        // default choice and the pension panel is shown. Otherwise the first entry
                        // of the main list becomes the default.
                        if (listPension != null && !listPension.isNullOrEmpty()) {
                            listPension[0].mChecked = true
                            mPayType = listPension[0].type
                            mPayId = listPension[0].id
                            //顶部文案
                            val pensionDesc = obj.getString("xfyl_desc")
                            if (!TextUtils.isEmpty(pensionDesc)) {
                                mTvPensionDesc?.text = pensionDesc
                                mTvPensionDesc?.visibility = View.VISIBLE
                            } else {
                                mTvPensionDesc?.visibility = View.GONE
                            }
                            mLayoutPension?.visibility = View.VISIBLE
                            // Both adapters receive the same "balance" string from the response.
                            mPensionPayAdapter?.setBalance(obj.getString("balance"))
                            mPensionPayAdapter?.setPensionAmount(pensionDesc)
                            mPensionPayAdapter?.setList(listPension)
                        } else {
                            if (listPay != null && listPay.isNotEmpty()) {
                                mPayType = listPay[0].type
                                mPayId = listPay[0].id
                            }
                            mTvPensionDesc?.visibility = View.GONE
                            mLayoutPension?.visibility = View.GONE
                        }

                        // The tips text fills the switch row, and it also decides whether a
                        // main-list tap shows that row.
                        val tips = obj.getString("xfyl_tips")
                        if (!TextUtils.isEmpty(tips)) {
                            mTvSwitchDesc?.text = tips
                        } else {
                           mTvSwitchDesc?.text =""
                        }
                        if (listPay != null && listPay.isNotEmpty()) {
                            // The first main row is checked only when the pension panel is hidden.
                            // This way exactly one row starts checked: pension[0] or main[0].
                            if (mLayoutPension?.visibility == View.GONE) {
                                listPay[0].mChecked = true
                            }
                            mAdapter = GoodsPayAdapter(mContext, listPay, obj.getString("balance"))
                            mRecyclerView?.adapter = mAdapter
                            // A main-list tap does four things. It hides the pension description.
                            // It shows the switch link only if a pension list exists and the tips
                            // are non-empty. It unchecks every pension row. Then it makes the
                            // tapped main row the only checked one and copies its type and id.
                            mAdapter?.setOnItemClickListener(object :
                                OnItemClickListener<GoodsPayBean> {
                                override fun onItemClick(
                                    bean: GoodsPayBean,
                                    position: Int
                                ) {
                                    mTvPensionDesc?.visibility = View.GONE
                                    if (!listPension.isNullOrEmpty()) {
                                        if (!TextUtils.isEmpty(tips)) {
                                            mLayoutSwitch?.visibility = View.VISIBLE
                                        } else {
                                            mLayoutSwitch?.visibility = View.GONE
                                        }
                                    } else {
                                        mLayoutSwitch?.visibility = View.GONE
                                    }
                                    val pensionList = mPensionPayAdapter?.data
                                    if (!pensionList.isNullOrEmpty()) {
                                        for (b in pensionList) {
                                            if (b == null) {
                                                continue
                                            }
                                            b.mChecked = false
                                        }
                                    }
                                    mPensionPayAdapter?.notifyDataSetChanged()
                                    val list: MutableList<GoodsPayBean>? = mAdapter?.list
                                    if (list != null && list.isNotEmpty()) {
                                        for (p in list) {
                                            if (p == null) {
                                                continue
                                            }
                                            p.mChecked = false
                                        }
                                        // position indexes the adapter's own list, which is the
                                        // listPay instance given to it above.
                                        list[position].mChecked = true
                                        mPayType = list[position].type
                                        mPayId = list[position].id
                                        mAdapter?.notifyDataSetChanged()
                                    }
                                }
                            })
                        }
                        // The presenter is built only after a successful list load. If mContext is
                        // not an AppCompatActivity, the cast throws and the catch below shows the
                        // generic toast.
                        mPayPresenter = PayPresenter(mContext as AppCompatActivity)
                        // Ali and Wx requests go to the same server service name.
                        mPayPresenter?.setServiceNameAli("Order.goodsOrderPay")
                        mPayPresenter?.setServiceNameWx("Order.goodsOrderPay")
                        mPayPresenter?.setAliCallbackUrl(HtmlConfig.ALI_PAY_MALL_ORDER)
                        mPayPresenter?.setAliPartner(obj.getString("aliapp_partner"))
                        mPayPresenter?.setAliSellerId(obj.getString("aliapp_seller_id"))
                        mPayPresenter?.setAliPrivateKey(obj.getString("aliapp_key_android"))
                        mPayPresenter?.setWxAppID(obj.getString("wx_appid"))
                        // Success marks the payment done and closes the sheet. Failure shows the
                        // message, or the generic text when it is empty, and leaves the sheet open
                        // for another try.
                        mPayPresenter?.setPayCallback(object : PayCallback {
                            override fun onSuccess() {
                                dismissLoadingExt()
                                hideLoading()
                                mPaySuccess = true
                                dismiss()
                            }

                            override fun onFailed(msg: String?) {
                                if (TextUtils.isEmpty(msg)) {
                                    showToast(R.string.mall_367)
                                } else {
                                    showToast(msg)
                                }
                                dismissLoadingExt()
                                hideLoading()
                            }
                        })
                    } catch (e: Exception) {
                        showToast(R.string.mall_367)
                    }
                }
            }
        })

    }


    fun setActionListener(actionListener: ActionListener?) {
        mActionListener = actionListener
    }

    /**
     * The checks are separate ifs, but the ids differ, so at most one branch runs per click.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.btn_close) {
            dismiss()
        }
        if (id == R.id.tv_switch) {
            switchPensionPay(0)
        }
        if (id == R.id.btn_pay) {
            // Ignores a quick second tap, which could otherwise send createOrder twice and create
            // two orders.
            if (DoubleUtils.isFastDoubleClick()) {
                return
            }

            // The first tap only creates the order, and pay() runs from its success callback. A
            // later tap, for example after closing the password dialog, goes straight to pay()
            // with the existing order id.
            if (mOrderId.isNullOrEmpty()) {
                createOrder() //创建订单
            } else {
                if (("balance" == mPayId && isNewBalancePay == false)) {
                    pay()
                } else {
                    pay()
                }
            }

        }
        if (id == R.id.tv_question) {
            // Opens the pension explanation page.
            WebViewActivity.forward(mContext, HtmlConfig.PENSION_EXPLAIN)
        }
    }

    /**
     * Read from "is_new_balance_pay" in the pay-list response. It starts as false and stays false
     * when the flag is absent.
     */
    private var isNewBalancePay: Boolean? = false

    //创建订单
    private fun createOrder() {
        // A null goodsContent is sent as an empty string.
        val map: MutableMap<String, Any> = mutableMapOf()
        map["goodscontent"] = goodsContent ?: ""
        // The default pType "10" uses the Fang endpoint; everything else uses the customer
        // endpoint with the same body.
        if ("10" == pType) {
            HttpCall.getApiService()
                .createFangGoodsOrder(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    CommonResponse<MutableList<CountCreateOrderBean>?>() {
                    override fun _OnSuccess(beanList: MutableList<CountCreateOrderBean>?) {
                        //获取到下单成功返回的数据
                        if (beanList != null && beanList.isNotEmpty()) {
                            mOrderId = beanList[0]?.orderid ?: ""
                            if (!TextUtils.isEmpty(mOrderId)) {
                                // onDestroy sets mContext to null, so a reply that arrives after
                                // the sheet is gone does not start a payment.
                                if (mContext != null) {
                                    if (("balance" == mPayId && isNewBalancePay == false)) {
                                        pay()
                                    } else {
                                        pay()
                                    }
                                }
                            }
                        }
                    }

                    // Order creation errors are only shown as a toast, and mOrderId stays empty.
                    override fun onError(code: Int, msg: String) {
                        showToast(msg)
                    }
                })
        } else {
            HttpCall.getApiService()
                .createCustomerGoodsOrder(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    CommonResponse<MutableList<CountCreateOrderBean>?>() {
                    // Same handling as the Fang branch: take the first orderid, then pay if the
                    // fragment still has a context.
                    override fun _OnSuccess(beanList: MutableList<CountCreateOrderBean>?) {
                        //获取到下单成功返回的数据
                        if (beanList != null && beanList.isNotEmpty()) {
                            mOrderId = beanList[0]?.orderid ?: ""
                            if (!TextUtils.isEmpty(mOrderId)) {
                                if (mContext != null) {
                                    if (("balance" == mPayId && isNewBalancePay == false)) {
                                        pay()
                                    } else {
                                        pay()
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        showToast(msg)
                    }
                })
        }
    }


    /**
     * position must be a valid index into the pension data; the switch link always passes 0. The
     * choice changes only when that data is non-empty, but the main list is unchecked either way.
     */
    private fun switchPensionPay(position: Int) {
        mTvPensionDesc?.visibility = View.VISIBLE
        // The switch link is hidden because the pension method is now the selected one.
        mLayoutSwitch?.visibility = View.GONE
        val pensionList = mPensionPayAdapter?.data
        if (!pensionList.isNullOrEmpty()) {
            for (b in pensionList) {
                b.mChecked = false
            }
            pensionList[position].mChecked = true
            mPayType = pensionList[position].type
            mPayId = pensionList[position].id
        }
        mPensionPayAdapter?.notifyDataSetChanged()
        val list: List<GoodsPayBean?>? = mAdapter?.list
        if (list != null && list.isNotEmpty()) {
            for (p in list) {
                if (p == null) {
                    continue
                }
                p.mChecked = false
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Order of checks: type "4" wins over the id. Then id "balance". Then types "1", "5" and "6".
     * Everything else goes to PayPresenter.
     */
    private fun pay() {
        // With no merchant yet, this opens the merchant search. onActivityResult stores the pick
        // and calls pay() again, which now takes the balancePay(type, merchant) branch.
        if ("4" == mPayType) { //选择商家后支付
            if (!TextUtils.isEmpty(merchantid)) {
                balancePay(mPayType, merchantid)
            } else {
                val intent = Intent(activity, SearchMerchantActivity::class.java)
                startActivityForResult(intent, 200)
            }
            return
        }
        // The money moves only after the user enters a password and onConfirmClick runs.
        if (("balance" == mPayId)) { //余额支付
            balancePay()
        } else if (TextUtils.equals("1", mPayType)) { //支付宝
            if (!CommonAppConfig.isInstallAlipay(mContext)) {
                showToast(R.string.coin_ali_not_install)
                return
            }
            xfylPay(mPayType) //提交订单
        } else if (TextUtils.equals("5", mPayType)) {
            if (!CommonAppConfig.isInstallAlipay(mContext)) {
                showToast(R.string.coin_ali_not_install)
                return
            }
            xfylPay(mPayType)
        } else if (TextUtils.equals("6", mPayType)) {
            // Type "6" skips the app check and goes straight to the server.
            xfylPay(mPayType) //提交订单
        } else {
            // mPayPresenter is null when the pay list failed to load, so this branch then does
            // nothing.
            if (mPayPresenter == null) {
                return
            }
            showLoading("支付中")
            // Time is in whole seconds. The signed string lists orderid, time, token, type and uid
            // in that order before the key, while orderInfo carries the same values in a different
            // order.
            val time = (System.currentTimeMillis() / 1000).toString()
            val uid = CommonAppConfig.getInstance().uid
            val token = CommonAppConfig.getInstance().token
            val sign = MD5Util.getMD5(
                StringUtil.contact(
                    "orderid=",
                    mOrderId,
                    "&time=",
                    time,
                    "&token=",
                    token,
                    "&type=",
                    mPayType,
                    "&uid=",
                    uid,
                    "&",
                    "YOUR_SIGN_KEY"
                )
            )
            // orderInfo starts with "&" and is passed to the presenter together with the pay id,
            // the amount text and the goods name.
            val orderInfo = StringUtil.contact(
                "&uid=", uid,
                "&token=", token,
                "&time=", time,
                "&sign=", sign,
                "&orderid=", mOrderId,
                "&type=", mPayType
            )
            // The result comes back through the PayCallback set when the list was loaded.
            mPayPresenter?.pay(mPayId, mMoneyVal.toString(), mGoodsNameVal, orderInfo)
        }
    }

    /**
     * 提交订单支付
     */
    private fun xfylPay(type: String) {
        // Type "1" expects "orderStr" and hands it to invokeAliPay. Other types expect "pay_url"
        // and open it in WebActivity. For types "5" and "6" the outcome is then checked by
        // onResume through getOrderDetail.
        showLoading("支付中")
        MallHttpUtil.buyerPayOrder(mOrderId, type, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<out String>) {
                if (code == 0) {
                    // info[0] is read only on code 0. A missing or empty key starts nothing and
                    // only the loading hide runs.
                    val obj = JSON.parseObject(info[0])
                    if (TextUtils.equals("1", type)) { //aliapp
                        if (obj.containsKey("orderStr")) {
                            val orderStr = obj.getString("orderStr")
                            if (!orderStr.isNullOrEmpty()) {
                                invokeAliPay(orderStr)
                            }
                        }
                    } else {
                        if (obj.containsKey("pay_url")) {
                            val payUrl = obj.getString("pay_url")
                            if (!TextUtils.isEmpty(payUrl)) { //请求成功，跳转H5
                                WebActivity.loadWeb(mContext, payUrl)
                            }
                        }
                    }
                } else {
                    showToast(msg)
                    // A message containing 密码 (password) also opens the password dialog, whose
                    // confirm goes through onConfirmClick.
                    if (msg.contains("密码")) {
                        showPayPass(
                            mContext!!,
                            mMoneyVal.toString(),
                            "1",
                            "购买商品",
                            this@FangGoodsPayDialogFragment
                        )
                    }
                    dismissLoadingExt()
                    hideLoading()
                }
            }

            // Hides the loading indicator whatever the reply was.
            override fun onFinish() {
                dismissLoadingExt()
                hideLoading()
            }
        }, "")
    }

    //获取订单详情
    private fun getOrderDetail() {
        // A status other than "0" counts as paid: it opens the order detail, sets mPaySuccess and
        // closes the sheet. Status "0", a null body or an error leave the sheet as it is.
        val params = HashMap<String, Any>()
        params["orderid"] = mOrderId ?: ""
        // Coordinates are sent as text built from the Global values.
        params["latitude"] = "" + Global.instance().latitude
        params["longitude"] = "" + Global.instance().longitude
        HttpCall.getApiService()
            .getOrderDetail(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<UserOrderDetailBean>() {
                override fun _OnSuccess(userOrderDetailBean: UserOrderDetailBean?) {
                    if (userOrderDetailBean != null) {
                        if (userOrderDetailBean.status != "0") { //订单状态
                            val bundle = Bundle()
                            bundle.putString("mallOrderId", mOrderId)
                            RouteUtil.startOrderDetail(bundle)
                            mPaySuccess = true
                            dismiss()
                            dismissLoadingExt()
                            hideLoading()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                }
            })
    }

    //支付宝支付方法调
    internal fun invokeAliPay(orderinfo: String? = "") {
        val mPayUtil = PayUtil(requireActivity())
        mPayUtil.pay("1", orderinfo ?: "")
        mPayUtil.setPayResultListener(object : PayUtil.PayResultCallback {
            override fun paySuccess(payResult: String) {
                try {
                    hideLoading()
                    dismissLoadingExt()
                    mPaySuccess = true
                    dismiss()
                } catch (e: Exception) {
                }
            }

            override fun payFailed(payResult: String) {
                try {
                    if (TextUtils.isEmpty(payResult)) {
                        showToast(R.string.mall_367)
                    } else {
                        showToast(payResult)
                    }
                    hideLoading()
                    dismissLoadingExt()
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * The 200 ms delay hides any loading still shown after coming back from a payment app or page.
     */
    override fun onResume() {
        super.onResume()
        CommonAppContext.getInstance().postDelayed({
            hideLoading()
            dismissLoadingExt()
        }, 200)
        // After a type "5" or "6" payment in the browser, each resume asks the server whether the
        // order is paid.
        if (TextUtils.equals("5", mPayType) || TextUtils.equals("6", mPayType)) {
            getOrderDetail()
        }
    }

    //余额支付
    private fun balancePay() {
        // Passes the amount text as the title, "1" as the account id and 购买商品 as the confirm text,
        // with this fragment as listener.
        showPayPass(mContext!!, mMoneyVal.toString(), "1", "购买商品", this)
    }

    //按所选商家支付
    private fun balancePay(payType: String, merchantid: String?) {
        // The type "4" overload sends the chosen merchant. On success it clears merchantid, shows
        // any server message and dismisses. On failure merchantid is kept, so the next tap retries
        // the same merchant.
        MallHttpUtil.buyerPayOrder(mOrderId, payType, merchantid, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<out String>) {
                if (code == 0) {
                    mPaySuccess = true
                    this@FangGoodsPayDialogFragment.merchantid = ""
                    if (!TextUtils.isEmpty(msg)) {
                        showToast(msg)
                    }
                    dismiss()
                } else {
                    showToast(msg)
                }
            }

            override fun onFinish() {
                dismissLoadingExt()
                hideLoading()
            }
        })
    }

    /**
     * Cancels the tagged requests and releases the presenter. Setting mContext to null makes late
     * order replies skip pay().
     */
    override fun onDestroy() {
        MallHttpUtil.cancel("getBuyerPayList")
        MallHttpUtil.cancel("buyerPayOrder")
        MallHttpUtil.cancel("getAliOrder")
        MallHttpUtil.cancel("getWxOrder")
        mPayPresenter?.release()
        mPayPresenter = null
        mAdapter = null
        mContext = null
        // Runs on every destroy, so closing without paying reports false. The order id is "" if no
        // order was created.
        mActionListener?.onPayResult(mPaySuccess, mOrderId ?: "")
        mActionListener = null
        super.onDestroy()
    }

    override fun canCancel(): Boolean {
        // Back and outside taps can close the sheet, and onDestroy then reports the current
        // mPaySuccess.
        return true
    }

    /**
     * Receives the final outcome from onDestroy once per destroyed fragment.
     */
    interface ActionListener {
        fun onPayResult(paySuccess: Boolean, orderId: String)
    }

    /**
     * The money and mAccountID arguments are not used. The request is built from the entered
     * password, the current mOrderId and the fixed type "3".
     */
    override fun onConfirmClick(money: String, mAccountID: String, pass: String) {
        showLoading("支付中...")
        val map: MutableMap<String, Any> = mutableMapOf()
        // An empty password is left out of the request instead of being sent blank.
        if (pass.isNotEmpty()) {
            map["paypass"] = pass
        }
        if (!mOrderId.isNullOrEmpty()) {
            map["orderid"] = mOrderId ?: ""
        }
        map["type"] = "3"
        PhpHttpCall.getApiService()
            .balancePay(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                CommonResponse<PhpBaseBean<Any?>?>() {
                override fun _OnSuccess(bean: PhpBaseBean<Any?>?) {
                    dismissLoadingExt()
                    hideLoading()
                    if (bean != null) {
                        try {
                            // Code "0" closes the password dialog and then this sheet, after
                            // marking success.
                            if ("0" == bean.code) {
                                mPaySuccess = true
                                mRuleDialog1?.dismiss()
                                dismiss()
                            } else {
                                // A null message keeps the password dialog open and clears its
                                // input, the same as a password error.
                                val error = bean.msg
                                showToast(error ?: "")
                                // 密码错误时清空输入以便重试，其他错误关闭弹窗
                                if (error != null && !error.contains("密码")) {
                                    mRuleDialog1?.dismiss()
                                    return
                                }
                                mRuleDialog1?.clearContent()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                // Network errors show a toast and leave the password dialog open.
                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                    dismissLoadingExt()
                    hideLoading()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked. A null "merchantid" extra leaves merchantid empty, so
        // pay() opens the search again.
        if (resultCode == SearchMerchantActivity.RESULT_MERCHANT) {
            merchantid = data?.getStringExtra("merchantid")
            pay()
        }
    }

    /**
     * Builds a new PayPassDialog on every call and shows it in the child fragment manager under
     * "RuleDialog". title receives the amount text, and a failure to show falls back to the
     * generic toast.
     */
    fun showPayPass(
        context: Context,
        title: String,
        mAccountID: String,
        confirmString: String,
        actionListener: PayPassDialog.ActionListener
    ) {
        try {
            mRuleDialog1 = PayPassDialog()
            mRuleDialog1?.setAccountid(mAccountID)
            mRuleDialog1?.setConfirmString(confirmString)
            mRuleDialog1?.setActionListener(actionListener)
            mRuleDialog1?.setTitle(title)
            mRuleDialog1?.show(childFragmentManager, "RuleDialog")
        } catch (e: Exception) {
            showToast(R.string.mall_367)
        }
    }
}
