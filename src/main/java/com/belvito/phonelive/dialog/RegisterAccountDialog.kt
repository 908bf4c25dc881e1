/*
 * Collects nickname, phone and password, checks that none is blank, and posts them to the
 * register-account API. While the request runs, a non-cancelable loading dialog is shown. On
 * success the listener is notified and the dialog closes. On error the message is toasted and the
 * form stays open for another try. The loading dialog is created once and kept in a field that
 * showLoading and hideLoading share.
 */
package com.belvito.phonelive.dialog

import android.app.Dialog
import android.os.Bundle
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.phonelive.databinding.DialogRegisterAccountBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class RegisterAccountDialog: BaseDialogFragment<BaseViewModel, DialogRegisterAccountBinding>() {

    private var mOnBtnClickListener: OnBtnClickListener? = null

    fun setOnBtnClickListener(listener: OnBtnClickListener) { // 自定义监听
        this.mOnBtnClickListener = listener
    }

    fun interface OnBtnClickListener {
        fun onBtnClick()
    }

    private var mLoading: Dialog? = null

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.imgClose.setOnClickListener {
            dismiss()
        }

        // Fields are checked in the order nickname, phone, password, and only the first blank one
        // is toasted. A value of only spaces counts as blank because of trim.
        mDatabind.btnRegister.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnClickListener
            }
            if (mDatabind.etNickname.text.toString().trim().isEmpty()) {
                showToast("请输入用户昵称")
                return@setOnClickListener
            }
            if (mDatabind.etPhone.text.toString().trim().isEmpty()) {
                showToast("请填写手机号")
                return@setOnClickListener
            }
            if (mDatabind.etPwd.text.toString().trim().isEmpty()) {
                showToast("请填写登录密码")
                return@setOnClickListener
            }
            registerAccount()
        }

    }

    private fun registerAccount() {
        showLoading()
        val map = HashMap<String, Any>()
        // Values are trimmed again here, so the request carries the same text the checks saw.
        map["user_login"] = mDatabind.etPhone.text.toString().trim()
        map["user_pass"] = mDatabind.etPwd.text.toString().trim()
        map["user_nicename"] = mDatabind.etNickname.text.toString().trim()

        // The call runs on the IO scheduler and its callbacks run on the main thread, so they can
        // touch views and dialogs.
        HttpCall.getApiService().registerAccount(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    hideLoading()
                    mOnBtnClickListener?.onBtnClick()
                    dismiss()
                }
                override fun onError(code: Int, msg: String) {
                    hideLoading()
                    showToast(msg)
                }
            })
    }

    private fun showLoading() {
        try {
            if (mLoading == null) {
                mLoading = DialogUitl.loadingDialog(mActivity, "")
                mLoading?.setCancelable(false)
                mLoading?.setCanceledOnTouchOutside(false)
            }
            // Show is skipped when the loading dialog is already visible, so a second request does
            // not show it again. Any exception in this block is swallowed.
            if (mLoading != null && !mLoading!!.isShowing) {
                mLoading?.show()
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun hideLoading() {
        try {
            if (mLoading != null && mLoading!!.isShowing) {
                mLoading?.dismiss()
            }
        } catch (e: Exception) {
            // ignore
        }
    }
}
