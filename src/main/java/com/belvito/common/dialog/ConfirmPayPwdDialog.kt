/*
 * Serves as the confirmation step for setting a payment password. It is built with a verification
 * code and the password entered first, then compares each entry completed in pwdView against that
 * first password. Only a match asks the view model to set the password. The dialog observes
 * setPasswordDataState, so success shows a toast and dismisses it, while failure shows the
 * returned error message and leaves it open. The header shows the logged-in user's phone number,
 * partly masked.
 */
package com.belvito.common.dialog

import android.os.Bundle

import com.belvito.common.CommonAppConfig
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.databinding.DialogConfirmPayPwdBinding
import com.belvito.common.viewmodel.AuthenticationViewModel

class ConfirmPayPwdDialog() : BaseDialogFragment<AuthenticationViewModel, DialogConfirmPayPwdBinding>() {

    /**
     * Use this constructor when showing the dialog. The no-argument primary constructor is the one
     * the fragment manager calls when it recreates the dialog.
     */
    constructor(verifyCode: String, pwd: String) : this() {
        arguments = Bundle().apply {
            putString("verifyCode", verifyCode)
            putString("pwd", pwd)
        }
    }

    // Kept in the arguments, so the dialog the fragment manager recreates checks and sends the same.
    private val verifyCode: String
        get() = arguments?.getString("verifyCode") ?: ""
    private val pwd: String
        get() = arguments?.getString("pwd") ?: ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.run {
            btnClose.setOnClickListener { dismiss() }

            pwdView.setOnInputListener {
                // On a mismatch, only a toast appears. No request is sent and the dialog stays
                // open for another try.
                if (pwd != it) {
                    showToast("密码不一致")
                } else {
                    mViewModel.setPassword(verifyCode, it)
                }
            }

            // Mask the middle four digits of the phone number
            CommonAppConfig.getInstance()?.userBean?.user_login?.let {
                // For example, "13812345678" becomes "138****5678". A value without eleven
                // consecutive digits is shown unchanged, because the regex finds no match.
                tvPhoneNum.text = "手机号：" + it.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.setPasswordDataState.observeInFragment(this) {
            if (it.isSuccess) {
                showToast("设置成功")
                dismiss()
            } else {
                showToast(it.errorMsg)
            }
        }
    }
}
