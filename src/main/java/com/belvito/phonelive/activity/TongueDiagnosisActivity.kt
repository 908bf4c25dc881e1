/*
 * Lets the user photograph or pick a tongue image, uploads it, submits the uploaded name for
 * analysis, then polls for a result record and opens its detail screen. initView prepares the
 * progress label, audio, a background timer thread and panel animations, then asks for camera
 * permission; a grant plays audio and binds a CameraX preview plus capture. A shot or an album
 * pick sets mImagePath and mIsAlbumPath and shows the result panel. Analyze runs
 * uploadSelectResults, then commitAIData, which starts the fake progress ticker and the first
 * poll. getAIRecordDetail re-polls through weakHandler every 3 s until the record has an id.
 */
package com.belvito.phonelive.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log
import android.util.Size
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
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
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AIRecordDetailBean
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.notice.AudioPlayer
import com.belvito.common.upload.UploadBean
import com.belvito.common.upload.UploadCallback
import com.belvito.common.upload.UploadQnImplBear
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityTongueDiagnosisBinding
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ImageFileCompressEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.lang.ref.WeakReference
import java.util.Calendar

class TongueDiagnosisActivity : BaseActivity<BaseViewModel, ActivityTongueDiagnosisBinding>() {

    /**
     * Set in startCamera's listener; until then bindPreview does nothing, so switching camera
     * early only flips mFacing and the label.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null

    /**
     * Exposed as a plain field so the injector can assign it; sent as "ai_user_id" with the submit
     * and detail requests only when not empty.
     */
    @JvmField
    var mAIUserId = ""
    /**
     * True after an album pick, false after a camera shot; decides whether imgResult1 or imgResult
     * stays visible in the progress and error states.
     */
    private var mIsAlbumPath = false
    /**
     * Starts on the front camera; only equality with DEFAULT_BACK_CAMERA is ever tested, so any
     * other selector counts as front.
     */
    private var mFacing: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
    /**
     * Empty means there is nothing to analyze; tv_analyze checks it, retake clears it, and a
     * capture or pick sets it.
     */
    private var mImagePath: String = ""
    /**
     * Built once in takePicture and reused for every later shot.
     */
    private var filepath: String? = null

    private var mAudioPlayer: AudioPlayer? = null
    private var mTimeHandlerThread: HandlerThread? = null
    private var mTimeHandler: Handler? = null
    /**
     * Non-null while the progress ticker chain is alive; showResultProgress returns early when it
     * is set, so a second call never starts a parallel chain.
     */
    private var mTimeRunnable: Runnable? = null
    /**
     * Runs on the main looper and holds the activity weakly, so a queued poll message neither
     * keeps a finished activity alive nor runs against it.
     */
    private val weakHandler = WeakReferenceHandler(this)
    private var slideInAnimation: Animation? = null
    private var slideOutAnimation: Animation? = null
    private var valueAnimator: ValueAnimator? = null
    /**
     * Created on the first analyze and reused for later uploads.
     */
    private var mUploadStrategy: UploadQnImplBear? = null

    class WeakReferenceHandler(activity: TongueDiagnosisActivity) : Handler(Looper.getMainLooper()) {
        private val mRef: WeakReference<TongueDiagnosisActivity>

        init {
            mRef = WeakReference(activity)
        }

