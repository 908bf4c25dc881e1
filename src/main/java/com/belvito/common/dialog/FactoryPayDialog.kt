/*
 * Shows a payment dialog for one order and lets the user pick one method from two lists, pension
 * methods and regular methods. initData asks the view model for the pay items, by scan-code lookup
 * with an optional coupon or by order id, and the observer fills both adapters and preselects the
 * recommended entry. Item taps and the switch link keep exactly one entry checked across both
 * lists, and the chosen type is held in mPayType. The pay button passes mOrderType, mPayType and
 * the order id to DaoNetPayUtils. Results reach the caller through OnPayListener.
 */
package com.belvito.common.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.HtmlConfig
import com.belvito.common.R
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.adapter.FactoryPayAdapter
import com.belvito.common.adapter.FactoryPensionPayAdapter
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.databinding.DialogFactoryPayBinding
import com.belvito.common.ext.init
import com.belvito.common.util.DaoNetPayUtils
import com.belvito.common.viewmodel.FactoryOrderPayViewModel

/**
 * 功能描述：支付弹窗
 */
class FactoryPayDialog() : BaseDialogFragment<FactoryOrderPayViewModel, DialogFactoryPayBinding>(),
    View.OnClickListener {

    /**
     * The empty primary constructor remains for recreation. This one only writes the values into
     * arguments, and the properties below read them back on each access.
     */
    constructor(userOrderIdOrNum: String, userCouponId: String? = "", isScanCode: Boolean = true) : this() {
        arguments = Bundle().apply {
            putString("userOrderIdOrNum", userOrderIdOrNum)
            putString("userCouponId", userCouponId)
            putBoolean("isScanCode", isScanCode)
        }
    }

    // Kept in the arguments, so the dialog the fragment manager recreates loads the same order; the
    // order id the server answers with replaces the order number in this dialog only.
    private var userOrderIdOrNum: String = ""
        get() = field.ifEmpty { arguments?.getString("userOrderIdOrNum") ?: "" }
    /**
     * Null when the caller passed null. The value goes to the scan-code request as it is.
     */
    private val userCouponId: String?
        get() = arguments?.getString("userCouponId")
    /**
     * Falls back to true when arguments are missing, which matches the constructor default, so
     * such a dialog takes the scan-code path.
     */
    private val isScanCode: Boolean
        get() = arguments?.getBoolean("isScanCode", true) ?: true

    /**
     * Not saved in arguments, so a recreated dialog has no listener until setOnPayListener is
     * called again. Every callback uses a safe call, so results are dropped without a listener.
     */
    private var mPayListener: OnPayListener? = null

    /**
     * Type of the single checked entry in either list. Empty means nothing is picked, and the pay
     * button then refuses to start.
     */
    private var mPayType: String? = ""

    private val mAdapter: FactoryPayAdapter by lazy { FactoryPayAdapter() }

    private val mPensionAdapter: FactoryPensionPayAdapter by lazy { FactoryPensionPayAdapter() }

    /**
     * Copy of the server description. When it is non-empty, picking a regular method while pension
     * methods exist shows the switch panel.
     */
    private var mSwitchDesc: String? = ""

    /**
     * Formatted amount from the last pay-item response. Only the view-model success path reports
     * it.
     */
    private var mPayMoney: String? = ""

    /**
     * Stays empty until the first successful pay-item response, then goes unchanged into the pay
     * call.
     */
    private var mOrderType: String? = ""

    fun setOnPayListener(listener: OnPayListener) {
        mPayListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnPay.setOnClickListener(this)
        mDatabind.tvQuestion.setOnClickListener(this)
        mDatabind.btnClose.setOnClickListener(this)
        mDatabind.tvSwitch.setOnClickListener(this)
        // Vertical scrolling is turned off on both layout managers, so neither list scrolls on its
        // own.
        mDatabind.rvPension.init(object :
            LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically() = false
        }, mPensionAdapter)
        mPensionAdapter.setOnItemClickListener { _, _, position ->
            // 点击养老支付切换支付方式
            switchPensionPay(position)
        }
        mDatabind.recyclerView.init(object :
            LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically() = false
        }, mAdapter)
        // Picking a regular method clears every pension check, so only one entry across both lists
        // stays checked.
        mAdapter.setOnItemClickListener { _, _, position ->
            // 点击切换支付方式
            if (mPensionAdapter.data.size > 0) {
                if (!TextUtils.isEmpty(mSwitchDesc)) {
                    mDatabind.layoutSwitch.visibility = View.VISIBLE
                } else {
                    mDatabind.layoutSwitch.visibility = View.GONE
                }
                if (mPensionAdapter.data.size > 0) {
                    for (b in mPensionAdapter.data) {
                        b?.let { it.mChecked = false }
                    }
                }
                mPensionAdapter.notifyDataSetChanged()
            } else {
                mDatabind.layoutSwitch.visibility = View.GONE
            }
            // Example: tapping position 2 of three entries unchecks all three, checks the third,
            // and sets mPayType to its type, or to empty if that type is null.
            val list = mAdapter.data
            if (list.size > 0) {
                for (b in list) {
                    b?.let { it.mChecked = false }
                }
                list[position]?.let { it.mChecked = true }
                mPayType = list[position]?.type ?: ""
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The result of either request arrives in factoryPayItemDataState. The other path sends only
     * the order id, with no coupon.
     */
    override fun initData() {
        if (isScanCode) {
            mViewModel.getFactoryScanPayItem(userOrderIdOrNum, userCouponId)
        } else {
            mViewModel.getFactoryPayItem(userOrderIdOrNum)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // A failed state only shows a toast, and the lists and texts keep what they showed before.
        mViewModel.factoryPayItemDataState.observeInFragment(this) {
            when {
                it.isSuccess -> {
                    // A success with null data changes nothing. If the server id is empty, the
                    // getter falls back to the value stored in arguments.
                    it.data?.let { bean ->
                        if (isScanCode) {
                            // Scan-code payment is opened with an order number or id, but the
                            // server returns the real order id, so it replaces the value given
                            // that the pay button and the success callback use later.
                            userOrderIdOrNum = bean.userOrderId
                        }
                        mAdapter.setBalance(bean.balance)
                        mDatabind.money.text = bean.amountPayFormat
                        mDatabind.btnPay.text = "立即支付 ¥${bean.amountPayFormat}"
                        mOrderType = bean.orderType
                        mPayMoney = bean.amountPayFormat
                        val pensionReturnStr = bean.amountPensionReturnFormat
                        if (!pensionReturnStr.isNullOrEmpty()) {
                            // Example: "0.00" parses to 0.0 and hides the label, while "1.50"
                            // shows 返养老金1.50元.
                            if (pensionReturnStr.toDouble() > 0) {
                                mDatabind.tvPensionDesc.visibility = View.VISIBLE
                                mDatabind.tvPensionDesc.text = "返养老金${bean.amountPensionReturnFormat}元"
                            } else {
                                mDatabind.tvPensionDesc.visibility = View.GONE
                            }
                        } else {
                            mDatabind.tvPensionDesc.visibility = View.GONE
                        }
                        val pension = bean.pensionPaymentMethodList
                        // Each pension check mirrors its recommended flag. If several are
                        // recommended, all of them are checked and mPayType keeps the type of the
                        // last one.
                        if (!pension.isNullOrEmpty()) {
                            pension.forEach { payment ->
                                payment.mChecked = payment.recommended
                                if (payment.recommended) {
                                    mPayType = payment.type
                                }
                            }
                            mPensionAdapter.setList(pension)
                            mDatabind.layoutPension.visibility = View.VISIBLE
                        } else {
                            mDatabind.layoutPension.visibility = View.GONE
                            // Emptying the adapter makes later regular-item taps see size 0 and
                            // hide the switch panel.
                            mPensionAdapter.setList(null)
                        }
                        if (bean.recommendTip.isNullOrEmpty()) {
                            mDatabind.tvQuestion.text = "单单存养老金"
                        } else {
                            mDatabind.tvQuestion.text = bean.recommendTip
                        }
                        // mSwitchDesc holds the description, not recommendTip. Its emptiness is
                        // what decides whether the switch panel appears.
                        mSwitchDesc = bean.description
                        if (!TextUtils.isEmpty(bean.description)) {
                            mDatabind.tvSwitchDesc.text = bean.description
                        } else {
                            mDatabind.tvSwitchDesc.text = ""
                        }
                        // This list is processed after the pension list. When both have a
                        // recommended entry, the pension entry stays selected and no regular
                        // entry is checked.
                        val pensionPicked = pension?.any { it.recommended } == true
                        // mPayType is not reset before this loop, so when nothing in either list
                        // is recommended it keeps its earlier value. Among several recommended
                        // regular entries, the last one sets the type.
                        bean.paymentMethodList.forEach { payment ->
                            payment.mChecked = payment.recommended && !pensionPicked
                            if (payment.mChecked) {
                                mPayType = payment.type
                            }
                        }
                        mAdapter.setList(bean.paymentMethodList)
                    }
                }
                else -> {
                    showToast(it.errorMsg)
                }
            }
        }
        // On success the listener gets the trade number, the current order id (the server's id in
        // scan mode) and the amount, and then the dialog closes. On failure the dialog stays open.
        mViewModel.factoryPayDataState.observeInFragment(this) {
            when {
                it.isSuccess -> {
                    mPayListener?.onPaySuccess(
                        it.data?.tradeNo,
                        userOrderIdOrNum,
                        mPayMoney
                    )
                    showToast("支付成功")
                    dismiss()
                }
                else -> {
                    mPayListener?.onPayFailed(desc = it.errorMsg)
                    showToast(it.errorMsg)
                }
            }
        }
    }

    /**
     * A pension method is now chosen, so the switch panel is hidden and all regular checks are
     * cleared. With an empty pension list only the checks are cleared, and mPayType stays as it
     * was.
     */
    private fun switchPensionPay(position: Int) {
        mDatabind.layoutSwitch.visibility = View.GONE
        val pensionList = mPensionAdapter.data
        if (pensionList.size > 0) {
            for (b in pensionList) {
                b?.let { it.mChecked = false }
            }
            pensionList[position]?.let { it.mChecked = true }
            mPayType = pensionList[position]?.type ?: ""
        }
        mPensionAdapter.notifyDataSetChanged()
        val list = mAdapter.data
        if (list.size > 0) {
            for (b in list) {
                b?.let { it.mChecked = false }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // This button is the path that calls onPayCancel, because both cancel hooks below
            // return false.
            R.id.btn_close -> {
                mPayListener?.onPayCancel()
                dismiss()
            }
            R.id.tv_switch -> {
                // The switch link always selects the first pension entry.
                switchPensionPay(0)
            }
            R.id.tv_question -> {
                WebViewActivity.forward(mActivity, HtmlConfig.PENSION_EXPLAIN)
            }
            R.id.btn_pay -> {
                // Guards against starting a payment before any entry is picked, which happens when
                // nothing is recommended and nothing has been tapped.
                if (mPayType.isNullOrEmpty()) {
                    showToast("请选择支付方式")
                    return
                }
                // On success the caller gets an empty trade number and amount, plus the order id
                // that the utility reports. The failure callback does nothing, so the dialog stays
                // open.
                DaoNetPayUtils(mActivity, object : DaoNetPayUtils.PayResultCallBack {
                    override fun onPaySuccess(userOrderId: String) {
                        mPayListener?.onPaySuccess("", userOrderId, "")
                        dismiss()
                    }

                    override fun onPayFailed(reason: String) {
                    }
                }).daoNetPay(mOrderType!!, mPayType ?: "", userOrderIdOrNum)
            }
        }
    }

    /**
     * Tells the base dialog not to cancel on back or on an outside touch, so results come only
     * from paying or from the close button.
     */
    override fun canCancel() = false

    override fun canCancelOnOutside() = false

    /**
     * The default values let call sites leave out arguments. onPayFailed is called only from the
     * factoryPayDataState observer.
     */
    interface OnPayListener {
        fun onPaySuccess(tradeNo: String? = "", userOrderId: String? = "", mPayMoney: String? = "")

        fun onPayFailed(desc: String? = "")

        fun onPayCancel()
    }
}
