/*
 * Runs a camera barcode scan for a warehouse exit order and builds the list of goods to ship from
 * what the server returns. Each decoded code goes first through onScanResultCallback, which pauses
 * image analysis, drops repeats and codes already listed, and asks the view model about the code.
 * The codeState observer turns analysis back on and merges the reply into the adapter's rows: one
 * row per goods_id and sku_id, each with a list of boxes that hold product codes. The confirm
 * button flattens those rows into JSON and opens a confirm dialog, then the logistics dialog, then
 * calls scanCodeExit. A successful exit result closes the activity.
 */
package com.belvito.factory.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.manager.BeepManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.ToShipBean
import com.belvito.common.bean.WarehouseToShipBean
import com.belvito.common.bean.factory.ScanCodeToShipParamBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.notice.AudioPlayer
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DialogUitl
import com.belvito.factory.R
import com.belvito.factory.adapter.WarehouseToShipAdapter
import com.belvito.factory.adapter.WarehouseToShipBoxAdapter
import com.belvito.factory.databinding.ActivityWarehouseScanShipBinding
import com.belvito.factory.dialog.EditOrderNumDialog
import com.belvito.factory.viewmodel.WarehouseStorageModel

class ScanCodeExitActivity : BaseActivity<WarehouseStorageModel, ActivityWarehouseScanShipBinding>(),
    CameraScan.OnScanResultCallback, WarehouseToShipAdapter.ExpandListener,
    WarehouseToShipBoxAdapter.ItemDeletePackCode {

    /**
     * Set in initCameraScan, which initView calls, and used until releaseCamera in onDestroy, so
     * it must not be touched before initView runs.
     */
    private lateinit var mCameraScan: CameraScan
    private var mBeepManager: BeepManager? = null
    private var mDialog: EditOrderNumDialog? = null

    @JvmField
    var mWarehouseId = ""

    @JvmField
    var mOrderNo = ""

    /**
     * mPackNum and mGoodsNum are used only as the order totals shown in the confirm text and are
     * never checked against the scanned counts.
     */
    @JvmField
    var mPackNum = ""

    @JvmField
    var mGoodsNum = ""

    /**
     * Holds the last code that got a server reply. onScanResultCallback skips a code equal to it,
     * and the delete handlers clear it when they remove that code so it can be scanned again.
     */
    private var mLastScannedCode = ""

    private val mAdapter: WarehouseToShipAdapter by lazy { WarehouseToShipAdapter(this) }

    /**
     * Only ever true in this class, so scanning always stays continuous and onScanResultCallback
     * always returns true.
     */
    private var mIsContinuous = true

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitleBackgroundColor(Color.parseColor("#FFFFFF"))
        mDatabind.titleBar.setTitle("开始扫码")
        mDatabind.tvConfirm.text = "发货"

        // The beep is played by this manager only after a code is accepted, while the camera's own
        // beep is switched off in initCameraScan, so a rejected or duplicate scan makes no success
        // sound.
        mBeepManager = BeepManager(this).apply {
            setPlayBeep(true)
        }

        mDatabind.rv.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
            ItemDecoration(
                this, Color.parseColor("#F6F7FA"),
                ScreenUtils.getScreenWidth(), 12.0f
            ).apply { setOnlySetItemOffsetsButNoDraw(false) }
        )
        // Expand clicks from the rows come back to onItemExpandClick.
        mAdapter.setOnExpandListener(this)

        // The scanner has to be configured before startCamera runs, because the callback and
        // analyzer are attached during configuration.
        initCameraScan()
        startCamera()
    }

    private fun initCameraScan() {
        mCameraScan = DefaultCameraScan(this, mDatabind.previewView)

        val decodeConfig = DecodeConfig()
        // Decodes every format ZXing supports, including vertical and colour-inverted codes, and
        // analyzes only the 0.8 area ratio region instead of the full frame.
        decodeConfig.setHints(DecodeFormatManager.ALL_HINTS)
            .setSupportVerticalCode(true)//设置是否支持扫垂直的条码
            .setSupportLuminanceInvert(true)
            .setAreaRectRatio(0.8f)
            .setFullAreaScan(false)
        mCameraScan
            .setPlayBeep(false)//设置是否播放音效
            .setVibrate(false)    //设置是否震动
            .setNeedAutoZoom(false)
            .setNeedTouchZoom(true)
            .setDarkLightLux(45.0f)//通过环境照明自动开启关闭闪光灯
            .setBrightLightLux(100.0f)
            .setOnScanResultCallback(this)
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig))
            .setAnalyzeImage(true)
    }

    private fun startCamera() {
        mCameraScan.startCamera()
    }

    override fun createObserver() {
        // Each reply ends the loading shown in onScanResultCallback and turns analysis back on.
        // Without the setAnalyzeImage(true) call the camera would stop decoding after the first
        // request.
        mViewModel.codeState.observeInActivity(this, {
            dismissLoading()
            mCameraScan.setAnalyzeImage(true)
            if (it.isSuccess) {
                mLastScannedCode = it.errorMsg ?: ""
                mBeepManager?.playBeepSoundAndVibrate()
                val data = it.data
                // With no rows yet, the reply becomes the first row through setList; otherwise it
                // is merged into a matching row or appended as a new one.
                if (data != null) {
                    if (mAdapter.data.isNotEmpty()) {
                        //判断当前的产品是否和添加的产品一样
                        val index = mAdapter.data.indexOfFirst {
                            (it?.goods_id == data.goods_id && it?.sku_id == data.sku_id)
                        }
                        // A match needs both goods_id and sku_id to be equal, so another SKU of
                        // the same goods gets its own row.
                        if (index != -1) {
                            //更新列表数据
                            val item = mAdapter.data[index]
                            //是品还是箱
                            if (data.ctype == "1") {
                                //获取列表中当前箱条码的位置
                                val indexBox = item?.boxList?.indexOfFirst {
                                    it.packCode == data.tm_code
                                } ?: -1
                                // A box already in the row has its codes replaced with the
                                // server's list rather than appended to, so scanning a box again
                                // cannot count its codes twice.
                                if (indexBox != -1) {
                                    val boxBean = item?.boxList?.get(indexBox)
                                    boxBean?.let { bean ->
                                        bean.goodsCodeList = data.pin_huoma
                                        bean.number = (data.pin_huoma?.size ?: 0).toString()
                                    }
                                    // For box replies the row total is recounted over all boxes
                                    // instead of incremented, because the box's code list was
                                    // replaced.
                                    item?.containerNums = (item?.boxList?.sumBy {
                                        it?.goodsCodeList?.size ?: 0
                                    } ?: 0).toString()
                                } else {
                                    //重新添加箱数据到品的箱列表中
                                    val itemBoxBean = ToShipBean.BoxBean().apply {
                                        packCode = data.tm_code ?: ""
                                        unit = data.packing_spec ?: ""
                                        goodsCodeList = data.pin_huoma
                                        // Product codes scanned before their box sit in a box with
                                        // an empty packCode. Only the first such box is searched.
                                        // Codes that also come in this box's pin_huoma are taken
                                        // out of it, and the loose box is removed once it is
                                        // empty.
                                        if (!data.pin_huoma.isNullOrEmpty()) {
                                            //处理没有箱码的箱数据
                                            val looseBoxIndex = item?.boxList?.indexOfFirst {
                                                it?.packCode.isNullOrEmpty()
                                            } ?: -1
                                            if (looseBoxIndex != -1) {
                                                item?.boxList?.get(looseBoxIndex)?.goodsCodeList?.let { list ->
                                                    val codesInBox =
                                                        (data.pin_huoma.map { it.tm_code } intersect
                                                                list.map { it.tm_code }.toSet())
                                                    item.boxList?.get(looseBoxIndex)?.goodsCodeList =
                                                        list.filter {
                                                            !codesInBox.contains(it.tm_code)
                                                        }
                                                    if (item.boxList?.get(looseBoxIndex)?.goodsCodeList.isNullOrEmpty()) {
                                                        item.boxList.removeAt(looseBoxIndex)
                                                    }
                                                }
                                            }
                                        }
                                        number = (data.pin_huoma?.size ?: 0).toString()
                                    }
                                    // The new box is added after the loose box has been trimmed,
                                    // so the recount on the next line sees each code once.
                                    item?.boxList?.add(itemBoxBean)
                                    item?.containerNums = (item?.boxList?.sumBy {
                                        it?.goodsCodeList?.size ?: 0
                                    } ?: 0).toString()
                                }
                            } else {
                                //包装为箱的状态
                                //获取列表中当前箱条码的位置
                                val indexBox = item?.boxList?.indexOfFirst {
                                    // A product with no xiang_code gets an empty box code here, so
                                    // it lands in the loose box that box scans later trim.
                                    it.packCode == data.xiang_code
                                } ?: -1
                                if (indexBox != -1) {
                                    val boxBean = item?.boxList?.get(indexBox)
                                    val indexPin = boxBean?.goodsCodeList?.indexOfFirst {
                                        it.tm_code == data.tm_code
                                    }
                                    // A product code already in its box leaves indexPin at its
                                    // index and nothing changes. If boxBean is null then indexPin
                                    // is null rather than -1, and nothing changes either.
                                    if (indexPin == -1) {
                                        //数组中没有这个品的条码
                                        //添加品的条码就行
                                        //创建品的码实体添加到列表中
                                        val pinHuoma = WarehouseToShipBean.PinHuomaBean()
                                        pinHuoma.tm_code = data.tm_code ?: ""
                                        boxBean?.goodsCodeList?.add(pinHuoma)
                                        // Product replies bump the box number and the row's
                                        // containerNums by one. An unparsable count is whatever
                                        // NumberUtils.string2Int gives for it, plus one.
                                        boxBean?.number =
                                            (NumberUtils.string2Int(boxBean.number ?: "") + 1).toString()
                                        item?.containerNums =
                                            (NumberUtils.string2Int(item.containerNums ?: "") + 1).toString()
                                    }
                                } else {
                                    //不存在箱的条码
                                    //创建箱的实体，同时添加条码数据进入
                                    //重新添加箱数据到品的箱列表中
                                    val itemBoxBean = ToShipBean.BoxBean().apply {
                                        packCode = data.xiang_code ?: ""
                                        unit = data.packing_spec ?: ""
                                        goodsCodeList =
                                            arrayListOf<WarehouseToShipBean.PinHuomaBean>().apply {
                                                add(WarehouseToShipBean.PinHuomaBean().apply {
                                                    tm_code = data.tm_code ?: ""
                                                })
                                            }
                                        number = "1"
                                    }
                                    item?.boxList?.add(itemBoxBean)
                                    item?.containerNums =
                                        (NumberUtils.string2Int(item.containerNums ?: "") + 1).toString()
                                }
                            }
                        } else {
                            // The row is built the same way as the first row further down: unit
                            // comes from packing_xiang and goodsUnit from packing_spec, and the
                            // confirm text later uses them as its box and product unit names.
                            val itemToShip = ToShipBean().apply {
                                sku_id = data.sku_id ?: ""
                                goods_id = data.goods_id ?: ""
                                spec_img = data.spec_img ?: ""
                                name = data.name ?: ""
                                spec_name = data.spec_name ?: ""
                                unit = data.packing_xiang ?: ""
                                goodsUnit = data.packing_spec ?: ""
                            }
                            if (data.ctype == "1") {
                                itemToShip.boxList =
                                    arrayListOf<ToShipBean.BoxBean?>().apply {
                                        add(ToShipBean.BoxBean().apply {
                                            packCode = data.tm_code ?: ""
                                            unit = data.packing_spec ?: ""
                                            goodsCodeList = data.pin_huoma
                                            number = (data.pin_huoma?.size ?: 0).toString()
                                        })
                                    }
                                itemToShip.containerNums =
                                    (data.pin_huoma?.size ?: 0).toString()
                            } else {
                                itemToShip.boxList =
                                    arrayListOf<ToShipBean.BoxBean?>().apply {
                                        add(ToShipBean.BoxBean().apply {
                                            packCode = data.xiang_code ?: ""
                                            unit = data.packing_spec ?: ""
                                            goodsCodeList =
                                                arrayListOf<WarehouseToShipBean.PinHuomaBean>().apply {
                                                    add(WarehouseToShipBean.PinHuomaBean().apply {
                                                        tm_code = data.tm_code ?: ""
                                                    })
                                                }
                                            // goodsCodeList has exactly one entry at this point,
                                            // so number is "1".
                                            number = goodsCodeList?.size.toString()
                                        })
                                    }
                                itemToShip.containerNums = "1"

                            }
                            // addData appends the row, and the notifyDataSetChanged call right
                            // after also redraws rows that were changed in place above.
                            mAdapter.addData(itemToShip)
                        }
                        mAdapter.notifyDataSetChanged()
                    } else {
                        // The list starts with this single row, so setList replaces the empty
                        // adapter data with it.
                        val list = arrayListOf<ToShipBean>()
                        val itemToShip = ToShipBean().apply {
                            sku_id = data.sku_id ?: ""
                            goods_id = data.goods_id ?: ""
                            spec_img = data.spec_img ?: ""
                            name = data.name ?: ""
                            spec_name = data.spec_name ?: ""
                            unit = data.packing_xiang ?: ""
                            goodsUnit = data.packing_spec ?: ""
                        }
                        if (data.ctype == "1") {
                            itemToShip.boxList =
                                arrayListOf<ToShipBean.BoxBean?>().apply {
                                    add(ToShipBean.BoxBean().apply {
                                        packCode = data.tm_code ?: ""
                                        unit = data.packing_spec ?: ""
                                        goodsCodeList = data.pin_huoma
                                        number = (data.pin_huoma?.size ?: 0).toString()
                                    })
                                }
                            itemToShip.containerNums =
                                (data.pin_huoma?.size ?: 0).toString()
                        } else {
                            itemToShip.boxList =
                                arrayListOf<ToShipBean.BoxBean?>().apply {
                                    add(ToShipBean.BoxBean().apply {
                                        packCode = data.xiang_code ?: ""
                                        unit = data.packing_spec ?: ""
                                        goodsCodeList =
                                            arrayListOf<WarehouseToShipBean.PinHuomaBean>().apply {
                                                add(WarehouseToShipBean.PinHuomaBean().apply {
                                                    tm_code = data.tm_code ?: ""
                                                })
                                            }
                                        number = goodsCodeList?.size.toString()
                                    })
                                }
                            itemToShip.containerNums = "1"
                        }
                        list.add(itemToShip)
                        mAdapter.setList(list)
                    }
                }
            } else {
                // The failing code is remembered as well, so holding the camera on it does not
                // send the same request again and again.
                mLastScannedCode = it.codeStr ?: ""
                //播放提示语
                AudioPlayer.getInstance().startPlay(this, R.raw.error_tip_factory) {}
                showToast(it.errorMsg)
            }
        })

        // Result of scanCodeExit, called from the logistics dialog. On success the activity
        // closes; on failure it stays open with the scanned list unchanged.
        mViewModel.scanCodeToShipState.observeInActivity(this, {
            dismissLoading()
            if (it.isSuccess) {
                showToast("操作成功")
                finish()
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.tvConfirm) {
            when (it.id) {
                R.id.tv_confirm -> {
                    // Builds one request entry per box: the box code, which may be empty for loose
                    // products, and its non-empty product codes. boxCodes counts non-empty box
                    // codes and productCodeCount counts product codes, and both are shown in the
                    // confirm text.
                    if (mAdapter.data.isNotEmpty()) {
                        val params = arrayListOf<ScanCodeToShipParamBean>()
                        var productCodeCount = 0
                        val boxCodes = arrayListOf<String>()
                        mAdapter.data.forEach { it ->
                            if (it != null) {
                                it.boxList.forEach { box ->
                                    val paramItem = ScanCodeToShipParamBean()
                                    val codeList = arrayListOf<String>()
                                    paramItem.xiang_code = box?.packCode ?: ""
                                    box?.packCode?.let {
                                        if (it.isNotEmpty()) {
                                            boxCodes.add(it)
                                        }
                                    }
                                    if (box != null) {
                                        box.goodsCodeList.forEach {
                                            it?.tm_code?.let {
                                                if (it.isNotEmpty()) {
                                                    productCodeCount++
                                                    codeList.add(it)
                                                }
                                            }
                                        }
                                        paramItem.tm_code = codeList
                                    }
                                    params.add(paramItem)
                                }
                            }
                        }
                        // Both unit names come from the first row only. The fallbacks apply only
                        // when that row is null, because rows built here get an empty string, not
                        // null, when the server leaves a unit out.
                        val unitBigPack = mAdapter.data[0]?.unit ?: "箱"
                        val unitSmallPack = mAdapter.data[0]?.goodsUnit ?: "个"
                        DialogUitl.showSimpleDialog(
                            this@ScanCodeExitActivity,
                            "本订单共" + mPackNum + "箱" + mGoodsNum + "个产品，已扫码" + boxCodes.size + unitBigPack + productCodeCount + unitSmallPack,
                            "发货"
                        ) { _, _ ->
                            editOrderNumDialog(Gson().toJson(params))
                        }
                    } else {
                        DialogUitl.showSimpleDialog(
                            this@ScanCodeExitActivity,
                            "本订单共" + mPackNum + "箱" + mGoodsNum + "个产品，已扫码0箱0个",
                            "发货"
                        ) { _, _ ->
                            editOrderNumDialog("")
                        }
                    }
                }
            }
        }
    }

    /**
     * Kept in mDialog so that onActivityResult can pass results on to it. Confirming shows loading
     * and sends the warehouse, the JSON content, the order and the three logistics values to
     * scanCodeExit, whose answer arrives in the scanCodeToShipState observer.
     */
    private fun editOrderNumDialog(content: String) {
        mDialog = EditOrderNumDialog(mOrderNo)
        mDialog?.let {
            it.setOnConfirmListener(object : EditOrderNumDialog.ConfirmListener {
                override fun onConfirmClick(
                    logisticsNum: String,
                    logisticsCompanyName: String,
                    logisticsCompanyCode: String
                ) {
                    showLoading()
                    mViewModel.scanCodeExit(
                        mWarehouseId,
                        content,
                        mOrderNo,
                        logisticsNum,
                        logisticsCompanyName,
                        logisticsCompanyCode
                    )
                }
            })
            it.show(supportFragmentManager, "EditOrderNumDialog")
        }
    }

    /**
     * Repeats and codes already listed turn analysis back on at once. A new code leaves analysis
     * off until the codeState observer handles the reply.
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        if (mIsContinuous) {
            //扫描中不进行解析
            mCameraScan.setAnalyzeImage(false)
            val code = result?.text
            if (!code.isNullOrEmpty()) {
                //表示重复扫描
                if (mLastScannedCode == code) {
                    mCameraScan.setAnalyzeImage(true)
                    return mIsContinuous
                }
                //检查当前的条码列表中是否有
                val hasData = mAdapter.data.isNotEmpty()
                if (hasData) {
                    // A code is refused if it equals any box code or any product code in any row,
                    // so a product cannot be added after its whole box was scanned, and the other
                    // way round.
                    val isBoxCodeListed = mAdapter.data.any {
                        it?.boxList?.any {
                            it?.packCode == code
                        } == true
                    }
                    val isProductCodeListed = mAdapter.data.any {
                        it?.boxList?.any {
                            it?.goodsCodeList?.any {
                                it?.tm_code == code
                            } == true
                        } == true
                    }
                    if (isBoxCodeListed || isProductCodeListed) {
                        mCameraScan.setAnalyzeImage(true)
                        showToast("该码已存在")
                        //播放提示语
                        AudioPlayer.getInstance().startPlay(this, R.raw.error_tip_factory) {}
                        return true
                    }
                }
                showLoading()
                // Analysis stays off during this request, so codes decoded while it runs are not
                // handled.
                mViewModel.getScanCodeExitData(mWarehouseId, code, mOrderNo)
            }
        }
        return mIsContinuous
    }

    override fun onDestroy() {
        // The camera and beep manager are released before super.onDestroy.
        releaseCamera()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the logistics dialog, which has to be the last one created by
        // editOrderNumDialog.
        mDialog?.onActivityResult(requestCode, resultCode, data)
    }

    private fun releaseCamera() {
        mCameraScan.release()
        mBeepManager?.close()
    }

    /**
     * Flips the box's isExpand flag and redraws only the parent row, which is what shows or hides
     * the box's product codes.
     */
    override fun onItemExpandClick(
        id: String,
        boxBean: ToShipBean.BoxBean?,
        parentPosition: Int,
        childPosition: Int
    ) {
        if (boxBean == null) return
        if (boxBean.isExpand) {
            boxBean.isExpand = false
            mAdapter.notifyItemChanged(parentPosition)
        } else {
            boxBean.isExpand = true
            mAdapter.notifyItemChanged(parentPosition)
        }
    }

    override fun onItemDeletePackCode(
        boxBean: MutableList<ToShipBean.BoxBean>?,
        parentPosition: Int,
        childPosition: Int
    ) {
        // Removes a whole box, then counts the row's containerNums again.
        val removedBox = mAdapter.data[parentPosition]?.boxList?.removeAt(childPosition)
        // Clearing the last code lets the removed box, or any product code that was in it, be
        // scanned and accepted again right away.
        if (removedBox?.packCode == mLastScannedCode || removedBox?.goodsCodeList?.any { it?.tm_code == mLastScannedCode } == true) {
            mLastScannedCode = ""
        }
        // Example: boxes holding 3 and 2 codes, and the box of 3 is removed, so containerNums
        // becomes "2". A row with no boxes left gets "0" and stays in the list.
        mAdapter.data[parentPosition]?.let { item ->
            item.containerNums = (item.boxList?.sumBy { it?.goodsCodeList?.size ?: 0 } ?: 0).toString()
        }
        mAdapter.notifyItemChanged(parentPosition)
    }

    override fun onItemDeletePackCode(parentPosition: Int, childPosition: Int, position: Int) {
        // Removes one product code. The box's number is then set to what is left in it, and the
        // box itself is removed when it becomes empty.
        val removedCode = mAdapter.data[parentPosition]?.boxList?.get(childPosition)?.goodsCodeList?.removeAt(position)
        if (removedCode?.tm_code == mLastScannedCode) mLastScannedCode = ""
        mAdapter.data[parentPosition]?.boxList?.get(childPosition)?.let { box ->
            box.number = (box.goodsCodeList?.size ?: 0).toString()
        }
        // Example: deleting the only code in a box sets number to "0" and then removes the box, so
        // the row total drops by one.
        if (mAdapter.data[parentPosition]?.boxList?.get(childPosition)?.goodsCodeList.isNullOrEmpty()) {
            val emptyBox = mAdapter.data[parentPosition]?.boxList?.removeAt(childPosition)
            if (emptyBox?.packCode == mLastScannedCode) mLastScannedCode = ""
        }
        // The row total is counted again over the remaining boxes rather than decremented, so it
        // matches the lists even if earlier counts drifted.
        mAdapter.data[parentPosition]?.let { item ->
            item.containerNums = (item.boxList?.sumBy { it?.goodsCodeList?.size ?: 0 } ?: 0).toString()
        }
        mAdapter.notifyItemChanged(parentPosition)
    }
}
