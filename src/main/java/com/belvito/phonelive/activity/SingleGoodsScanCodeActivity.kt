/*
 * Scans goods barcodes with the camera one at a time, reports each code to the server, and keeps a
 * list of the accepted codes with no repeats, plus a count header. When a code is decoded, the
 * camera callback pauses frame analysis and passes the text to scanGoodsCode. Both the success and
 * error replies of that request turn analysis back on. mLastScannedCode stops the same code from
 * being sent twice in a row. Rows are deleted through the same scan endpoint with a delete flag,
 * and on start the server's saved list is merged into the adapter. Confirm submits the outbound
 * list and closes the screen, and the remark button posts free text.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.manager.BeepManager
import com.belvito.common.adapter.SingleGoodsCodeAdapter
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.SingleGoodsCodeBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.notice.AudioPlayer
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivitySingleGoodsScanBinding
import com.belvito.phonelive.dialog.InputRemarkDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The camera library delivers decoded frames to this activity through onScanResultCallback.
 */
class SingleGoodsScanCodeActivity : BaseActivity<BaseViewModel, ActivitySingleGoodsScanBinding>(),
    CameraScan.OnScanResultCallback {

    /**
     * Assigned in initCameraScan, which must run before startCamera, any setAnalyzeImage call, or
     * releaseCamera in onDestroy.
     */
    private lateinit var mCameraScan: CameraScan
    /**
     * Beeps only after the server accepts a code, because the camera scan's own beep and vibrate
     * are turned off in initCameraScan.
     */
    private var mBeepManager: BeepManager? = null
    /**
     * Never reassigned in this class, so the scan callback always handles results and always
     * returns true.
     */
    private var mIsContinuous = true

    private val mAdapter: SingleGoodsCodeAdapter by lazy { SingleGoodsCodeAdapter() }

    /**
     * Holds the most recent code that got any server reply. A repeat decode of it skips the
     * request, and deleteCode clears it so that code can be scanned again.
     */
    private var mLastScannedCode = ""

    /**
     * The order is beep manager, then list, then camera setup and start, then the server list. The
     * camera must be built before startCamera uses mCameraScan.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBeepManager = BeepManager(this).apply {
            setPlayBeep(true)
        }

        // Rows are split by a decoration that draws a coloured gap between them.
        mDatabind.rv.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
            ItemDecoration(this, Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth(), 10f).apply {
                setOnlySetItemOffsetsButNoDraw(false)
            },
        )

        val context = this
        mAdapter.apply {
            addChildClickViewIds(R.id.img_close)
            // A close tap reads the row's bar code and hands it to deleteCode. Rows whose code is
            // null or empty are ignored.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.img_close -> {
                        // 删除
                        val bean = mAdapter.data[position]
                        // The position is passed on, but deleteCode finds the row again by its
                        // code, because the list can change while the request is pending.
                        bean?.bar_code?.run {
                            if (this.isNotEmpty()) {
                                context.deleteCode(this, position)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

        initCameraScan()
        startCamera()

        // The server's current list for this session is loaded and merged with whatever the adapter
        // holds.
        initData()
    }

    private fun initData() {
        // 扫码明细
        scanGoodsCodeDetail()
    }

    // 初始化相机
    private fun initCameraScan() {
        mCameraScan = DefaultCameraScan(this, mDatabind.previewView)
        // Decodes all supported formats, including vertical and luminance-inverted codes. The scan
        // area is set by setAreaRectRatio instead of the full frame.
        val config = DecodeConfig().apply {
            setHints(DecodeFormatManager.ALL_HINTS)
            setSupportVerticalCode(true)
            setSupportLuminanceInvert(true)
            setAreaRectRatio(0.8f)
            setFullAreaScan(false)
        }

        mCameraScan.apply {
            // Sound is left to mBeepManager, so it plays only after the server accepts a code, not
            // on every decode.
            setPlayBeep(false)
            setVibrate(false)
            // 是否开启模拟缩放
            setNeedAutoZoom(false)
            setNeedTouchZoom(true)
            setDarkLightLux(45f)
            setBrightLightLux(100f)
            // Decoded results go to onScanResultCallback on this activity.
            setOnScanResultCallback(this@SingleGoodsScanCodeActivity)
            // 多格式解码
            setAnalyzer(MultiFormatAnalyzer(config))
            // 开始分析图片
            setAnalyzeImage(true)
        }
    }

    // 启动相机
    private fun startCamera() {
        mCameraScan.startCamera()
    }

    // 扫码
    private fun scanGoodsCode(barCode: String) {
        // An identical code decoded again sends no request and only resumes analysis. Example: A,
        // A sends A once; A, B, A sends A twice, because only the last code is remembered.
        if (mLastScannedCode == barCode) {
            // 继续分析图片
            mCameraScan.setAnalyzeImage(true)
            return
        }

        val context = this

        // bar_code is added only for non-empty input. onScanResultCallback never passes empty text
        // here.
        val map = mutableMapOf<String, Any>()
        if (barCode.isNotEmpty()) {
            map["bar_code"] = barCode
        }
        HttpCall.apiService.scanGoodsCode(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(data: Any?) {
                    // Recorded only after the server answers, so a second decode arriving during
                    // the request is still sent.
                    mLastScannedCode = barCode

                    mBeepManager?.playBeepSoundAndVibrate()

                    // 继续分析图片
                    mCameraScan.setAnalyzeImage(true)

                    val bean = SingleGoodsCodeBean.ScanlistDetailBean().apply {
                        bar_code = barCode
                    }
                    // 去重
                    if (mAdapter.data.isNotEmpty()) {
                        mAdapter.addData(0, bean)
                        val seen = HashSet<String?>()
                        val result = ArrayList<SingleGoodsCodeBean.ScanlistDetailBean>()
                        mAdapter.data.forEach {
                            if (seen.add(it?.bar_code)) {
                                result.add(it)
                            }
                        }
                        mAdapter.setList(result)
                    } else {
                        val dataList = ArrayList<SingleGoodsCodeBean.ScanlistDetailBean>()
                        val codeBean = SingleGoodsCodeBean.ScanlistDetailBean().apply {
                            bar_code = barCode
                        }
                        dataList.add(codeBean)
                        mAdapter.setList(dataList)
                    }
                    if (mAdapter.data.isNotEmpty()) {
                        // After an add the list is never empty, so this branch always shows the
                        // list size.
                        mDatabind.tvNum.text = Html.fromHtml("本次扫码数: <strong><font color=#ff0000>${mAdapter.data.size}</font></strong>")
                    } else {
                        mDatabind.tvNum.text = Html.fromHtml("本次扫码数: <strong><font color=#ff0000>0</font></strong>")
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // 继续分析图片
                    mCameraScan.setAnalyzeImage(true)

                    // A rejected code is also recorded, so holding it in view does not resend it
                    // until another code is scanned.
                    mLastScannedCode = barCode

                    AudioPlayer.getInstance().startPlay(context, R.raw.error_tip_factory) {}
                    context.showToast(msg)
                }
            })
    }

    // 删除记录
    private fun deleteCode(code: String, position: Int) {
        val map = mutableMapOf<String, Any>()
        if (code.isNotEmpty()) {
            map["bar_code"] = code
        }
        // Deletion uses the scan endpoint with is_del set to "1".
        map["is_del"] = "1"
        HttpCall.apiService.scanGoodsCode(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(data: Any?) {
                    // The row is found again by its code, and is removed only after the server
                    // confirms the delete.
                    if (mLastScannedCode == code) {
                        mLastScannedCode = ""
                    }
                    // The row is looked up by its code, not by position, because the list may have
                    // been reordered by scans during the request.
                    val index = mAdapter.data.indexOfFirst { it?.bar_code == code }
                    if (index >= 0) {
                        mAdapter.removeAt(index)
                    }
                    mAdapter.notifyDataSetChanged()

                    // The header is refreshed from the size after removal. An empty list shows 0.
                    if (mAdapter.data.isNotEmpty()) {
                        mDatabind.tvNum.text = Html.fromHtml("本次扫码数: <strong><font color=#ff0000>${mAdapter.data.size}</font></strong>")
                    } else {
                        mDatabind.tvNum.text = Html.fromHtml("本次扫码数: <strong><font color=#ff0000>0</font></strong>")
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // 继续分析图片
                    mCameraScan.setAnalyzeImage(true)
                    showToast(msg)
                }
            })
    }

    // 扫码明细
    private fun scanGoodsCodeDetail() {
        // Loads the server's list for this session. Loading stays visible until either reply
        // arrives.
        showLoading()
        HttpCall.apiService.scanGoodsCodeDetail(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<SingleGoodsCodeBean>() {
                override fun _OnSuccess(data: SingleGoodsCodeBean?) {
                    dismissLoading()
                    data?.let {
                        // A null or empty server list leaves the adapter as it is and shows its
                        // count.
                        if (!it.scanlist_detail.isNullOrEmpty()) {
                            // The merge keeps adapter rows first, then adds server rows whose code
                            // is not yet present, and the first copy wins. Example: local [C] and
                            // server [A, C] give [C, A].
                            val seen = HashSet<String?>()
                            val result = ArrayList<SingleGoodsCodeBean.ScanlistDetailBean>()
                            mAdapter.data.forEach {
                                if (seen.add(it?.bar_code)) {
                                    result.add(it)
                                }
                            }
                            data.scanlist_detail.forEach {
                                if (seen.add(it?.bar_code)) {
                                    result.add(it)
                                }
                            }
                            mAdapter.setList(result)
                            mDatabind.tvNum.text = Html.fromHtml("本次扫码数: <strong><font color=#ff0000>${mAdapter.data.size}</font></strong>")
                        } else {
                            mDatabind.tvNum.text = Html.fromHtml("本次扫码数: <strong><font color=#ff0000>${mAdapter.data.size}</font></strong>")
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // On failure the header is set to 0 without reading the adapter.
                    mDatabind.tvNum.text = Html.fromHtml("本次扫码数: <strong><font color=#ff0000>0</font></strong>")
                    dismissLoading()
                }
            })
    }

    // 设置备注
    private fun setScanRemark(remark: String = "") {
        // A null or empty remark returns before any loading or request.
        if (remark.isNullOrEmpty()) {
            return
        }
        showLoading()
        val map = mutableMapOf<String, Any>().apply {
            put("remark", remark)
        }
        HttpCall.apiService.setScanRemark(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(data: Any?) {
                    showToast("设置备注成功")
                    dismissLoading()
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                }
            })
    }

    // 送外清单
    private fun scanSend() {
        showLoading()
        // No parameters are sent. On success the screen shows a toast and closes.
        HttpCall.apiService.scanSend(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(data: Any?) {
                    dismissLoading()
                    showToast("出库成功")
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                }
            })
    }

    override fun onViewClicked() {
        // One handler serves the confirm, cancel and remark buttons.
        setOnclickNoRepeat(mDatabind.tvConfirm, mDatabind.tvCancel, mDatabind.tvRemark) {
            val context = this
            when (it.id) {
                R.id.tv_confirm -> {
                    // Confirm needs at least one row, then asks for confirmation with the current
                    // count before calling scanSend.
                    if (mAdapter.data.isEmpty()) {
                        context.showToast("请扫描品码")
                        return@setOnclickNoRepeat
                    }
                    DialogUitl.showSimpleDialog(
                        context,
                        "本次扫码数: ${mAdapter.data.size}",
                        "确认",
                    ) { _, _ ->
                        // 送外清单
                        context.scanSend()
                    }
                }

                R.id.tv_cancel -> {
                    finish()
                }

                R.id.tv_remark -> {
                    // The remark is posted and the dialog closes right away, without waiting for
                    // the server reply.
                    val dialog = InputRemarkDialog()
                    dialog.setOnBtnClickListener { desc ->
                        // 发送备注
                        context.setScanRemark(desc)
                        dialog.dismiss()
                    }
                    dialog.show(supportFragmentManager, "InputRemarkDialog")
                }

                else -> {}
            }
        }
    }

    /**
     * Analysis is paused before the request, so no further decodes arrive while it is pending. The
     * scanGoodsCode reply paths turn it back on.
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        if (mIsContinuous) {
            // 扫码时暂停分析图片
            mCameraScan.setAnalyzeImage(false)
            val text = result?.text
            // For null or empty text no request is made and no code turns analysis back on.
            if (text.isNullOrEmpty()) {
                return mIsContinuous
            }

            scanGoodsCode(text)
        }

        return mIsContinuous
    }

    /**
     * 释放摄像头资源
     */
    private fun releaseCamera() {
        // Frees the camera and the beep manager. Called from onDestroy before the superclass.
        mCameraScan.release()
        mBeepManager?.close()
    }

    override fun onDestroy() {
        releaseCamera()
        super.onDestroy()
    }
}
