/*
 * Runs a sign-in screen for either a meeting or an in-house training, chosen by mIsMeeting, that
 * takes a member code from the camera scanner or from a text field. initView sets the title, the
 * list and load-more paging, loads page 1 of the matching sign-in record list, then asks for the
 * camera permission. CameraScan is built and started only once that permission is granted. A
 * decode goes through onScanResultCallback, which pauses image analysis, takes the text after "A:"
 * and posts it to meetingSign or meetingInnerSign; their callbacks turn analysis back on and
 * reload the records from page 1. mCurrentPage is shared by load-more, both sign calls and both
 * record loaders.
 */
package com.belvito.phonelive.activity

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.google.zxing.Result
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.manager.BeepManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.SignRecordBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.notice.AudioPlayer
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.MeetingSignAdapter
import com.belvito.phonelive.databinding.ActivitySignScanBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Registers itself as the scan callback in initCameraScan, so onScanResultCallback runs for each
 * decode while image analysis is on.
 */
class SignScanActivity : BaseActivity<BaseViewModel, ActivitySignScanBinding>(), CameraScan.OnScanResultCallback {

    //由 SignScanActivity$$ARouter$$Autowired 从 Intent 的 "isMeeting" 注入
    @JvmField
    var mIsMeeting: Boolean = true

    private val mAdapter by lazy { MeetingSignAdapter() }
    /**
     * Plays the success sound only after the server accepts a sign-in; the scanner's own beep is
     * turned off in initCameraScan.
     */
    private var mBeepManager: BeepManager? = null
    /**
     * Stays null until the camera permission is granted; every use goes through ?., so calls
     * before then do nothing.
     */
    private var mCameraScan: CameraScan? = null

    /**
     * Private and never reassigned, so it stays true: the scan handler always runs its body and
     * always returns true.
     */
    private var mIsContinuous = true

    /**
     * 1-based page number sent as "p". It is raised before a load-more request and lowered again
     * when that page comes back empty or fails.
     */
    private var mCurrentPage = 1
    /**
     * Page-size threshold: a page with fewer items, e.g. 7, marks the list as having no more data.
     */
    private val mPageDataCounter = 10

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.titleBar.setTitle(if (mIsMeeting) "会议签到" else "内训签到")

        mBeepManager = BeepManager(this).apply {
            //设置是否扫码成功后播放音频
            setPlayBeep(true)
        }

        val mItemDecoration = ItemDecoration(
            this@SignScanActivity,
            Color.parseColor("#00000000"),//分割线颜色
            ScreenUtils.getScreenWidth(),//分割线宽度
            10f//分割线高度
        )
        // The transparent divider only reserves the 10f gap between rows and draws nothing.
        mItemDecoration.setOnlySetItemOffsetsButNoDraw(true)
        mDatabind.rvUser.init(LinearLayoutManager(this), mAdapter)
            .addItemDecoration(mItemDecoration)

        mAdapter.setIsMeeting(mIsMeeting)

