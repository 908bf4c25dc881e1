/*
 * Finishes the pay-password reset: it takes the phone and SMS code passed as phoneNO and shows the
 * phone. Once six digits are typed, it sends the SMS code and the new password to setPassword. The
 * result arrives through setPasswordDataState, which closes the screen on success or shows the
 * error.
 */
package com.belvito.common.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import com.tuo.customview.VerificationCodeView
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.databinding.ActivityFindSetPayPwdNewBinding
import com.belvito.common.viewmodel.AuthenticationViewModel

class NewFindSetPayPwdActivity:BaseActivity<AuthenticationViewModel, ActivityFindSetPayPwdNewBinding>() {
    private var phoneNum: String? = null
    private var code: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        val phoneAndCode = intent.getStringExtra("phoneNO")
        if (!TextUtils.isEmpty(phoneAndCode)) {
            // extra is "phone-code"; the code part may be absent
            val extras = phoneAndCode?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            phoneNum = extras?.get(0)
            code = extras?.getOrNull(1)
            mDatabind.tvDesc.text = phoneNum
        }
        mDatabind.codeView.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
            override fun inputComplete() {
                val codeStr = mDatabind.codeView.inputContent
                // Nothing is sent until phoneNum is set and six digits are entered; the SMS code
                // from the extra goes with the new password.
                if (!TextUtils.isEmpty(phoneNum) && codeStr.length == 6) {
                    mViewModel.setPassword(code ?: "", codeStr)
                }
            }

            override fun deleteContent() {


            }

        })
        // Focus goes to the password input as soon as the screen opens.
        mDatabind.codeView.editText.requestFocus()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.setPasswordDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                showToast("设置成功")
                finish()
            }else{
                showToast(state.errorMsg)
            }
        }
    }

    fun showSoftInputFromWindow() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }
}
