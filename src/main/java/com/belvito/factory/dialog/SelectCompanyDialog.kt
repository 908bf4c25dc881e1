/*
 * Lets the user pick one logistics company from a non-cyclic wheel and reports its express_name
 * and express_code through OnChooseListener. The wheel's select listener keeps mCheckIndex in step
 * with the scrolled item, and Done reads data at that index before closing.
 */
package com.belvito.factory.dialog

import android.os.Bundle
import android.view.Gravity
import cn.qqtheme.framework.widget.WheelView
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.ChooseLogisticsBean
import com.belvito.factory.databinding.DialogSelectCompanyBinding

class SelectCompanyDialog(private var data: List<ChooseLogisticsBean> = arrayListOf()) :
    BaseDialogFragment<BaseViewModel, DialogSelectCompanyBinding>() {

    /**
     * Starts at 0 to match the initial selection given to setItems.
     */
    private var mCheckIndex = 0

    private var mChooseListener: OnChooseListener? = null

    fun setOnChooseListener(listener: OnChooseListener) {
        this.mChooseListener = listener
    }

    /**
     * Returns false here and from canCancelOnOutside; the Cancel and Done buttons below each call
     * dismiss.
     */
    override fun canCancel() = false

    override fun canCancelOnOutside() = false

    override fun initView(savedInstanceState: Bundle?) {
        val wheelView = mDatabind.wheelView
        wheelView.setTextSize(17.0f)
        wheelView.setTextColor(-0x9b9b9c, -0xa2de)
        wheelView.setCycleDisable(true)
        wheelView.setGravity(Gravity.CENTER)
        wheelView.setVisibleItemCount(7)
        val config = WheelView.DividerConfig()
        config.setColor(-0x19191a)
        config.setRatio(0.0f)
        wheelView.setItems(data, 0)
        wheelView.setDividerConfig(config)
        wheelView.setOnItemSelectListener(WheelView.OnItemSelectListener<Any?> {
            mCheckIndex = it
        })
        mDatabind.btnCancel.setOnClickListener { dismiss() }
        mDatabind.btnDone.setOnClickListener {
            // With an empty list no callback is made and the dialog just closes. Cancel also
            // closes without calling the listener.
            if (data.isNotEmpty()) {
                mChooseListener?.onChooseListener(
                    data[mCheckIndex]?.express_name,
                    data[mCheckIndex]?.express_code
                )
            }
            dismiss()
        }
    }

    interface OnChooseListener {
        fun onChooseListener(logisticsName: String? = "", logisticsCode: String? = "")
    }
}
