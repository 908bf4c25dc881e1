/*
 * Lets a user submit a recharge for the number typed into etCode, with an amount, a payment
 * channel and an optional voucher image. Startup asks RechargeModel for channels, and the observer
 * fills mRechargeChannelData and picks the first one. The channel dialog can later replace that
 * choice, and both routes go through setChannelData so the shown name and mRechargeType stay in
 * step. The voucher path runs from img_add through the permission request and PictureSelector to
 * analyticalSelectResults, which sets mSrcPath; img_delete clears it. When the server answers a
 * recharge with code 2002, a chain starts: phone-state permission, ZIMFacade install, meta info,
 * token fetch, FaceVerifyUtils, result upload, and a second recharge call when the returned state
 * is "1".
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
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.FaceVerifyBean
import com.belvito.common.bean.RechargeChannelBean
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
import com.belvito.common.util.SystemUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityInternalRechargeBinding
import com.belvito.phonelive.dialog.RechargeChannelDialog
import com.belvito.phonelive.viewmodel.RechargeModel
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ImageFileCompressEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * 充值
 */
class RechargeInternalActivity : BaseActivity<RechargeModel, ActivityInternalRechargeBinding>() {

    /**
     * Holds the current channel, set only from the head of the fetched list or from the dialog
     * callback; the recharge request itself reads mRechargeType instead.
     */
    private var mChannelBean: RechargeChannelBean.PaylistBean? = null
    /**
     * Holds the local voucher path; an empty string means no voucher, and recharge then sends a
     * null file.
     */
    private var mSrcPath = ""
    /**
     * Holds the type of the selected channel; it is passed to the dialog as the current choice and
     * to the recharge request as the channel.
     */
    private var mRechargeType = ""
    /**
     * Backing list for the channel dialog, refilled on every channel response.
     */
    private val mRechargeChannelData: MutableList<RechargeChannelBean.PaylistBean> = ArrayList()


    /**
     * The loading shown here is dismissed by the channel observer once the response arrives,
     * whether it succeeded or failed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        showLoading()
        mViewModel.getRechargeChannel()
    }

    override fun createObserver() {
        mViewModel.channelDataState.observeInActivity(this) { state ->
            dismissLoading()
            SystemUtil.showSoftInputFromWindow(mDatabind.etCode)
            // The clear runs before the success check, so a failed response empties the dialog
            // list but keeps the previous mChannelBean and tvAccount text.
            mRechargeChannelData.clear()
            if (state.isSuccess) {
                state.data?.let {
                    // With a null or empty paylist nothing is selected, so tvAccount keeps its
                    // text, and if that text is empty the check in tv_recharge blocks submission.
                    if (!it.paylist.isNullOrEmpty()) {
                        mRechargeChannelData.addAll(it.paylist)
                        //默认选中第一个充值方式
                        mChannelBean = it.paylist[0]
                        mChannelBean?.let { bean ->
                            setChannelData(bean)
                        }
                    }
                }
            } else {
                showToast(state.errorMsg)
            }
        }


    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.tvRecharge,
            mDatabind.tvRechargeRecord,
            mDatabind.imgAdd,
            mDatabind.imgDelete,
            mDatabind.tvAccount,
            mDatabind.tvVoucherPhoto
        ) {
            when (it.id) {
                R.id.img_add -> {
                    //动态权限申请
                    verifyPermissions()
                }
                // Clearing the path is enough to drop the voucher from the next request; the image
                // view is reset only so the preview matches.
                R.id.img_delete -> {
                    mSrcPath = ""
                    mDatabind.imgVoucher.setImageResource(0)
                    mDatabind.imgDelete.visibility = View.GONE
                }
                R.id.tv_account -> {
                    // The dialog receives the shared list and the current type; its callback
                    // replaces the selection through setChannelData, just as the first load does.
                    val channelDialog = RechargeChannelDialog(mRechargeChannelData, mRechargeType)
                    channelDialog.setOnBtnClickListener { bean ->
                        mChannelBean = bean
                        mChannelBean?.let {
                            setChannelData(it)
                        }
                    }
                    channelDialog.show(supportFragmentManager, "RechargeChannelDialog")
                }
                // Checks run in order (code, channel text, amount) and stop at the first empty
                // field; only emptiness is tested, and the amount's format is not checked here.
                R.id.tv_recharge -> {
                    if (mDatabind.etCode.text.toString().isEmpty()) {
                        showToast("请输入秀员号")
                        return@setOnclickNoRepeat
                    }
                    if (mDatabind.tvAccount.text.toString().isEmpty()) {
                        showToast("请确认充值方式")
                        return@setOnclickNoRepeat
                    }
                    if (mDatabind.etMoney.text.toString().isEmpty()) {
                        showToast("请输入金额")
                        return@setOnclickNoRepeat
                    }
                    recharge()
                }
                R.id.tv_voucher_photo -> {
                    //凭证图片说明
                    DialogUitl.showRuleDesc(
                        this@RechargeInternalActivity,
                        "1.凭证图片指的是线上或线下转账记录，线上的可使用转账电子回单或转账详细记录截图；线下可使用转账回执单拍照图片；\n2.凭证图片必须清晰，文字可辨识；"
                    )
                }
            }
        }
    }


    /**
     * A null name becomes empty text, which then fails the channel check before recharge.
     */
    private fun setChannelData(channel: RechargeChannelBean.PaylistBean) {
        mDatabind.tvAccount.text = channel.name ?: ""
        mRechargeType = channel.type ?: ""
    }

