/*
 * Shows a non-cyclic wheel of address strings and hands the one under the wheel to a listener on
 * confirm. The confirm handler indexes addressData with the wheel's currentItem, so the returned
 * string always matches the adapter built from the same list. A confirm tap inside the
 * double-click window is ignored entirely.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.util.DoubleClickHelper
import com.belvito.phonelive.databinding.DialogChooseAddressBinding

class ChooseAddressDialog(private val addressData: List<String> = ArrayList()) :
    BaseDialogFragment<BaseViewModel, DialogChooseAddressBinding>() {

    private var mOnBtnClickListener: OnBtnClickListener? = null

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvConfirm.setOnClickListener {
            // A repeated tap neither calls the listener a second time nor dismisses again.
            if (!DoubleClickHelper.isOnDoubleClick()) {
                mOnBtnClickListener?.onBtnClick(addressData[mDatabind.wheelView.currentItem])
                dismiss()
            }
        }

        mDatabind.tvCancel.setOnClickListener {
            dismiss()
        }

        mDatabind.wheelView.setCyclic(false)
        mDatabind.wheelView.adapter = ArrayWheelAdapter<String>(addressData)
    }

    fun interface OnBtnClickListener {
        fun onBtnClick(str: String)
    }

}
