/*
 * A dialog fragment for entering a remark, prefilled with desc. Cancel dismisses it. Confirm trims
 * the input, rejects a blank value with a toast, and otherwise passes the trimmed text to the
 * registered listener, leaving the dialog open.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.text.TextUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.phonelive.databinding.DialogInputRemarkBinding

class InputRemarkDialog(
    private var desc: String? = ""
) :
    BaseDialogFragment<BaseViewModel, DialogInputRemarkBinding>() {

    private var mOnBtnClickListener: OnBtnClickListener? = null


    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnCancel.setOnClickListener {
            dismiss()
        }
        // 确定按钮
        mDatabind.btnConfirm.setOnClickListener {
            // Trimming first means input made only of spaces counts as empty. For example, "  ok
            // " is delivered as "ok".
            if (TextUtils.isEmpty(mDatabind.etDesc.text.toString().trim())){
                showToast("请输入出库备注")
                return@setOnClickListener
            }
            // Confirm does not dismiss the dialog, and with no listener set, a valid remark goes
            // nowhere.
            mOnBtnClickListener?.onBtnClick(mDatabind.etDesc.text.toString().trim())
        }
        // The prefill runs after the listeners are set and is shown untrimmed.
        mDatabind.etDesc.setText(desc)
    }

    fun interface OnBtnClickListener {
        fun onBtnClick(desc: String)
    }
}
