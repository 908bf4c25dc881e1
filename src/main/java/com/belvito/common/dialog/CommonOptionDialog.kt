/*
 * Shows a non-cyclic wheel of strings, preset to the entry equal to selectStr. Confirm reports the
 * string under the wheel's current position to OnBtnClickListener and closes the dialog; Cancel
 * only closes it.
 */
package com.belvito.common.dialog

import android.os.Bundle
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.databinding.DialogCommonOptionBinding
import com.belvito.common.util.DoubleClickHelper

class CommonOptionDialog(
    private val optionData: MutableList<String> = mutableListOf(),
    private val selectStr: String? = ""
) : BaseDialogFragment<BaseViewModel, DialogCommonOptionBinding>() {

    private var mOnBtnClickListener: OnBtnClickListener? = null

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvConfirm.setOnClickListener {
            // A repeated tap returns here, before dismiss, so only the first tap reports and
            // closes.
            if (DoubleClickHelper.isOnDoubleClick()) return@setOnClickListener
            try {
                // If the current index is out of range, for example when optionData is empty, the
                // exception is swallowed: no callback fires, but the dialog still closes.
                mOnBtnClickListener?.onBtnClick(optionData[mDatabind.wheelView.currentItem])
            } catch (e: Exception) {

            }
            dismiss()
        }

        try {
            if (optionData.isNotEmpty()) {
                // With options A, B and C and selectStr B, index is 1. A null or absent selectStr
                // gives -1, leaving the wheel at its starting item.
                val index = optionData.indexOfFirst { it == selectStr }
                if (index != -1) {
                    mDatabind.wheelView.currentItem = index
                }
            }
        } catch (e: Exception) {

        }
        mDatabind.tvCancel.setOnClickListener {
            dismiss()
        }

        mDatabind.wheelView.apply {
            // Non-cyclic, so scrolling stops at the first and last option instead of wrapping.
            setCyclic(false)
            adapter = ArrayWheelAdapter(optionData)
        }
    }

    fun interface OnBtnClickListener {
        fun onBtnClick(str: String)
    }
}
