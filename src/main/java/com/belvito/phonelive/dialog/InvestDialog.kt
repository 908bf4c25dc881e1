/*
 * A centered dialog fragment for investing an amount into a counter identified by id. initData
 * shows the name, address and balance. The confirm button validates the entered amount in order
 * (double-click guard, empty, above balance, above lackInvestment), then asks for confirmation
 * before commitInvest. commitInvest posts total and id on an IO thread and handles the reply on
 * the main thread. On success it notifies the listener and closes; on error it only shows the
 * message, so the user can retry.
 */
package com.belvito.phonelive.dialog

import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.DialogInvestBinding
import android.os.Bundle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedHashMap

class InvestDialog(
    private val counterName: String? = "",
    private val address: String? = "",
    private val balance: String? = "",
    private val id: String? = "",
    private val lackInvestment: String? = ""
) :
    BaseDialogFragment<BaseViewModel, DialogInvestBinding>() {

    private var mOnBtnClickListener: OnBtnClickListener? = null
    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 确认按钮
        mDatabind.btnConfirm.setOnClickListener {
            // Repeated quick taps are dropped here, before any validation or confirmation dialog
            // opens.
            if (DoubleClickHelper.isOnDoubleClick()) {
                return@setOnClickListener
            }
            if (mDatabind.etInvest.text.toString().trim().isEmpty()) {
                showToast("请输入投资数量")
                return@setOnClickListener
            }
            // Both limits use strict greater-than, so an amount equal to the limit passes. For
            // example, with balance "50" and lackInvestment "30", input "40" passes this check but
            // fails the next one.
            if (NumberUtils.string2Double(mDatabind.etInvest.text.toString().trim()) > NumberUtils.string2Double(
                    balance
                )
            ) {
                showToast("银杏果余额不足")
                return@setOnClickListener
            }
            if (NumberUtils.string2Double(mDatabind.etInvest.text.toString().trim()) > NumberUtils.string2Double(
                    lackInvestment
                )
            ) {
                showToast("超出还缺投资银杏果数量")
                return@setOnClickListener
            }
            // Only a positive answer in the confirmation dialog triggers the network call; the
            // dialog and which parameters are not used.
            DialogUitl.showSimpleDialog(
                context,
                "确认投资？",
                "确认"
            ) { dialog, which ->
                commitInvest()
            }
        }
        mDatabind.imgClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {
        mDatabind.tvTitle.text = counterName
        mDatabind.tvAddress.text = address
        mDatabind.tvBalance.text = balance
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim) //添加动画
        val lp = window?.attributes
        // The width leaves 60 dp of margin in total. For example, a 1080 px wide screen at density
        // 3 gives 1080 − 180 = 900 px.
        lp?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER        //显示的位置
        window?.attributes = lp
    }

    fun interface OnBtnClickListener {
        fun onBtnClick()
    }

    /**
     * 提交投资
     */
    private fun commitInvest() {
        showLoading()
        // LinkedHashMap keeps the insertion order, total then id, when the map is converted for
        // the request.
        val paramMap: MutableMap<String, Any> = LinkedHashMap()
        val total = mDatabind.etInvest.text.toString().trim()
        if (total.isNotEmpty()) {
            paramMap["total"] = total
        }
        // The id is sent only when non-null and non-empty; otherwise the request carries only
        // total.
        if (!id.isNullOrEmpty()) {
            paramMap["id"] = id
        }

        // The request runs on Schedulers.io(), and both callbacks run on the Android main thread,
        // so they can touch views directly.
        HttpCall.apiService.commitInvest(ConverterParamUtils.postRequestMap(paramMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any?>() {
                // On success, the loading indicator is hidden, the listener is notified before the
                // dialog is dismissed, and the callback fires only after the server accepts.
                override fun _OnSuccess(bean: Any?) {
                    dismissLoading()
                    mOnBtnClickListener?.onBtnClick()
                    showToast("投资成功")
                    dismiss()
                }

                // On error, the dialog stays open with the entered amount intact, and the server's
                // message is shown.
                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                }
            })
    }
}
