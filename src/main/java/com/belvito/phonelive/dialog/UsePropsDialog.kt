/*
 * Shows one usable item card in a full-screen, bottom-anchored dialog with a dimmed background,
 * plus separate listeners for the use and close buttons. Callers set the card type with
 * setItemCardType and then pass the card through setData. That order matters, because setData
 * reads mItemCardType to choose the title image, icon and background, and it writes straight into
 * mDatabind, so the binding must already exist. Neither button dismisses the dialog here. Both
 * only notify their listener, if one is set.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.CanUsedCardBean
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.DialogUsePropsBinding

class UsePropsDialog : BaseDialogFragment<BaseViewModel, DialogUsePropsBinding>() {


    private var mOnBtnClickListener: OnBtnClickListener? = null
    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    interface OnBtnClickListener {
        fun onBtnClick()
    }

    private var mOnClosePageListener: onClosePageListener? = null
    fun setOnClosePageListener(listener: onClosePageListener) {
        this.mOnClosePageListener = listener
    }

    interface onClosePageListener {
        fun onClosePageClick()
    }

    /**
     * Stays empty until setItemCardType is called. Empty, or any value other than "1", "2" or "3",
     * leaves the layout's default images in place.
     */
    private var mItemCardType: String = ""

    override fun initView(savedInstanceState: Bundle?) {


        // A tap with no close listener set does nothing, because the dialog is not dismissed here.
        mDatabind.imgClose.setOnClickListener {
            mOnClosePageListener?.onClosePageClick()
        }

        mDatabind.tvUse.setOnClickListener {
            if (mOnBtnClickListener != null) {
                mOnBtnClickListener!!.onBtnClick()
            }
        }
    }


    fun setItemCardType(itemCardType: String) {
        mItemCardType = itemCardType
    }

    fun setData(bean: CanUsedCardBean.UserItemCardBean) {

        // Because only the three known types change the images, calling setData again with an
        // unknown type keeps the images from the previous call.
        if (mItemCardType.isNotEmpty()) {
            when (mItemCardType) {
                "1" ->{
                    mDatabind.imgNumTitle.setImageResource(R.mipmap.icon_match_num_title)
                    mDatabind.imgType.setImageResource(R.mipmap.img_heart)
                    mDatabind.layoutMatchNumInfo.setBackgroundResource(R.mipmap.bg_card_match)
                }
                "2" ->{
                    mDatabind.imgNumTitle.setImageResource(R.mipmap.icon_party_num_title)
                    mDatabind.imgType.setImageResource(R.mipmap.img_heart_party)
                    mDatabind.layoutMatchNumInfo.setBackgroundResource(R.mipmap.bg_card_party)
                }
                "3" ->{
                    mDatabind.imgNumTitle.setImageResource(R.mipmap.icon_wipe_num_title)
                    mDatabind.imgType.setImageResource(R.mipmap.img_heart_wipe)
                    mDatabind.layoutMatchNumInfo.setBackgroundResource(R.mipmap.bg_card_wipe)
                }
            }

        }

        // The text fields are set on every call whatever the card type, so they always reflect the
        // latest bean.
        mDatabind.tvNumDesc.setText(bean.title)
        mDatabind.tvUseNum.setText(bean.leftChance)
        mDatabind.tvTime.setText("有效期：${bean.validityDateDesc}")
        mDatabind.tvBottomDesc.setText(bean.description)

    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim);
        val attributes: WindowManager.LayoutParams? = window?.getAttributes()
        // Both dimensions fill the screen, so the dimmed area and bottom gravity only show through
        // transparent parts of the layout and the dialogStyleTrans style.
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.gravity = Gravity.BOTTOM;
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window?.setAttributes(attributes);
    }

    override fun getDialogStyle(): Int {
        return R.style.dialogStyleTrans
    }
}
