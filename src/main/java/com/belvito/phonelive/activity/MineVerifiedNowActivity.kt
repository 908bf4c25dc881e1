/*
 * Drives an identity-verification screen. On open it loads the current verification status and
 * shows either the entry form or a result panel with the submitted name, ID number and card
 * photos. Tapping a card placeholder requests permissions, opens a single-image gallery picker,
 * previews the chosen image and uploads it as side "1" or "2"; a successful upload fills the name
 * and ID fields from the server's reply. Submitting posts both field values, then reloads the
 * status and refreshes user info. The two result-image URL fields are written only by the status
 * load and read when a result image is tapped, and each request shows a loading dialog that its
 * callbacks dismiss.
 */
package com.belvito.phonelive.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.UploadIdCardBean
import com.belvito.common.bean.VerifyStatusBean
import com.belvito.common.custom.fullscreen.FullScreenDisplayActivity
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.ListUtils
import com.belvito.common.viewmodel.UserInfoViewModel
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.MineActivityVerifiedNowBinding
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ImageFileCompressEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

class MineVerifiedNowActivity : BaseActivity<BaseViewModel, MineActivityVerifiedNowBinding>() {
    /**
     * Front card image URL from the latest status response; it stays empty until that response
     * arrives, and while empty a tap on the front result image opens nothing.
     */
    private var mFrontResultImgUrl:String = ""
    private var mBackResultImgUrl:String = ""
    /**
     * Used only to reload the user's info after a successful submit.
     */
    private val mUserModel: UserInfoViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.background)

        // The status is loaded right away so the correct panel (form or result) is chosen before
        // the user interacts.
        initData()
    }

    private fun initData(){
        getVerifyStatus()
    }

    override fun onViewClicked() {
        super.onViewClicked()
        // One handler serves all six views and dispatches on the clicked view's id.
        setOnclickNoRepeat(mDatabind.tvSubmitCertification, mDatabind.imgFront, mDatabind.imgBack, mDatabind.tvAgainCertification,
            mDatabind.imgResultFront, mDatabind.imgResultBack) {
            when (it.id) {
                R.id.tv_submit_certification -> {
                    // Both fields are checked only for emptiness, so whitespace-only input passes
                    // and reaches the server.
                    if (mDatabind.etName.text.toString().isEmpty()){
                        showToast("请输入本人证件完整姓名")
                        return@setOnclickNoRepeat
                    }
                    if (mDatabind.etIdCard.text.toString().isEmpty()){
                        showToast("请输入证件号")
                        return@setOnclickNoRepeat
                    }
                    commitVerifyInfo()
                }
                R.id.img_front -> {
                    verifyPermissions(true)
                }
                R.id.img_back -> {
                    verifyPermissions(false)
                }
                // Restarting verification only resets the form locally: fields are cleared and
                // placeholders restored, no request is made, and the stored result URLs are kept.
                R.id.tv_again_certification -> {
                    mDatabind.layoutAuth.visibility = View.VISIBLE
                    mDatabind.layoutResult.visibility = View.GONE
                    mDatabind.etName.setText("")
                    mDatabind.etIdCard.setText("")
                    mDatabind.imgFront.setImageResource(R.mipmap.mine_img_card_front)
                    mDatabind.imgBack.setImageResource(R.mipmap.mine_img_card_back)

                }
                R.id.img_result_front ->{
                    watchBigImg(mFrontResultImgUrl)
                }
                R.id.img_result_back ->{
                    watchBigImg(mBackResultImgUrl)
                }

            }
        }
    }
    /**
     * Launches the full-screen viewer with a one-element URL list opened at index 0; an empty URL
     * returns before any intent is built.
     */
    private fun watchBigImg(imgUrl: String = ""){
        if (imgUrl.isNullOrEmpty()){
            return
        }
        // 原图浏览
        val intent = Intent(this, FullScreenDisplayActivity::class.java)
        // 使用Bundle传递数据
        val bundle = Bundle()
        var list:ArrayList<String> = ArrayList()
        list.add(imgUrl)
        if (list.isNotEmpty()) {
            // The viewer receives its data through these string keys, so renaming a key changes
            // what it gets.
            bundle.putStringArrayList("image_urls", list)
            bundle.putInt("position", 0)
            intent.putExtras(bundle)

            // 图片位置固定传 0
            val location = IntArray(2)

            // 将图片位置信息添加到 Intent 中
            intent.putExtra("locationX", location[0])
            // The location array is freshly allocated and never filled, so both coordinates sent
            // are 0.
            intent.putExtra("locationY", location[1])

            // 启动大图浏览
            startActivity(intent)

        }
    }

    /**
     * Both permissions are requested in one call, and the gallery opens only when every one of
     * them is granted; the side flag is passed through so the picked image lands on the right
     * card.
     */
    private fun verifyPermissions(isFront: Boolean){
        XXPermissions.with(this)
            .permission(Permission.READ_MEDIA_IMAGES, Permission.CAMERA)
            // 设置权限说明拦截器（局部设置）
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when at least one of the two permissions was refused, so a
                    // partial grant shows a failure toast instead of opening the gallery.
                    if (!all) {
                        showToast("获取权限失败")
                        return
                    }
                    openAlbum(isFront)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is true for a permanent denial; the dialog's confirm button opens the
                    // system permission page for the denied permissions.
                    if (never) {
                        DialogUitl.showSimpleDialog(
                            this@MineVerifiedNowActivity,
                            "权限申请",
                            "在设置-应用-秀缘-权限中开启摄像头权限，以正常使用此功能",
                            "去设置"
                        ) { dialog, which ->
                            XXPermissions.startPermissionActivity(
                                this@MineVerifiedNowActivity,
                                permissions
                            )
                        }
                        return
                    }
                }
            })
    }

    /**
     * Carries the side flag from the picker call to its result so the selected image is routed
     * back to the matching card.
     */
    private class MeOnResultCallbackListener(
        private val activity: MineVerifiedNowActivity,
        isFront: Boolean
    ) : OnResultCallbackListener<LocalMedia> {
        /**
         * The default true is always replaced in init by the constructor argument.
         */
        private var isFront: Boolean = true

        init {
            this.isFront = isFront
        }

        override fun onResult(result: ArrayList<LocalMedia>) {
            // Delegates straight to the activity, which handles the preview and upload.
            activity.analyticalSelectResults(result, isFront)
        }

        /**
         * Cancelling the picker leaves the current preview and field values unchanged.
         */
        override fun onCancel() {
        }
    }
    /**
     * Configured for exactly one image: single-selection mode, a maximum of 1, and a compress
     * engine applied to the result.
     */
    private fun openAlbum(isFront:Boolean){
        // 进入相册
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isOriginalControl(true)
            .isDisplayTimeAxis(false)
            .isFastSlidingSelect(true)
            .setCompressEngine(ImageFileCompressEngine())
            .setGridItemSelectAnimListener { view: View, selected: Boolean ->
                val set = AnimatorSet()
                // Both axes animate together over 350 ms: selecting scales 1.0 to 1.12,
                // deselecting scales 1.12 back to 1.0.
                set.playTogether(
                    ObjectAnimator.ofFloat(view, "scaleX", if (selected) 1.0f else 1.12f, if (selected) 1.12f else 1.0f),
                    ObjectAnimator.ofFloat(view, "scaleY", if (selected) 1.0f else 1.12f, if (selected) 1.12f else 1.0f))
                set.duration = 350
                set.start()
            }
            .setSelectAnimListener { itemView: View ->
                val animation = AnimationUtils.loadAnimation(this, R.anim.ps_anim_modal_in)
                itemView.startAnimation(animation)
                // The duration of the loaded animation is the lambda's value and is handed back to
                // the picker.
                animation.duration
            }
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1) // 最大图片选择数量
            .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
            .forResult(MeOnResultCallbackListener(this, isFront))
    }

    /**
     * Only the first selected item is used; an empty result returns before any loading dialog is
     * shown.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>, isFront:Boolean) {
        if (ListUtils.listIsEmpty(result)){
            return
        }
        // This dialog is dismissed in the upload callback's onFinish.
        showLoading("2_Z","识别中...")
        val media: LocalMedia = result[0]
        // 图片的可用地址，content 地址且未裁剪时转为 Uri
        val availablePath = media.getAvailablePath()
        val path: Any? = if (PictureMimeType.isContent(availablePath) && !media.isCut()) {
            Uri.parse(availablePath)
        } else {
            availablePath
        }

        // The preview is set before the upload starts, so it stays even if the upload or
        // recognition fails.
        Glide.with(this)
            .load(path)
            .centerCrop()
            .placeholder(R.color.color_F6F6F6)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(if (isFront) mDatabind.imgFront else mDatabind.imgBack)

        // The upload reads the file at realPath, not the preview path, and sends "1" for the front
        // side and "2" for the back.
        CommonHttpUtil.uploadIdCard(File(media.realPath),if (isFront) "1" else "2", object : HttpCallback() {
            override fun onSuccess(
                code: Int,
                msg: String?,
                info: Array<String>?,
            ) {
                // Only code 0 is treated as success; any other code shows the server message as a
                // toast.
                if (code == 0) {

                    try {
                        if (info != null && info.size > 0) {
                            // The first info element is parsed as a JSON object and mapped to the
                            // bean; a null real_name or cer_no becomes an empty field.
                            var obj = JSON.parseObject(info[0])
                            if (obj == null) {
                                return
                            }
                            val uploadIdCardBean: UploadIdCardBean? =
                                JSON.toJavaObject(obj, UploadIdCardBean::class.java)
                            if (uploadIdCardBean != null) {
                                mDatabind.etName.setText(uploadIdCardBean.real_name ?: "")
                                // A parsing exception is caught and ignored, leaving both fields
                                // as they were before the upload.
                                mDatabind.etIdCard.setText(uploadIdCardBean.cer_no ?: "")
                            }
                        }
                    } catch (e: Exception) {
                    }

                } else {
                    ToastUtil.show(msg)
                }
            }

            override fun onFinish() {
                dismissLoading()
            }
        })
    }

    /**
     * The Disposable returned by subscribe is not kept, hence the suppression.
     */
    @SuppressLint("CheckResult")
    private fun commitVerifyInfo() {
        showLoading("1_Z")
        // A LinkedHashMap keeps the keys in insertion order, real_name first and cer_no second,
        // when the map is converted for the request.
        val paramsMap: MutableMap<String, Any> = LinkedHashMap()
        paramsMap["real_name"] = mDatabind.etName.text.toString()
        paramsMap["cer_no"] = mDatabind.etIdCard.text.toString()
        // The request runs on the IO scheduler and its callbacks run on the main thread, where
        // they update the views.
        HttpCall.getApiService().commitVerifyInfo(ConverterParamUtils.postRequestMap(paramsMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(data: Any?) {
                    dismissLoading()
                    // Reloading the status lets the server's new state choose the panel instead of
                    // switching it locally.
                    getVerifyStatus()
                    mUserModel.getUserInfoData(true)
                }

                // On error the form keeps its values so the user can retry.
                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                    dismissLoading()
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun getVerifyStatus() {
        showLoading("1_Z")
        HttpCall.getApiService().getVerifyStatus(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<VerifyStatusBean?>() {
                override fun _OnSuccess(data: VerifyStatusBean?) {
                    dismissLoading()
                    // A null payload dismisses the loading dialog and leaves both panels and the
                    // stored URLs unchanged.
                    if (data == null){
                        return
                    }
                    // The URLs are stored even when the status is empty, so tapping a result image
                    // can still open them.
                    mFrontResultImgUrl = data?.front_view?:""
                    mBackResultImgUrl = data?.back_view?:""
                    // 实名认证状态，0代表审核中，1代表通过， 2代表拒绝，3代表未认证
                    if (!data.status.isNullOrEmpty()){
                        // Result text and images are filled for every non-empty status, including
                        // "3", where the result panel stays hidden.
                        mDatabind.tvResultName.text = data.real_name ?: ""
                        mDatabind.tvResultIdCard.text = data.cer_no ?: ""
                        ImageUtil.display(this@MineVerifiedNowActivity, data.front_view ?: "",
                            mDatabind.imgResultFront)
                        ImageUtil.display(this@MineVerifiedNowActivity, data.back_view ?: "",
                            mDatabind.imgResultBack)

                        // A status outside "0" to "3" fills the result widgets but leaves the
                        // panel visibility as it was.
                        when(data.status){
                            "0" ->{
                                mDatabind.layoutAuth.visibility = View.GONE
                                mDatabind.layoutResult.visibility = View.VISIBLE
                                mDatabind.tvStatus.text = "飞速审核中，请您耐心等待"
                                // The typeface is set on every load because the same view is
                                // reused; the rejected branch resets it to normal so bold text
                                // from an earlier state does not carry over.
                                mDatabind.tvStatus.setTypeface(Typeface.DEFAULT_BOLD)
                                mDatabind.imgSuccess.setImageResource(R.mipmap.mine_img_verifing)
                                mDatabind.tvAgainCertification.visibility = View.GONE
                                mDatabind.imgWarning.visibility = View.GONE
                                mDatabind.tvWarning.visibility = View.GONE
                            }
                            "1" ->{
                                mDatabind.layoutAuth.visibility = View.GONE
                                mDatabind.layoutResult.visibility = View.VISIBLE
                                mDatabind.tvStatus.text = "恭喜您，您已通过实名认证"
                                mDatabind.tvStatus.setTypeface(Typeface.DEFAULT_BOLD)
                                mDatabind.imgSuccess.setImageResource(R.mipmap.mine_img_verified_success)
                                mDatabind.tvAgainCertification.visibility = View.GONE
                                mDatabind.imgWarning.visibility = View.GONE
                                mDatabind.tvWarning.visibility = View.GONE
                            }
                            "2" ->{
                                mDatabind.layoutAuth.visibility = View.GONE
                                mDatabind.layoutResult.visibility = View.VISIBLE
                                mDatabind.tvStatus.setTypeface(Typeface.DEFAULT)
                                // The text is HTML so the "not passed" part is shown in red.
                                mDatabind.tvStatus.text = Html.fromHtml("抱歉，您的认证<font color=#FF2A1D>没有通过</font>")
                                mDatabind.imgSuccess.setImageResource(R.mipmap.mine_img_verified_failed)
                                // The restart button appears only on rejection; the review and
                                // approved branches hide it.
                                mDatabind.tvAgainCertification.visibility = View.VISIBLE
                                // The warning icon and text are shown only for a non-empty
                                // rejection reason and are otherwise hidden.
                                if (!data.reason.isNullOrEmpty()){
                                    mDatabind.imgWarning.visibility = View.VISIBLE
                                    mDatabind.tvWarning.visibility = View.VISIBLE
                                    mDatabind.tvWarning.text = data.reason
                                }else{
                                    mDatabind.imgWarning.visibility = View.GONE
                                    mDatabind.tvWarning.visibility = View.GONE
                                }
                            }
                            "3" -> {
                                // Status "3" means not yet verified, so the entry form is shown
                                // again.
                                mDatabind.layoutAuth.visibility = View.VISIBLE
                                mDatabind.layoutResult.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // A failed status load shows the message and leaves the current panels as they
                    // were.
                    showToast(msg)
                    dismissLoading()
                }
            })
    }

}
