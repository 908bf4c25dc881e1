/*
 * Transfers balance to another user identified by a code typed into etOtherSide. On open it loads
 * the current balance. Losing focus on the code field, or tapping search, looks up the recipient
 * and shows their avatar and names. Tapping transfer checks both fields, asks for the pay password
 * in a dialog, then posts the code, amount and password. A 2002 reply starts a chain: camera and
 * phone-state permissions, ZIMFacade install, verify token, face check, result upload, and finally
 * the transfer again. The password travels through the chain as a parameter, not in a field.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alipay.face.api.ZIMFacade
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.FaceVerifyBean
import com.belvito.common.bean.UserInfoByCodeBean
import com.belvito.common.bean.WithdrawTipBean
import com.belvito.common.dialog.PayPassDialog
import com.belvito.common.ext.formatMoney
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.FaceVerifyUtils
import com.belvito.common.util.ImageUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityTransferBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TransferActivity :
    BaseActivity<BaseViewModel, ActivityTransferBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        getWithdrawTipData()
        // b is the new focus state, so the lookup runs only when the field loses focus and holds
        // text; typing alone never triggers a request.
        mDatabind.etOtherSide.setOnFocusChangeListener { _, b ->
            if (!b) {
                if (mDatabind.etOtherSide.length() > 0) getUserInfoByCode()
            }
        }
    }

    override fun onViewClicked() {
        // Both views share one click handler and are told apart by view id.
        setOnclickNoRepeat(mDatabind.tvTransfer, mDatabind.imgSearch) {
            when (it.id) {
                R.id.img_search -> {
                    if (mDatabind.etOtherSide.length() == 0) {
                        showToast("请输入对方秀员号")
                    } else {
                        getUserInfoByCode()
                    }
                }
                R.id.tv_transfer -> {
                    when {
                        // Validation only checks that both fields are non-empty. Whether the
                        // recipient lookup succeeded is not checked before the password dialog
                        // opens.
                        mDatabind.etOtherSide.length() == 0 -> {
                            showToast("请输入对方秀员号")
                        }
                        mDatabind.etMoney.length() == 0 -> {
                            showToast("请输入金额")
                        }
                        else -> {
                            showPayPass()
                        }
                    }
                }
            }
        }
    }

    private fun getUserInfoByCode() {
        val map = mutableMapOf<String, Any>()
        // Both callers check the length before calling, so "xycode" is always present on the shown
        // paths.
        if (mDatabind.etOtherSide.length() > 0) {
            map["xycode"] = mDatabind.etOtherSide.text.toString()
        }
        showLoading()
        HttpCall.getApiService().getUserInfoByCode(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<UserInfoByCodeBean?>() {
                override fun _OnSuccess(bean: UserInfoByCodeBean?) {
                    dismissLoading()
                    // Avatar and names are written only for a non-null bean, and nullable names
                    // become empty text. A null result hides the info block below instead of
                    // clearing these views.
                    if (bean != null) {
                        ImageUtil.display(this@TransferActivity, bean.avatar, mDatabind.avatar, false)
                        mDatabind.tvNickname.text = bean.user_nicename ?: ""
                        mDatabind.tvName.text = bean.real_name ?: ""
                    }
                    mDatabind.layoutInfo.visibility = if (bean == null) View.GONE else View.VISIBLE
                }

                override fun onError(code: Int, msg: String) {
                    // A failed lookup hides the recipient block, so a stale recipient from an
                    // earlier lookup is not left on screen.
                    mDatabind.layoutInfo.visibility = View.GONE
                    showToast(msg)
                    dismissLoading()
                }
            })
    }

    /**
     * Called with the pay-password dialog's result, or again with the same password after face
     * verification passes.
     */
    private fun transfer(password: String? = "") {
        showLoading("2_Z")
        val map = mutableMapOf<String, Any>()
        if (mDatabind.etOtherSide.length() > 0) {
            map["to_xycode"] = mDatabind.etOtherSide.text.toString()
        }
        if (mDatabind.etMoney.length() > 0) {
            map["money"] = mDatabind.etMoney.text.toString()
        }
        // Unlike the other keys, the password key is always sent; a null password is sent as an
        // empty string.
        map["passworde"] = password ?: ""
        PhpHttpCall.getApiService().transfer(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<Any?>?>() {
                override fun _OnSuccess(bean: PhpBaseBean<Any?>?) {
                    dismissLoading()
                    // A reply with a null bean or empty code only dismisses the loading indicator
                    // and shows nothing else.
                    if (bean != null && !bean.code.isNullOrEmpty()) {
                        // The same codes are handled again as integers in onError below, so either
                        // delivery path ends in the same action. "0" and "9999" count as success
                        // and close the screen, "1032" opens msg in a web view, and "2002" starts
                        // face verification.
                        when (bean.code) {
                            "0", "9999" -> {
                                showToast(bean.msg ?: "")
                                finish()
                            }
                            "1032" -> {
                                WebViewActivity.forward(this@TransferActivity, bean.msg, false)
                            }
                            "2002" -> {
                                // The entered password is handed on so the transfer can be retried
                                // after verification without asking again.
                                aliFaceVerify(password)
                            }
                            else -> {
                                showToast(bean.msg ?: "")
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    when (code) {
                        2002 -> {//阿里云实名认证
                            aliFaceVerify(password)
                        }
                        1032 -> {
                            WebViewActivity.forward(this@TransferActivity, msg, false)
                        }
                        else -> {
                            showToast(msg)
                        }
                    }
                }
            })
    }

    private fun aliFaceVerify(password: String? = "") {
        XXPermissions.with(this)
            .permission(Permission.READ_PHONE_STATE, Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // permissions lists what was granted. If only one of the two was granted, the
                    // toast asks for the other one. For example, a granted READ_PHONE_STATE leads
                    // to the camera prompt.
                    if (!allGranted) {
                        try {
                            if (permissions.isNotEmpty() && permissions.size == 1) {
                                if (permissions[0] == Permission.READ_PHONE_STATE) {
                                    showToast("请开启相机权限")
                                }
                                if (permissions[0] == Permission.CAMERA) {
                                    showToast("请开启访问设备状态信息权限")
                                }
                            }
                        } catch (e: Exception) {
                        }
                        return
                    }
                    // The SDK is installed here, before getFaceVerifyToken reads meta info from
                    // it, and only after both permissions are held.
                    ZIMFacade.install(applicationContext)
                    getFaceVerifyToken(password)
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial offers the settings shortcut. A plain denial does
                    // nothing, so the user can trigger the transfer again to be asked again.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(this@TransferActivity, "权限申请",
                            "在设置-应用-秀员-权限中开启访问设备状态信息与相机权限，以正常使用活体检测功能",
                            "去设置") { _, _ ->
                            XXPermissions.startPermissionActivity(
                                this@TransferActivity, permissions
                            )
                        }
                    }
                }
            })
    }

    private fun getFaceVerifyToken(password: String? = "") {
        val metaInfos = ZIMFacade.getMetaInfos(this)
        // Without meta info the chain stops here with no message, and the transfer is not retried.
        if (TextUtils.isEmpty(metaInfos)) {
            return
        }
        val map = HashMap<String, Any>()
        map["metaInfo"] = metaInfos
        HttpCall.getApiService().getFaceVerifyToken(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<FaceVerifyBean?>() {
                override fun _OnSuccess(bean: FaceVerifyBean?) {
                    // A missing or empty token also ends the chain silently.
                    if (bean != null && !TextUtils.isEmpty(bean.token)) {
                        openFaceVerify(bean.token, password)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }

            })
    }

    private fun openFaceVerify(token: String? = "", password: String? = "") {
        FaceVerifyUtils.getInstance()?.verify(this, token ?: "", object :
            FaceVerifyUtils.FaceVerifyCallBack {
            override fun onFaceVerifyResult(result: Boolean) {
                // Both a pass and a fail are uploaded; the server reply decides whether the
                // transfer is retried.
                uploadFaceVerifyResult(result, token ?: "", password)
            }
        })
    }

    private fun uploadFaceVerifyResult(result: Boolean, token: String? = "", password: String? = "") {
        val map = java.util.HashMap<String, Any>()
        map["requestToken"] = token ?: ""
        // The outcome is sent as "1" for a pass and "2" for a fail.
        map["state"] = if (result) "1" else "2"
        PhpHttpCall.getApiService()
            .uploadFaceVerifyResult1(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<FaceVerifyBean>?>() {
                override fun _OnSuccess(bean: PhpBaseBean<FaceVerifyBean>?) {
                    if (bean != null) {
                        // Success needs an accepted code and a non-null info. A state other than
                        // "1" under that condition does nothing, and the toast below only shows
                        // for other codes or a missing info.
                        if ((bean.code == "0" || bean.code == "9999") && bean.info != null) {
                            if ("1" == bean.info!!.state) {
                                //认证成功后，重新调起转账
                                if (password.isNullOrEmpty()) {
                                    showPayPass()
                                } else {
                                    transfer(password)
                                }
                            }
                        } else {
                            showToast(bean.msg ?: "")
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            })
    }

    private fun showPayPass() {
        val payPassDialog = PayPassDialog()
        payPassDialog.setAccountid("")
        payPassDialog.setConfirmString("转账")
        payPassDialog.setActionListener { dialog, action, result ->
            payPassDialog.dismiss()
            transfer(result)
        }
        // The dialog title is the raw amount text as typed, not the formatted value.
        payPassDialog.setTitle(mDatabind.etMoney.text.toString())
        payPassDialog.show(this@TransferActivity.supportFragmentManager, "rule_dialog")
    }

    private fun getWithdrawTipData() {
        showLoading()
        HttpCall.getApiService().getWithdrawTipData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<WithdrawTipBean?>() {
                override fun _OnSuccess(bean: WithdrawTipBean?) {
                    dismissLoading()
                    if (bean != null) {
                        // A null balance is shown as "0" passed through formatMoney.
                        mDatabind.total.text = (bean.balance ?: "0").formatMoney()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // On failure only the loading indicator is removed; the balance view keeps
                    // whatever the layout set.
                    dismissLoading()
                }
            })
    }
}
