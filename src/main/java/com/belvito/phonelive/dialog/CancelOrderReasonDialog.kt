/*
 * Lets the user pick one cancellation reason from a server-loaded list and submit it for the order
 * id given at construction. initData asks the view model for the reasons, and reasonDataState
 * fills the adapter or toasts an error. Tapping a row keeps at most one reason selected. Confirm
 * sends the first selected reason's name through factoryCancelOrder. cancelDataState then reports
 * success to the listener and dismisses, or toasts the error and stays open.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.ext.init
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.CancelOrderReasonAdapter
import com.belvito.phonelive.databinding.DialogCancelOrderReasonBinding
import com.belvito.phonelive.viewmodel.CancelOrderReasonViewModel

class CancelOrderReasonDialog(private var userOrderId: String? = "") : BaseDialogFragment<CancelOrderReasonViewModel, DialogCancelOrderReasonBinding>(), View.OnClickListener {

    private var mOnCancelListener: OnCancelCallBackListener? = null

    private val mAdapter by lazy { CancelOrderReasonAdapter() }

    fun setOnCancelCallBack(listener: OnCancelCallBackListener) {
        mOnCancelListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvReason.init(LinearLayoutManager(mActivity), mAdapter)
        mDatabind.imgClose.setOnClickListener(this)
        mDatabind.tvCancel.setOnClickListener(this)
        mDatabind.tvOk.setOnClickListener(this)
        // Single choice is kept by hand: every isSelect flag is cleared, only the tapped position
        // is set, and the whole list is redrawn.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (data in mAdapter.data) {
                data?.isSelect = false
            }
            mAdapter.data[position]?.isSelect = true
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getReasonList()
    }

    override fun createObserver() {
        mViewModel.reasonDataState.observeInFragment(this, {
            if (it.isSuccess) {
                mAdapter.setList(it.data)
            } else {
                showToast(it.errorMsg)
            }
        })

        mViewModel.cancelDataState.observeInFragment(this, {
            if (it.isSuccess) {
                // Passes back the id given at construction, not a value taken from the response.
                mOnCancelListener?.onCancelOrder(userOrderId)
                dismiss()
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_close -> {
                dismiss()
            }
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_ok -> {
                // Stays empty when no row is selected or the selected row's name is null.
                var reason = ""
                for (data in mAdapter.data) {
                    if (data?.isSelect == true) {
                        reason = data.name ?: ""
                        break
                    }
                }
                // With a null or empty order id, or no reason chosen, the tap does nothing and
                // shows no message.
                if (!userOrderId.isNullOrEmpty() && reason.isNotEmpty()) {
                    mViewModel.factoryCancelOrder(userOrderId!!, reason)
                }
            }
        }
    }

    fun interface OnCancelCallBackListener {
        fun onCancelOrder(userOrderId: String?)
    }

}