        /**
         * Only what == 1 is handled, which starts one more detail poll; if the activity is gone
         * the message is dropped.
         */
        override fun handleMessage(msg: Message) {
            val activity = mRef.get()
            activity?.let {
                when (msg.what) {
                    1 -> {
                        try {
                            it.getAIRecordDetail()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        // Display only: the seekbar is driven by code and cannot be dragged.
        mDatabind.seekbar.isEnabled = false
        mDatabind.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The seekbar is kept one below pbEvaluation, so adding one shows the bar's value:
                // seekbar 87 shows "88%", and 99 or more shows "100%".
                val progressValue = progress + 1
                if (progressValue < 100) {
                    mDatabind.tvProgress.text = "${progressValue}%"
                } else {
                    mDatabind.tvProgress.text = "100%"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        mAudioPlayer = AudioPlayer.getInstance()
        // The thread must be started before its looper exists; otherwise the let below yields null
        // and mTimeHandler stays null, so the ticker never runs.
        mTimeHandlerThread = HandlerThread("time-dialog-thread")
        mTimeHandlerThread?.start()
        mTimeHandler = mTimeHandlerThread?.looper?.let { Handler(it) }
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.ai_slide_in_up)
        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.ai_slide_out_down)
        // Asked last because the grant path plays audio and binds the camera, which need the
        // fields set up above.
        requestCameraPermission()
    }

    private fun requestCameraPermission() {
        XXPermissions.with(this).permission(Permission.CAMERA).interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant starts nothing and shows nothing.
                    if (!allGranted) {
                        return
                    }
                    initData()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial offers the settings screen; the callback given to
                    // startPermissionActivity then calls initData. An ordinary denial leaves the
                    // screen without a camera.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@TongueDiagnosisActivity,
                            "权限申请",
                            "在设置-应用-示例应用-权限中开启摄像头和存储权限，以正常使用舌诊功能", "去设置"
                        ) { _: Dialog?, _: String? ->
                            XXPermissions.startPermissionActivity(
                                this@TongueDiagnosisActivity, permissions
                            ) { initData() }
                        }
                    }
                }
            })
    }

    private fun initData() {
        mAudioPlayer?.startPlay(this, R.raw.ai, null)
        startCamera()
    }

    private fun startCamera() {
        // The listener runs on the main executor, so it can read the preview view; the capture's
        // target resolution is the view's size at that moment.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            imageCapture =
                ImageCapture.Builder().setTargetResolution(
                    Size(
                        mDatabind.previewView.width,
                        mDatabind.previewView.height
                    )
                ).build()
            // bindPreview is reached only once a provider exists.
            if (cameraProvider != null) {
                bindPreview()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Rebinds everything from scratch: unbindAll first so a change of mFacing replaces the
     * previous camera, and bindToLifecycle ties the camera to this activity's lifecycle. Binding
     * errors are only logged, leaving no preview.
     */
    private fun bindPreview() {
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(mDatabind.previewView.surfaceProvider)
        }
        try {
            cameraProvider?.unbindAll()
            val imageCapture = this.imageCapture
            if (imageCapture == null) {
                cameraProvider?.bindToLifecycle(this, mFacing, preview)
            } else {
                cameraProvider?.bindToLifecycle(this, mFacing, preview, imageCapture)
            }
        } catch (e: Exception) {
            Log.e("TongueActivity==>", "Use case binding failed", e)
        }
    }

    /**
     * One listener for all five views, dispatched by view id.
     */
    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.tvSwitch,
            mDatabind.imgTake,
            mDatabind.tvRetake,
            mDatabind.tvAnalyze,
            mDatabind.tvAlbum
        ) {
            when (it.id) {
                R.id.tv_switch -> {
                    switchCamera()
                }

                R.id.img_take -> {
                    takePicture()
                }

                R.id.tv_retake -> {
                    // Clearing the path makes analyze a no-op until a new shot or pick.
                    mImagePath = ""
                    mDatabind.layoutResult.startAnimation(slideOutAnimation)
                    mDatabind.layoutResult.visibility = View.GONE
                    mDatabind.layoutTake.startAnimation(slideInAnimation)
                    mDatabind.layoutTake.visibility = View.VISIBLE
                    mDatabind.imgResult.visibility = View.GONE
                    mDatabind.imgResult1.visibility = View.GONE
                    mDatabind.layoutProgress.visibility = View.GONE
                }

                R.id.tv_analyze -> {
                    // Analyze is ignored while no image is held.
                    if (mImagePath.isNotEmpty()) {
                        uploadSelectResults()
                    }
                }
                R.id.tv_album -> applyChooseImgPermission()
            }
        }
    }

    private fun switchCamera() {
        mFacing = if (mFacing == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
        // The label is chosen from the new facing: one text while the back camera is selected, the
        // other otherwise.
        mDatabind.tvSwitch.text =
            if (mFacing == CameraSelector.DEFAULT_BACK_CAMERA) "前置" else "后置"
        // Rebinding is what actually applies the new selector.
        bindPreview()
    }

    private fun takePicture() {
        try {
            val metadata = ImageCapture.Metadata()
            val isReserversHorizontal = mFacing == CameraSelector.DEFAULT_BACK_CAMERA
            // Every selector other than the back camera is saved mirrored.
            metadata.isReversedHorizontal = !isReserversHorizontal
            if (filepath == null) {
                filepath = (getExternalFilesDir(null)?.absolutePath + File.separator + "tongue_image")
            }
            val timestamp = Calendar.getInstance().timeInMillis
            // Each shot gets its own file, img_<current millis>.jpeg, under the cached folder.
            val imagePath = (filepath + File.separator+ "img_" + timestamp + ".jpeg")
            val imageFile = File(imagePath)
            // The folder must exist before createNewFile, which throws for a missing parent; any
            // such exception is caught below and no photo is taken.
            if (imageFile.parentFile?.exists() == false) {
                imageFile.parentFile?.mkdirs()
            }
            imageFile.createNewFile()
            val outputOptions = ImageCapture.OutputFileOptions.Builder(File(imagePath)).setMetadata(metadata).build()
            // The callback is delivered on the main executor.
            imageCapture?.takePicture(outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback{
                override fun onError(exception: ImageCaptureException) {
                    showToast("拍照失败,请重试")
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    val savedUri = outputFileResults.savedUri
                    // A null Uri leaves mImagePath empty, so analyze stays inert.
                    mImagePath = savedUri?.path ?: ""
                    // Marks the camera image as current so the later progress and error states
                    // show imgResult.
                    mIsAlbumPath = false
                    mAudioPlayer?.stopPlay()
                    runOnUiThread {
                        Log.i("TongueActivity==>", "拍照结果$imagePath")
                        Glide.with(this@TongueDiagnosisActivity).load(mImagePath).into(mDatabind.imgResult)
                        mDatabind.layoutResult.startAnimation(slideInAnimation)
                        mDatabind.layoutResult.visibility = View.VISIBLE
                        mDatabind.layoutTake.startAnimation(slideOutAnimation)
                        mDatabind.layoutTake.visibility = View.GONE
                        mDatabind.imgResult.visibility = View.VISIBLE
                        mDatabind.imgResult1.visibility = View.GONE
                    }

                }

            })
        }catch (e: Exception){

        }
    }



    /**
     * Wraps the single image in a one-item list, uploads it, and on success passes the first
     * item's remote name to commitAIData.
     */
    private fun uploadSelectResults(){
        try {
            if(mUploadStrategy == null) mUploadStrategy = UploadQnImplBear(this, 1)
            showLoading()
            val list: MutableList<UploadBean> = ArrayList()
            val file = File(mImagePath)
            list.add(UploadBean(file, 0, 0))
            // The list always holds one item here.
            if (list.isNotEmpty()) {
                mUploadStrategy?.upload(list, false, object : UploadCallback {
                    override fun onFinish(list: List<UploadBean?>?, success: Boolean) {
                        dismissLoading()
                        try {
                            // A null remote name becomes "", which commitAIData then leaves out of
                            // the request.
                            if (success && !list.isNullOrEmpty()) {
                                commitAIData(list[0]?.remoteFileName ?: "")
                            }
                        } catch (e: Exception) {
                        }
                    }

                    override fun progress(key: String?, percent: Double) {

                    }

                    override fun onFailure() {
                        showToast("上传失败,请检查网络后重新上传")
                        dismissLoading()
                    }
                })
            }
        }catch (e: Exception){
        }
    }


    private fun commitAIData(imgPath: String?) {
        try {
            // The first poll is scheduled before the submit request is sent, so polling starts
            // whatever the submit returns.
            postDelayed({
                getAIRecordDetail()
            }, 3000)
            // LinkedHashMap keeps the keys in insertion order; empty values are left out rather
            // than sent blank.
            val map: MutableMap<String, Any> = LinkedHashMap()
            if (!imgPath.isNullOrEmpty()) {
                map["image"] = imgPath
            }
            if (mAIUserId.isNotEmpty()) {
                map["ai_user_id"] = mAIUserId
            }
            // The progress view is shown before the request goes out.
            showResultProgress()
            HttpCall.apiService.commitAIData(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<Any>() {
                    // The submit response body is not used; the outcome arrives only through
                    // polling.
                    override fun _OnSuccess(bean: Any?) {}
                    override fun onError(code: Int, msg: String) {
                        // Only code 1001 undoes the progress state: ticker cancelled, both bars
                        // reset to 0, result panel shown again with the image matching
                        // mIsAlbumPath. Any other error code changes nothing here.
                        if (code == 1001) {
                            removeCallbacks()
                            if (mTimeRunnable != null) {
                                // Removing the queued tick and nulling the field both matter: the
                                // tick reposts itself through mTimeRunnable, so a null field ends
                                // the chain.
                                mTimeHandler?.removeCallbacks(mTimeRunnable as Runnable)
                            }
                            mTimeRunnable = null
                            mDatabind.pbEvaluation.progress = 0
                            mDatabind.seekbar.progress = 0
                            showToast(msg)
                            mDatabind.layoutResult.startAnimation(slideInAnimation)
                            mDatabind.layoutResult.visibility = View.VISIBLE
                            mDatabind.layoutTake.startAnimation(slideOutAnimation)
                            mDatabind.layoutTake.visibility = View.GONE
                            if (mIsAlbumPath) {
                                mDatabind.imgResult1.visibility = View.VISIBLE
                                mDatabind.imgResult.visibility = View.GONE
                            } else {
                                mDatabind.imgResult.visibility = View.VISIBLE
                                mDatabind.imgResult1.visibility = View.GONE
                            }
                            mDatabind.layoutProgress.visibility = View.GONE
                        }
                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * Each poll first calls removeCallbacks(). An empty id queues the next poll 3 s later through
     * weakHandler, a non-empty id opens the detail screen and finishes, and a null bean queues
     * nothing, so polling stops there.
     */
    private fun getAIRecordDetail() {
        removeCallbacks()
        val map: MutableMap<String, Any> = LinkedHashMap()
        if (mAIUserId.isNotEmpty()) {
            map["ai_user_id"] = mAIUserId
        }
        HttpCall.apiService.getAIRecordDetail(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<AIRecordDetailBean>() {
                override fun _OnSuccess(bean: AIRecordDetailBean?) {
                    if (bean != null) {
                        if (bean.id.isNullOrEmpty()) {
                            try {
                                val message = Message()
                                message.what = 1
                                weakHandler.sendMessageDelayed(message, 3000)
                            } catch (e: Exception) {

                            }
                        } else {
                            try {
                                // pbEvaluation 100 with seekbar 99 makes the label read "100%".
                                mDatabind.pbEvaluation.progress = 100
                                mDatabind.seekbar.progress = 99
                                RouteUtil.startAIRecordDetail(bean.id, mAIUserId)
                                finish()
                            } catch (e: Exception) {

                            }
                        }
                    }
                }

                // A failed poll does not reschedule, so polling ends; the ticker is stopped and
                // the screen returns to the result panel with bars at 0.
                override fun onError(code: Int, msg: String) {
                    try {
                        if (mTimeRunnable != null) {
                            mTimeHandler?.removeCallbacks(mTimeRunnable as Runnable)
                        }
                        mTimeRunnable = null
                        mDatabind.layoutResult.startAnimation(slideInAnimation)
                        mDatabind.layoutResult.visibility = View.VISIBLE
                        mDatabind.layoutTake.startAnimation(slideOutAnimation)
                        mDatabind.layoutTake.visibility = View.GONE
                        if (mIsAlbumPath) {
                            mDatabind.imgResult1.visibility = View.VISIBLE
                            mDatabind.imgResult.visibility = View.GONE
                        } else {
                            mDatabind.imgResult.visibility = View.VISIBLE
                            mDatabind.imgResult1.visibility = View.GONE
                        }
                        mDatabind.layoutProgress.visibility = View.GONE
                        mDatabind.pbEvaluation.progress = 0
                        mDatabind.seekbar.progress = 0
                        showToast(msg)
                    } catch (e: Exception) {

                    }
                }
            })
    }

    private fun showAnimation() {
        // Fills the bar from 0 to 88 over one second.
        valueAnimator = ValueAnimator.ofInt(0, 88)
        valueAnimator?.duration = 1000
        valueAnimator?.addUpdateListener { animation ->
            try {
                mDatabind.pbEvaluation.progress = animation.animatedValue as Int
                // Value 0 is skipped so the seekbar never goes to -1; for 50 the seekbar becomes
                // 49 and the label reads "50%".
                if (animation.animatedValue as Int > 0) {
                    mDatabind.seekbar.progress = animation.animatedValue as Int - 1
                }
            } catch (e: Exception) {
            }
        }
        valueAnimator?.start()
    }

    /**
     * Hides both panels and shows the progress layout with the image that matches mIsAlbumPath.
     */
    private fun showResultProgress() {
        try {
            mDatabind.layoutResult.visibility = View.GONE
            mDatabind.layoutTake.visibility = View.GONE
            if (mIsAlbumPath) {
                mDatabind.imgResult1.visibility = View.VISIBLE
                mDatabind.imgResult.visibility = View.GONE
            } else {
                mDatabind.imgResult.visibility = View.VISIBLE
                mDatabind.imgResult1.visibility = View.GONE
            }
            mDatabind.layoutProgress.visibility = View.VISIBLE
            // The one-second fill runs only from 0, that is on the first submit or after an error
            // reset, so a repeated call does not restart it.
            if (mDatabind.pbEvaluation.progress == 0) {
                showAnimation()
            }
            if (mTimeRunnable != null) {
                return
            }
            // Each tick runs on the timer thread and hands the bar update to the UI thread. Below
            // the cap it adds 2 and puts the seekbar one ahead of the old value: pb 88 becomes 90
            // with seekbar 89, so the label reads "90%". From pb 98, 98 + 2 >= 99, so the bar is
            // pinned at 99 and seekbar 98 until a result or error.
            mTimeRunnable = Runnable {
                runOnUiThread {
                    if (mDatabind.pbEvaluation.progress + 2 >= 99) {
                        mDatabind.pbEvaluation.progress = 99
                        mDatabind.seekbar.progress = 98
                    } else {
                        mDatabind.seekbar.progress = mDatabind.pbEvaluation.progress + 1
                        mDatabind.pbEvaluation.progress = mDatabind.pbEvaluation.progress + 2
                    }
                }
                // Reposts through the field, not the lambda itself, so nulling mTimeRunnable
                // elsewhere stops the chain after the current tick.
                mTimeRunnable?.let { mTimeHandler?.postDelayed(it, 1000) }
            }
            mTimeHandler?.postDelayed(mTimeRunnable as Runnable, 1000)
        } catch (e: Exception) {
        }
    }

    /**
     * Quits the timer thread as well, so the ticker cannot be restarted afterwards; it is called
     * only from onDestroy.
     */
    private fun stopTimeCount() {
        try {
            if (mTimeRunnable != null) {
                mTimeHandler?.removeCallbacks(mTimeRunnable as Runnable)
            }
            mTimeRunnable = null
            mTimeHandlerThread?.quit()
        } catch (e: Exception) {

        }
    }

    override fun onDestroy() {
        try {
            // Clearing weakHandler's queue stops any pending poll from firing after destruction.
            removeCallbacks()
            stopTimeCount()
            weakHandler.removeCallbacksAndMessages(null)
            mAudioPlayer?.stopPlay()
        } catch (e: Exception) {

        }
        super.onDestroy()
    }

    /**
     * Both the media-images and camera permissions must be granted before the picker opens; denial
     * handling mirrors requestCameraPermission.
     */
    private fun applyChooseImgPermission() {
        try {
            XXPermissions.with(this)
                .permission(
                    Permission.READ_MEDIA_IMAGES,
                    Permission.CAMERA
                )
                .interceptor(PermissionInterceptor()).request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (!allGranted) {
                            return
                        }
                        chooseImg()
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            DialogUitl.showSimpleDialog(
                                this@TongueDiagnosisActivity,
                                "权限申请",
                                "在设置-应用-示例应用-权限中开启访问媒体文件,摄像头权限，以正常使用此功能",
                                "去设置"
                            ) { _: Dialog?, _: String? ->
                                XXPermissions.startPermissionActivity(
                                    this@TongueDiagnosisActivity, permissions
                                ) { chooseImg() }
                            }
                        }
                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * Opens a single-image picker with at most one selection, compression on, no camera tile and
     * no time axis, and shows the picked image in imgResult1.
     */
    private fun chooseImg() {
        try {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isOriginalControl(true)
                .isDisplayTimeAxis(false)
                .isFastSlidingSelect(true)
                .setCompressEngine(ImageFileCompressEngine())
                .isDisplayCamera(false)
                .setSelectAnimListener { imageView: View? ->
                    val animation =
                        AnimationUtils.loadAnimation(this, R.anim.ps_anim_modal_in)
                    imageView!!.startAnimation(animation)
                    // The lambda's result is this animation length, handed back to the picker.
                    animation.duration
                }
                .setGridItemSelectAnimListener { holder: View, isSelected: Boolean ->
                    val set = AnimatorSet()
                    // Selecting scales the grid cell from 1 to 1.12, and deselecting scales it
                    // back, over 350 ms.
                    set.playTogether(
                        ObjectAnimator.ofFloat(holder, "scaleX", if (isSelected) 1f else 1.12f, if (isSelected) 1.12f else 1f),
                        ObjectAnimator.ofFloat(holder, "scaleY", if (isSelected) 1f else 1.12f, if (isSelected) 1.12f else 1f)
                    )
                    set.duration = 350
                    set.start()
                }
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                        // A cancelled or empty result leaves the previous image and panels
                        // unchanged.
                        if (result.isNullOrEmpty()) {
                            return
                        }
                        mIsAlbumPath = true
                        val media = result[0]
                        val availablePath = media?.availablePath ?: ""
                        // Unedited content Uris use the media's real file path, as the upload
                        // reads a file; cropped or compressed results use their file path.
                        mImagePath = if (PictureMimeType.isContent(availablePath)
                            && media != null && !media.isCut && !media.isCompressed
                        ) {
                            media.realPath ?: availablePath
                        } else {
                            availablePath
                        }
                        mAudioPlayer?.stopPlay()
                        // Album images go to imgResult1, camera shots to imgResult; the
                        // mIsAlbumPath flag set above keeps later states showing the matching
                        // view.
                        Glide.with(this@TongueDiagnosisActivity).load(mImagePath).into(mDatabind.imgResult1)
                        mDatabind.layoutResult.startAnimation(slideInAnimation)
                        mDatabind.layoutResult.visibility = View.VISIBLE
                        mDatabind.layoutTake.startAnimation(slideOutAnimation)
                        mDatabind.layoutTake.visibility = View.GONE
                        mDatabind.layoutProgress.visibility = View.GONE
                        mDatabind.imgResult.visibility = View.GONE
                        mDatabind.imgResult1.visibility = View.VISIBLE
                    }

                    override fun onCancel() {}
                })
        } catch (_: Exception) {
        }
    }

}
