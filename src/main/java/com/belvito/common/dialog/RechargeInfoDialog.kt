/*
 * Shows a recharge's type, bank, holder name and account number from an optional RechargeInfoBean,
 * and lets the user copy the name or account number to the clipboard. initView fills the four text
 * views and registers this dialog as the click handler for both copy views and the close button,
 * and onClick routes each click by view id. With a null bean the text views keep their layout
 * content and both copy actions do nothing.
 */
package com.belvito.common.dialog

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ClipboardUtils
import com.belvito.common.R
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.RechargeInfoBean
import com.belvito.common.databinding.DialogRechargeInfoBinding

/**
 * @Description: 充值详情
 */
class RechargeInfoDialog(private val infoBean: RechargeInfoBean? = null) : BaseDialogFragment<BaseViewModel, DialogRechargeInfoBinding>(), View.OnClickListener {

    override fun initView(savedInstanceState: Bundle?) {
        infoBean?.let {
            // Null fields are shown as empty text rather than the word null.
            mDatabind.tvType.text = it.type ?: ""
            mDatabind.tvBank.text = it.band ?: ""
            mDatabind.tvName.text = it.user ?: ""
            mDatabind.tvAccount.text = it.number ?: ""
        }
        mDatabind.tvCopyName.setOnClickListener(this)
        mDatabind.tvCopyAccount.setOnClickListener(this)
        mDatabind.btnClose.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.tv_copy_name -> {
                try {
                    // Copies only when the bean exists and the name is non-empty, so the success
                    // toast never follows an empty copy; if copying throws, the exception is
                    // dropped and no toast appears.
                    infoBean?.takeIf { !it.user.isNullOrEmpty() }?.let {
                        ClipboardUtils.copyText(it.user ?: "")
                        showToast("复制成功")
                    }
                } catch (e: Exception) {
                }
            }
            R.id.tv_copy_account -> {
                try {
                    infoBean?.takeIf { !it.number.isNullOrEmpty() }?.let {
                        ClipboardUtils.copyText(it.number ?: "")
                        showToast("复制成功")
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

}
