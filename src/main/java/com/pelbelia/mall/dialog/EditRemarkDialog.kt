/*
 * Shows a centred dialog for editing a remark, with the field pre-filled from the remark passed
 * in. Confirm posts touid, type and the trimmed text to the setRemark endpoint. The three values
 * live in the fragment arguments and are read back through getters, so a dialog built with the
 * no-arg constructor gets them too. A loading indicator covers the request. On code "0" or "200"
 * the listener gets the text and the dialog closes; any other code or an error only shows a toast.
 */
package com.pelbelia.mall.dialog

import android.os.Bundle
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
import com.pelbelia.mall.databinding.DialogRemarkBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedHashMap

class EditRemarkDialog() : BaseDialogFragment<BaseViewModel, DialogRemarkBinding>() {

    constructor(toUid: String?, remark: String?, type: String?) : this() {
        arguments = Bundle().apply {
            putString("toUid", toUid)
            putString("remark", remark)
            putString("type", type)
        }
    }

    // Kept in the arguments, so the dialog the fragment manager recreates edits the same remark.
    private val toUid: String?
        get() = arguments?.getString("toUid")
    private val remark: String?
        get() = arguments?.getString("remark")
    private val type: String?
        get() = arguments?.getString("type")

    private var onBtnClickListener: OnBtnClickListener? = null
    fun setOnBtnClickListener(onBtnClickListener: OnBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnConfirm.setOnClickListener {
            // Drops a tap that DoubleClickHelper reports as a double click, so one press sends one
            // request.
            if (DoubleClickHelper.isOnDoubleClick()) return@setOnClickListener
            setRemark()
        }

        mDatabind.etCardNo.setText(remark ?: "")
    }

    private fun setRemark() {
        showOldLoading()
        val map: MutableMap<String, Any> = LinkedHashMap()
        // A null uid or type is sent as an empty string.
        map["touid"] = toUid ?: ""
        map["type"] = type ?: ""
        // An all-blank entry is sent as empty content rather than leaving the key out.
        if (mDatabind.etCardNo.text.toString().trim().length > 0) {
            map["content"] = mDatabind.etCardNo.text.toString().trim()
        } else {
            map["content"] = ""
        }
        PhpHttpCall.getApiService().setRemark(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<Any?>?>() {
                // Each callback calls hideOldLoading, since either one ends the request. The text
                // passed to the listener is read again from the field when the response arrives.
                override fun _OnSuccess(bean: PhpBaseBean<Any?>?) {
                    hideOldLoading()
                    if ("0" == bean?.code || "200" == bean?.code) {
                        onBtnClickListener?.onBtnClick(mDatabind.etCardNo.text.toString().trim())
                        showToast(bean?.msg ?: "")
                        // Dismisses only after the listener has run, so the caller sees the new
                        // remark before the dialog goes.
                        dismiss()
                    } else {
                        showToast(bean?.msg ?: "")
                    }
                }

                override fun onError(code: Int, msg: String) {
                    hideOldLoading()
                    showToast(msg)
                }
            })
    }

    /**
     * Declared as a fun interface, so a caller can pass a lambda.
     */
    fun interface OnBtnClickListener {
        fun onBtnClick(remark: String)
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        params?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76f)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }
}
