/*
 * Scans return-goods barcodes with the camera and sends each decoded text to
 * ScanReturnGoodsModel.scanAtStore. The items that come back are collected into mList, made unique
 * by barCode and shown through ScanReturnGoodsAdapter. Deleting a row in the adapter posts its
 * barcode on the "delete_bar_code" LiveEventBus channel, and the observer on that channel removes
 * the matching entries from mList, which keeps the list and the adapter in step. Confirm sends
 * mList as a JSON array to returnAtStore; on success the list is handed to Global and the success
 * page opens.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.google.zxing.Result
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.manager.BeepManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.ScanAtStore
import com.belvito.common.ext.init
import com.belvito.common.global.Global
import com.belvito.common.util.ListUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ReturnOrderGoodsCodeAdapter
import com.belvito.phonelive.adapter.ScanReturnGoodsAdapter
import com.belvito.phonelive.databinding.ActivityScanReturnGoodsBinding
import com.belvito.phonelive.viewmodel.ScanReturnGoodsModel
import java.util.TreeSet

class BossScanReturnGoodsActivity :
    BaseActivity<ScanReturnGoodsModel, ActivityScanReturnGoodsBinding>(), View.OnClickListener,
    CameraScan.OnScanResultCallback, ReturnOrderGoodsCodeAdapter.DeleteClickListener {

    private lateinit var mCameraScan: CameraScan
    private var mBeepManager: BeepManager? = null
    private val mAdapter: ScanReturnGoodsAdapter by lazy { ScanReturnGoodsAdapter(this) }
    /**
     * Returned from onScanResultCallback and gates its work; nothing in this class changes it from
     * true.
     */
    private var mIsContinuous: Boolean = true
    /**
     * Scanned items gathered across all scans; kept unique by barCode after each successful scan
     * and submitted as-is on confirm.
     */
    private var mList = mutableListOf<ScanAtStore>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitleBackgroundColor(Color.parseColor("#FFFFFF"))
        mDatabind.rv.init(LinearLayoutManager(this), mAdapter)
        mDatabind.tvConfirm.setOnClickListener(this)
        mDatabind.ivErrorMsg.setOnClickListener(this)
        // Beeps only after the server accepts a scan, because the camera's own beep is turned off
        // in initCameraScan.
        mBeepManager = BeepManager(this).apply {
            setPlayBeep(true)
        }
        // Must run before startCamera, since mCameraScan is lateinit and is only assigned in
        // initCameraScan.
        initCameraScan()
        startCamera()
        initData()
    }

    private fun initCameraScan() {
        mCameraScan = DefaultCameraScan(this, mDatabind.previewView)

        // With full-area scan off, decoding is limited to a centred region of 0.8 of the preview,
        // and vertical and luminance-inverted codes are also tried.
        val config = DecodeConfig()
        config.setHints(DecodeFormatManager.ALL_HINTS)
            .setSupportVerticalCode(true)
            .setSupportLuminanceInvert(true)
            .setAreaRectRatio(0.8f)
            .setFullAreaScan(false)
        mCameraScan.run {
            setPlayBeep(false)
            setVibrate(false)
            setNeedAutoZoom(false)
            setNeedTouchZoom(true)
            setDarkLightLux(45.0f)
            setBrightLightLux(100.0f)
            setOnScanResultCallback(this@BossScanReturnGoodsActivity)
            setAnalyzer(MultiFormatAnalyzer(config))
            setAnalyzeImage(true)
        }
    }

    private fun startCamera() {
        mCameraScan.startCamera()
    }


    private fun initData() {
        // Removes every mList entry whose barCode equals the posted one and refreshes the count on
        // the confirm button; the adapter rows are changed separately in onItemDeleteClick.
        LiveEventBus.get("delete_bar_code", String::class.java).observe(this) {
            mList.removeAll { item -> item.barCode == it }
            mDatabind.tvConfirm.text = "确定(${mList.size})"
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.scanAtStoreDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                state.data?.let {
                    mDatabind.llErrorLayout.visibility = View.GONE
                    // New items are appended before de-duplication, so a barcode already in mList
                    // keeps its earlier entry.
                    mList.addAll(it)
                    removeDuplicationByContains()
                    mBeepManager?.playBeepSoundAndVibrate()
                }
            } else {
                mDatabind.llErrorLayout.visibility = View.VISIBLE
                mDatabind.tvErrorMsg.text = state.errorMsg
            }
        }
        mViewModel.returnAtStoreDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                Global.instance().setScanAtStores(mList)
                RouteUtil.jumpScanReturnGoodsSuccessPage()
                finish()
            } else {
                mDatabind.llErrorLayout.visibility = View.VISIBLE
                mDatabind.tvErrorMsg.text = state.errorMsg
            }
        }
    }

    private fun removeDuplicationByContains() {
        val distinctScans = removeDuplication(mList)
        mList.clear()
        mList.addAll(distinctScans)

        // The adapter gets ListUtils.listConvert(mList) rather than mList itself, while mList
        // stays the list used for the count and the request.
        mAdapter.setList(ListUtils.listConvert(mList))
        mDatabind.tvConfirm.text = "确定(${mList.size})"

    }

    /**
     * Keeps the first item added for each barCode and returns them sorted by barCode, e.g. [A
     * "002", B "001", C "001"] gives [B "001", A "002"], with C dropped because B was added first.
     */
    private fun removeDuplication(scans: List<ScanAtStore>): List<ScanAtStore> {
        val treeSet = TreeSet<ScanAtStore> { o1, o2 ->
            // 按条码比较，条码相同视为重复
            o1.barCode.compareTo(o2.barCode)
        }
        treeSet.addAll(scans)
        return ArrayList(treeSet)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_error_msg -> {
                mDatabind.llErrorLayout.visibility = View.GONE
            }
            R.id.tv_confirm -> {
                //如果列表是空的，直接不请求
                if (ListUtils.listIsEmpty(mList)) return
                // Round-trips mList through a JSON string to get the fastjson JSONArray that
                // returnAtStore takes.
                val jsonArray = JSONArray.parseArray(JSON.toJSONString(mList))
                mViewModel.returnAtStore(jsonArray)
            }
            else -> {}
        }
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        if (mIsContinuous) {
            // Analysis pauses for 2000 ms after each result so a barcode held in view is not
            // submitted again and again; the delayed post turns it back on.
            mCameraScan.setAnalyzeImage(false)
            // Empty or null decode text sends no request but still goes through the 2000 ms pause.
            if (!TextUtils.isEmpty(result?.text)) {
                mViewModel.scanAtStore(result?.text ?: "", true)
            }
            handler.postDelayed({
                mCameraScan.setAnalyzeImage(true)
            }, 2000)
        }
        return mIsContinuous
    }

    override fun onDestroy() {
        // Camera and beep resources are released before the base class tears down.
        releaseCamera()
        super.onDestroy()
    }

    private fun releaseCamera() {
        mCameraScan.release()
        mBeepManager?.close()
    }

    /**
     * Removes the child row at childPosition from the group at parentPosition, and removes the
     * whole group once it has no children left; both indices are bounds-checked, but
     * notifyDataSetChanged runs whenever the group index is in range.
     */
    override fun onItemDeleteClick(bean: ScanAtStore, parentPosition: Int, childPosition: Int) {
        if (mAdapter.data.size > parentPosition) {
            val item = mAdapter.data[parentPosition]
            if ((item?.list?.size ?: 0) > childPosition) {
                // The barcode is read and posted before removeAt, so the initData observer can
                // drop it from mList.
                LiveEventBus.get("delete_bar_code", String::class.java)
                    .post(item?.list?.get(childPosition)?.barCode)
                item?.list?.removeAt(childPosition)
                if (item?.list?.isEmpty() == true) {
                    mAdapter.data.removeAt(parentPosition)
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }
}
