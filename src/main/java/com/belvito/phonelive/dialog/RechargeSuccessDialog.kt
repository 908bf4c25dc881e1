/*
 * Shows a recharge-success message with an image and a confirm button in a centered window
 * narrower than the screen. The message is kept in the fragment arguments and read back through a
 * getter. A confirm tap notifies the listener, then dismisses.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.util.DoubleClickHelper
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.DialogRechargeSuccessBinding

class RechargeSuccessDialog(): BaseDialogFragment<BaseViewModel, DialogRechargeSuccessBinding>() {

    /**
     * Puts the message, even a null one, into the arguments bundle under "message" rather than
     * into a field.
     */
    constructor(message: String?) : this() {
        arguments = Bundle().apply { putString("message", message) }
    }

    // Kept in the arguments, so the dialog the fragment manager recreates shows the same message.
    private val message: String?
        get() = arguments?.getString("message")

    private var mOnBtnClickListener: OnBtnClickListener? = null

    fun setOnBtnClickListener(listener: OnBtnClickListener) { // 自定义监听
        this.mOnBtnClickListener = listener
    }

    interface OnBtnClickListener {
        fun onBtnClick()
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.tvDesc.text = message ?: ""

        mDatabind.btnConfirm.setOnClickListener {
            // Returns early when the helper treats this tap as a repeat within its 800 interval,
            // so a quick second tap does not notify the listener again.
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnClickListener
            }
            mOnBtnClickListener?.onBtnClick()
            dismiss()
        }

        mDatabind.imgSuccess.setImageResource(R.mipmap.gif_success)
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim) // 添加动画
        val params = window?.attributes
        // The width leaves 76dp in total across the screen. For example, a 1080px-wide screen at
        // density 3 gives 1080 - 228 = 852px.
        params?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76f)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT  // 高度设置为内容的高度
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }
}
