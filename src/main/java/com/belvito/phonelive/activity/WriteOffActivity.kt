/*
 * Runs a two-stage write-off screen. First, a write-off code, typed or scanned, loads the order's
 * items into the list. Then product barcodes, typed or scanned, are checked by the view model and
 * attached to matching items before the whole order is submitted. Taps and scan results send
 * requests to the view model, and three observed states carry the answers back to update the
 * adapter and layout. The adapter's data is the shared state: whether it is empty decides which
 * buttons act, its first element supplies the order id for every later request, and each item's
 * userOrderConcreteList collects the accepted barcodes.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.king.zxing.CameraScan
import com.king.zxing.manager.BeepManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.WriteOffBean.UserOrderConcreteListBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.parseState
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.FactoryScanOrderPayUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.WriteOffAdapter
import com.belvito.phonelive.adapter.WriteOffCodeAdapter
import com.belvito.phonelive.databinding.ActivityWriteOffBinding
import com.belvito.phonelive.viewmodel.WriteOffViewModel

/**
 *  核销码输入页面
 */
class WriteOffActivity : BaseActivity<WriteOffViewModel, ActivityWriteOffBinding>(),
    View.OnClickListener, WriteOffCodeAdapter.DeleteClickListener {

    /**
     * Holds the order items returned for the write-off code; every other step reads its data list,
     * so an empty list means no order is loaded yet.
     */
    private val mAdapter: WriteOffAdapter by lazy { WriteOffAdapter(this) }

    /**
     * Created in initView and closed in onDestroy; used only to signal results flagged as scans.
     */
    private var mBeepManager: BeepManager?=null
    /**
     * Scratch list refilled on each confirm tap with every item's collected barcodes, then sent as
     * one write-off request.
     */
    private val mBarCodeData : MutableList<UserOrderConcreteListBean> by lazy{ mutableListOf() }

    private fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets up the list with a thin row divider, turns on the beep, and routes all five buttons
        // to onClick.
        mDatabind.rv.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
            ItemDecoration(this, Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth(), 1f).apply {
                setOnlySetItemOffsetsButNoDraw(false)
            }
        )
        mBeepManager = BeepManager(this)
        mBeepManager?.setPlayBeep(true)
        mDatabind.imgWriteOffCode.setOnClickListener(this)
        mDatabind.tvConfirmWriteOff.setOnClickListener(this)
        mDatabind.imgGoodsCode.setOnClickListener(this)
        mDatabind.tvConfirmGoods.setOnClickListener(this)
        mDatabind.tvOk.setOnClickListener(this)
        initData()
    }

    /**
     * Registers three observers, for the order lookup, the product barcode check and the final
     * write-off; each reacts only when the view model posts a state.
     */
    override fun createObserver() {
        super.createObserver()
        /*订单核销数据*/
        mViewModel.writeOffCodeDataState.observeInActivity(this) { it ->
            if (it.isSuccess) {
                // An empty result clears the list and leaves the order input area as it is.
                if (!it.data.isNullOrEmpty()) {
                    mAdapter.setList(it.data)
                } else {
                    mAdapter.setList(null)
                    return@observeInActivity
                }
                // Once an order is loaded, the code field is locked and the order entry area is
                // swapped for the barcode area, list, tip and confirm button; the order buttons
                // also stop acting because the list is no longer empty.
                mDatabind.etWriteOffCode.isEnabled = false
                mDatabind.layoutWriteOff.visibility = View.GONE
                mDatabind.layoutTip.visibility = View.GONE
                mDatabind.layoutGoodsCode.visibility = View.VISIBLE
                mDatabind.rv.visibility = View.VISIBLE
                mDatabind.tvGoodsCodeTip.visibility = View.VISIBLE
                mDatabind.tvOk.visibility = View.VISIBLE
                // The beep sounds only for results flagged as coming from a scan.
                if(it.isScan){
                    mBeepManager?.playBeepSoundAndVibrate()
                }
            } else {
                // On failure the list is cleared, so the order buttons act again and a new code
                // can be entered.
                mAdapter.setList(null)
                showToast(it.errorMsg)
            }
        }
        /*商品收款码检验及添加*/
        mViewModel.goodsCodeDataState.observeInActivity(this) { it ->
            if (it.isSuccess) {
                //逐个验证商品码 验证通过后添加到对应的订单商品下
                val data = it.data
                // A null list skips all matching but still allows the beep below.
                if(data != null){
                    try {
                        // The labelled run block lets any failed check leave the whole batch at
                        // once, which also skips the refresh at its end; entries added earlier in
                        // the same batch stay added.
                        run check@{
                            for (bean in data) {
                                if (bean == null) continue
                                //找到与商品码对应的订单商品
                                for (item in mAdapter.data) {
                                    // An entry matches an order item only when both the product id
                                    // and the SKU id are equal.
                                    if(item != null && bean.productSkuId == item.productSkuId && bean.productId == item.productId){
                                        //数量多余订单数量 直接返回
                                        if(data.size > item.quantity){
                                            showToast("扫码商品数量超过订单商品数量，请重新扫描商品码")
                                            return@check
                                        }
                                        //判断等待核销集合的数量是否和当前订单商品数量一致
                                        if(!item.userOrderConcreteList.isNullOrEmpty()){
                                            // With quantity 2 and two barcodes already held, a
                                            // third is refused here before the duplicate check
                                            // runs.
                                            if(item.userOrderConcreteList.size >= item.quantity){
                                                showToast("等待核销数量已匹配，请勿继续添加商品码")
                                                return@check
                                            }
                                            //数量没有超过 判断是否有重复的条码
                                            for (barBean in item.userOrderConcreteList) {
                                                // Barcodes are compared by value against those
                                                // already held for this item.
                                                if(barBean != null && barBean.barCode == bean.barCode){
                                                    showToast("商品码有重复，请重新扫描")
                                                    return@check
                                                }
                                            }
                                        }
                                        //验证通过 添加数据
                                        item.userOrderConcreteList?.add(bean)
                                        //判断是否需要展示提示并禁用或启用确定按钮
                                        val heldCount = item.userOrderConcreteList?.size ?: 0
                                        // Confirm is enabled only when this item holds exactly its
                                        // quantity; e.g. with quantity 2, the first add leaves it
                                        // disabled and the tip shown, and the second enables it
                                        // and hides the tip. If userOrderConcreteList is null the
                                        // add is skipped and the count is 0.
                                        mDatabind.tvOk.isEnabled = heldCount == item.quantity
                                        mDatabind.tvGoodsCodeTip.visibility =
                                            if (heldCount == item.quantity) View.GONE else View.VISIBLE
                                        showToast("添加成功")
                                        // Clearing the field readies it for the next typed code.
                                        mDatabind.etGoodsCode.setText("")
                                    }
                                }
                            }
                            //进行页面刷新
                            mAdapter.notifyDataSetChanged()
                        }
                    }catch (e : Exception){
                        // Exceptions during matching are only logged, and the beep below still
                        // follows.
                        e.printStackTrace()
                    }
                }
                if(it.isScan){
                    mBeepManager?.playBeepSoundAndVibrate()
                }
            } else {
                showToast(it.errorMsg)
            }
        }
        /*订单核销结果*/
        mViewModel.writeOffDataState.observeInActivity(this) { resultState ->
            parseState(resultState, {
                // Success closes the screen right after the toast.
                showToast("核销成功")
                finish()
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Scanning an order code is allowed only while no order is loaded; request code 101
            // later routes the scan result to the order lookup.
            R.id.img_write_off_code -> {
                if (mAdapter.data.isNullOrEmpty()) {
                    requestCameraPermission(101)
                }
            }
            R.id.tv_confirm_write_off -> {
                if (mAdapter.data.isNullOrEmpty()) {
                    // The typed path passes false as the last flag, while the scan path in
                    // onActivityResult passes true.
                    if (mDatabind.etWriteOffCode.text.toString().trim().isEmpty()) {
                        showToast("请扫描核销码")
                    } else {
                        mViewModel.getOrderByWriteOffCode(
                            mDatabind.etWriteOffCode.text.toString().trim(), true, false
                        )
                    }
                }
            }
            // The product barcode buttons need a loaded order, since the order id comes from the
            // first list item.
            R.id.img_goods_code ->
                if (mAdapter.data.isNullOrEmpty()) {
                    showToast("请先扫描核销码")
                } else {
                    requestCameraPermission(102)
                }
            R.id.tv_confirm_goods -> if (mAdapter.data.isNullOrEmpty()) {
                showToast("请先扫描核销码")
            } else {
                if (mDatabind.etGoodsCode.text.toString().trim().isEmpty()) {
                    showToast("请扫描商品条形码")
                } else {
                    if (!mAdapter.data.isNullOrEmpty() && mAdapter.data.size > 0) {
                        // Nothing is sent, and no message is shown, if the first item has no order
                        // id.
                        if (!mAdapter.data[0]?.userOrderId.isNullOrEmpty()) {
                            mViewModel.getGoodsCodeData(
                                mAdapter.data[0]?.userOrderId ?: "",
                                mDatabind.etGoodsCode.text.toString().trim(), true,false
                            )
                        }
                    }
                }
            }
            // Every item must be non-null and hold at least one barcode before submitting; the
            // first item that fails shows a message and returns.
            R.id.tv_ok ->if(mAdapter.data.isNullOrEmpty()){
                showToast("请扫描核销码并确定")
                return
            }else{
                mAdapter.data.forEach {
                    if(it == null){
                        showToast("请扫描核销码并确定")
                        return
                    }else{
                        if(it.userOrderConcreteList.isNullOrEmpty()){
                            showToast("请扫描商品条形码并确定")
                            return
                        }
                    }
                }
                //核销商品
                mBarCodeData.clear()
                // The barcodes of all items are gathered into one list, while the order id is
                // taken from the first item only.
                mAdapter.data.forEach {
                    if(it != null && !it.userOrderConcreteList.isNullOrEmpty()){
                        mBarCodeData.addAll(it.userOrderConcreteList)
                    }
                }
                if(!mAdapter.data.isNullOrEmpty() && mAdapter.data.size > 0){
                    if(!mAdapter.data[0]?.userOrderId.isNullOrEmpty() && !mBarCodeData.isNullOrEmpty()){
                        mViewModel.writeOffOrder(mAdapter.data[0]?.userOrderId ?: "",mBarCodeData)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled scan does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                101 -> if (null != data && data.hasExtra(CameraScan.SCAN_RESULT)) {
                    val result = data.getStringExtra(CameraScan.SCAN_RESULT)
                    // The raw scan text is reduced by FactoryScanOrderPayUtils.getWriteOffCode
                    // before it is shown and looked up; an empty extraction stops after filling
                    // the field.
                    mDatabind.etWriteOffCode.setText(
                        FactoryScanOrderPayUtils.getWriteOffCode(result)
                    )
                    if (FactoryScanOrderPayUtils.getWriteOffCode(result).isEmpty()) {
                        return
                    } else {
                        mViewModel.getOrderByWriteOffCode(FactoryScanOrderPayUtils.getWriteOffCode(
                            result).trim(),true,true)
                    }
                }
                // The raw scan text is sent unchanged as a product barcode, and only when an order
                // with an id is loaded and the text is not empty.
                102 -> if (null != data && data.hasExtra(CameraScan.SCAN_RESULT)) {
                    val result = data.getStringExtra(CameraScan.SCAN_RESULT)
                    if (!mAdapter.data.isNullOrEmpty() && mAdapter.data.size > 0) {
                        if (!mAdapter.data[0]?.userOrderId.isNullOrEmpty()) {
                            if(!result.isNullOrEmpty()){
                                mViewModel.getGoodsCodeData(
                                    mAdapter.data[0]?.userOrderId ?: "", result,true,true
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes one held barcode by position; both indices are range-checked first, and positions
     * out of range do nothing.
     */
    override fun onItemDeleteClick(bean: UserOrderConcreteListBean,parentPosition:Int,childPosition: Int) {
        //删除
        if(mAdapter.data.size > parentPosition){
            if(mAdapter.data[parentPosition]?.userOrderConcreteList?.size ?:0> childPosition){
                mAdapter.data[parentPosition]?.userOrderConcreteList?.removeAt(childPosition)
                // Only the parent row is refreshed after the removal.
                mAdapter.notifyItemChanged(parentPosition)
            }
        }
    }

    /**
     * Asks for the camera permission and opens the scanner with the given request code, which
     * onActivityResult later uses to tell order scans from product scans.
     */
    private fun requestCameraPermission(requestCode : Int) {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor()).
        request(object : OnPermissionCallback {

            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // A partial grant stops with a toast and does not open the scanner.
                if (!allGranted) {
                    showToast("请开启相机权限")
                    return
                }
                WriteOffScanCodeActivity.start(this@WriteOffActivity, requestCode)
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                // Only a permanent denial shows the dialog leading to system settings, and the
                // scanner is opened from the callback run on return from there; an ordinary denial
                // does nothing.
                if (doNotAskAgain) {
                    DialogUitl.showSimpleDialog(this@WriteOffActivity, "权限申请", "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能", "去设置") { dialog, s ->
                        XXPermissions.startPermissionActivity(
                            this@WriteOffActivity, permissions
                        ) { WriteOffScanCodeActivity.start(this@WriteOffActivity, requestCode)}
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        // The beep manager is released before the base class teardown.
        mBeepManager?.close()
        super.onDestroy()
    }
}
