/*
 * Shows a name and its description in a closable dialog, with the content area capped at 70% of
 * the screen height.
 */
package com.belvito.common.dialog

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.databinding.DialogElementEffectBinding

class ElementEffectDialog(private var name: String? = "", private var desc: String? = "") : BaseDialogFragment<BaseViewModel, DialogElementEffectBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        (mDatabind.layoutContent.layoutParams as ConstraintLayout.LayoutParams).apply {
            // For example, on a screen 2000 px tall the content is limited to 1400 px.
            matchConstraintMaxHeight = (ScreenUtils.getScreenHeight()*0.7).toInt()
            mDatabind.layoutContent.layoutParams = this
        }
        mDatabind.imgClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {
        super.initData()
        // A null name or description is shown as empty text.
        mDatabind.tvElement.text = name ?: ""
        mDatabind.tvIngredient.text = desc ?: ""
    }
}
