/*
 * Shows a square QR code encoding the qr_code_content extra, with fade enter and exit transitions.
 * Tapping the code closes the screen.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.transition.Fade
import android.view.Gravity
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.phonelive.databinding.ActivityQrCodeZoomBinding
import com.xuexiang.xqrcode.XQRCode

class BigQrCodeActivity :BaseActivity<BaseViewModel,ActivityQrCodeZoomBinding>(){
    @JvmField
    @Autowired(name = "qr_code_content")
    var mQrCodeContent : String = ""

    override fun initView(savedInstanceState: Bundle?) {
        window.enterTransition = Fade()
        window.exitTransition = Fade()
        // The side is the screen width minus 90dp. For example, a 1080px-wide screen at density 3
        // gives 1080 − 270 = 810px. The view and the bitmap use the same size, so the code is
        // drawn without scaling.
        val params = LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f),ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f))
        params.gravity = Gravity.CENTER
        mDatabind.imgCode.layoutParams = params
        mDatabind.imgCode.setImageBitmap(
            XQRCode.createQRCodeWithLogo(
                mQrCodeContent,
                (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f)),
                (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f)),
                null
            ))
        // The image itself is the only close control.
        mDatabind.imgCode.setOnClickListener {
            finish()
        }

    }
}
