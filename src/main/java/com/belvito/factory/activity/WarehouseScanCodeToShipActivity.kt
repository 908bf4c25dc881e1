/*
 * Lets a warehouse worker scan box codes and item codes with the camera, look each one up through
 * WarehouseStorageModel, and build a list of boxes and their item codes for each product before
 * submitting it. A decoded code from onScanResultCallback pauses image analysis and calls
 * getHouseStartScanCodeData. The codeState observer then resumes analysis and merges the returned
 * data into the adapter rows, matching rows by goods_id and sku_id. Each row holds boxList entries
 * that each carry a goodsCodeList; the row's containerNums and each box's number are strings kept
 * in step with those lists. mLastScannedCode is shared by the scan callback, the observer and the
 * delete callbacks so that a code seen just before is skipped, and the confirm button turns the
 * rows into one parameter per box and sends them with mWarehouseId through scanCodeToShip.
 */
package com.belvito.factory.activity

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
import com.belvito.factory.viewmodel.WarehouseStorageModel

/**
 * 出库扫码
 */
class WarehouseScanCodeToShipActivity : BaseActivity<WarehouseStorageModel, ActivityWarehouseScanShipBinding>(),CameraScan.OnScanResultCallback, WarehouseToShipAdapter.ExpandListener,
    WarehouseToShipBoxAdapter.ItemDeletePackCode {

    /**
     * Filled from the warehouseId intent extra by the injector class, which writes the field
     * directly; it is sent with every lookup and with the final submit.
     */
    @JvmField
    var mWarehouseId = ""

    /**
     * Assigned in initCameraScan, which initView calls, and released in onDestroy.
     */
    private lateinit var mCameraScan: CameraScan

    // adapter
    private val mAdapter: WarehouseToShipAdapter by lazy { WarehouseToShipAdapter(this) }

    /**
     * Plays the success sound only after a lookup succeeds; the scanner's own beep is turned off
     * in initCameraScan, so a rejected code does not beep.
     */
    private var mBeepManager : BeepManager? = null

    //是否开启连扫模式，即就是扫描到一次二维码后，不终止扫描，连续扫描
    private var mIsContinuous = true
    /**
     * Text of the code handled most recently. onScanResultCallback ignores a frame that decodes to
     * this same text, and the delete callbacks clear it when its box or item is removed so the
     * code can be scanned again.
     */
    private var mLastScannedCode = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitleBackgroundColor(Color.parseColor("#FFFFFF"))
        mDatabind.titleBar.setTitle("扫码入库")

        mBeepManager = BeepManager(this).apply { this.setPlayBeep(true) }

        mDatabind.rv.init(LinearLayoutManager(this), mAdapter).run {
            val rvDecoration = ItemDecoration(this@WarehouseScanCodeToShipActivity, Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth(), 12f)
            rvDecoration.setOnlySetItemOffsetsButNoDraw(false)
            addItemDecoration(
                rvDecoration
            )
        }

        mAdapter.setOnExpandListener(this)
        // The scanner is configured before the camera starts, so the analyzer and callback are in
        // place for the first frame.
        initCameraScan()
        startCamera()
    }

    private fun initCameraScan() {
        // Preview is bound to previewView. Decoding uses all formats in the hints, accepts
        // vertical and colour-inverted codes, and reads an area of 0.8 of the frame instead of the
        // full frame.
        mCameraScan = DefaultCameraScan(this, mDatabind.previewView)
        val decodeConfig = DecodeConfig()
        decodeConfig.setHints(DecodeFormatManager.ALL_HINTS)
            .setSupportVerticalCode(true) // 支持扫垂直条码，建议有此需求时才使用。
            .setSupportLuminanceInvert(true) // 是否支持识别反色码（黑白反色的码），增加识别率，会增加处理时间。
            .setAreaRectRatio(0.8f) // 设置识别区域比例
            .setFullAreaScan(false) //设置是否全区域识别
        // The library's beep and vibration stay off because feedback comes from mBeepManager or
        // AudioPlayer once the server replies. setAnalyzeImage(true) here only enables analysis at
        // start; onScanResultCallback turns it off for each code.
        mCameraScan.setPlayBeep(false)//是否播放扫描成功的提示音
            .setVibrate(false) //是否震动
            .setNeedAutoZoom(false) //是否需要自动缩放（二维码太小时自动缩放）
            .setNeedTouchZoom(true) //是否需要多指缩放
            .setDarkLightLux(45f) //设置光线足够暗的阈值（单位：lux）
            .setBrightLightLux(100f) //设置光线足够亮的阈值（单位：lux）
            .setOnScanResultCallback(this)
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig))
            .setAnalyzeImage(true)
    }

    private fun startCamera() {
        mCameraScan.startCamera()
    }

    override fun createObserver() {
        // Handles the reply to getHouseStartScanCodeData. Analysis is switched back on for both
        // success and failure, which ends the pause started in onScanResultCallback.
        mViewModel.codeState.observeInActivity(this) {
            dismissLoading()
            mCameraScan.setAnalyzeImage(true)
            if (it.isSuccess){
                mLastScannedCode = it.errorMsg?:""
                mBeepManager?.playBeepSoundAndVibrate()
                // The reply is merged by product: a row with the same goods_id and sku_id is
                // updated, otherwise a new row is built. With ctype "1" the code is handled as a
                // box whose item codes arrive in pin_huoma; with any other ctype it is handled as
                // one item whose box is xiang_code.
                it.data?.let { data ->
                    //adapter是否包括当前数据
                    if (mAdapter.data.isNotEmpty()){
                        //判断adapter中商品是否存在,比较sku_id是否存在，取出对应的位置
                        val index = mAdapter.data.indexOfFirst { model ->
                            model?.goods_id == data.goods_id && model?.sku_id == data.sku_id
                        }
                        if (index!=-1){
                            //添加数量
                            val parentModel = mAdapter.data[index]
                            if (data.ctype=="1"){
                                //判断是否存在箱码
                                val boxIndex = parentModel?.boxList?.indexOfFirst {
                                    it.packCode == data.tm_code
                                }?:-1
                                // A box that is already listed is refreshed in place: its item
                                // list is replaced by pin_huoma and number becomes that list's
                                // size, so scanning the same box twice does not double it.
                                if(boxIndex!=-1){
                                    //替换箱码信息
                                    parentModel?.boxList?.get(boxIndex)?.goodsCodeList = data.pin_huoma
                                    //替换计算平码
                                    parentModel?.boxList?.get(boxIndex)?.number = (data.pin_huoma?.size?:0).toString()
                                    //计算总数量
                                    var boxNum = 0
                                    // containerNums is the total number of item codes across all
                                    // boxes of the row; for example, boxes holding 3 and 2 codes
                                    // give "5".
                                    parentModel?.boxList?.forEach { model2 ->
                                        boxNum += model2?.goodsCodeList?.size ?:0
                                    }
                                    parentModel?.containerNums = "$boxNum"
                                }else{
                                    // For a new box, its item codes are first taken out of the
                                    // entry whose packCode is empty, which is where items scanned
                                    // with an empty xiang_code were placed.
                                    val boxCodeStr = data.tm_code
                                    //创建一个箱码
                                    val boxModel = ToShipBean.BoxBean()
                                    boxModel.packCode = boxCodeStr?:""
                                    boxModel.unit = data.packing_spec?:""
                                    boxModel.goodsCodeList = data.pin_huoma
                                    //添加去掉原来所选已经有的平码
                                    val pinCodeList = data.pin_huoma
                                    if (pinCodeList != null && pinCodeList.isNotEmpty()){
                                        //搜索一下
                                        val looseBoxIndex = parentModel?.boxList?.indexOfFirst { model ->
                                            model?.packCode.isNullOrEmpty()
                                        }?:-1
                                        // For example, if the empty-code entry holds A, B and C
                                        // and the box brings B, C and D, the entry keeps only A.
                                        // Had it held just B and C, it would become empty and be
                                        // removed.
                                        if (looseBoxIndex != -1 && parentModel != null){
                                            val looseCodes = parentModel.boxList?.get(looseBoxIndex)?.goodsCodeList
                                            if (looseCodes != null){
                                                val scannedIds = pinCodeList.map { model1 ->
                                                    model1.tm_code
                                                }
                                                val looseIds = looseCodes.map { model2 ->
                                                    model2.tm_code
                                                }
                                                // Codes present in both the new box's list and the
                                                // unboxed entry are dropped from the unboxed entry;
                                                // one left empty by this is removed below.
                                                val set = scannedIds intersect looseIds.toSet()
                                                // 使用 filter 和 contains 过滤
                                                parentModel.boxList?.get(looseBoxIndex)?.goodsCodeList = looseCodes.filter { model1 ->
                                                    model1.tm_code !in set
                                                }
                                                if (parentModel.boxList?.get(looseBoxIndex)?.goodsCodeList.isNullOrEmpty()){
                                                    parentModel.boxList.removeAt(looseBoxIndex)
                                                }
                                            }
                                        }
                                    }
                                    //直接添加
                                    boxModel.number = (data.pin_huoma?.size?:0).toString()
                                    // The new box is appended after the codes were taken out of
                                    // the empty-code entry, so the recount below counts each moved
                                    // code once.
                                    parentModel?.boxList?.add(boxModel)
                                    //计算总数量
                                    var boxNum = 0
                                    parentModel?.boxList?.forEach { model2 ->
                                        boxNum += model2?.goodsCodeList?.size ?:0
                                    }
                                    parentModel?.containerNums = "$boxNum"
                                }
                            }else{
                                //+=商品
                                val boxIndex = parentModel?.boxList?.indexOfFirst {
                                    // For a single item, the row's box whose packCode equals
                                    // xiang_code is looked up.
                                    it.packCode == data.xiang_code
                                }?:-1
                                if (boxIndex!=-1) {
                                    //搜索原箱码是否存在这个tmcode
                                    val boxTmCode = parentModel?.boxList?.get(boxIndex)?.goodsCodeList
                                    val hasTmCode = boxTmCode?.any { model1 ->
                                        model1.tm_code == data.tm_code
                                    }
                                    // hasTmCode is null when the box has no code list and true for
                                    // a repeat scan; in both cases nothing changes, so each item
                                    // code is counted at most once per box.
                                    if (hasTmCode!=null && !hasTmCode){
                                        //+1件
                                        //创建一个平码
                                        val pinModel = WarehouseToShipBean.PinHuomaBean()
                                        pinModel.tm_code = data.tm_code?:""
                                        //添加数据
                                        parentModel?.boxList?.get(boxIndex)?.goodsCodeList?.add(pinModel)
                                        //计算箱内数量
                                        val box = parentModel?.boxList?.get(boxIndex)
                                        // Counts are stored as strings and raised through
                                        // NumberUtils.string2Int; for example, number "2" becomes
                                        // "3" and containerNums "5" becomes "6".
                                        box?.number = "${NumberUtils.string2Int(box.number ?: "") + 1}"
                                        //+1箱
                                        parentModel?.containerNums = "${NumberUtils.string2Int(parentModel.containerNums ?: "") + 1}"
                                    }
                                }else{
                                    // When no box has this xiang_code yet, a box holding just this
                                    // item is added and the row total goes up by one.
                                    val boxCodeStr = data.xiang_code
                                    //创建一个箱码
                                    val boxModel = ToShipBean.BoxBean()
                                    boxModel.packCode = boxCodeStr?:""
                                    boxModel.unit = data.packing_spec?:""
                                    //创建一个平码
                                    val pinModel = WarehouseToShipBean.PinHuomaBean()
                                    pinModel.tm_code = data.tm_code?:""

                                    //创建一个平码list
                                    val codeList = arrayListOf<WarehouseToShipBean.PinHuomaBean>()
                                    //转换一下
                                    codeList.add(pinModel)
                                    boxModel.goodsCodeList = codeList
                                    boxModel.number = "1"
                                    parentModel?.boxList?.add(boxModel)
                                    //+1
                                    parentModel?.containerNums = "${NumberUtils.string2Int(parentModel.containerNums ?: "") + 1}"
                                }
                            }
                        }else{
                            //新建一个商品
                            val parentModel = ToShipBean()
                            // Row header fields come from the reply. unit is the box unit taken
                            // from packing_xiang and goodsUnit is the item unit taken from
                            // packing_spec; the confirm dialog reads both from the first row.
                            parentModel.sku_id = data.sku_id?:""
                            parentModel.goods_id = data.goods_id?:""
                            parentModel.spec_img = data.spec_img?:""
                            parentModel.name = data.name?:""
                            parentModel.spec_name = data.spec_name?:""
                            parentModel.unit = data.packing_xiang?:""
                            parentModel.goodsUnit = data.packing_spec?:""
                            // A box scan starts the row with that box and its full pin_huoma list.
                            // An item scan starts it with one box holding one code and
                            // containerNums "1".
                            if (data.ctype=="1"){
                                val boxList1 = arrayListOf<ToShipBean.BoxBean>()
                                val itemModel1 = ToShipBean.BoxBean()
                                itemModel1.packCode = data.tm_code?:""
                                itemModel1.unit = data.packing_spec?:""
                                itemModel1.goodsCodeList = data.pin_huoma
                                itemModel1.number = (data.pin_huoma?.size?:0).toString()
                                boxList1.add(itemModel1)
                                parentModel.boxList = boxList1
                                parentModel.containerNums = (data.pin_huoma?.size?:0).toString()
                            }else{
                                parentModel.containerNums = "1"
                                //子item
                                val boxList = arrayListOf<ToShipBean.BoxBean>()
                                val itemModel = ToShipBean.BoxBean()
                                itemModel.packCode = data.xiang_code?:""
                                itemModel.unit = data.packing_spec?:""
                                //创建一个平码
                                val pinModel = WarehouseToShipBean.PinHuomaBean()
                                pinModel.tm_code = data.tm_code?:""

                                //创建一个平码list
                                val codeList = arrayListOf<WarehouseToShipBean.PinHuomaBean>()
                                //转换一下
                                codeList.add(pinModel)
                                itemModel.goodsCodeList = codeList
                                itemModel.number = codeList.size.toString()
                                boxList.add(itemModel)
                                parentModel.boxList = boxList
                            }
                            mAdapter.addData(parentModel)
                        }
                        // Row contents change in place and rows may be added, so the whole list is
                        // redrawn.
                        mAdapter.notifyDataSetChanged()
                    }else{
                        //新建一个商品
                        val list = arrayListOf<ToShipBean>()
                        val parentModel = ToShipBean()
                        parentModel.sku_id = data.sku_id?:""
                        parentModel.goods_id = data.goods_id?:""
                        parentModel.spec_img = data.spec_img?:""
                        parentModel.name = data.name?:""
                        parentModel.spec_name = data.spec_name?:""
                        parentModel.unit = data.packing_xiang?:""
                        parentModel.goodsUnit = data.packing_spec?:""
                        if (data.ctype=="1"){
                            val boxList = arrayListOf<ToShipBean.BoxBean>()
                            val itemModel = ToShipBean.BoxBean()
                            itemModel.packCode = data.tm_code?:""
                            itemModel.unit = data.packing_spec?:""
                            itemModel.goodsCodeList = data.pin_huoma
                            itemModel.number = (data.pin_huoma?.size?:0).toString()
                            boxList.add(itemModel)
                            parentModel.boxList = boxList
                            parentModel.containerNums = (data.pin_huoma?.size?:0).toString()
                        }else{
                            parentModel.containerNums = "1"
                            val boxList = arrayListOf<ToShipBean.BoxBean>()
                            val itemModel = ToShipBean.BoxBean()
                            itemModel.packCode = data.xiang_code?:""
                            itemModel.unit = data.packing_spec?:""
                            //创建一个平码
                            val pinModel = WarehouseToShipBean.PinHuomaBean()
                            pinModel.tm_code = data.tm_code?:""
                            //创建一个平码list
                            val codeList = arrayListOf<WarehouseToShipBean.PinHuomaBean>()
                            //转换一下
                            codeList.add(pinModel)
                            itemModel.goodsCodeList = codeList
                            itemModel.number = codeList.size.toString()
                            boxList.add(itemModel)
                            parentModel.boxList = boxList
                        }
                        list.add(parentModel)
                        mAdapter.setList(list)
                    }
                }
            }else{
                mLastScannedCode = it.codeStr?:""
                // The error sound and the message mark the code as rejected. mLastScannedCode keeps
                // the same code from being sent again on the next frames.
                AudioPlayer.getInstance().startPlay(this, R.raw.error_tip_factory) {}
                showToast(it.errorMsg)
            }
        }
        // Reply to the submit: success closes the screen, and failure keeps the scanned list so it
        // can be sent again.
        mViewModel.scanCodeToShipState.observeInActivity(this) {
            dismissLoading()
            if (it.isSuccess) {
                showToast("操作成功")
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    override fun onViewClicked() {
        mDatabind.run {
            // setOnclickNoRepeat guards the button against repeated taps; only tvConfirm is
            // registered.
            setOnclickNoRepeat(tvConfirm) {
                when (it.id) {
                    R.id.tv_confirm -> {
                        if (mAdapter.data.isEmpty()){
                            showToast("请添加商品")
                            return@setOnclickNoRepeat
                        }
                        //获取数据,取出所有的id
                        val codeList = arrayListOf<ScanCodeToShipParamBean>()
                        val boxCodeList = arrayListOf<String>() //过滤空数组
                        var pCodeNum = 0
                        // Each box becomes one parameter that holds its packCode as xiang_code and
                        // its non-empty item codes as tm_code. For example, boxes "X1" with 3
                        // codes and "" with 2 codes give two parameters, a boxCodeList of size 1
                        // and a pCodeNum of 5.
                        mAdapter.data.forEach { model ->
                            model?.let { goodsModel ->
                                goodsModel.boxList.forEach { codeModel ->
                                    //一个ScanCodeToShipParamBean对应一个箱码
                                    val itemModel = ScanCodeToShipParamBean()
                                    val tmCodeList = arrayListOf<String>()
                                    itemModel.xiang_code = codeModel?.packCode?:""
                                    if (!codeModel?.packCode.isNullOrEmpty()){
                                        boxCodeList.add(codeModel?.packCode?:"")
                                    }
                                    if (codeModel != null) {
                                        codeModel.goodsCodeList.forEach { pinModel ->
                                            if (!pinModel?.tm_code.isNullOrEmpty()){
                                                pCodeNum ++
                                                tmCodeList.add(pinModel?.tm_code?:"")
                                            }
                                        }
                                        itemModel.tm_code = tmCodeList
                                    }
                                    codeList.add(itemModel)
                                }
                            }
                        }
                        // A row can be left with no boxes after deletions, and if every row is
                        // like that, codeList is empty.
                        if (codeList.isEmpty()){
                            showToast("请添加商品")
                            return@setOnclickNoRepeat
                        }
                        //每项大单位相同
                        val unitStr = mAdapter.data[0]?.unit?:"箱"
                        val pUnit = mAdapter.data[0]?.goodsUnit?:"个"
                        //弹框
                        DialogUitl.showSimpleDialog(
                            this@WarehouseScanCodeToShipActivity,
                            "本次入库${mAdapter.data.size}件商品，共${boxCodeList.size}${unitStr}${pCodeNum}${pUnit}",
                            "入库"
                        ) { dialog, _ ->
                            showLoading()
                            // The list is sent as one JSON string, and the result arrives in
                            // scanCodeToShipState.
                            mViewModel.scanCodeToShip(mWarehouseId, Gson().toJson(codeList))
                        }
                    }
                }
            }
        }
    }

    /**
     * Each decoded frame stops analysis until the lookup answers, so at most one lookup is pending
     * at a time. A repeat of mLastScannedCode resumes analysis at once without sending a request.
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        // 根据返回值判断是否已经消费掉该事件，true：是，false：否
        if (mIsContinuous){
            mCameraScan.setAnalyzeImage(false)
            if (!result?.text.isNullOrEmpty()){
                //判断当前扫码是否一样
                if (mLastScannedCode == result?.text){
                    mCameraScan.setAnalyzeImage(true)
                    return mIsContinuous
                }
                showLoading()
                mViewModel.getHouseStartScanCodeData(mWarehouseId, result?.text?:"")
            }
        }
        return mIsContinuous
    }

    /**
     * Camera and beep resources are freed before the base class tears the screen down.
     */
    override fun onDestroy() {
        //释放相机资源
        releaseCamera()
        super.onDestroy()
    }

    private fun releaseCamera() {
        //释放相机资源
        mCameraScan.release()
        mBeepManager?.close()
    }

    /**
     * Toggles whether a box's item codes are shown and redraws only the product row at
     * parentPosition.
     */
    override fun onItemExpandClick(
        id: String,
        boxBean: ToShipBean.BoxBean?,
        parentPosition: Int,
        childPosition: Int
    ) {
        //点击展开
        if (boxBean!=null){
            if (boxBean.isExpand){
                boxBean.isExpand = false
                mAdapter.notifyItemChanged(parentPosition)
            }else{
                boxBean.isExpand = true
                mAdapter.notifyItemChanged(parentPosition)
            }
        }
    }

    /**
     * Clearing mLastScannedCode when it names the removed box or one of its items lets that code
     * be scanned again, because onScanResultCallback would otherwise skip it.
     */
    override fun onItemDeletePackCode(boxBean: MutableList<ToShipBean.BoxBean>?, parentPosition: Int, childPosition: Int) {
        // Removes the whole box at childPosition, then counts the row's containerNums again.
        val removedBox = mAdapter.data[parentPosition]?.boxList?.removeAt(childPosition)
        if (removedBox?.packCode == mLastScannedCode || removedBox?.goodsCodeList?.any { it?.tm_code == mLastScannedCode } == true) {
            mLastScannedCode = ""
        }
        mAdapter.data[parentPosition]?.let { item ->
            item.containerNums = (item.boxList?.sumBy { it?.goodsCodeList?.size ?: 0 } ?: 0).toString()
        }
        mAdapter.notifyItemChanged(parentPosition)
    }

    /**
     * Removes one item code from a box, resets the box's number to its list size, drops the box
     * once it has no codes left and recounts the row total. For example, deleting a box's last
     * code removes the box and lowers containerNums by one.
     */
    override fun onItemDeletePackCode(parentPosition: Int, childPosition: Int, position: Int) {
        val removedCode = mAdapter.data[parentPosition]?.boxList?.get(childPosition)?.goodsCodeList?.removeAt(position)
        if (removedCode?.tm_code == mLastScannedCode) mLastScannedCode = ""
        mAdapter.data[parentPosition]?.boxList?.get(childPosition)?.let { box ->
            box.number = (box.goodsCodeList?.size ?: 0).toString()
        }
        if (mAdapter.data[parentPosition]?.boxList?.get(childPosition)?.goodsCodeList.isNullOrEmpty()){
            val emptyBox = mAdapter.data[parentPosition]?.boxList?.removeAt(childPosition)
            if (emptyBox?.packCode == mLastScannedCode) mLastScannedCode = ""
        }
        mAdapter.data[parentPosition]?.let { item ->
            item.containerNums = (item.boxList?.sumBy { it?.goodsCodeList?.size ?: 0 } ?: 0).toString()
        }
        mAdapter.notifyItemChanged(parentPosition)
    }

}
