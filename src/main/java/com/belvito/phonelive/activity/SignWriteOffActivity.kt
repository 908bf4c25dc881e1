/*
 * Runs a screen that looks up and redeems sign-in codes, which arrive either from the camera
 * scanner or from the text field, and shows a paged list of past redemptions. Once camera
 * permission is granted, initCameraScan and startCamera run, and each decoded result reaches
 * onScanResultCallback. That callback pauses frame analysis and calls getSignInfo, and a returned
 * record opens SignInfoDialog, whose button calls signWriteOff. The main shared state is the
 * scanner's analyze flag: the scan callback turns it off, and the lookup, dialog and write-off
 * paths turn it back on. mLastScannedCode and mCurrentPage are also shared across these callbacks.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.google.zxing.Result
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.manager.BeepManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.SignInfoBean
import com.belvito.common.bean.SignRecordBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.interfaces.IDialogDismissListener
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.notice.AudioPlayer
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.SignWriteOffAdapter
import com.belvito.phonelive.databinding.ActivitySignWriteOffBinding
import com.belvito.phonelive.dialog.SignInfoDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * @description 签到核销
 */
class SignWriteOffActivity : BaseActivity<BaseViewModel, ActivitySignWriteOffBinding>(),
    CameraScan.OnScanResultCallback {
    /**
     * Stays null until camera permission is granted, so the null-safe calls elsewhere do nothing
     * before then.
     */
    private var mCameraScan: CameraScan? = null
    /**
     * Gives the success beep after a write-off; the scanner's own beep is turned off in
     * initCameraScan.
     */
    private var mBeepManager: BeepManager? = null
    private val mAdapter: SignWriteOffAdapter by lazy { SignWriteOffAdapter() }
    /**
     * Never changed here; while true, scan results are processed and the callback returns true.
     */
    private var mIsContinuous = true
    /**
     * Set after every write-off response, whether success or error. A scan matching this code only
     * resumes analysis and sends no lookup.
     */
    private var mLastScannedCode = ""

    /**
     * Starts at 1 and is sent as "p". Load-more raises it before the request, and the request
     * handlers lower it again on error or on an empty later page.
     */
    private var mCurrentPage = 1  //  当前页
    /**
     * A page with fewer items than this is treated as the last one.
     */
    private val mPageDataCounter = 10  // 每页数据条数

    override fun initView(savedInstanceState: Bundle?) {
        mBeepManager = BeepManager(this).apply {
            setPlayBeep(true)
        }
        // The decoration uses a transparent colour and only sets offsets, so it adds 10f of
        // spacing between rows without drawing anything.
        mDatabind.rvUser.init(LinearLayoutManager(this), mAdapter)
            .addItemDecoration(
                ItemDecoration(
                    this@SignWriteOffActivity,
                    Color.parseColor("#00000000"),
                    ScreenUtils.getScreenWidth(),
                    10f
                ).apply {
                    setOnlySetItemOffsetsButNoDraw(true)
                }
            )
        mDatabind.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised first so the request below asks for the next page.
                mCurrentPage++
                getSignWriteOffRecord(false)
            }
        })
        // Loads the first page with the loading indicator shown.
        getSignWriteOffRecord()

        // The scanner is only built after permission is granted, in the callbacks below.
        requestCameraPermission()
    }

    private fun initCameraScan() {
        mCameraScan = DefaultCameraScan(this, mDatabind.previewView)
        mCameraScan?.apply {
            val decodeConfig = DecodeConfig().apply {
                // Reads all supported formats but only within the central 0.8 ratio of the frame,
                // not the full preview.
                setHints(DecodeFormatManager.ALL_HINTS) // 设置识别的格式
                    .setSupportVerticalCode(true) // 设置是否支持垂直码识别
                    .setSupportLuminanceInvert(true) // 设置是否支持识别反色码
                    .setAreaRectRatio(0.8f) // 设置识别区域比例
                    .setFullAreaScan(false) // 设置是否全区域识别
            }
            // Beep and vibration are off here because feedback comes from mBeepManager on success
            // and from AudioPlayer on errors.
            setPlayBeep(false) // 设置是否播放声音
                ?.setVibrate(false) // 设置是否震动
                ?.setNeedAutoZoom(false) // 设置是否自动缩放
                ?.setNeedTouchZoom(true)  // 设置是否支持触摸缩放
                ?.setDarkLightLux(45.0f) // 设置光线较暗的照度阈值
                ?.setBrightLightLux(100.0f) // 设置光线较亮的照度阈值
                ?.setOnScanResultCallback(this@SignWriteOffActivity) // 设置二维码/条码扫描回调
                ?.setAnalyzer(MultiFormatAnalyzer(decodeConfig)) // 设置扫码分析器
                ?.setAnalyzeImage(true) // 设置是否分析图片
        }
    }

    private fun startCamera() {
        mCameraScan?.startCamera()
    }

    /**
     * Example: a new code "A1" pauses analysis and calls getSignInfo, which resumes analysis
     * later. If "A1" equals mLastScannedCode, analysis is paused and resumed straight away with no
     * request.
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        if (mIsContinuous) {
            mCameraScan?.setAnalyzeImage(false)
            val code = result?.text
            if (!code.isNullOrEmpty() && code == mLastScannedCode) {
                mCameraScan?.setAnalyzeImage(true)
            } else if (!code.isNullOrEmpty()) {
                getSignInfo(code)
            }
        }
        return mIsContinuous
    }

    // 请求相机权限
    private fun requestCameraPermission() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant only shows a toast and leaves the camera off.
                    if (!allGranted) {
                        showToast("请开启相机权限")
                    } else {
                        initCameraScan()
                        startCamera()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial offers the settings page; the callback passed to
                    // startPermissionActivity then builds and starts the scanner. A plain denial
                    // does nothing.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(this@SignWriteOffActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能",
                            "去设置"
                        ) { _, _ ->
                            XXPermissions.startPermissionActivity(this@SignWriteOffActivity, permissions) {
                                initCameraScan()
                                startCamera()
                            }
                        }
                    }
                }
            })
    }

    /**
     *  获取签到信息
     */
    private fun getSignInfo(codeStr: String = "") {
        // Returns before showing loading, so a blank code changes nothing.
        if (codeStr.isEmpty()) return
        showLoading()
        val params = mutableMapOf<String, Any>(
            "code" to codeStr
        )
        // The request runs on the IO scheduler and delivers results on the main thread, so the
        // handlers can touch views.
        HttpCall.apiService.getSignInfo(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<SignInfoBean>() {
                override fun _OnSuccess(bean: SignInfoBean?) {
                    dismissLoading()
                    // With no record there is no dialog to resume scanning later, so analysis
                    // resumes here.
                    if (bean == null) {
                        mCameraScan?.setAnalyzeImage(true)
                    }
                    bean?.apply {
                        showSignInfoDialog(codeStr, bean)
                    }
                }

                // mLastScannedCode is left unchanged, so the same code will be looked up again
                // when it is scanned next.
                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                    mCameraScan?.setAnalyzeImage(true)
                    AudioPlayer.getInstance().startPlay(this@SignWriteOffActivity, R.raw.error_tip) {}
                }

            })
    }

    override fun onViewClicked() {
        // Manual entry goes through the same lookup path with the trimmed text and does not check
        // mLastScannedCode.
        setOnclickNoRepeat(mDatabind.tvConfirmWriteOff) {
            when (it.id) {
                R.id.tv_confirm_write_off -> {
                    if (mDatabind.etWriteOffCode.text.toString().trim().isEmpty()) {
                        showToast("请输入礼品码")
                    } else {
                        getSignInfo(mDatabind.etWriteOffCode.text.toString().trim())
                    }
                }
            }
        }
    }

    /**
     *  展示签到信息弹框
     */
    private fun showSignInfoDialog(codeStr: String = "", bean: SignInfoBean?) {
        val dialog = SignInfoDialog(bean)
        // Read by the dismiss listener below; it is set before dismiss() so that listener leaves
        // analysis paused during a write-off.
        var isWritingOff = false
        dialog.setOnBtnClickListener {
            bean?.apply {
                // A write-off needs both a code and a meeting id; otherwise scanning resumes and
                // the dialog just closes.
                if (codeStr.isNotEmpty() && !meeting_id.isNullOrEmpty()) {
                    // 签到核销
                    signWriteOff(codeStr, bean.meeting_id)
                    // The dialog closes here while the write-off request is still running. The
                    // write-off handlers resume analysis once the result arrives.
                    isWritingOff = true
                    dialog.dismiss()
                    return@setOnBtnClickListener
                }
                mCameraScan?.setAnalyzeImage(true)
            }
            dialog.dismiss()
        }
        // This listener runs on every close, including back press or tapping outside, so the
        // scanner never stays paused after the dialog goes away, except during a write-off.
        dialog.setDialogDismissListener(object : IDialogDismissListener {
            override fun dismiss() {
                if (!isWritingOff) mCameraScan?.setAnalyzeImage(true)
            }
        })
        dialog.show(supportFragmentManager, "SignInfoDialog")
    }

    /**
     *  签到核销
     */
    private fun signWriteOff(codeStr: String = "", meetingId: String? = "") {
        // Both guards return before showing loading, so no request is sent without a code and a
        // meeting id.
        if (codeStr.isEmpty()) return
        if (meetingId.isNullOrEmpty()) return
        showLoading()
        val params = mutableMapOf<String, Any>(
            "code" to codeStr,
            "meeting_id" to meetingId
        )
        HttpCall.apiService.signWriteOff(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    showToast("核销成功")
                    // Clears the manual entry so the redeemed code is not submitted again by
                    // mistake.
                    mDatabind.etWriteOffCode.setText("")
                    dismissLoading()
                    // Stops the camera from looking up the same code again while it is still in
                    // view.
                    mLastScannedCode = codeStr

                    mBeepManager?.playBeepSoundAndVibrate()
                    mCameraScan?.setAnalyzeImage(true)
                    // Going back to page 1 makes the reload replace the list through setList
                    // instead of appending, and false skips the loading indicator.
                    mCurrentPage = 1
                    getSignWriteOffRecord(false)
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                    // A failed code is recorded too, so the camera skips it until a different code
                    // is written off; manual entry can still retry it.
                    mLastScannedCode = codeStr
                    mCameraScan?.setAnalyzeImage(true)
                    AudioPlayer.getInstance().startPlay(this@SignWriteOffActivity, R.raw.error_tip) {}
                }

            })
    }

    /**
     *  获取核销记录
     */
    private fun getSignWriteOffRecord(isShowLoading: Boolean = true) {
        // Load-more and the refresh after a write-off pass false, so only the first load shows the
        // indicator.
        if (mCurrentPage == 1 && isShowLoading) showLoading()
        val params = mutableMapOf<String, Any>(
            "p" to mCurrentPage
        )
        HttpCall.apiService.signWriteOffRecord(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<SignRecordBean>() {
                override fun _OnSuccess(bean: SignRecordBean?) {
                    dismissLoading()
                    bean?.apply {
                        // Shows the running total in orange, or "0" when the total is missing.
                        mDatabind.tvCounter.text = Html.fromHtml(
                            "累计核验<font color=#FC5B01>${bean.total ?: "0"}</font>人"
                        )
                        if (item.isNotEmpty()) {
                            // Example: page 1 with 7 items replaces the list and marks no more
                            // data. Page 1 with 10 items calls resetNoMoreData, so load-more works
                            // again after an earlier end state.
                            if (mCurrentPage == 1) {
                                mAdapter.setList(bean.item)
                                if (bean.item.size < mPageDataCounter) {
                                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    mDatabind.refreshLayout.resetNoMoreData()
                                }
                            } else {
                                mAdapter.addData(bean.item)
                                if (bean.item.size < mPageDataCounter) {
                                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    mDatabind.refreshLayout.finishLoadMore(true)
                                }
                            }
                        } else {
                            // An empty later page rolls the counter back, so the next load-more
                            // asks for the same page again. An empty first page clears the list
                            // and shows the empty view.
                            if (mCurrentPage > 1) {
                                mCurrentPage--
                            } else {
                                mAdapter.setList(null)
                                mAdapter.setEmptyView(R.layout.no_data)
                            }
                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    // Rolls back the page that failed so that a retry asks for it again.
                    if (mCurrentPage > 1) {
                        mCurrentPage--
                    }
                    // The empty view appears only when nothing has been loaded, so rows that were
                    // already shown stay on screen.
                    if (mAdapter.data.size == 0) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(R.layout.no_data)
                    }
                    mDatabind.refreshLayout.finishLoadMore(false)
                }

            })
    }

    override fun onDestroy() {
        // The scanner and beep manager are released before the base class teardown.
        releaseCamera()
        super.onDestroy()
    }

    private fun releaseCamera() {
        mCameraScan?.release()
        mBeepManager?.close()
    }

}
