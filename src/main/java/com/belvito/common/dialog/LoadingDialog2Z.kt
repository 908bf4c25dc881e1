/*
 * Shows a small centered loading indicator: an animated image with an optional caption that can be
 * changed while it is visible.
 */
package com.belvito.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.ImgLoader
import com.belvito.common.R
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.databinding.DialogLoading2zBinding

class LoadingDialog2Z(private val str:String? = null) : BaseDialogFragment<BaseViewModel, DialogLoading2zBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ImgLoader.display(mActivity, R.mipmap.anim_loadings, mDatabind.ivLoading)
        // A null caption shows as an empty label, not as the text null.
        mDatabind.textProgress.text = str?:""
    }

    override fun initData() {
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.dialogNoAnim) //动画
        val layoutParams = window?.attributes
        layoutParams?.width = SizeUtils.dp2px(120f) //宽度
        // The dialog is a fixed 120dp square, which is 240 px per side on a density of 2.
        layoutParams?.height = SizeUtils.dp2px(120f) //高度
        layoutParams?.gravity = Gravity.CENTER //居中显示
        window?.attributes = layoutParams
    }

    override fun canCancel(): Boolean = false

    override fun canCancelOnOutside(): Boolean = false

    /**
     * This writes straight to the binding, so it can only be called after the view has been
     * created.
     */
    fun setStr(str:String?){
        mDatabind.textProgress.text = str?:""
    }
}
