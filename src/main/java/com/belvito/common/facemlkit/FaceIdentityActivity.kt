/*
 * Runs a guided face capture: it checks each camera frame's detected face against an on-screen
 * target area, gives spoken and written prompts until the face fits, then takes the frame as a
 * bitmap and uploads it. A picture picked from the album goes through the same upload. After a
 * successful upload, the server is polled for the result status, while a simulated progress bar
 * fills, until the result is ready or the attempt is reset for a retry. The fields mBitmap,
 * mFaceStatusEnum and rect are shared by the frame callback, the upload callbacks and the polling
 * callbacks. initData must run after camera permission is granted, because it creates the timer
 * thread and the camera source that the later steps use.
 */
package com.belvito.common.facemlkit

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.hardware.Camera
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.mlkit.vision.demo.kotlin.facedetector.FaceStatusEnum
import com.google.mlkit.vision.demo.kotlin.facedetector.VolumeChangeObserver
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvito.common.R
import com.belvito.common.adapter.FaceTipAdapter
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.FaceIsAnswerBean
import com.belvito.common.bean.FaceResultStatusBean
import com.belvito.common.bean.FaceTipBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.databinding.ActivityFaceIdentityBinding
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.interfaces.ImageResultCallback
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.notice.AudioPlayer
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.BitmapUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.GlobalToastUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.SaveUtils
import com.belvito.common.util.photo.ProcessImageUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.lang.ref.WeakReference

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FaceIdentityActivity : BaseActivity<BaseViewModel, ActivityFaceIdentityBinding>() {

    /**
     * Created once by createCameraSource and reused across resumes. It is released and set to null
     * when starting the preview throws, so the next onResume builds a new one.
     */
    private var cameraSource: CameraSource? = null
    private var mAudioPlayer: AudioPlayer? = null
    private var volumeChangeObserver: VolumeChangeObserver? = null
    /**
     * Maximum music-stream volume, read once in observerVolume. It is the denominator for every
     * later volume check.
     */
    private var mMaxVolume: Int = 0
    /**
     * Decides whether left and right prompts are swapped, and whether the front-camera hint views
     * are shown. startCameraSource resets it from the real camera facing, and the switch button
     * toggles it.
     */
    private var mIsFrontCamera = true
    /**
     * The target area, in global window coordinates, that the face box must fit. It stays null
     * until the window first gains focus, and while it is null every size and position check is
     * skipped.
     */
    private var rect: Rect? = null
    private val mAdapter by lazy {
        FaceTipAdapter()
    }
    /**
     * Acts as a latch: while it is non-null, no further frame or album picture is captured or
     * uploaded. Each failure path sets it back to null so that a retry can capture again.
     */
    private var mBitmap: Bitmap? = null
    /**
     * The last prompt given. It is compared in every check so the same voice clip is not restarted
     * on every frame while it is still playing.
     */
    private var mFaceStatusEnum: FaceStatusEnum? = null

    /**
     * 模拟进度变化
     */
    private var valueAnimator: ValueAnimator? = null
    /**
     * The self-reposting progress tick. A non-null value means a tick chain is running, so
     * showResultProgress will not start a second one.
     */
    private var mTimeRunnable: Runnable? = null
    private var mTimeHandler: Handler? = null
    /**
     * Background thread whose looper runs the progress ticks. cancelTimeCount keeps it alive for
     * retries, and only stopTimeCount quits it.
     */
    private var mTimeHandlerThread: HandlerThread? = null

    /**
     * Handler
     */
    private val weakHandler = WeakReferenceHandler(this)

    /**
     * Two scan-line animations that start each other when they end, making the line move down and
     * up without stopping.
     */
    private var mTop2Bottom: Animation? = null
    private var mImageUtil: ProcessImageUtil? = null
    private var mBottom2Top: Animation? = null

    /**
     * Sets up the views, the volume watcher, the progress label and the album-picture callback,
     * then asks for permissions. The camera itself is only started later, from initData and
     * onResume.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val params =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight())
        // Sizes the spacer view to the status bar height so the content starts below the status
        // bar.
        mDatabind.viewSpace.layoutParams = params
        mDatabind.rvTip.init(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false), mAdapter).addItemDecoration(
            ItemDecoration(this, 0, 12f, 1f).apply {
                setOnlySetItemOffsetsButNoDraw(true)
                setDrawBorderLeftAndRight(true)
            }
        )
        observerVolume()
        mAudioPlayer = AudioPlayer.getInstance()
        // The seek bar only displays progress, so touch input is turned off. Its listener only
        // rewrites the percentage label.
        mDatabind.seekbar.isEnabled = false
        mDatabind.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The label shows one more than the seek bar value, capped at 100. For example, a
                // value of 87 shows "88%", and 99 shows "100%".
                val pro = progress + 1
                if (pro < 100) {
                    mDatabind.tvProgress.text = "$pro%"
                } else {
                    mDatabind.tvProgress.text = "100%"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        // A picture from the album is tested as the camera's capture is.
        mImageUtil = ProcessImageUtil(this)
        mImageUtil?.setImageResultCallback(object : ImageResultCallback {
            override fun beforeCamera() {
            }

            override fun onSuccess(file: File?) {
                // Ignored while a capture is already held in mBitmap, so an album pick cannot
                // start a second upload while one is in progress.
                if (file == null || mBitmap != null) {
                    return
                }
                // If the file cannot be decoded, the method returns with nothing uploaded and
                // mBitmap left null. Otherwise the live preview is stopped before the upload.
                mBitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return
                mDatabind.previewView.stop()
                uploadFaceFile(file)
            }

            override fun onFailure() {
            }
        })
        requestCameraPermission()
    }

    /**
     * Asks for the camera and media-image permissions. initData runs only when all of them are
     * granted, either directly or after returning from the system permission screen.
     */
    private fun requestCameraPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant stops here with a toast, so no camera source or timer thread
                    // is created.
                    if (!allGranted) {
                        GlobalToastUtils.showToast("请开启相机和存储权限")
                        return
                    }
                    initData()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial shows the dialog that leads to the settings screen.
                    // A plain denial does nothing, and the page stays without a camera.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@FaceIdentityActivity,
                            "权限申请",
                            "在设置-应用-示例应用-权限中开启摄像头和存储权限，以正常使用测肤功能",
                            "去设置"
                        ) { _, _ ->
                            XXPermissions.startPermissionActivity(this@FaceIdentityActivity, permissions) {
                                initData()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Creates the timer thread and handler used by the progress ticks, plays the opening clip,
     * builds the camera source, fills the three-step tip list and starts the scan-line loop.
     */
    private fun initData() {
        mTimeHandlerThread = HandlerThread("time-dialog-thread")
        mTimeHandlerThread?.start()
        // If the looper were null, mTimeHandler would stay null and the progress ticks would
        // silently not run.
        mTimeHandler = mTimeHandlerThread?.looper?.let { Handler(it) }
        mAudioPlayer?.startPlay(
            this,
            R.raw.face_launcher,
            null
        )
        createCameraSource()
        val list = arrayListOf<FaceTipBean>()
        list.add(FaceTipBean(R.mipmap.img_face_step1, "摘眼镜，露额头平视摄像头"))
        list.add(FaceTipBean(R.mipmap.img_face_step2, "前后移动手机寻找合适距离"))
        list.add(FaceTipBean(R.mipmap.img_face_step3, "保持当前姿势提示后自动拍照"))
        mAdapter.setList(list)
        initAnim()
    }

    /**
     * Both animations run over the same path, 0 to 85% of the parent's height, for 2000 ms each
     * with linear speed. Fill-after keeps the line at the end position until the other animation
     * takes over.
     */
    private fun initAnim() {
        mTop2Bottom = TranslateAnimation(
            Animation.ABSOLUTE,
            0.0f,
            Animation.ABSOLUTE,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0.85f
        )
        mBottom2Top = TranslateAnimation(
            Animation.ABSOLUTE,
            0.0f, Animation.ABSOLUTE,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.85f,
            Animation.RELATIVE_TO_PARENT,
            0f
        )
        mBottom2Top?.setRepeatMode(Animation.RESTART)
        mBottom2Top?.setInterpolator(LinearInterpolator())
        mBottom2Top?.setDuration(2000)
        mBottom2Top?.setFillEnabled(true)
        mBottom2Top?.setFillAfter(true)
        mBottom2Top?.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {

            }

            // Starting the opposite animation when this one ends makes the endless up-and-down
            // loop. The RESTART repeat mode has no effect, because no repeat count is set.
            override fun onAnimationEnd(animation: Animation?) {
                mDatabind.imgScanLine.startAnimation(mTop2Bottom)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        mTop2Bottom?.setRepeatMode(Animation.RESTART)
        mTop2Bottom?.setInterpolator(LinearInterpolator())
        mTop2Bottom?.setDuration(2000)
        mTop2Bottom?.setFillEnabled(true)
        mTop2Bottom?.setFillAfter(true)
        mTop2Bottom?.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                mDatabind.imgScanLine.startAnimation(mBottom2Top)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        mDatabind.imgScanLine.startAnimation(mTop2Bottom)
    }

    override fun isStatusBarWhite(): Boolean {
        return true
    }

    /**
     * 回调调用音量大小
     */
    private fun observerVolume() {
        // The hint is shown when the volume is below 30% of the maximum. For example, with a
        // maximum of 15, a volume of 4 gives 0.27 and shows the hint, while 5 gives 0.33 and hides
        // it.
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        val currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
        mMaxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
        if (NumberUtils.div(currentVolume.toString(), mMaxVolume.toString()).toFloat() < 0.3f) {
            mDatabind.tvVoiceTip.visibility = View.VISIBLE
        } else {
            mDatabind.tvVoiceTip.visibility = View.INVISIBLE
        }
        volumeChangeObserver = VolumeChangeObserver(this)
        // Registered for the whole system-settings tree, including descendants. onDestroy
        // unregisters it.
        contentResolver?.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            volumeChangeObserver!!
        )
        // Uses the same 30% rule as above, applied to each new volume value the observer reports.
        volumeChangeObserver?.setOnVolumeChangeListener {
            if (NumberUtils.div(it.toString(), mMaxVolume.toString()).toFloat() < 0.3f) {
                mDatabind.tvVoiceTip.visibility = View.VISIBLE
            } else {
                mDatabind.tvVoiceTip.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 创建识别对象
     */
    private fun createCameraSource() {
        // Resets the camera facing to front and installs a fresh frame processor on each call,
        // including every onResume. The camera source object itself is reused.
        if (cameraSource == null) {
            cameraSource = CameraSource(this, mDatabind.graphicOverlay)
        }
        //默认为前置摄像头检测
        cameraSource?.setFacing(Camera.CameraInfo.CAMERA_FACING_FRONT)
        try {
            // Detection is limited to bounding boxes and head angles: landmarks, contours and
            // classification are all turned off. A minimum face size of 0.7 means only faces at
            // least 0.7 of the image width are reported, so small or distant faces never reach the
            // callback.
            val options = FaceDetectorOptions.Builder()
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                .setMinFaceSize(0.7f)
                .build()
            val processor = FaceDetectorProcessor(this, options).apply {
                // Runs for each detected face and applies the checks in a fixed order: too small,
                // too large, head angle, left, right, top, bottom. The first check that fails sets
                // its prompt and returns, so no later check or capture scheduling happens for that
                // frame.
                setOnFaceCallbackListener { face, rectFace, data, frameMetadata ->
                    rect?.let { viewRect ->
                        val currentRectWidth = rectFace.right - rectFace.left
                        val currentRectHeight = rectFace.bottom - rectFace.top
                        // The face must be at least 60% of the target's width and height. For a
                        // 600×800 target the limits are 360×480, so a 300-pixel-wide face gets the
                        // come-closer prompt.
                        val rectWidth = (viewRect.right - viewRect.left) * 0.6
                        val rectHeight = (viewRect.bottom - viewRect.top) * 0.6
                        if (rectWidth > currentRectWidth || rectHeight > currentRectHeight) {
                            //请靠近一点
                            removeCallbacks()
                            // If this same prompt is still being spoken, the frame is ignored, so
                            // the clip is not restarted many times per second.
                            if (mAudioPlayer?.isPlaying == true && mFaceStatusEnum == FaceStatusEnum.FACE_COME_CLOSER) {
                                return@setOnFaceCallbackListener
                            }
                            mFaceStatusEnum = FaceStatusEnum.FACE_COME_CLOSER
                            mAudioPlayer?.stopPlay()
                            mAudioPlayer?.startPlay(
                                this@FaceIdentityActivity,
                                R.raw.face_come_closer,
                                null
                            )
                            mDatabind.tvTipMessage.text = "请靠近一点"
                            return@setOnFaceCallbackListener
                        }
                    }
                    rect?.let { viewRect ->
                        val currentRectWidth = rectFace.right - rectFace.left
                        val currentRectHeight = rectFace.bottom - rectFace.top
                        val rectWidth = viewRect.right - viewRect.left
                        val rectHeight = viewRect.bottom - viewRect.top
                        // Either side of the face box larger than the target itself brings the
                        // move-back prompt. For a 600×800 target, a 650-pixel-wide face triggers
                        // it.
                        if (currentRectWidth > rectWidth || currentRectHeight > rectHeight) {
                            //请轻微向后移动
                            removeCallbacks()
                            if (mAudioPlayer?.isPlaying == true && mFaceStatusEnum == FaceStatusEnum.FACE_BACKWARD) {
                                return@setOnFaceCallbackListener
                            }
                            mFaceStatusEnum = FaceStatusEnum.FACE_BACKWARD
                            mAudioPlayer?.stopPlay()
                            mAudioPlayer?.startPlay(
                                this@FaceIdentityActivity,
                                R.raw.face_backward,
                                null
                            )
                            mDatabind.tvTipMessage.text = "请轻微向后移动"
                            return@setOnFaceCallbackListener
                        }
                    }
                    // Any head rotation beyond 30 degrees either way on any axis gives the
                    // look-straight prompt. For example, an X angle of 31 fails, while 29 passes.
                    if (face.headEulerAngleX > 30 || face.headEulerAngleX < -30
                        || face.headEulerAngleY > 30 || face.headEulerAngleY < -30
                        || face.headEulerAngleZ > 30 || face.headEulerAngleZ < -30
                    ) {
                        //请平视摄像头
                        removeCallbacks()
                        if (mAudioPlayer?.isPlaying == true && mFaceStatusEnum == FaceStatusEnum.FACE_EYE_LEVE) {
                            return@setOnFaceCallbackListener
                        }
                        mFaceStatusEnum = FaceStatusEnum.FACE_EYE_LEVE
                        mAudioPlayer?.stopPlay()
                        mAudioPlayer?.startPlay(this@FaceIdentityActivity, R.raw.face_eye_leve, null)
                        mDatabind.tvTipMessage.text = "请平视摄像头"
                        return@setOnFaceCallbackListener
                    }
                    rect?.let { viewRect ->
                        if (rectFace.left < viewRect.left - SizeUtils.dp2px(10f)) {
                            removeCallbacks()
                            if (mAudioPlayer?.isPlaying == true && mFaceStatusEnum == FaceStatusEnum.FACE_RIGHT) {
                                return@setOnFaceCallbackListener
                            }
                            mFaceStatusEnum = FaceStatusEnum.FACE_RIGHT
                            mAudioPlayer?.stopPlay()
                            // The spoken and written direction depends on the camera in use. The
                            // same overflow gives "move right" with the front camera and "move
                            // left" with the back camera.
                            if (mIsFrontCamera) {
                                mAudioPlayer?.startPlay(
                                    this@FaceIdentityActivity,
                                    R.raw.face_right,
                                    null
                                )
                                mDatabind.tvTipMessage.text = "请轻微向右移动"
                            } else {
                                mAudioPlayer?.startPlay(
                                    this@FaceIdentityActivity,
                                    R.raw.face_left,
                                    null
                                )
                                mDatabind.tvTipMessage.text = "请轻微向左移动"
                            }
                            return@setOnFaceCallbackListener
                        }
                    }
                    rect?.let { viewRect ->
                        if (viewRect.right + SizeUtils.dp2px(10f) < rectFace.right) {
                            removeCallbacks()
                            if (mAudioPlayer?.isPlaying == true && mFaceStatusEnum == FaceStatusEnum.FACE_LEFT) {
                                return@setOnFaceCallbackListener
                            }
                            mFaceStatusEnum = FaceStatusEnum.FACE_LEFT
                            mAudioPlayer?.stopPlay()
                            if (mIsFrontCamera) {
                                mAudioPlayer?.startPlay(this@FaceIdentityActivity, R.raw.face_left, null)
                                mDatabind.tvTipMessage.text = "请轻微向左移动"
                            } else {
                                mAudioPlayer?.startPlay(this@FaceIdentityActivity, R.raw.face_right, null)
                                mDatabind.tvTipMessage.text = "请轻微向右移动"
                            }
                            return@setOnFaceCallbackListener
                        }
                    }
                    rect?.let { viewRect ->
                        if (rectFace.top < viewRect.top - SizeUtils.dp2px(15f)) {
                            removeCallbacks()
                            if (mAudioPlayer?.isPlaying == true && mFaceStatusEnum == FaceStatusEnum.FACE_DOWN) {
                                return@setOnFaceCallbackListener
                            }
                            mFaceStatusEnum = FaceStatusEnum.FACE_DOWN
                            mAudioPlayer?.stopPlay()
                            mAudioPlayer?.startPlay(this@FaceIdentityActivity, R.raw.face_down, null)
                            mDatabind.tvTipMessage.text = "请轻微向下移动"
                            return@setOnFaceCallbackListener
                        }
                    }
                    rect?.let { viewRect ->
                        if (rectFace.bottom > viewRect.bottom + SizeUtils.dp2px(15f)) {
                            removeCallbacks()
                            if (mAudioPlayer?.isPlaying == true && mFaceStatusEnum == FaceStatusEnum.FACE_UP) {
                                return@setOnFaceCallbackListener
                            }
                            mFaceStatusEnum = FaceStatusEnum.FACE_UP
                            mAudioPlayer?.stopPlay()
                            mAudioPlayer?.startPlay(this@FaceIdentityActivity, R.raw.face_up, null)
                            mDatabind.tvTipMessage.text = "请轻微向上移动"
                            return@setOnFaceCallbackListener
                        }
                    }
                    // The shooting prompt is given once. It is skipped once the status is waiting,
                    // so it does not interrupt the analysing clip after a capture.
                    if (rect?.contains(rectFace) == true) {
                        if (mFaceStatusEnum != FaceStatusEnum.FACE_SHOOTING && mFaceStatusEnum != FaceStatusEnum.FACE_WAIT) {
                            mDatabind.tvTipMessage.text = "请保持，拍摄中"
                            mFaceStatusEnum = FaceStatusEnum.FACE_SHOOTING
                            mAudioPlayer?.stopPlay()
                            mAudioPlayer?.startPlay(
                                this@FaceIdentityActivity,
                                R.raw.face_shooting,
                                null
                            )
                        }
                    }
                    // Scheduled for every frame that passed all the checks, including a face that
                    // sits within the margins but is not fully inside the target. Such a frame is
                    // dropped below after one second, so it is never captured.
                    postDelayed({
                        if (data == null || frameMetadata == null) {
                            return@postDelayed
                        }
                        // Uses the rectFace from the scheduling frame, not a newer one. So the
                        // capture happens only if that frame's face box lies inside the target as
                        // it is one second later.
                        if (rect?.contains(rectFace) != true) {
                            return@postDelayed
                        }
                        mDatabind.previewView.stop()
                        // Only the first qualifying delayed task captures. Later ones find mBitmap
                        // set and just stop the preview again.
                        if (mBitmap == null) {
                            val currentCameraFacing = cameraSource?.getCameraFacing()
                            // Front-camera frames are mirrored before upload, and back-camera
                            // frames are used as they are.
                            mBitmap = if (currentCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                BitmapUtils.convertMirror(BitmapUtils.getBitmap(data, frameMetadata))
                            } else {
                                BitmapUtils.getBitmap(data, frameMetadata)
                            }
                            if (mFaceStatusEnum != FaceStatusEnum.FACE_WAIT) {
                                mDatabind.tvTipMessage.text = "请稍后,测肤中"
                                mAudioPlayer?.stopPlay()
                                mFaceStatusEnum = FaceStatusEnum.FACE_WAIT
                                mAudioPlayer?.startPlay(this@FaceIdentityActivity, R.raw.face_wait) {

                                }
                            }
                            // First tries the file helper. If it returns null, the bitmap is saved
                            // to the album and that path is uploaded instead.
                            var bitmapFile = BitmapUtil.getFileSavedBitmap(this@FaceIdentityActivity, mBitmap)
                            if (bitmapFile != null) {
                                uploadFaceFile(bitmapFile)
                                return@postDelayed
                            }
                            val filePath = SaveUtils.saveBitmapToAlbum(this@FaceIdentityActivity, mBitmap)
                            val currentFile = File(filePath)
                            uploadFaceFile(currentFile)
                        }
                    }, 1000)
                }
            }
            // The processor is attached 1.5 s after setup, so there is no face checking during
            // that first delay.
            GlobalScope.launch {
                delay(1500)
                cameraSource?.setMachineLearningFrameProcessor(processor)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The target area is read from the view only once the window has focus, because layout is
     * complete by then. A new Rect is assigned before it is filled, so the frame callback never
     * sees a half-updated shared instance.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val visibleRect = Rect()
            rect = visibleRect
            mDatabind.view.getGlobalVisibleRect(visibleRect)
        }
    }

    /**
     * Starts the preview and updates the front-camera flag and hint views from the actual facing.
     * On failure the source is released and set to null, so the next onResume creates a new one.
     */
    private fun startCameraSource() {
        if (cameraSource != null) {
            try {
                mDatabind.previewView.start(cameraSource, mDatabind.graphicOverlay)
                mIsFrontCamera = cameraSource?.getCameraFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT
                mDatabind.tvCameraTip.visibility = if (cameraSource?.getCameraFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                mDatabind.imgArrow.visibility = if (cameraSource?.getCameraFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } catch (e: Exception) {
                cameraSource?.release()
                cameraSource = null
            }
        }
    }

    /**
     * The preview is rebuilt on every resume, but only when both permissions are already granted.
     * This pairs with the stop in onPause.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (XXPermissions.isGranted(
                    this,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            ) {
                createCameraSource()
                startCameraSource()
            }
        } catch (e: Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
        try {
            mDatabind.previewView.stop()
        } catch (e: Exception) {

        }
    }

    /**
     * Cleanup runs in this order: pending callbacks, the progress timer and its thread, the volume
     * observer, the camera, and finally any queued polling messages. Removing the messages stops a
     * queued poll from running after the page is gone.
     */
    override fun onDestroy() {
        try {
            removeCallbacks()
            stopTimeCount()
            if (volumeChangeObserver != null) {
                contentResolver?.unregisterContentObserver(volumeChangeObserver!!)
            }
            cameraSource?.release()
            weakHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {

        }
        super.onDestroy()
    }

    override fun onViewClicked() {
        // The album view is looked up by id, not through the binding, but it takes part in the
        // same no-repeat click handling.
        setOnclickNoRepeat(mDatabind.imgSwitchCamera, mDatabind.imgClose, findViewById(R.id.tv_album)) {
            when (it.id) {
                R.id.img_switch_camera -> {
                    try {
                        // The flag is flipped before setFacing so that the hints and the requested
                        // camera agree. startCameraSource then confirms the flag from the camera's
                        // real facing.
                        mIsFrontCamera = !mIsFrontCamera
                        mDatabind.tvCameraTip.visibility = if (mIsFrontCamera) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        mDatabind.imgArrow.visibility = if (mIsFrontCamera) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        cameraSource?.setFacing(if (mIsFrontCamera) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK)
                        mDatabind.previewView.stop()
                        startCameraSource()
                    } catch (e: Exception) {

                    }
                }
                R.id.img_close -> {
                    finish()
                }
                R.id.tv_album -> mImageUtil?.getImageByAlumb(false)
            }
        }
    }

    /**
     * 上传人脸图片
     */
    private fun uploadFaceFile(imgFile: File? = null) {
        // A successful upload leads to status polling. Any other outcome clears mBitmap and
        // restarts the camera after 1.5 s, so the user can try again.
        if (imgFile == null) {
            return
        }
        showLoading("1_Z")
        CommonHttpUtil.uploadFaceFile(imgFile, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                try {
                    // Success needs a code of 0, a non-empty info array, and a first element that
                    // parses to a non-empty JSON object. Its "id" may still be null, and polling
                    // is then sent without an id.
                    if (code == 0 && !info.isNullOrEmpty()) {
                        val infoMap = JSON.parseObject(info[0])
                        if (!infoMap.isNullOrEmpty()) {
                            val resultId: String? = JSON.parseObject(info[0]).getString("id")
                            getFaceResultStatus(resultId)
                            return
                        }
                    }
                    // A rejected upload shows the server message, and after the delay it clears
                    // the latch and restarts the preview.
                    postDelayed({
                        mBitmap = null
                        startCameraSource()
                    }, 1500)
                    showToast(msg)
                } catch (e: Exception) {

                }
            }

            override fun onError() {
                // A network failure resets in the same way, but shows no toast.
                postDelayed({
                    mBitmap = null
                    startCameraSource()
                }, 1500)
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }
        })
    }

    /**
     * 轮询获取面部结果状态
     */
    private fun getFaceResultStatus(faceId: String? = "") {
        // Each poll switches the screen to progress mode. The id is sent only when it is
        // non-empty, and type is always 1.
        removeCallbacks()
        showResultProgress()
        val paramMap = mutableMapOf<String, Any>()
        if (!faceId.isNullOrEmpty()) {
            paramMap["id"] = faceId
        }
        paramMap["type"] = 1
        HttpCall.apiService.getFaceResultStatus(ConverterParamUtils.postRequestMap(paramMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<FaceResultStatusBean>() {
                // Errors reset the screen to capture mode after 1.5 s: the ticks stop, the tips
                // and switch views come back, both bars go to 0 and the camera restarts. The timer
                // thread is kept so that the next attempt can use it.
                override fun onError(code: Int, msg: String) {
                    postDelayed({
                        cancelTimeCount()
                        mBitmap = null
                        mDatabind.rvTip.visibility = View.VISIBLE
                        mDatabind.tvCameraTip.visibility = View.VISIBLE
                        mDatabind.imgArrow.visibility = View.VISIBLE
                        mDatabind.imgSwitchCamera.visibility = View.VISIBLE
                        mDatabind.layoutProgress.visibility = View.GONE
                        mDatabind.pbEvaluation.progress = 0
                        mDatabind.seekbar.progress = 0
                        startCameraSource()
                    }, 1500)
                }

                // A null bean, an empty status or an unlisted status ends polling with no screen
                // change.
                override fun _OnSuccess(bean: FaceResultStatusBean?) {
                    bean?.let {
                        if (it.status.isNullOrEmpty()) {
                            return
                        }
                        when (it.status) {
                            "0", "1" -> {
                                try {
                                    // Statuses "0" and "1" schedule another poll 3 s later through
                                    // the weak handler. The message carries the same id, with an
                                    // empty string if it is null.
                                    val message = Message()
                                    message.what = 1
                                    message.obj = faceId ?: ""
                                    weakHandler.sendMessageDelayed(message, 3000)
                                } catch (e: Exception) {

                                }
                            }

                            "2" -> {
                                try {
                                    // Status "2" fills both bars, with seek bar value 99 showing
                                    // "100%", and then checks whether the follow-up questions were
                                    // answered.
                                    mDatabind.pbEvaluation.progress = 100
                                    mDatabind.seekbar.progress = 99
                                    removeCallbacks()
                                    isAnswer(faceId)
                                } catch (e: Exception) {

                                }
                            }
                            "3" -> {
                                //"3" 面检结果失败，重测
                                removeCallbacks()
                                try {
                                    // Status "3" resets the screen for a retake, in the same way
                                    // as the error path.
                                    postDelayed({
                                        cancelTimeCount()
                                        mBitmap = null
                                        mDatabind.rvTip.visibility = View.VISIBLE
                                        mDatabind.tvCameraTip.visibility = View.VISIBLE
                                        mDatabind.imgArrow.visibility = View.VISIBLE
                                        mDatabind.imgSwitchCamera.visibility = View.VISIBLE
                                        mDatabind.layoutProgress.visibility = View.GONE
                                        mDatabind.pbEvaluation.progress = 0
                                        mDatabind.seekbar.progress = 0
                                        startCameraSource()
                                    }, 1500)
                                } catch (e: Exception) {

                                }
                            }
                        }
                    }
                }

            })
    }


    /**
     * 是否做了问答
     */
    private fun isAnswer(faceResultId: String? = "") {
        // Sends no parameters. When the answer is "0", it opens the result page, but only if an id
        // is present. Any other answer opens the evaluation page. With a non-null bean the
        // activity finishes in both cases.
        HttpCall.apiService.isAnswer(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<FaceIsAnswerBean>() {
                override fun _OnSuccess(bean: FaceIsAnswerBean?) {
                    bean?.let {
                        if ("0" == it.is_answer) {
                            if (!faceResultId.isNullOrEmpty()) {
                                RouteUtil.startFaceResult(faceResultId)
                            }
                        } else {
                            RouteUtil.startFaceEvaluate(faceResultId)
                        }
                        finish()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * 模拟进度变化
     */
    private fun showAnimation() {
        // Runs the bar from 0 to 88 over one second. The seek bar is kept one lower, so its label
        // shows the same percentage as the bar.
        valueAnimator = ValueAnimator.ofInt(0, 88)
        valueAnimator?.duration = 1000
        valueAnimator?.addUpdateListener { animation: ValueAnimator? ->
            try {
                mDatabind.pbEvaluation.progress = animation?.animatedValue?.toString()?.toInt() ?: 0
                // A first value of 0 is skipped, so the seek bar is never set to -1.
                if (animation?.animatedValue?.toString()?.toInt() ?: 0 > 0) {
                    mDatabind.seekbar.progress = animation?.animatedValue?.toString()?.toInt()?.minus(1) ?: 0
                }
            } catch (e: Exception) {

            }
        }
        valueAnimator?.start()
    }

    /**
     * Switches to progress mode and starts the fast animation only when the bar is at 0. Because
     * polling calls this every 3 s, later calls add no second animation or tick chain.
     */
    private fun showResultProgress() {
        try {
            mDatabind.rvTip.visibility = View.GONE
            mDatabind.tvCameraTip.visibility = View.GONE
            mDatabind.imgArrow.visibility = View.GONE
            mDatabind.imgSwitchCamera.visibility = View.GONE
            mDatabind.layoutProgress.visibility = View.VISIBLE
            if (mDatabind.pbEvaluation.progress == 0) {
                showAnimation()
            }
            if (mTimeRunnable != null) {
                return
            }
            mTimeRunnable = Runnable {
                runOnUiThread {
                    // Each tick adds 2 and stops at 99. Starting from 88, the bar goes 90, 92, 94,
                    // 96, 98 and then 99, and holds there until status "2" sets it to 100.
                    if (mDatabind.pbEvaluation.progress + 2 >= 99) {
                        mDatabind.pbEvaluation.progress = 99
                        mDatabind.seekbar.progress = 98
                    } else {
                        mDatabind.seekbar.progress = mDatabind.pbEvaluation.progress + 1
                        mDatabind.pbEvaluation.progress = mDatabind.pbEvaluation.progress + 2
                    }
                }
                // The tick reposts itself every second for as long as the field is set. Clearing
                // the field in either cancel method ends the chain after at most one more run.
                if (mTimeRunnable != null) {
                    mTimeHandler?.postDelayed(mTimeRunnable!!, 1000)
                }
            }
            mTimeHandler?.postDelayed(mTimeRunnable!!, 1000)
        } catch (e: Exception) {

        }
    }

    /**
     * 停止计时
     */
    private fun stopTimeCount() {
        // This is final teardown: it stops the ticks and quits the thread, so later ticks cannot
        // run.
        if (mTimeRunnable != null) {
            mTimeHandler?.removeCallbacks(mTimeRunnable!!)
        }
        mTimeRunnable = null
        mTimeHandlerThread?.quit()
    }

    /**
     * 停止模拟进度，保留计时线程以便重测
     */
    private fun cancelTimeCount() {
        // Stops the ticks and the fast animation but keeps the thread, so the next attempt's
        // showResultProgress can post ticks again.
        mTimeRunnable?.let { mTimeHandler?.removeCallbacks(it) }
        mTimeRunnable = null
        valueAnimator?.cancel()
    }

    /**
     * 弱引用handler
     * 处理静态内部类handle内存泄漏
     * 弱引用创建时会传入类作为泛型，在收到消息时判断是否为空
     */
    class WeakReferenceHandler(faceResultActivity: FaceIdentityActivity) :
        Handler(Looper.getMainLooper()) {
        /**
         * The activity is held weakly, so a queued poll message does not keep it in memory. If it
         * has already been collected, the message is ignored.
         */
        private val mRef = WeakReference(faceResultActivity)
        /**
         * Only message 1 is handled. It repeats the status poll with the id carried in the
         * message.
         */
        override fun handleMessage(msg: Message) {
            mRef.get()?.let { faceResultIdentityActivity ->
                when (msg.what) {
                    1 -> {
                        try {
                            faceResultIdentityActivity.getFaceResultStatus(msg.obj as String)
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }
    }
}
