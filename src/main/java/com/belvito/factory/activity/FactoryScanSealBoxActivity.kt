/*
 * Runs a camera scan-and-seal screen for one factory, goods and SKU taken from mGoodsData.
 * initView sets up the list, starts the camera and asks the view model for codes already scanned.
 * Each decoded code pauses analysis and goes to getScanCodeData, and the scanCodeState observer
 * resumes analysis, inserts accepted rows and updates the count. Rows of ctype "1" count as the
 * box code, are tracked in mIsHavePackCode and are left out of the shown count. Deleting a row and
 * sealing also go through the view model, and their observers update the list and count when
 * answers arrive.
 */
package com.belvito.factory.activity

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.manager.BeepManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.FactoryChooseGoodsBean
import com.belvito.common.bean.factory.FactoryScanCodeDetailBean
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.notice.AudioPlayer
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.ImageUtil
import com.belvito.factory.R
import com.belvito.factory.adapter.FactoryScanSealBoxAdapter
import com.belvito.factory.databinding.ActivityFactoryScanSealBoxBinding
import com.belvito.factory.viewmodel.FactoryChooseGoodsModel

/**
 * 扫码封箱
 */
class FactoryScanSealBoxActivity : BaseActivity<FactoryChooseGoodsModel, ActivityFactoryScanSealBoxBinding>(),
    CameraScan.OnScanResultCallback {
    /**
     * Filled from the "bean" intent extra by the ARouter injector; when it is null, every request
     * below sends empty strings for the factory, goods and SKU ids.
     */
    @Autowired(name = "bean")
    @JvmField
    var mGoodsData: FactoryChooseGoodsBean? = null
    private lateinit var mCameraScan: CameraScan
    private var mBeepManager: BeepManager? = null
    /**
     * Becomes true once a row with ctype "1" is in the list; it decides whether the count leaves
     * out one row and whether sealing is allowed.
     */
    private var mIsHavePackCode: Boolean = false
    private var mIsLoadedData: Boolean = false
    private val mAdapter by lazy { FactoryScanSealBoxAdapter() }
    /**
     * Never reassigned in this class, so scan results are always handled and the callback always
     * returns true.
     */
    private var mIsContinuous = true
    /**
     * Pack quantity as text from the goods answer; NumberUtils.string2Int parses it when it is
     * compared with the scanned count.
     */
    private var mPackNum = ""
    private var mLastScannedCode = ""
    /**
     * Set when a delete is requested, so the delete observer can find that same row again by
     * identity.
     */
    private var mDeletingItem: FactoryScanCodeDetailBean.HuomaBean? = null
    private var mPackUnit = ""
    private var mGoodsUnit = ""

    /**
     * 初始化view
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBeepManager = BeepManager(this).apply { setPlayBeep(true) }
        mDatabind.recyclerView.init(LinearLayoutManager(this), mAdapter)
        mAdapter.addChildClickViewIds(R.id.img_close)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.img_close) {
                // Taps within 800 ms of the previous one are ignored, so the same delete is not
                // sent twice.
                if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemChildClickListener
                val mData =
                    adapter.data[position] ?: return@setOnItemChildClickListener
                (mData as FactoryScanCodeDetailBean.HuomaBean).let {
                    mDeletingItem = it
                    showLoading()
                    // The position is passed along, but the observer finds the row again through
                    // mDeletingItem.
                    mViewModel.deleteGoodsCode(
                        mGoodsData?.factory_id ?: "",
                        mGoodsData?.goods_id ?: "",
                        mGoodsData?.sku_id ?: "",
                        it.tm_code ?: "", position
                    )
                }
            }
        }
        // The scanner must be built before startCamera uses mCameraScan; loading the existing
        // codes comes after that.
        initCameraScan()
        startCamera()
        initData()
    }


    private fun initCameraScan() {
        mCameraScan = DefaultCameraScan(this, mDatabind.previewView)
        val decodeConfig = DecodeConfig()
        decodeConfig.setHints(DecodeFormatManager.ALL_HINTS).setSupportVerticalCode(true) // 是否支持识别反色彩的二维码
            .setSupportLuminanceInvert(true) // 设置识别区域比例，默认0.8，设置的比例最终会在预览区域裁剪基于此比例的一个矩形进行扫码识别
            .setAreaRectRatio(0.8f) // 设置识别区域是否根据设置的比例占满整个预览布局，默认false
            .setFullAreaScan(false)
        // The scanner's own beep is off, and accepted codes beep through mBeepManager in the
        // scanCodeState observer instead.
        mCameraScan.setPlayBeep(false) //是否播放扫码声音 默认为true.
            .setVibrate(false) //是否震动 默认为false.
            .setNeedAutoZoom(false) //二维码太小时可自动缩放 默认为false.
            .setNeedTouchZoom(true) //多指触摸滑动缩放 默认为true.
            .setDarkLightLux(45f) //设置环境过暗之后自动打开闪光灯的临界值，默认值为 45.
            .setBrightLightLux(100f) //设置环境光明之后自动关闭闪光灯的临界值，默认值为100.
            .setOnScanResultCallback(this)
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig))
            .setAnalyzeImage(true) //设置是否分析图片中的二维码，默认为true.
    }

    private fun startCamera() {
        mCameraScan.startCamera()
    }

    /**
     * 初始化网络请求
     */
    private fun initData() {
        // The scanCodeDetailState observer dismisses this loading indicator.
        showLoading()
        mViewModel.getScanCodeDetail(mGoodsData?.factory_id ?: "", mGoodsData?.goods_id ?: "", mGoodsData?.sku_id ?: "")
    }

    /**
     * 创建LiveData数据观察者
     */
    override fun createObserver() {
        mViewModel.scanCodeDetailState.observeInActivity(this@FactoryScanSealBoxActivity, {
            dismissLoading()
            // Any loaded row with ctype "1" marks the box code as present; in both branches the
            // list is shown as returned.
            if (it.listData.isNotEmpty()) {
                it.listData.forEach { item ->
                    if ("1" == item?.ctype) {
                        mIsHavePackCode = true
                        return@forEach
                    }
                }
                mAdapter.setList(it.listData)
            } else {
                mAdapter.setList(it.listData)
            }
        })
        // Fills the product header, where the unit text reads as /quantity spec/box unit, e.g.
        // packing_num "12", packing_spec "pcs" and packing_xiang "box" give "/12pcs/box".
        mViewModel.scanCodeGoodsState.observeInActivity(this@FactoryScanSealBoxActivity, {
            dismissLoading()
            if (it.isSuccess) {
                it.data?.let {
                    ImageUtil.display(this, it.spec_img ?: "", mDatabind.ivProductImg, false)
                    mDatabind.tvProductName.text = it.name ?: ""
                    mDatabind.tvShopSpec.text = it.spec_name ?: ""
                    mDatabind.tvNum.text = it.pinma_count ?: "0"
                    // These three values also build the force-seal question in startSealBox.
                    mPackNum = it.packing_num ?: ""
                    mPackUnit = it.packing_xiang ?: ""
                    mGoodsUnit = it.packing_spec ?: ""
                    mDatabind.tvUnit.text = "/" + (it.packing_num ?: "") + (it.packing_spec ?: "") + "/" + (it.packing_xiang ?: "")
                }
            }else{
                showToast(it.errorMsg)
            }
        })
        mViewModel.scanCodeState.observeInActivity(this@FactoryScanSealBoxActivity, {
            dismissLoading()
            // Analysis was paused in onScanResultCallback and is resumed here whether the code was
            // accepted or not.
            mCameraScan.setAnalyzeImage(true)
            if (it.isSuccess) {
                // The accepted code is kept in mLastScannedCode so the scan callback can drop
                // repeat reads of the same code while it stays in view.
                mLastScannedCode = it.errorMsg ?: ""
                it.data?.let { item ->
                    if ("1" == item.ctype) {
                        mIsHavePackCode = true
                    }
                    mBeepManager?.playBeepSoundAndVibrate()
                    // A box code row stays on top: new rows go to index 1 when row 0 has ctype
                    // "1", otherwise to index 0, so the newest code comes first after it.
                    if (mAdapter.data.isNotEmpty()) {
                        if (mAdapter.data[0]?.ctype == "1") {
                            mAdapter.addData(1, item)
                        } else {
                            mAdapter.addData(0, item)
                        }
                    } else {
                        val mList: java.util.ArrayList<FactoryScanCodeDetailBean.HuomaBean> = java.util.ArrayList()
                        mList.add(item)
                        mAdapter.setList(mList)
                    }
                    // With a box code present, one row is that code and is not counted: 13 rows
                    // show 12, and a single row shows 0.
                    if (mIsHavePackCode) {
                        if (mAdapter.data.size - 1 <= 0) {
                            mDatabind.tvNum.text = "0"
                        } else {
                            mDatabind.tvNum.text = (mAdapter.data.size - 1).toString()
                        }
                    } else {
                        mDatabind.tvNum.text = mAdapter.data.size.toString()
                    }
                }
            } else {
                // The rejected code is remembered too, so the same code still in view is not sent
                // again and the error sound and message play only once.
                mLastScannedCode = it.codeStr ?: ""
                AudioPlayer.getInstance().startPlay(this, R.raw.error_tip_factory) {}
                showToast(it.errorMsg)
            }
        })
        mViewModel.deleteCodeState.observeInActivity(this@FactoryScanSealBoxActivity, {
            dismissLoading()
            if (it.isSuccess) {
                // The row is looked up again by the item that was sent for deletion, since the
                // list may have changed before the answer came.
                try {
                    // If the row is no longer in the list, indexOfFirst gives -1, data[-1] throws,
                    // and the catch leaves the list and count unchanged.
                    val index = mAdapter.data.indexOfFirst { row -> row === mDeletingItem }
                    val bean = mAdapter.data[index]
                    // Clearing the last code lets the deleted code be accepted again at once when
                    // it is rescanned.
                    if (bean?.tm_code == mLastScannedCode) mLastScannedCode = ""
                    if ("1" == bean?.ctype) {
                        // Removing a box code row clears the box-code flag, so a new box code
                        // must be scanned before sealing.
                        mIsHavePackCode = false
                    }
                    mAdapter.removeAt(index)
                    mAdapter.notifyDataSetChanged()
                    if (mIsHavePackCode) {
                        if (mAdapter.data.size - 1 <= 0) {
                            mDatabind.tvNum.text = "0"
                        } else {
                            mDatabind.tvNum.text = (mAdapter.data.size - 1).toString()
                        }
                    } else {
                        mDatabind.tvNum.text = mAdapter.data.size.toString()
                    }
                } catch (e: Exception) {

                }
            } else {
                showToast(it.errorMsg)
            }

        })
        // When isScan is true the screen closes; otherwise the list, count and box-code flag are
        // reset for the next box.
        mViewModel.factorySealingState.observeInActivity(this@FactoryScanSealBoxActivity, {
            dismissLoading()
            if (it.isSuccess) {
                if (it.isScan) {
                    finish()
                } else {
                    mDatabind.tvNum.text = "0"
                    mIsHavePackCode = false
                    mAdapter.setList(null)
                }
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.tvRightBtn, mDatabind.tvLeftBtn) {
            when (it.id) {
                R.id.tv_right_btn -> {
                    // Sealing needs at least one row and a box code row.
                    if (mAdapter.data.isEmpty() || !mIsHavePackCode) {
                        DialogUitl.showTipDialog(this, "您还未扫描箱码", "我知道了", true, null)
                    } else {
                        //如果扫码数量跟箱包装数量一致,直接封箱
                        if (mAdapter.data.size - 1 == NumberUtils.string2Int(mPackNum)) {
                            showLoading()
                            // E.g. mPackNum "12" with 13 rows (box code plus 12) gives 12 == 12,
                            // so sealing is sent at once with false; any other count asks first in
                            // startSealBox.
                            mViewModel.factorySealing(
                                mGoodsData?.factory_id ?: "",
                                mGoodsData?.goods_id ?: "",
                                mGoodsData?.sku_id ?: "",
                                false
                            )
                        } else {
                            startSealBox(false)
                        }
                    }
                }
                // Same checks as the right button, but the sealing request is sent with true.
                R.id.tv_left_btn -> {
                    if (mAdapter.data.isEmpty() || !mIsHavePackCode) {
                        DialogUitl.showTipDialog(this, "您还未扫描箱码", "我知道了", true, null)
                    } else {
                        if (mAdapter.data.size - 1 == NumberUtils.string2Int(mPackNum)) {
                            showLoading()
                            mViewModel.factorySealing(
                                mGoodsData?.factory_id ?: "",
                                mGoodsData?.goods_id ?: "",
                                mGoodsData?.sku_id ?: "",
                                true
                            )
                        } else {
                            startSealBox(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks whether to force sealing when the scanned count differs from the pack quantity, e.g. 12
     * per box but 10 scanned; the request goes out only from onCancel, and onConfirmClick runs
     * nothing.
     */
    private fun startSealBox(isSealingExchange: Boolean) {
        DialogUitl.showSimpleDialog(this,
            "产品每${mPackUnit}${NumberUtils.string2Int(mPackNum)}${mGoodsUnit}，实际扫码${mAdapter.data.size - 1}${mGoodsUnit}，是否强制封箱？",
            "继续扫码",
            "强制封箱",
            false,
            true,
            object : DialogUitl.SimpleCallback {
                override fun onCancel() {
                    showLoading()
                    mViewModel.factorySealing(
                        mGoodsData?.factory_id ?: "",
                        mGoodsData?.goods_id ?: "",
                        mGoodsData?.sku_id ?: "",
                        isSealingExchange
                    )
                }

                override fun onConfirmClick(dialog: Dialog?, content: String?) {

                }
            })
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        if (mIsContinuous) {
            // Analysis stops while the code is checked, and the scanCodeState observer turns it
            // back on.
            mCameraScan.setAnalyzeImage(false)
            if (!TextUtils.isEmpty(result?.text)) {
                // The same code as the last accepted or rejected one is skipped, and analysis
                // resumes right away.
                if (mLastScannedCode == result?.text) {
                    mCameraScan.setAnalyzeImage(true)
                    return mIsContinuous
                }
                showLoading()
                mViewModel.getScanCodeData(
                    mGoodsData?.factory_id ?: "",
                    mGoodsData?.goods_id ?: "",
                    mGoodsData?.sku_id ?: "",
                    result?.text ?: ""
                )
            }
        }
        // The return value is mIsContinuous, which keeps later scans being handled.
        return mIsContinuous
    }

    override fun onResume() {
        super.onResume()
        // mIsLoadedData is only set here and read nowhere in this class.
        mIsLoadedData = true
    }

    override fun onDestroy() {
        // The camera and beep player are released before the base class tears down.
        releaseCamera()
        super.onDestroy()
    }

    /**
     * 释放摄像头资源
     */
    private fun releaseCamera() {
        mCameraScan.release()
        mBeepManager?.close()
    }
}
