/*
 * Shows a modal wheel picker over a list of ProfitTypeBean payment options and preselects the
 * entry whose profit_type equals the profitType passed in. The wheel's select callback keeps
 * mCheckIndex in step with the scrolled item. Pressing Done hands that item's desc, type and icon
 * strings to the registered OnChooseListener, then dismisses the dialog. Null bean fields reach
 * the listener as empty strings.
 */
package com.pelbelia.mall.dialog

import android.os.Bundle
import android.view.Gravity

import cn.qqtheme.framework.widget.WheelView

import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.ProfitTypeBean
import com.pelbelia.mall.databinding.DialogSelectPaymentModeBinding

/**
 * 支付方式
 */
class SelectPaymentModeDialog(
    private var data: List<ProfitTypeBean> = ArrayList(),
    private var profitType: String?
) :
    BaseDialogFragment<BaseViewModel, DialogSelectPaymentModeBinding>() {


    /**
     * Index into data read when Done is pressed; it is set from the preselected item and then
     * through the wheel's item-select callback.
     */
    private var mCheckIndex = 0

    /**
     * Stays null until setOnChooseListener is called, so Done then only dismisses and reports no
     * choice.
     */
    private var mChooseListener: OnChooseListener? = null

    fun setOnChooseListener(listener: OnChooseListener) {
        mChooseListener = listener
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.wheelView.setTextSize(17f)
        // These hex literals exceed Int's range, so Kotlin types them as Long, and toInt() is
        // needed to pass them as ARGB colour ints.
        mDatabind.wheelView.setTextColor(0xFF646464.toInt(), 0xFFFF5B22.toInt())
        mDatabind.wheelView.setCycleDisable(true)
        mDatabind.wheelView.setGravity(Gravity.CENTER)
        mDatabind.wheelView.setVisibleItemCount(7)
        val lineConfig = WheelView.DividerConfig()
        lineConfig.setColor(0xFFE6E6E6.toInt())
        lineConfig.setRatio(0f)
        mDatabind.wheelView.setItems(data)

        // 选中与当前支付方式一致的选项
        data.forEachIndexed { index, bean ->
            if (bean?.profit_type ?: "" == profitType ?: "") {
                // Both sides fall back to "", so a null profitType matches an item whose type is
                // null or empty. If several items match, the loop keeps running and the last match
                // wins.
                mDatabind.wheelView.setSelectedIndex(index)
                mCheckIndex = index
            }
        }
        mDatabind.wheelView.setDividerConfig(lineConfig)
        // This is registered after the preselection, so mCheckIndex for the initial item comes
        // from the loop above rather than from this callback.
        mDatabind.wheelView.setOnItemSelectListener { index ->
            mCheckIndex = index
        }


        mDatabind.btnCancel.setOnClickListener {
            dismiss()
        }
        mDatabind.btnDone.setOnClickListener {
            // With an empty list there is no index to read, so Done just dismisses. Otherwise
            // data[mCheckIndex] is read, and each null field defaults to an empty string.
            if (data.isNotEmpty()) {
                mChooseListener?.onChooseListener(
                    data[mCheckIndex]?.profit_desc ?: "",
                    data[mCheckIndex]?.profit_type ?: "",
                    data[mCheckIndex]?.profit_icon ?: ""
                )
            }
            dismiss()
        }
    }


    override fun canCancel(): Boolean {
        return false
    }


    override fun canCancelOnOutside(): Boolean {
        return false
    }


    interface OnChooseListener {
        fun onChooseListener(paymentModeName: String = "", paymentModeType: String = "", paymentModeImg: String)
    }


}
