/*
 * Collects a charge amount and a description in a centred dialog, then passes both, trimmed, to
 * the listener once neither is blank.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.DialogAddGoodsBinding

/**
 * 添加商品弹窗
 */
class AddGoodsDialog : BaseDialogFragment<BaseViewModel, DialogAddGoodsBinding>() {
    private var mOnBtnClickListener: OnBtnClickListener? = null

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnCancel.setOnClickListener {
            dismiss()
        }
        mDatabind.btnConfirm.setOnClickListener {
            // The price is only checked for blankness here, so any non-blank text reaches the
            // listener as a String.
            if (TextUtils.isEmpty(mDatabind.etPrice.text.toString().trim())) {
                showToast("请输入收费金额")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mDatabind.etDesc.text.toString().trim())) {
                showToast("请输入描述")
                return@setOnClickListener
            }
            // Unlike cancel, confirm does not dismiss the dialog. With no listener set, a valid
            // tap has no effect.
            mOnBtnClickListener?.onBtnClick(mDatabind.etPrice.text.toString().trim(), mDatabind.etDesc.text.toString().trim())
        }
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        // Leaves a 40 dp margin in total. For example, on a 1080 px wide screen at density 3, 1080
        // − 120 = 960 px.
        params?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40F)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    interface OnBtnClickListener {
        fun onBtnClick(money: String, desc: String)
    }
}
