/*
 * Dialog at the bottom of the screen that confirms approval of a refund for one after-sales order.
 * The close button only dismisses it. The confirm button sends bossApprove with the order id
 * passed to the constructor. The observer on bossApproveDataState tells the listener and closes
 * the dialog on success, or shows the error text as a toast on failure.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.DialogBossAgreeRefundBinding
import com.belvito.phonelive.viewmodel.BossViewModel

/**
 * The order id is held in a constructor property rather than the fragment arguments.
 */
class BossAgreeRefundDialog(private val afterSalesOrderId: String) :
    BaseDialogFragment<BossViewModel, DialogBossAgreeRefundBinding>() {

    private var mOnBtnClickListener: OnBtnClickListener? = null

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivCloseBtn.setOnClickListener {
            dismiss()
        }
        mDatabind.btnConfirm.setOnClickListener {
            // No loading indicator is shown, and the dialog stays open until the observer gets a
            // result.
            mViewModel.bossApprove(afterSalesOrderId)
        }
    }

    override fun createObserver() {
        // Runs the base class's observer setup before adding this one.
        super.createObserver()
        mViewModel.bossApproveDataState.observeInFragment(this) { resultState ->
            if (resultState.isSuccess) {
                mOnBtnClickListener?.onBossApprove()
                dismiss()
            }else{
                showToast(resultState.errorMsg)
            }
        }
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val layoutParams = window?.attributes
        // Subtracting zero dp leaves the width equal to the full screen width.
        layoutParams?.width =
            ScreenUtils.getScreenWidth() - SizeUtils.dp2px(0f)
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.BOTTOM
        window?.attributes = layoutParams
    }

    /**
     * A plain interface, so Kotlin callers must pass an object expression rather than a lambda.
     */
    interface OnBtnClickListener {
        fun onBossApprove()
    }
}
