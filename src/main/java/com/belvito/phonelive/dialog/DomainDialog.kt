/*
 * Asks the user to confirm one action picked by status, then reports the confirmation to a
 * listener. initData sets the explanatory text and confirm label for status "1", "2" or "3". Any
 * other, null or empty status keeps the layout's own text. Confirm passes a double-click check,
 * calls the listener and closes; cancel only closes.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.util.DoubleClickHelper
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.DialogDomainBinding

class DomainDialog(private val status: String?) :
    BaseDialogFragment<BaseViewModel, DialogDomainBinding>() {
    private var mOnBtnClickListener: OnBtnClickListener? = null

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnConfirm.setOnClickListener {
            // 800 is the interval handed to DoubleClickHelper; a tap within it neither calls the
            // listener nor dismisses again.
            if (!DoubleClickHelper.isOnDoubleClick(800)) {
                mOnBtnClickListener?.onBtnClick()
                dismiss()
            }
        }

        mDatabind.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {
        // The when has no else branch, so an unmatched status changes nothing.
        if (!status.isNullOrEmpty()){
            when (status){
                "1" -> {
                    mDatabind.tvContent.text = "收徒后，该用户将加入天天访私域"
                    mDatabind.btnConfirm.text = "收徒"
                }
                "2" -> {
                    mDatabind.tvContent.text = "拒绝后，用户将无法查看天天访私域"
                    mDatabind.btnConfirm.text = "拒绝"
                }
                "3" -> {
                    mDatabind.tvContent.text = "解除师徒后，用户将无法查看天天访私域"
                    mDatabind.btnConfirm.text = "解除师徒"
                }
            }
        }
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.dialogNoAnim)//添加动画
        val lp = window?.attributes // 获取对话框当前的参数值
        // For example, a 1080 px wide screen at density 3 gives 1080 − 144 = 936 px, leaving 24 dp
        // on each side once centered.
        lp?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48f) // 新宽度
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    fun interface OnBtnClickListener {
        fun onBtnClick()
    }

}
