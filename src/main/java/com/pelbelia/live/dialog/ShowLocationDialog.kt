/*
 * Presents three choices in a dialog and reports the choice to one registered listener. Tapping
 * show or hint calls onShowClick or onHintClick and then dismisses, while cancel only dismisses.
 * The listener is optional, so with none set every tap just closes the dialog. setOnChooseListener
 * has to be called before a tap for the choice to be delivered.
 */
package com.pelbelia.live.dialog

import android.os.Bundle
import android.view.View
import com.belvito.common.R
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.databinding.DialogShowLocationBinding

//是否显示位置
class ShowLocationDialog : BaseDialogFragment<BaseViewModel, DialogShowLocationBinding>(), View.OnClickListener {

    private var mChooseListener: OnChooseListener? = null

    fun setOnChooseListener(listener: OnChooseListener) {
        this.mChooseListener = listener
    }

    interface OnChooseListener {
        fun onShowClick()
        fun onHintClick()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvShow.setOnClickListener(this)
        mDatabind.tvHint.setOnClickListener(this)
        mDatabind.tvCancel.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_show ->{
                mChooseListener?.onShowClick()
                dismiss()
            }
            R.id.tv_hint ->{
                mChooseListener?.onHintClick()
                dismiss()
            }
            R.id.tv_cancel ->{
                dismiss()
            }
        }
    }

}
