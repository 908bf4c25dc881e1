/*
 * Takes a payment password and pays one order from balance through AuthenticationViewModel. A
 * complete PwdView entry triggers balancePay with the order held in the arguments. The
 * createObserver observer then handles the outcome. On success it shows a toast, calls the
 * optional listener and closes. On failure it shows the error message and stays open for another
 * try.
 */
package com.belvito.common.dialog

import android.os.Bundle
import androidx.lifecycle.Observer
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.custom.PwdView
import com.belvito.common.databinding.DialogInputPayPwdBinding
import com.belvito.common.viewmodel.AuthenticationViewModel

class InputPayPwdDialog() : BaseDialogFragment<AuthenticationViewModel, DialogInputPayPwdBinding>() {

    /**
     * This constructor only fills the bundle that the orderType and orderId getters read. The
     * no-argument constructor remains for recreation by the framework.
     */
    constructor(orderType: String, orderId: String) : this() {
        arguments = Bundle().apply {
            putString("orderType", orderType)
            putString("orderId", orderId)
        }
    }

    // Kept in the arguments, so the dialog the fragment manager recreates pays the same order.
    private val orderType: String
        get() = arguments?.getString("orderType") ?: ""
    private val orderId: String
        get() = arguments?.getString("orderId") ?: ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnClose.setOnClickListener {
            dismiss()
        }
        mDatabind.pwdView.setOnInputListener(object : PwdView.OnInputListener {
            override fun onComplete(code: String) {
                // Each completed entry sends its own request, and the last argument is always
                // false here.
                mViewModel.balancePay(orderType, orderId, code, false)
            }
        })
    }

    override fun initData() {
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.balancePayDataState.observeInFragment(this, Observer {
            if (it.isSuccess) {
                showToast("支付成功")
                // When no listener has been set, only the toast and dismiss happen.
                mOnPaySuccessClickListener?.let { listener -> listener.onPaySuccess() }

                dismiss()
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    interface OnPaySuccessClickListener{
        fun onPaySuccess()
    }

    private var mOnPaySuccessClickListener: OnPaySuccessClickListener? = null
    fun setOnPaySuccessClickListener(listener: OnPaySuccessClickListener){
        mOnPaySuccessClickListener = listener
    }
}
