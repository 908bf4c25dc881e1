/*
 * Scans product barcodes with the camera, looks each code up on the server and collects the
 * results in a list with one row per product and SKU. Each decoded code pauses image analysis
 * until its lookup answers. The returned product is then merged into a matching row or added as a
 * new one. On confirm, the list goes back to the caller as JSON in the activity result. In
 * replenishment mode it is instead flattened into one record per barcode and posted together with
 * the order id.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.manager.BeepManager
import com.belvito.common.adapter.MerchantScanCodeToShipAdapter
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.CodeBaeBean
import com.belvito.common.bean.MerchantScanCodeToShipBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.ext.init
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityMerchantScanShipBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MerchantScanCodeToShipActivity : BaseActivity<BaseViewModel, ActivityMerchantScanShipBinding>(), CameraScan.OnScanResultCallback {

    /**
     * Assigned only in initCameraScan; every other use depends on that call having run first.
     */
    private lateinit var mCameraScan: CameraScan
    private var mBeepManager: BeepManager? = null
    private var mIsLoadedData = false
    /**
     * Sent with each lookup when non-empty, and always sent with the replenishment request.
     */
    @Autowired(name = "orderId")
    @JvmField
    var mOrderId = ""
    /**
     * Nullable, so only an explicit true selects replenishment mode, which changes both the title
     * and what confirm does.
     */
    @Autowired(name = "is_replenishment_code")
    @JvmField
    var mIsReplenishmentCode: Boolean? = false
    /**
     * Optional JSON array of MerchantScanCodeToShipBean used to prefill the list before any scan.
     */
    @Autowired(name = "data")
    @JvmField
    var mGoodsData: String = ""
    private val mAdapter by lazy { MerchantScanCodeToShipAdapter(null) }
    /**
     * Never reassigned in this class, so every scan result goes through the lookup path in
     * onScanResultCallback.
     */
    private var mIsContinuous = true
    private val mData = mutableListOf<MerchantScanCodeToShipBean?>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitleBackgroundColor(Color.parseColor("#FFFFFF"))
        mDatabind.titleBar.setTitle(if (mIsReplenishmentCode == true) "补货码" else "扫码出货")
        mBeepManager = BeepManager(this).apply { setPlayBeep(true) }
        mDatabind.rv.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
            ItemDecoration(this, Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth(), 12f).apply { setOnlySetItemOffsetsButNoDraw(false) }
        )

        // If the preloaded JSON cannot be parsed, the exception is swallowed and the list starts
        // empty.
        if (mGoodsData.isNotEmpty()) {
            try {
                mAdapter.setList(JSON.parseArray(mGoodsData, MerchantScanCodeToShipBean::class.java))
            } catch (e: Exception) {

            }
        }
        // The scanner must be built before startCamera, because reading the lateinit mCameraScan
        // earlier would throw.
        initCameraScan()
        startCamera()
        initData()
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.tvConfirm) {
            if (it.id == R.id.tv_confirm) {
                // Confirm does nothing but show a toast while no goods have been scanned or
                // preloaded.
                if (mAdapter.data.isEmpty()) {
                    showToast("请添加商品")
                    return@setOnclickNoRepeat
                }
                if (mIsReplenishmentCode == true) {
                    replenishmentCode()
                } else {
                    setResultData()
                }
            }
        }
    }

    /**
     * 设置返回结果数据
     */
    private fun setResultData() {
        val data = mAdapter.data
        val intent = Intent()
        if (data.isNotEmpty()) {
            // The whole adapter list, including every merged barcode, is serialized with Gson
            // under the key the caller reads from the result intent.
            intent.putExtra("scan_code_to_ship_data", Gson().toJson(data))
        } else {
            intent.putExtra("scan_code_to_ship_data", "")
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 补货码
     */
    private fun replenishmentCode() {
        val mMap = HashMap<String, Any>()
        mMap["orderid"] = mOrderId
        // Holds the flattened per-barcode JSON, or an empty string when no row has any concrete
        // SKU.
        mMap["code_base"] = getCodeBaseStr()
        showLoading("2_Z")
        PhpHttpCall.getApiService().replenishmentCode(ConverterParamUtils.postRequestMap(mMap))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<Any?>?>() {
                override fun _OnSuccess(bean: PhpBaseBean<Any?>?) {
                    dismissLoading()
                    showToast(bean?.msg ?: "")
                    // The server message is shown for every reply, but the screen closes only for
                    // these two codes; any other code keeps the list so confirm can be pressed
                    // again.
                    if (bean?.code == "0" || bean?.code == "9999") {
                        finish()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                    dismissLoading()
                }
            })
    }

    /**
     * Builds one CodeBaeBean per concrete SKU across all rows, so rows holding 3 and 1 barcodes
     * yield 4 records, each carrying its row's product fields and its own barCode. A field is
     * copied only when non-empty; otherwise the bean's default is left in place. Returns the
     * records as a JSON array, or an empty string when none were built.
     */
    private fun getCodeBaseStr(): String {
        var codeStr = ""
        val list = mutableListOf<CodeBaeBean>()
        if (mAdapter.data.isNotEmpty()) {
            for (item in mAdapter.data) {
                // Null rows and rows whose concreteSkus is null or empty add nothing to the
                // result.
                item?.let { scanBean ->
                    if (!scanBean.concreteSkus.isNullOrEmpty()) {
                        // 每个条码生成一条记录
                        for (sku in scanBean.concreteSkus) {
                            val bean = CodeBaeBean()
                            if (!TextUtils.isEmpty(scanBean.productId)) {
                                bean.productId = scanBean.productId
                            }
                            if (!TextUtils.isEmpty(scanBean.productName)) {
                                bean.productName = scanBean.productName
                            }
                            if (!TextUtils.isEmpty(scanBean.productSKUId)) {
                                bean.productSkuId = scanBean.productSKUId
                            }
                            if (!TextUtils.isEmpty(scanBean.shopId)) {
                                bean.shopId = scanBean.shopId
                            }
                            if (!TextUtils.isEmpty(scanBean.specImg)) {
                                bean.productImg = scanBean.specImg
                            }
                            if (!TextUtils.isEmpty(scanBean.specName)) {
                                bean.spec = scanBean.specName
                            }
                            if (!TextUtils.isEmpty(sku.barCode)) {
                                bean.code = sku.barCode
                            }
                            list.add(bean)
                        }
                    }
                }
            }

            if (list.isNotEmpty()) {
                codeStr = JSON.toJSONString(list)
            }
        }

        return codeStr
    }

    private fun initData() {

    }

    private fun initCameraScan() {
        mCameraScan = DefaultCameraScan(this, mDatabind.previewView)
        val decodeConfig = DecodeConfig()
        decodeConfig.setHints(DecodeFormatManager.ALL_HINTS)//识别所有支持的码制
            .setSupportVerticalCode(true)//支持扫垂直条码
            .setSupportLuminanceInvert(true)//支持识别反色码（黑白反色的码）
            .setAreaRectRatio(0.8f)//设置识别区域比例
            .setFullAreaScan(false)//不进行全区域识别
        mCameraScan.setPlayBeep(false)//不播放扫描成功的提示音
            .setVibrate(false)//不震动
            .setNeedAutoZoom(false)//二维码太小时不自动缩放
            .setNeedTouchZoom(true)//支持多指触摸调节缩放比例
            .setDarkLightLux(45f)//光线多暗时自动开启闪光灯
            .setBrightLightLux(100f)//光线多亮时自动关闭闪光灯
            .setOnScanResultCallback(this)//设置扫描结果回调
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig))//设置分析器
            .setAnalyzeImage(true)//开始分析图片
    }

    /**
     * 开启相机扫描
     */
    private fun startCamera() {
        mCameraScan.startCamera()
    }

    /**
     * 扫码结果回调
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        // Analysis is paused at once so frames decoded while a request is in flight do not start
        // more lookups; both callbacks in merchantScanGetGoodsInfo turn it back on.
        if (mIsContinuous) {
            mCameraScan.setAnalyzeImage(false)
            if (!result?.text.isNullOrEmpty()) {
                merchantScanGetGoodsInfo(result?.text ?: "")
            }
        }
        return mIsContinuous
    }

    private fun merchantScanGetGoodsInfo(code: String) {
        mData.clear()
        val mMap = mutableMapOf<String, Any>()
        // The code and the order id are put in the request only when they are non-empty.
        if (code.isNotEmpty()) {
            mMap["code"] = code
        }
        if (mOrderId.isNotEmpty()) {
            mMap["orderid"] = mOrderId
        }
        HttpCall.getApiService().merchantScanGetGoodsInfo(ConverterParamUtils.postRequestMap(mMap))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MerchantScanCodeToShipBean>() {
                override fun _OnSuccess(bean: MerchantScanCodeToShipBean?) {
                    // Resumed before the bean is checked, so scanning continues even when the
                    // response carries no bean.
                    mCameraScan.setAnalyzeImage(true)
                    bean?.let {
                        if (mAdapter.data.isNotEmpty()) {
                            val data = mAdapter.data
                            // Rows match only when both productId and productSKUId are equal, so
                            // another SKU of the same product becomes its own row.
                            val index = data.indexOfFirst { it?.productId == bean.productId && it?.productSKUId == bean.productSKUId }
                            if (index != -1) {
                                // New barcodes are appended and then deduplicated by barCode: an
                                // existing row with [A, B] plus a response with [B, C] gives [A,
                                // B, B, C], which becomes [A, B, C].
                                data[index]?.concreteSkus?.addAll(bean.concreteSkus)
                                data[index]?.concreteSkus = data[index]?.concreteSkus?.distinctBy { sku -> sku.barCode }
                            } else {
                                mAdapter.addData(bean)
                            }
                            // A full refresh is needed because the merge changes an existing row
                            // in place instead of going through the adapter.
                            mAdapter.notifyDataSetChanged()
                        } else {
                            // The first result starts the list with a single row.
                            mAdapter.setList(mutableListOf(bean))
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Re-enabled on error too, so a failed lookup does not leave the scanner
                    // paused.
                    mCameraScan.setAnalyzeImage(true)
                    showToast(msg)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        mIsLoadedData = true
    }

    override fun onDestroy() {
        // Releases the camera and the beep manager as the screen is destroyed.
        releaseCamera()
        super.onDestroy()
    }

    private fun releaseCamera() {
        mCameraScan.release()
        mBeepManager?.close()
    }
}
