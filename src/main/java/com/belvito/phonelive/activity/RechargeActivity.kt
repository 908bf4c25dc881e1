/*
 * Runs the recharge screen: it loads the recharge account info, lets the user attach one voucher
 * image from the gallery, and uploads that image with the type and the entered amount. Loaded info
 * fills the account label and the fields read later by the submit handler, and the picked image
 * sets mSrcPath, which recharge() reads. When the server answers code 2002, a face-verification
 * chain starts: phone-state permission, SDK install, token request, verification, then a result
 * upload. If the server accepts the result with state "1", recharge() runs again with the same
 * path, type and amount.
 */
package com.belvito.phonelive.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import com.alipay.face.api.ZIMFacade
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.FaceVerifyBean
import com.belvito.common.bean.RechargeInfoBean
import com.belvito.common.dialog.RechargeInfoDialog
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.FaceVerifyUtils
import com.belvito.common.util.ListUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityRechargeBinding
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ImageFileCompressEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * 充值
 */
class RechargeActivity : BaseActivity<BaseViewModel, ActivityRechargeBinding>() {

    /**
     * Last recharge info from the server, passed as-is to RechargeInfoDialog; it stays null until
     * getRechargeInfo succeeds.
     */
    private var mInfoBean: RechargeInfoBean? = null
    /**
     * Sent as the recharge type on every submit, including the resubmit after face verification;
     * it is empty until the info loads.
     */
    private var mType = ""
    private var mBand = ""
    private var mUser = ""
    private var mNumber = ""
    /**
     * Target of the record button; while empty, tapping that button does nothing.
     */
    private var mRechargeUrl = ""

    /**
     * Local file path of the chosen voucher. It is set by analyticalSelectResults and cleared by
     * the delete button, and an empty value blocks submission.
     */
    private var mSrcPath = ""

    /**
     * Info is requested once when the view is built; nothing retries it if it fails.
     */
    override fun initView(savedInstanceState: Bundle?) {
        getRechargeInfo()
    }

    override fun onViewClicked() {
        // One shared handler covers all six views and dispatches on the clicked view's id.
        setOnclickNoRepeat(
            mDatabind.tvRecharge,
            mDatabind.tvRechargeRecord,
            mDatabind.imgAdd,
            mDatabind.imgDelete,
            mDatabind.tvAccount,
            mDatabind.tvVoucherPhoto
        ) {
            when (it.id) {
                R.id.tv_voucher_photo -> {
                    DialogUitl.showRuleDesc(
                        this,
                        "1.凭证图片指的是线上或线下转账记录，线上的可使用转账电子回单或转账详细记录截图；线下可使用转账回执单拍照图片；\n2.凭证图片必须清晰，文字可辨识；"
                    )
                }

                R.id.tv_account -> {
                    // The dialog receives whatever mInfoBean holds at tap time, null included.
                    RechargeInfoDialog(mInfoBean).show(supportFragmentManager, "RechargeInfoDialog")
                }

                R.id.tv_recharge_record -> {
                    if (mRechargeUrl.isNotEmpty()) {
                        WebViewActivity.forward(this, mRechargeUrl)
                    }
                }

                R.id.img_delete -> {
                    // Clearing the path, not just the preview, is what makes the submit check
                    // reject the form again.
                    mSrcPath = ""
                    // Resource 0 removes the current drawable, so the preview goes blank.
                    mDatabind.imgVoucher.setImageResource(0)
                    mDatabind.imgDelete.visibility = View.GONE
                }

                R.id.img_add -> {
                    verifyPermissions()
                }

                R.id.tv_recharge -> {
                    // The checks run in a fixed order: account label, then amount, then voucher.
                    // The label is only filled by getRechargeInfo, so a failed info load stops
                    // every submit at the first toast. The amount is only checked for being
                    // non-empty.
                    if (mDatabind.tvAccount.text.toString().isEmpty()) {
                        showToast("请确认充值方式")
                        return@setOnclickNoRepeat
                    }

                    if (mDatabind.etMoney.text.toString().isEmpty()) {
                        showToast("请输入金额")
                        return@setOnclickNoRepeat
                    }

                    if (mSrcPath.isEmpty()) {
                        showToast("请添加凭证照片")
                        return@setOnclickNoRepeat
                    }

                    recharge()
                }
            }
        }
    }

