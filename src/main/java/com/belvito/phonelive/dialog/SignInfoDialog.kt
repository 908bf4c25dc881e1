/*
 * Shows a centered dialog filled from the nullable SignInfoBean given to the constructor: avatar,
 * nickname, code, sign time and a gift count whose color depends on a separate count field. The
 * confirm button only notifies the one optional OnBtnClickListener. It never dismisses the dialog
 * itself, so closing is up to the listener. The window is sized and animated in
 * setWindowAttributes.
 */
package com.belvito.phonelive.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.SignInfoBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.DialogSignInfoBinding

class SignInfoDialog(private val bean: SignInfoBean?) :
    BaseDialogFragment<BaseViewModel, DialogSignInfoBinding>() {

    private var mOnBtnClickListener: OnBtnClickListener? = null
    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    fun interface OnBtnClickListener {
        fun onBtnClick()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnConfirm.setOnClickListener { view ->
            if (mOnBtnClickListener != null) {
                // The listener is read when the tap happens, so a listener set after initView
                // still receives clicks.
                mOnBtnClickListener!!.onBtnClick()
            }
        }
    }

    override fun initData() {
        // With a null bean nothing is filled, and every view keeps whatever its layout defines.
        if (bean != null) {
            ImageUtil.display(context, bean.avatar ?: "", mDatabind.avatar)
            mDatabind.tvNickname.text = bean.user_nicename ?: ""
            mDatabind.tvCode.text = "秀员号：${bean.xycode ?: ""}"
            mDatabind.tvSignTime.text = "签到时间：${bean.qian_time ?: ""}"
            mDatabind.tvNum.text = "领取礼品次数：${bean.nums ?: ""}"
            // The color is chosen from nums_count, not from the nums value shown in the text: a
            // count above zero gives the first color, and anything else gives the grey one.
            if (NumberUtils.string2Int(bean.nums_count) > 0) {
                mDatabind.tvNum.setTextColor(Color.parseColor("#FF2A1D"))
            } else {
                mDatabind.tvNum.setTextColor(Color.parseColor("#A1A8B3"))
            }
        }
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim);
        val attributes: WindowManager.LayoutParams? = window?.getAttributes()
        // The width leaves 48dp in total beside the centered dialog. For example, a 1080px-wide
        // screen at density 3 gives 1080 − 144 = 936px.
        attributes?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48f)
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.CENTER;
        window?.setAttributes(attributes);
    }
}
