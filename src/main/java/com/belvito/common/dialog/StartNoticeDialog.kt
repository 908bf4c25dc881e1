/*
 * A centered prompt that asks the user to turn on notifications. initView routes both buttons to
 * this fragment's onClick and stores the current time through CacheUtil. "Open now" opens the
 * system settings page and closes. The close icon only closes. setWindowAttributes sizes the
 * window, animates it and dims what is behind it.
 */
package com.belvito.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.R
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.databinding.DialogStartNoticeBinding
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.NotifyUtils

class StartNoticeDialog : BaseDialogFragment<BaseViewModel, DialogStartNoticeBinding>(),
    View.OnClickListener {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvOpenNow.setOnClickListener(this)
        mDatabind.imgCloseNotice.setOnClickListener(this)

        // The time is saved when the view is set up, so it is recorded whichever button the user
        // picks, or if they pick none.
        CacheUtil.setStartNoticeTipTime(System.currentTimeMillis())
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_open_now -> {
                NotifyUtils.openSystemSettingPage(mActivity)
                dismiss()
            }
            R.id.img_close_notice -> {
                dismiss()
            }
        }

    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val attributes: WindowManager.LayoutParams? = window?.attributes
        // The window is 30dp narrower than the screen on each side. For example, a 1080px-wide
        // screen at density 3 gives 1080 − 180 = 900px.
        attributes?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.CENTER
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.attributes = attributes
    }
}