    private fun recharge() {
        // The loading shown here is dismissed in onFinish, whatever code comes back.
        showLoading("2_Z")
        // The file comes from the media's real path, not the path used for the preview.
        val file = File(mSrcPath)
        CommonHttpUtil.recharge(
            file,
            mType,
            mDatabind.etMoney.text.toString(),
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                    try {
                        // The server code picks the outcome: 0 ends the screen, 2002 asks for face
                        // verification, 1032 carries a page address in msg, and any other code
                        // only shows msg.
                        when (code) {
                            0 -> {
                                showToast(msg ?: "")
                                finish()
                            }

                            2002 -> {
                                // After verification, uploadFaceVerifyResult calls recharge()
                                // again, so the whole upload repeats.
                                aliFaceVerify()
                            }

                            1032 -> {
                                // For this code, msg is used as the address to open, not as text
                                // to show.
                                WebViewActivity.forward(this@RechargeActivity, msg, false)
                            }

                            else -> {
                                showToast(msg)
                            }
                        }
                    } catch (_: Exception) {
                    }
                }

                override fun onFinish() {
                    // Runs after onSuccess, so the loader is closed even when the success branch
                    // throws.
                    dismissLoading()
                }
            })
    }

    /**
     * Entry point of the face-verification chain; it requests the phone-state permission first.
     */
    private fun aliFaceVerify() {
        XXPermissions.with(this)
            .permission("android.permission.READ_PHONE_STATE")
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant stops the chain here with a toast, and no verification
                    // happens.
                    if (!all) {
                        showToast("获取部分权限成功，但部分权限未正常授予")
                        return
                    }

                    // 初始化刷脸sdk
                    ZIMFacade.install(applicationContext)

                    // The SDK is installed just before this call, and getFaceVerifyToken reads its
                    // meta info next.
                    getFaceVerifyToken()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // A plain denial ends the flow silently. Only a permanent denial offers a
                    // dialog whose button opens the app's permission settings.
                    if (never) {
                        DialogUitl.showSimpleDialog(
                            this@RechargeActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启访问设备状态信息权限，以正常使用活体检测功能",
                            "去设置"
                        ) { _, _ ->
                            XXPermissions.startPermissionActivity(
                                this@RechargeActivity,
                                permissions
                            )
                        }
                    }
                }
            })
    }

    /**
     * 根据设备信息获取刷脸认证token
     */
    private fun getFaceVerifyToken() {
        // Device meta info from the face SDK is the only request parameter; an empty value ends
        // the chain without any message.
        val metaInfo = ZIMFacade.getMetaInfos(this)
        if (TextUtils.isEmpty(metaInfo)) {
            return
        }
        val map: MutableMap<String, Any> = HashMap()
        map["metaInfo"] = metaInfo
        val requestBody = ConverterParamUtils.postRequestMap(map)
        // The request runs on the IO scheduler and the callbacks run on the main thread, so they
        // can touch the UI.
        HttpCall.getApiService()
            .getFaceVerifyToken(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<FaceVerifyBean?>() {
                override fun _OnSuccess(data: FaceVerifyBean?) {
                    // A null bean or a blank token stops the chain silently; past this check, the
                    // !! below cannot fail.
                    if (data == null || TextUtils.isEmpty(data.token)) {
                        return
                    }
                    openFaceVerify(data.token!!)
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            })
    }

    private fun openFaceVerify(token: String = "") {
        // If getInstance() returns null, the safe call skips verification and no result is ever
        // uploaded.
        FaceVerifyUtils.getInstance()?.verify(
            this,
            token,
            object : FaceVerifyUtils.FaceVerifyCallBack {
                override fun onFaceVerifyResult(isSuccess: Boolean) {
                    // Success and failure are both reported, each with the same token that started
                    // the verification.
                    uploadFaceVerifyResult(isSuccess, token)
                }

            })
    }


    private fun uploadFaceVerifyResult(isSuccess: Boolean, token: String = "") {
        val map: MutableMap<String, Any> = HashMap()
        map["requestToken"] = token
        // The state sent to the server is "1" for success and "2" for failure.
        map["state"] = if (isSuccess) "1" else "2"
        val requestBody = ConverterParamUtils.postRequestMap(map)
        PhpHttpCall.getApiService()
            .uploadFaceVerifyResult1(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<FaceVerifyBean>?>() {
                override fun _OnSuccess(data: PhpBaseBean<FaceVerifyBean>?) {
                    if (data != null) {
                        // Codes "0" and "9999" with a non-null info count as accepted. For
                        // example, code "9999" with state "1" resubmits, and code "9999" with
                        // state "2" does nothing visible. Any other code, say "5", shows data.msg.
                        if (("0" == data.code || "9999" == data.code)
                            && data.info != null
                        ) {
                            if ("1" == data.info?.state) {
                                recharge()
                            }
                        } else {
                            showToast(data.msg ?: "")
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            })
    }


    private fun getRechargeInfo() {
        showLoading()
        // No parameters are sent; a null map is handed to the converter as-is.
        val map: MutableMap<String, Any?>? = null
        val requestBody = ConverterParamUtils.postRequestMap(map)
        HttpCall.getApiService()
            .getRechargeInfo(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<RechargeInfoBean?>() {
                override fun _OnSuccess(bean: RechargeInfoBean?) {
                    dismissLoading()
                    // A null bean returns early and leaves every field at its default, so the
                    // account label stays empty and submit stays blocked.
                    val data: RechargeInfoBean? = bean ?: return
                    mInfoBean = data
                    // The submit handler checks this label to decide whether a recharge method is
                    // known.
                    mDatabind.tvAccount.text = data?.name ?: ""
                    mType = data?.type ?: ""
                    mBand = data?.band ?: ""
                    mUser = data?.user ?: ""
                    mNumber = data?.number ?: ""
                    mRechargeUrl = data?.recharge_url ?: ""
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                    dismissLoading()
                }
            })
    }


    /**
     * Storage and camera permissions are requested together, and the album opens only when both
     * are granted.
     */
    private fun verifyPermissions() {
        XXPermissions.with(this)
            .permission("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA")
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        showToast("获取权限失败")
                        return
                    }
                    openAlbum()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // As with the face flow, a plain denial is silent, and only a permanent one
                    // leads to the settings dialog.
                    if (never) {
                        DialogUitl.showSimpleDialog(
                            this@RechargeActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启摄像头权限，以正常使用此功能",
                            "去设置"
                        )
                        { _, _ ->
                            XXPermissions.startPermissionActivity(
                                this@RechargeActivity,
                                permissions
                            )
                        }
                    }
                }
            })
    }

    /**
     * 打开相册
     */
    private fun openAlbum() {
        // Single mode together with setMaxSelectNum(1) means result[0] is the only item
        // analyticalSelectResults reads.
        val selectionMode = SelectModeConfig.SINGLE

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(selectionMode)
            .isOriginalControl(true)
            .isDisplayTimeAxis(false)
            .isFastSlidingSelect(true)
            .setCompressEngine(ImageFileCompressEngine())
            .setGridItemSelectAnimListener { rootView: View, isSelected: Boolean ->
                // 列表选中动画
                val animatorSet = AnimatorSet()
                // A cell grows from 1 to 1.12 when selected and shrinks from 1.12 back to 1 when
                // deselected. Both axes animate together over 350 ms.
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(
                        rootView,
                        "scaleX",
                        (if (isSelected) 1f else 1.12f),
                        (if (isSelected) 1.12f else 1f)
                    ),
                    ObjectAnimator.ofFloat(
                        rootView,
                        "scaleY",
                        (if (isSelected) 1f else 1.12f),
                        (if (isSelected) 1.12f else 1f)
                    )
                )
                animatorSet.setDuration(350).start()
            }
            .setSelectAnimListener {
                // The lambda's last expression, the animation length, is its return value to the
                // selector.
                val animation =
                    AnimationUtils.loadAnimation(this, R.anim.ps_anim_modal_in)
                it.startAnimation(animation)
                // This value is returned from the listener, not thrown away.
                animation.getDuration()
            }
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
            .forResult(MeOnResultCallbackListener(this))
    }

    /**
     * A named nested class that holds the activity and passes the picked list to
     * analyticalSelectResults.
     */
    private class MeOnResultCallbackListener(private val activity: RechargeActivity) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            activity.analyticalSelectResults(result)
        }

        /**
         * Cancelling keeps any earlier voucher and its path unchanged.
         */
        override fun onCancel() {
        }
    }

    /**
     * Any exception thrown here is caught and ignored, so a failure leaves the earlier preview and
     * path in place.
     */
    private fun analyticalSelectResults(result: java.util.ArrayList<LocalMedia>) {
        try {
            // An empty result leaves the current selection unchanged.
            if (ListUtils.listIsEmpty(result)) {
                return
            }
            val media = result[0]
            // availablePath is only used for display. A content-scheme string that was not cropped
            // is parsed into a Uri before Glide loads it.
            var path: Any = media.availablePath
            if (PictureMimeType.isContent(path.toString()) && !media.isCut) {
                path = Uri.parse(path.toString())
            }
            Glide.with(this)
                .load(path)
                .centerCrop()
                .placeholder(R.color.color_F6F6F6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mDatabind.imgVoucher)

            // The delete button shows only while a voucher is attached.
            mDatabind.imgDelete.visibility = View.VISIBLE

            // The real path, kept for the upload, can differ from the display path. A null becomes
            // empty, which the submit check then rejects.
            mSrcPath = media.realPath ?: ""
        } catch (_: Exception) {
        }
    }

}