    /**
     * Called from the button and again after a successful face verification, so it reads the field
     * values as they stand at that moment.
     */
    private fun recharge() {
        showLoading("2_Z")
        val voucherFile = if (mSrcPath.isNotEmpty()) {
            File(mSrcPath)
        } else {
            null
        }
        // Arguments go in this order: optional file, channel type, amount text, then code text.
        CommonHttpUtil.recharge(
            voucherFile,
            mRechargeType,
            mDatabind.etMoney.text.toString(),
            mDatabind.etCode.text.toString(),
            object : HttpCallback() {
                // onFinish dismisses the loading whatever the outcome, including when the face
                // flow is about to start.
                override fun onFinish() {
                    dismissLoading()
                }

                override fun onSuccess(code: Int, msg: String?, info: Array<String?>?) {
                    try {
                        // For example, code 0 shows msg and closes the screen, code 1032 opens msg
                        // as the page address in WebViewActivity, and any other code only shows
                        // msg.
                        when (code) {
                            2002 -> {
                                //需要实名验证
                                aliFaceVerify()
                            }

                            1032 -> {
                                WebViewActivity.forward(
                                    this@RechargeInternalActivity,
                                    msg,
                                    false
                                )
                            }

                            0 -> {
                                showToast(msg.orEmpty())
                                finish()
                            }

                            else -> {
                                showToast(msg)
                            }
                        }
                    } catch (_: Exception) {

                    }
                }
            })
    }