        //加载更多
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // The page is raised first, so the loader requests the next page; the loader rolls it
            // back on an empty page or an error.
            mCurrentPage++
            if (mIsMeeting) {
                getMeetingSignRecord(false)
            } else {
                getMeetingInnerSignRecord(false)
            }
        }
        // The first load runs with mCurrentPage at 1 and isShowLoading true, so it shows the
        // loading dialog.
        if (mIsMeeting) {
            getMeetingSignRecord(true)
        } else {
            getMeetingInnerSignRecord(true)
        }

        //请求相机权限
        requestCameraPermission()
    }

    /**
     * 初始化CameraScan
     */
    private fun initCameraScan() {
        // Bound to previewView and called only after the camera permission is granted.
        mCameraScan = DefaultCameraScan(this, mDatabind.previewView)
        val decodeConfig = DecodeConfig().apply {
            //设置解码的格式，比如：只识别二维码或只识别条形码或所有格式
            setHints(DecodeFormatManager.ALL_HINTS)
            //设置是否支持垂直条形码识别
            setSupportVerticalCode(true)
            //是否开启反色识别模式，黑白码相互颠倒时开启，增减识别识别时间
            setSupportLuminanceInvert(true)
            //设置识别区域比例，设置的比例最终会在预览区域裁剪基于此比例的一个矩形进行扫码识别
            setAreaRectRatio(0.8f)
            //设置识别区域是否全屏，设为true的话不会进行裁剪直接扫整个图像
            setFullAreaScan(false)
        }

        // Beep and vibration are off here because the activity plays its own sound after the
        // server answers. Analysis starts enabled.
        mCameraScan
            ?.setPlayBeep(false)//设置是否扫码成功后播放音频
            ?.setVibrate(false)//设置是否震动，识别成功后是否震动
            ?.setNeedAutoZoom(false)//二维码太小时可自动缩放
            ?.setNeedTouchZoom(true)//多指触摸放大缩小
            ?.setDarkLightLux(45f)//设置光线昏暗阈值，有效值为：0~255，注：仅在未主动打开闪光灯的时候才会检测
            ?.setBrightLightLux(100f)//设置光线充足阈值 ，有效值为：0~255，注：仅在未主动打开闪光灯的时候才会检测
            ?.setOnScanResultCallback(this)//设置扫码结果回调
            ?.setAnalyzer(MultiFormatAnalyzer(decodeConfig))//设置分析器
            // setAnalyzeImage(false)之后不会进行图像分析识别，但不会关闭预览画面，如果需要关闭预览画面则结合stopCamera()实现
            ?.setAnalyzeImage(true)//设置是否分析图片
    }

    private fun startCamera() {
        //启动预览
        mCameraScan?.startCamera()
    }

    /**
     * Analysis is paused at once, so no second decode is handled while a sign request is running.
     * Every reject path turns analysis back on here; the accept path leaves that to the sign
     * request's callbacks.
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        if (mIsContinuous) {
            //停止分析图像
            mCameraScan?.setAnalyzeImage(false)
            //二维码意外相关判断
            val scanResult = result?.text
            // An empty or null decode is rejected and analysis is turned back on at once.
            if (scanResult.isNullOrEmpty()) {
                showToast("请扫描秀员二维码")
                mCameraScan?.setAnalyzeImage(true)
                return mIsContinuous
            }
            when {
                // The text is split on "A:" and parts[1] is used. For example, "A:123A:456" gives
                // ["", "123", "456"] and sends "123" with type "2". The text "A:" alone gives ["",
                // ""], which dropLastWhile trims to an empty array, so it falls to the reject
                // branch.
                scanResult.contains("A:") -> {
                    val parts = scanResult.split("A:".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (parts.size > 1) {
                        if (mIsMeeting) {
                            meetingSign(parts[1], false)
                        } else {
                            meetingInnerSign(parts[1], false)
                        }
                    } else {
                        showToast("请扫描秀员二维码")
                        mCameraScan?.setAnalyzeImage(true)
                    }
                }
                else -> {
                    showToast("请扫描秀员二维码")
                    mCameraScan?.setAnalyzeImage(true)
                }
            }
        }
        // The return value is the mIsContinuous flag, which stays true.
        return mIsContinuous
    }

    private fun requestCameraPermission() {
        // The camera is set up only in the grant paths below, so without the permission only
        // manual code entry works.
        XXPermissions.with(this)
            //申请一个相机权限
            .permission(Manifest.permission.CAMERA)
            //设置权限请求拦截器（局部设置）
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    // On a partial grant the scanner is not built and stays null.
                    if (!allGranted) {
                        showToast("请开启相机权限")
                        return
                    }
                    initCameraScan()
                    startCamera()
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    // A plain denial does nothing more; only a permanent denial offers the system
                    // settings page.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@SignScanActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能",
                            "去设置"
                        ) { dialog, s ->
                            XXPermissions.startPermissionActivity(
                                this@SignScanActivity,
                                permissions
                            ) {
                                // This callback runs the same camera setup as onGranted.
                                initCameraScan()
                                startCamera()
                            }
                        }
                    }
                }

            })
    }



    /**
     *  type：发送方式
     * 1表单提交
     * 2二维码识别提交
     */
    private fun meetingSign(codeStr: String = "", isInput: Boolean) {
        // An empty code returns before showLoading, so there is no dialog left to dismiss.
        if (codeStr.isEmpty()) return
        showLoading()
        val map = mutableMapOf<String, Any>()
        map["code"] = codeStr
        // Per the doc above, "1" means typed input and "2" means a scanned code.
        map["type"] = if (isInput) "1" else "2"
        // The request runs on the io scheduler and results are observed on the main thread, so the
        // callbacks can update views directly.
        HttpCall.getApiService().meetingSign(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    dismissLoading()
                    showToast("签到成功")
                    // The input field is cleared after both typed and scanned sign-ins.
                    mDatabind.etWriteOffCode.setText("")
                    mBeepManager?.playBeepSoundAndVibrate()
                    //重置标识符，开启分析
                    mCameraScan?.setAnalyzeImage(true)

                    // After a sign-in, the list is reloaded from page 1 without the loading
                    // dialog. setList then replaces the shown records.
                    mCurrentPage = 1
                    getMeetingSignRecord(false)
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                    //重置标识符，开启分析
                    mCameraScan?.setAnalyzeImage(true)
                    // Plays an error tone; the completion callback is left empty.
                    AudioPlayer.getInstance().startPlay(this@SignScanActivity, R.raw.error_tip) {

                    }
                }
            })
    }

    /**
     * Same flow as meetingSign, but it posts to the training endpoint and reloads the training
     * records.
     */
    private fun meetingInnerSign(codeStr: String = "", isInput: Boolean) {
        if (codeStr.isEmpty()) return
        showLoading()
        val map = mutableMapOf<String, Any>()
        map["code"] = codeStr
        map["type"] = if (isInput) "1" else "2"
        HttpCall.getApiService().meetingInnerSign(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    dismissLoading()
                    showToast("签到成功")
                    mDatabind.etWriteOffCode.setText("")
                    mBeepManager?.playBeepSoundAndVibrate()
                    //重置标识符，开启分析
                    mCameraScan?.setAnalyzeImage(true)

                    mCurrentPage = 1
                    getMeetingInnerSignRecord(false)
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                    //重置标识符，开启分析
                    mCameraScan?.setAnalyzeImage(true)
                    AudioPlayer.getInstance().startPlay(this@SignScanActivity, R.raw.error_tip) {

                    }
                }
            })
    }

    /**
     * 点击监听
     */
    override fun onViewClicked() {

        setOnclickNoRepeat(mDatabind.tvConfirmWriteOff) {
            if (it.id == R.id.tv_confirm_write_off) {
                // Input is trimmed first, so a blank entry such as "  " is rejected with a prompt.
                if (mDatabind.etWriteOffCode.text.toString().trim().isEmpty()) {
                    showToast("请输入秀员号")
                    return@setOnclickNoRepeat
                }
                if (mIsMeeting) {
                    meetingSign(mDatabind.etWriteOffCode.text.toString().trim(), true)
                } else {
                    meetingInnerSign(mDatabind.etWriteOffCode.text.toString().trim(), true)
                }
            }
        }

    }

    /**
     * isShowLoading only matters on page 1; dismissLoading runs on every response either way.
     */
    private fun getMeetingSignRecord(isShowLoading: Boolean = true) {
        if (mCurrentPage == 1 && isShowLoading) showLoading()
        val map = mutableMapOf<String, Any>()
        map["p"] = mCurrentPage
        HttpCall.getApiService().getMeetingSignRecord(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<SignRecordBean>() {
                override fun _OnSuccess(bean: SignRecordBean?) {
                    dismissLoading()
                    bean?.let {

                        // A null total is shown as "0"; the number is coloured through an HTML
                        // font tag.
                        mDatabind.tvCounter.text =
                            Html.fromHtml("累计签到<font color=#FC5B01>${it.total ?: "0"}</font>人")


                        if (it.item.isNotEmpty()) {
                            when (mCurrentPage) {
                                1 -> {
                                    // Page 1 replaces the list. For example, 10 items re-enable
                                    // load-more, while 4 items mark the end.
                                    mAdapter.setList(bean.item)

                                    //判断已经加载完所有消息内容，提示没有更多了
                                    if (bean.item.size < mPageDataCounter) {
                                        mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                                    } else {
                                        //重新设置，有更多了
                                        mDatabind.refreshLayout.resetNoMoreData()
                                    }

                                }
                                else -> {
                                    // Later pages are appended; a full page ends the load-more
                                    // spinner and leaves more loading possible.
                                    mAdapter.addData(bean.item)

                                    if (bean.item.size < mPageDataCounter) {
                                        mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                                    } else {
                                        mDatabind.refreshLayout.finishLoadMore(true)
                                    }
                                }
                            }
                        } else {
                            //如果已经是最后的一页，必须还原成当前页面
                            if (mCurrentPage > 1) {
                                // For example, an empty page 3 sets mCurrentPage back to 2, so it
                                // again matches the last page shown.
                                --mCurrentPage
                            } else {
                                // An empty first page clears the list and shows the no_data
                                // placeholder.
                                mAdapter.setList(null)
                                mAdapter.setEmptyView(R.layout.no_data)
                            }
                            // Load-more stays disabled until a page-1 load with a full page calls
                            // resetNoMoreData.
                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                // On failure the page is rolled back as well; the placeholder is shown only when
                // the list has no rows.
                override fun onError(code: Int, msg: String) {
                    dismissLoading()

                    //如果已经是最后的一页，必须还原成当前页面
                    if (mCurrentPage > 1) {
                        --mCurrentPage
                    }
                    //列表页为空的占位图
                    if (mAdapter.data.size == 0) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(R.layout.no_data)
                    }
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            })
    }

    /**
     * Same paging and rollback rules as getMeetingSignRecord, but it uses the training endpoint.
     */
    private fun getMeetingInnerSignRecord(isShowLoading: Boolean = true) {
        if (mCurrentPage == 1 && isShowLoading) showLoading()
        val map = mutableMapOf<String, Any>()
        map["p"] = mCurrentPage
        HttpCall.getApiService().getMeetingInnerSignRecord(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<SignRecordBean>() {
                override fun _OnSuccess(bean: SignRecordBean?) {
                    dismissLoading()
                    bean?.let {

                        // Same counter as the meeting list, but with a sign-up label.
                        mDatabind.tvCounter.text =
                            Html.fromHtml("累计报名<font color=#FC5B01>${it.total ?: "0"}</font>人")


                        if (it.item.isNotEmpty()) {
                            when (mCurrentPage) {
                                1 -> {
                                    mAdapter.setList(bean.item)

                                    //判断已经加载完所有消息内容，提示没有更多了
                                    if (bean.item.size < mPageDataCounter) {
                                        mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                                    } else {
                                        //重新设置，有更多了
                                        mDatabind.refreshLayout.resetNoMoreData()
                                    }

                                }
                                else -> {
                                    mAdapter.addData(bean.item)

                                    if (bean.item.size < mPageDataCounter) {
                                        mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                                    } else {
                                        mDatabind.refreshLayout.finishLoadMore(true)
                                    }
                                }
                            }
                        } else {
                            //如果已经是最后的一页，必须还原成当前页面
                            if (mCurrentPage > 1) {
                                --mCurrentPage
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

                    //如果已经是最后的一页，必须还原成当前页面
                    if (mCurrentPage > 1) {
                        --mCurrentPage
                    }
                    //列表页为空的占位图
                    if (mAdapter.data.size == 0) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(R.layout.no_data)
                    }
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            })
    }

    override fun onDestroy() {
        // The camera and beep manager are released before the superclass teardown.
        releaseCamera()
        super.onDestroy()
    }

    private fun releaseCamera() {
        // Both fields are null-safe, so this also works when the permission was never granted.
        mCameraScan?.release()
        mBeepManager?.close()
    }

}
