/*
 * Starts payment PIN setup: once PwdView reports a complete entry, a PIN that PwdVerifyRuleUtils
 * flags as repeated or consecutive digits triggers a toast, and any other entry opens
 * ConfirmPayPwdDialog with the verify code and the entered PIN, then closes this dialog. The
 * current login, with its middle digits masked, is shown in the prompt.
 */
package com.belvito.common.dialog

import android.os.Bundle

import com.belvito.common.CommonAppConfig
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.custom.PwdView
import com.belvito.common.databinding.DialogSetPayPwdBinding
import com.belvito.common.util.PwdVerifyRuleUtils

/**
 * @Description: 设置支付密码第一步
 */
class SetPayPwdDialog() : BaseDialogFragment<BaseViewModel, DialogSetPayPwdBinding>() {

    /**
     * The no-argument primary constructor lets the framework recreate the fragment, while this one
     * stores the code in the arguments bundle rather than in a field.
     */
    constructor(verifyCode: String) : this() {
        arguments = Bundle().apply { putString("verifyCode", verifyCode) }
    }

    // Kept in the arguments, so the dialog the fragment manager recreates passes on the same code.
    private val verifyCode: String
        get() = arguments?.getString("verifyCode") ?: ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnClose.setOnClickListener {
            this@SetPayPwdDialog.dismiss()
        }
        mDatabind.pwdView.setOnInputListener(object : PwdView.OnInputListener {
            override fun onComplete(code: String) {
                if (PwdVerifyRuleUtils.isPwdContinuousOrRepeat(code)) {
                    showToast("支付密码不能是重复，连续的数字")
                } else {
                    // The confirm dialog is shown before this one closes and receives both the
                    // verify code and the first entry.
                    ConfirmPayPwdDialog(verifyCode, code).show(mActivity.supportFragmentManager, "ConfirmPayPwdDialog")
                    this@SetPayPwdDialog.dismiss()
                }
            }
        })
        CommonAppConfig.getInstance()?.userBean?.user_login?.let {
            // The regex keeps the first three and last four digits of an eleven-digit run and
            // masks the middle, e.g. 13812345678 becomes 138****5678.
            mDatabind.tvPhoneNum.text = "请为账号" + it.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2") + "，设置6位数字支付密码"
        }
    }

}