    /**
     * 阿里人脸识别某处验证权限
     */
    private fun aliFaceVerify() {
        // The phone-state permission has to be granted before the face SDK is installed and
        // queried for meta info.
        XXPermissions.with(this)
            .permission(Permission.READ_PHONE_STATE)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant stops the chain here, so no token is fetched and no
                    // verification runs.
                    if (!allGranted) {
                        showToast("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    //用户授予了权限
                    ZIMFacade.install(applicationContext)
                    getFaceVerifyToken()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial shows the settings dialog; an ordinary denial ends
                    // the flow without any message.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@RechargeInternalActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启访问设备状态信息权限，以正常使用活体检测功能",
                            "去设置"
                        ) { _, _ ->
                            //跳转到应用详情页面
                            XXPermissions.startPermissionActivity(
                                this@RechargeInternalActivity,
                                permissions
                            )
                        }
                    }
                }
            })
    }

    /**
     * 获取人脸识别验证token
     */
    private fun getFaceVerifyToken() {
        //阿里的metaInfo
        val metaInfo = ZIMFacade.getMetaInfos(this)
        // An empty meta info string ends the flow silently, with no request and no toast.
        if (TextUtils.isEmpty(metaInfo)) {
            return
        }
        val params: MutableMap<String, Any> = HashMap()
        params["metaInfo"] = metaInfo
        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // can show toasts and start the SDK.
        HttpCall.getApiService()
            .getFaceVerifyToken(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<FaceVerifyBean?>() {
                override fun _OnSuccess(bean: FaceVerifyBean?) {
                    // A null bean or an empty token ends the flow without feedback.
                    if (bean != null && !TextUtils.isEmpty(bean.token)) {
                        //调用验证sdk
                        openFaceVerify(bean.token)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * 调用验证sdk
     */
    private fun openFaceVerify(token: String? = "") {
        // If getInstance returns null, the safe call skips verification and the callback never
        // fires.
        FaceVerifyUtils.getInstance()?.verify(
            this,
            token.orEmpty(),
            object : FaceVerifyUtils.FaceVerifyCallBack {
                override fun onFaceVerifyResult(result: Boolean) {
                    // Both outcomes are uploaded with the same token, so the server learns of
                    // failures as well as passes.
                    uploadFaceVerifyResult(result, token)
                }
            })
    }


    /**
     * 把验证结果上传到服务器
     *
     * @param result 验证结果，上传的 state 为 1 成功 2 失败
     */
    private fun uploadFaceVerifyResult(result: Boolean, token: String? = "") {
        val params: MutableMap<String, Any> = HashMap()
        params["requestToken"] = token.orEmpty()
        // For example, result true sends state "1" and false sends "2".
        params["state"] = if (result) "1" else "2"
        PhpHttpCall.getApiService().uploadFaceVerifyResult1(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<FaceVerifyBean>?>() {
                override fun _OnSuccess(bean: PhpBaseBean<FaceVerifyBean>?) {
                    if (null != bean) {
                        // A response counts as accepted only when code is "0" or "9999" and info
                        // is present; any other code shows msg.
                        if ((bean.code == "0" || bean.code == "9999") && null != bean.info) {
                            // Only info.state "1" resubmits the recharge; an accepted response
                            // with any other state ends silently. If the server answers 2002
                            // again, the whole chain repeats.
                            if ("1" == bean.info?.state) {
                                //实名成功，重新充值
                                recharge()
                            }
                        } else {
                            showToast(bean.msg.orEmpty())
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * 动态权限申请
     * 申请权限
     */
    private fun verifyPermissions() {
        // Both image-read and camera access are requested together, and the gallery opens only
        // when all are granted.
        XXPermissions.with(this)
            .permission(Permission.READ_MEDIA_IMAGES, Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant counts as a failure, and the album does not open.
                    if (!allGranted) {
                        showToast("获取权限失败")
                        return
                    }
                    openAlbum()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // As with the face flow, only a permanent denial offers the jump to settings.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@RechargeInternalActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启摄像头权限，以正常使用此功能",
                            "去设置"
                        ) { _, _ ->
                            //跳转到应用详情页面
                            XXPermissions.startPermissionActivity(
                                this@RechargeInternalActivity,
                                permissions
                            )
                        }
                    }
                }
            })
    }


    /**
     * Opens a single-select image gallery capped at one item with a compress engine, and results
     * are delivered to MeOnResultCallbackListener.
     */
    private fun openAlbum() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isOriginalControl(true)
            .isDisplayTimeAxis(false)
            .isFastSlidingSelect(true)
            .setCompressEngine(ImageFileCompressEngine())
            .setGridItemSelectAnimListener { holder, select ->
                //缩放选中动画
                val animatorSet = AnimatorSet()
                // On select the cell scales from 1.0 to 1.12, and on deselect it scales back from
                // 1.12 to 1.0.
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(
                        holder,
                        "scaleX",
                        (if (select) (1.0f) else (1.12f)),
                        (if (select) (1.12f) else (1.0f))
                    ),
                    ObjectAnimator.ofFloat(
                        holder,
                        "scaleY",
                        (if (select) (1.0f) else (1.12f)),
                        (if (select) (1.12f) else (1.0f))
                    )
                )
                // Both axes animate together over 350 ms.
                animatorSet.setDuration(350).start()
            }
            .setSelectAnimListener { view: View ->
                //选中动画
                val anim = AnimationUtils.loadAnimation(
                    this@RechargeInternalActivity,
                    R.anim.ps_anim_modal_in
                )
                view.startAnimation(anim)
                // The lambda's last expression is the animation duration, which becomes its return
                // value for the selector.
                anim.duration
            }
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            // 列表动画：渐显
            .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
            .forResult(MeOnResultCallbackListener(this))
    }

    /**
     * Holds the activity so results reach analyticalSelectResults; onCancel is empty, so
     * cancelling leaves the earlier voucher in place.
     */
    private class MeOnResultCallbackListener(activity: RechargeInternalActivity) :
        OnResultCallbackListener<LocalMedia> {
        private val activity: RechargeInternalActivity = activity

        override fun onResult(result: ArrayList<LocalMedia>) {
            activity.analyticalSelectResults(result)
        }

        override fun onCancel() {
        }
    }

    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        try {
            // An empty result returns early and keeps any earlier voucher.
            if (ListUtils.listIsEmpty(result)) {
                return
            }
            // Only the first item is used, which matches the single-select limit of one.
            val media = result[0]
            val path = media.availablePath
            var source: Any? = path
            // A content-scheme path that was not cropped is parsed into a Uri before Glide loads
            // it; any other path is passed as a string.
            if (PictureMimeType.isContent(path) && !media.isCut) {
                source = Uri.parse(path)
            }
            Glide.with(this)
                .load(source)
                .centerCrop()
                .placeholder(R.color.color_F6F6F6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mDatabind.imgVoucher)
            // The delete button is shown only once a preview load has been started.
            mDatabind.imgDelete.visibility = View.VISIBLE
            // The upload path comes from realPath, while the preview used availablePath; a null
            // realPath leaves mSrcPath empty, and recharge then sends no file.
            mSrcPath = media.realPath ?: ""
        } catch (_: Exception) {
        }
    }
}
