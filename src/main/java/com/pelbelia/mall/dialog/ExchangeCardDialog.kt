/*
 * Shows a centred dialog where the user enters an exchange card's serial number and password and
 * redeems it. Confirm rejects an empty trimmed value in either field with a toast. It then posts
 * card_no and card_pass to the useExchangeCard endpoint behind a loading indicator. On code "0" or
 * "9999" the listener gets both values and the dialog closes; any other code or a network error
 * only shows the server or error message and leaves the dialog open.
 */
package com.pelbelia.mall.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DoubleClickHelper
import com.pelbelia.mall.R
import com.pelbelia.mall.databinding.DialogExchangeCardBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedHashMap

class ExchangeCardDialog() : BaseDialogFragment<BaseViewModel, DialogExchangeCardBinding>() {

    private var onBtnClickListener: OnBtnClickListener? = null
    fun setOnBtnClickListener(onBtnClickListener: OnBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnConfirm.setOnClickListener {
            // Drops a tap that DoubleClickHelper reports as a double click, so one press sends at
            // most one request.
            if (DoubleClickHelper.isOnDoubleClick()) return@setOnClickListener

            // The serial number is checked first, so when both fields are empty only the serial
            // prompt appears.
            if (TextUtils.isEmpty(mDatabind.etCardNo.text.toString().trim())) {
                showToast("请输入兑换卡上的序列号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mDatabind.etCardPwd.text.toString().trim())) {
                showToast("请输入兑换卡密码")
                return@setOnClickListener
            }
            useExchangeCard()
        }
    }

    private fun useExchangeCard() {
        showOldLoading()
        val map: MutableMap<String, Any> = LinkedHashMap()
        // useExchangeCard is reached only after both fields pass the empty checks, so both keys
        // are always put in the map.
        if (mDatabind.etCardNo.text.toString().trim().length > 0) {
            map["card_no"] = mDatabind.etCardNo.text.toString().trim()
        }
        if (mDatabind.etCardPwd.text.toString().trim().length > 0) {
            map["card_pass"] = mDatabind.etCardPwd.text.toString().trim()
        }
        PhpHttpCall.getApiService().useExchangeCard(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<Any?>?>() {
                override fun _OnSuccess(bean: PhpBaseBean<Any?>?) {
                    hideOldLoading()
                    // Any other code is treated as a refusal: the server message is shown and the
                    // fields are kept for another try.
                    if ("0" == bean?.code || "9999" == bean?.code) {
                        // Both values are read again from the fields at response time, trimmed as
                        // they were when sent.
                        onBtnClickListener?.onBtnClick(
                            mDatabind.etCardNo.text.toString().trim(),
                            mDatabind.etCardPwd.text.toString().trim()
                        )
                        showToast(bean?.msg ?: "")
                        dismiss()
                    } else {
                        showToast(bean?.msg ?: "")
                    }
                }

                // hideOldLoading runs here as well as on success, so the indicator clears however
                // the request ends.
                override fun onError(code: Int, msg: String) {
                    hideOldLoading()
                    showToast(msg)
                }
            })
    }

    interface OnBtnClickListener {
        fun onBtnClick(
            exchangeCardNum: String,
            exchangeCardPwd: String
        )
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        // Width is the screen width less 76dp, centred, so about 38dp of margin is left on each
        // side.
        params?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76f)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }
}
