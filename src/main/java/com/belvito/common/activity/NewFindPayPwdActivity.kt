/*
 * Runs the first step of resetting the pay password: it shows the signed-in user's login as the
 * phone number, runs a countdown on the code button and collects a six-digit SMS code. The
 * countdown is driven by a main-looper Handler built in init, before initView runs, that re-posts
 * one message per second. initView, the SMS-success observer and onDestroy all act on that handler
 * and on mCount. A code request goes through an input dialog and then sendVerifyCode, with the
 * result coming back through sendSmsDataState. A complete code forwards the phone and code to
 * NewFindSetPayPwdActivity.
 */
package com.belvito.common.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.WindowManager
import com.tuo.customview.VerificationCodeView
import com.belvito.common.CommonAppConfig
import com.belvito.common.R
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.databinding.ActivityFindPaypwdNewBinding
import com.belvito.common.interfaces.LoginYzmCallback
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.WordUtil
import com.belvito.common.viewmodel.AuthenticationViewModel

/**
 *    desc   : 找回支付密码
 */
class NewFindPayPwdActivity : BaseActivity<AuthenticationViewModel, ActivityFindPaypwdNewBinding>() {
    private var phoneNum: String? = null
    /**
     * Seconds left in the countdown; it is set back to TOTAL once it reaches zero, so the next run
     * starts fresh.
     */
    private var mCount = TOTAL
    private var mHandler: Handler? = null

    companion object {
        private const val TOTAL = 60
    }

    init {
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Starting at 60, the first message shows 59 and each later one, a second apart,
                // shows one less; the message that brings mCount to 0 re-enables the button
                // instead, about 59 seconds after the start.
                mCount--
                if (mCount > 0) {
                    val countdownText = String.format(WordUtil.getString(R.string.reg_input_pwd_6), mCount)
                    mDatabind.btnCode.text = countdownText
                    sendEmptyMessageDelayed(0, 1000)
                } else {
                    mDatabind.btnCode.text = "重新获取"
                    mCount = TOTAL
                    mDatabind.btnCode.isEnabled = true
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val userBean = CommonAppConfig.getInstance()?.userBean
        userBean?.user_login?.let {
            phoneNum = it
            // The button is disabled while a countdown runs because each send starts a
            // self-repeating message chain; a second chain would make mCount drop twice per
            // second.
            mDatabind.btnCode.isEnabled = false
            mHandler?.sendEmptyMessage(0)
        }
        mDatabind.tvDesc.text = String.format(
            WordUtil.getString(R.string.reg_input_pwd_5),
            phoneNum
        )
        mDatabind.codeView.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
            override fun inputComplete() {
                // Only a full six-digit entry moves on; the phone and code are sent as
                // "phone-code" under the key "phoneNO" and this screen closes.
                if (mDatabind.codeView.inputContent.length == 6) {
                    startActivity( Intent(this@NewFindPayPwdActivity, NewFindSetPayPwdActivity::class.java)
                        .putExtra("phoneNO", "$phoneNum-${mDatabind.codeView.inputContent}"))
                    finish()
                }
            }

            override fun deleteContent() {
            }

        })
        mDatabind.btnCode.setOnClickListener {
            getCode()
        }
    }

    private fun getCode() {
        mDatabind.codeView.editText?.requestFocus()
        // The code the dialog returns is not used; success only asks the view model to send an SMS
        // to the current user_login.
        DialogUitl.inputyzm(
            this,
            "",
            object : LoginYzmCallback {
                override fun onSuccess(code: String?) {
                    val userBean = CommonAppConfig.getInstance()?.userBean
                    userBean?.user_login?.let {
                        mViewModel.sendVerifyCode(it)
                    }
                }
            }
        ).show()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.sendSmsDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                mDatabind.btnCode.isEnabled = false
                mHandler?.sendEmptyMessage(0)
            }else{
                showToast(state.errorMsg)
            }
        }
    }

    override fun onDestroy() {
        // Clearing the queued messages stops the repeating countdown, so handleMessage no longer
        // touches the binding after the screen is gone.
        mHandler?.let {
            it.removeCallbacksAndMessages(null)
            mHandler = null
        }
        super.onDestroy()
    }

    fun showSoftInputFromWindow() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }
}
