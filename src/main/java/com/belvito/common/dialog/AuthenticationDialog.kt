/*
 * Dialog that asks for an SMS code, sent to the signed-in user's login phone, before
 * payment-password setup. Tapping the verify view requests the code through the view model, and
 * createObserver handles the result. A complete code is passed to SetPayPwdDialog without being
 * checked here, and then this dialog closes.
 */
package com.belvito.common.dialog

import android.os.Bundle

import com.blankj.utilcode.util.KeyboardUtils
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.custom.PwdView
import com.belvito.common.databinding.DialogAuthenticationBinding
import com.belvito.common.viewmodel.AuthenticationViewModel

class AuthenticationDialog() :
    BaseDialogFragment<AuthenticationViewModel, DialogAuthenticationBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnClose.setOnClickListener {
            dismiss()
        }

        mDatabind.tvVerify.setOnClickListener {
            val phone = CommonAppConfig.getInstance()?.userBean?.user_login
            // Without a user_login, nothing is sent and the keyboard is not shown.
            if (phone != null) {
                mViewModel.sendVerifyCode(phone)
                KeyboardUtils.showSoftInput()
            }
        }

        mDatabind.pwdView.setOnInputListener(object : PwdView.OnInputListener {
            override fun onComplete(code: String) {
                // 验证码输入完成，进入设置支付密码
                SetPayPwdDialog(code).show(mActivity.supportFragmentManager, "SetPayPwdDialog")
                dismiss()
            }
        })

        val phoneNum = CommonAppConfig.getInstance()?.userBean?.user_login
        if (phoneNum != null) {
            // Masks the middle four of eleven consecutive digits, so 12345678901 becomes
            // 123****8901; text without such a run is shown unchanged.
            mDatabind.tvPhoneNum.text = "手机号：${phoneNum.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")}"
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.sendSmsDataState.observeInFragment(this) { state ->
            if (state.isSuccess) {
                mDatabind.tvVerify.start()
            } else {
                showToast(state.errorMsg)
            }
        }
    }
}
