/*
 * A cashier screen that builds an order from scanned barcodes. The camera decodes codes and passes
 * the text to the view model, which adds goods; delete taps from the adapter send a bar code back
 * to remove goods. Every cart reply, whether from the initial load, an add or a delete, refills
 * the adapter, recounts the items and redraws the totals. Confirm asks the view model to create
 * the order, and a complete reply opens the success screen and closes this one. `initView` must
 * run `initCameraScan` before anything else touches the lateinit camera field.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.manager.BeepManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.CheckoutGoodsBean
import com.belvito.common.ext.init
import com.belvito.common.ext.parseState
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.CheckoutCounterAdapter
import com.belvito.phonelive.adapter.FactoryOrderGoodsCodeAdapter
import com.belvito.phonelive.databinding.ActivityCheckoutCounterBinding
import com.belvito.phonelive.dialog.AddGoodsDialog
import com.belvito.phonelive.viewmodel.CheckoutViewModel

/**
 * 功能介绍：收银员台下单
 */
class CheckoutCounterActivity : BaseActivity<CheckoutViewModel, ActivityCheckoutCounterBinding>(),
    View.OnClickListener, CameraScan.OnScanResultCallback,
    FactoryOrderGoodsCodeAdapter.DeleteClickListener {

    /**
     * Created in initView and closed in releaseCamera; it beeps only after the server confirms an
     * added item.
     */
    private var mBeepManager: BeepManager? = null
    /**
     * Assigned in initCameraScan; the scan callback, the delayed restart and releaseCamera all
     * rely on it being set.
     */
    private lateinit var mCameraScan: CameraScan
    /**
     * Stays false through the first onResume, because initView has already loaded the cart; each
     * later resume reloads it.
     */
    private var mIsLoadedData: Boolean = false
    val mAdapter: CheckoutCounterAdapter by lazy {
        CheckoutCounterAdapter(this)
    }
    /**
     * Gates the scan handling and is returned as the callback's "intercept" flag; the shown code
     * never changes it.
     */
    private var mIsContinuous: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.titleBar.setTitleBackgroundColor(Color.parseColor("#FFFFFF"))
        mDatabind.titleBar.setTitle("收银下单")

        // 初始化声音震动管理器
        mBeepManager = BeepManager(this).apply {
            // 是否播放扫描成功后的声音
            setPlayBeep(true)
        }

        // The adapter is lazy, so this is where it is first built.
        mDatabind.rv.init(LinearLayoutManager(this), mAdapter)

        mDatabind.layoutAddOrder.setOnClickListener(this)
        mDatabind.tvConfirm.setOnClickListener(this)

        initCameraScan()
        startCamera()
        initData()
    }

    private fun initCameraScan() {
        // 初始化CameraScan
        mCameraScan = DefaultCameraScan(this, mDatabind.previewView)
        // 根据需要设置CameraScan相关配置
        mCameraScan.apply {
            // 扫码解析配置
            val config = DecodeConfig().apply {
                // All supported formats, vertical codes and inverted luminance are tried.
                setHints(DecodeFormatManager.ALL_HINTS)
                setSupportVerticalCode(true)
                setSupportLuminanceInvert(true)
                // With full-area scan off, only the central region at this ratio is decoded.
                setAreaRectRatio(0.8f)
                setFullAreaScan(false)
            }
            // The library beep stays off, so the only sound comes from mBeepManager once the add
            // succeeds.
            setPlayBeep(false) // 是否播放扫描成功的提示音
                .setVibrate(false) // 是否震动
                .setNeedAutoZoom(false) // 是否需要自动缩放
                .setNeedTouchZoom(true) // 是否支持手势动态缩放
                .setDarkLightLux(45f) // 设置环境过暗阈值（单位：lux）
                .setBrightLightLux(100f) // 设置环境明亮阈值（单位：lux）
                .setOnScanResultCallback(this@CheckoutCounterActivity)
                .setAnalyzer(MultiFormatAnalyzer(config)) // 设置多格式分析器
            setAnalyzeImage(true) // 是否分析图片
        }
    }

    private fun startCamera() {
        mCameraScan.startCamera()
    }

    private fun initData() {
        mViewModel.getCheckoutGoodsDetail()
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.checkoutGoodsDataState.observeInActivity(this) { resultState ->
            parseState(resultState, {
                // A null payload changes nothing on screen.
                if (it == null) return@parseState
                // The list is replaced only when the reply has items; the add and delete observers
                // always replace it.
                if (!it.userOrderItemCartList.isNullOrEmpty()) {
                    mAdapter.setList(it.userOrderItemCartList)
                }

                // The count sums the child lists over all groups; for example, groups of 2 and 3
                // items give "确定(5)".
                var goodsNumber = 0
                it.userOrderItemCartList?.forEach { bean ->
                    if (bean.userOrderConcreteItemCartList.isNotEmpty()) {
                        goodsNumber += bean.userOrderConcreteItemCartList.size
                    }
                }

                mDatabind.tvConfirm.text = "确定(${goodsNumber})"
                setBottomData(it.amountPayFormat, it.amountPensionReturnFormat)
            }, {
                showToast(it.errorMsg)
            })
        }

        // This state is read through isSuccess instead of parseState; a success with null data
        // updates nothing and plays no sound.
        mViewModel.checkoutAddGoodsDataState.observeInActivity(this){
            if(it.isSuccess){
                it.data?.let { bean ->
                    mAdapter.setList(bean.userOrderItemCartList)

                    var goodsNumber = 0
                    bean.userOrderItemCartList?.forEach { bean ->
                        if (bean.userOrderConcreteItemCartList.isNotEmpty()) {
                            goodsNumber += bean.userOrderConcreteItemCartList.size
                        }
                    }

                    mDatabind.tvConfirm.text = "确定(${goodsNumber})"
                    setBottomData(bean.amountPayFormat, bean.amountPensionReturnFormat)

                    // Success feedback comes after the server accepts the scanned code, not at
                    // decode time.
                    mBeepManager?.playBeepSoundAndVibrate()
                }
            }else{
                showToast(it.errorMsg)
            }
        }

        // Same refresh as an add, without the beep.
        mViewModel.checkoutDeleteGoodsDataState.observeInActivity(this){
            if(it.isSuccess){
                it.data?.let { bean ->
                    mAdapter.setList(bean.userOrderItemCartList)

                    var goodsNumber = 0
                    bean.userOrderItemCartList?.forEach { bean ->
                        if (bean.userOrderConcreteItemCartList.isNotEmpty()) {
                            goodsNumber += bean.userOrderConcreteItemCartList.size
                        }
                    }

                    mDatabind.tvConfirm.text = "确定(${goodsNumber})"
                    setBottomData(bean.amountPayFormat, bean.amountPensionReturnFormat)
                }
            }else{
                showToast(it.errorMsg)
            }
        }

        mViewModel.createOrderDataState.observeInActivity(this){ resultState ->
            parseState(resultState,{
                // Navigation needs the order number, pay amount and QR code all non-empty;
                // otherwise the screen stays silently, and only the pension amount may be empty.
                if(it == null) return@parseState
                if(it.userOrderNo.isNullOrEmpty()) return@parseState
                if(it.amountPayFormat.isNullOrEmpty()) return@parseState
                if(it.userOrderQRCode.isNullOrEmpty()) return@parseState
                RouteUtil.startPlaceOrderSuccess(it.userOrderNo,it.amountPayFormat,it.amountPensionReturnFormat,it.userOrderQRCode)
                // Finishing after routing means back does not return to this cart.
                finish()
            },{
                showToast(it.errorMsg)
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout_add_order -> {
                showAddDialog()
            }

            R.id.tv_confirm -> {
                // Uses the adapter's current groups as the cart; an empty list blocks the
                // create-order request.
                if(mAdapter.data.isEmpty()){
                    showToast("请添加商品")
                    return
                }
                mViewModel.merchantCreateOrder()
            }
        }
    }

    /**
     * 设置底部数据
     * @param amountTotal 订单总金额
     * @param amountPensionReturn 预计返还养老金
     */
    fun setBottomData(amountTotal: String? = "", amountPensionReturn: String? = "") {
        // 订单金额
        if (amountTotal.isNullOrEmpty()) {
            // An empty or null total blanks the amount; otherwise it gets a "¥" prefix and
            // renderBalanceText at size 12.
            mDatabind.tvOrderMoney.text = ""
        } else {
            mDatabind.tvOrderMoney.text =
                "¥${renderBalanceText(amountTotal, 12f)}"
        }
        // 返还养老金
        if (amountPensionReturn.isNullOrEmpty()
            || NumberUtils.string2Double(amountPensionReturn) <= 0
        ) {
            // Hidden when empty or when it parses to zero or less, e.g. "0.00"; "3.20" shows the
            // HTML sentence with the app name in red.
            mDatabind.tvReturnPension.visibility = View.GONE
        } else {
            mDatabind.tvReturnPension.text = Html.fromHtml(
                "使用<font color=#F03A40>秀员APP</font>" + "支付预计可返养老金" + renderBalanceText(
                    amountPensionReturn
                ) + "元"
            )
            mDatabind.tvReturnPension.visibility = View.VISIBLE
        }
    }

    private fun showAddDialog() {
        // A fresh dialog is shown on each tap; its button handler only dismisses it.
        AddGoodsDialog().apply {
            setOnBtnClickListener(object : AddGoodsDialog.OnBtnClickListener {
                override fun onBtnClick(money: String, desc: String) {
                    dismiss()
                }
            })
            show(supportFragmentManager, "AddGoodsDialog")
        }
    }

    /**
     * 接收结果
     *
     * @return  true 表示拦截该结果
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        // Analysis is paused before the request so one barcode does not fire several adds.
        if (mIsContinuous) {
            //避免重复回调
            mCameraScan.setAnalyzeImage(false)
            //处理结果成功的逻辑
            if (!result?.text.isNullOrEmpty()) {
                // Empty decodes are skipped, so the fallback "" is never sent.
                mViewModel.addCheckoutGoods(result?.text ?: "",true)
            }
            //给与2s的间隔时间
            getHandler().postDelayed({
                //重新开始解析
                mCameraScan.setAnalyzeImage(true)
            }, 2000L)
        }

        return mIsContinuous
    }

    override fun onResume() {
        // Re-fetching on later resumes picks up cart changes made while another screen was shown.
        super.onResume()
        if (mIsLoadedData)
            mViewModel.getCheckoutGoodsDetail()
        mIsLoadedData = true
    }

    override fun onDestroy() {
        // The camera and beep resources are released before the base class tears down.
        releaseCamera()
        super.onDestroy()
    }

    private fun releaseCamera() {
        mCameraScan.release()
        mBeepManager?.close()
    }

    /**
     * 删除的item点击事件
     * @param bean 商品数据
     * @param parentPosition 父条目
     * @param childPosition 子条目
     */
    override fun onItemDeleteClick(
        bean: CheckoutGoodsBean.UserOrderConcreteItemCartListBean?,
        parentPosition: Int,
        childPosition: Int
    ) {
        // Positions come from the adapter callback; an index past the current data is ignored,
        // e.g. childPosition 3 in a group of 3.
        if (mAdapter.data.size > parentPosition) {
            val parentBean = mAdapter.data[parentPosition]
            val parentChildNumber =
                if (parentBean?.userOrderConcreteItemCartList.isNullOrEmpty()) 0 else parentBean?.userOrderConcreteItemCartList!!.size
            if (parentChildNumber > childPosition && parentBean != null) {
                val itemBean = parentBean.userOrderConcreteItemCartList?.get(childPosition)
                itemBean?.let {
                    // Removal is keyed by bar code, and a null code is skipped; the refreshed cart
                    // arrives through checkoutDeleteGoodsDataState.
                    itemBean.barCode?.let { barCode ->
                        mViewModel.deleteCheckoutGoods(barCode)
                    }
                }
            }
        }
    }
}
