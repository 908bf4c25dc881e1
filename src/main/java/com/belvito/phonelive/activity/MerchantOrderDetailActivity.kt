/*
 * Shows one merchant-side order in detail and offers the actions its state allows, with a paged
 * list of recommended goods below it. initView builds a RecyclerView whose header is a separate
 * binding holding the order's goods grid, and initData then asks MerchantOrderDetailViewModel for
 * the order and UniversalGoodsModel for the first page of recommendations. The detailStatus
 * observer in createObserver copies the result into the m-prefixed fields and header views, then
 * calls setPensionData, setDiscountData and setOrderStatusBtn. Click handlers read those fields
 * later, so until a detail load succeeds they see empty strings. Actions that can change the order
 * (shipping, logistics edits, write-off, address change, returning screens) request
 * getMerchantOrderDetail again, which re-runs the same observer and redraws the page.
 */
package com.belvito.phonelive.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomOrderMessageBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.HtmlConfig
import com.belvito.common.MallHttpUtil
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.BuyerGoodsBean
import com.belvito.common.bean.GiveawayBean
import com.belvito.common.bean.UserOrderDetailBean
import com.belvito.common.constants.UniversalGoodsType
import com.belvito.common.ext.addSpacesToEveryFourDigits
import com.belvito.common.ext.coverListDetailPackData
import com.belvito.common.ext.init
import com.belvito.common.ext.isSelfOperated
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.renderBalanceText3
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.help.PackTagHelper
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DateFormatUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.ImMessageTipUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.ScanCodeResultUtil
import com.belvito.common.util.StringUtil
import com.belvito.common.util.photo.ActivityResultCallback
import com.belvito.common.util.photo.ProcessImageUtil
import com.belvito.common.util.setDrawableText2
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.MerchantDetailOrderGoodsAdapter
import com.belvito.phonelive.viewmodel.MerchantOrderDetailViewModel
import com.belvito.phonelive.viewmodel.MerchantOrderViewModel
import com.belvito.phonelive.viewmodel.UniversalGoodsModel
import com.pelbelia.im.bean.ImUserBean
import com.pelbelia.mall.activity.BuyerCommentActivity
import com.pelbelia.mall.activity.BuyerRefunDtActivity
import com.pelbelia.mall.activity.MyPacgetActivity
import com.pelbelia.mall.activity.NewShopHomeActivity
import com.pelbelia.mall.activity.ReqRefundActivity
import com.pelbelia.mall.activity.SellerRefunListActivity
import com.pelbelia.mall.activity.SellerSendActivity
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import com.pelbelia.mall.bean.BuyerAddressBean
import com.pelbelia.mall.databinding.ActivityMerchantOrderDetailBinding
import com.pelbelia.mall.databinding.HeaderMerchantOrderDetailBinding
import com.pelbelia.mall.dialog.GoodsListDialog
import com.pelbelia.mall.dialog.WuLiuDialog
import java.util.ArrayList
import androidx.activity.viewModels

/**
 * BaseActivity is given the view model used as mViewModel and the binding used as mDatabind; two
 * more view models come from viewModels(), one for recommendations and one whose write-off state
 * is observed.
 */
class MerchantOrderDetailActivity : BaseActivity<MerchantOrderDetailViewModel, ActivityMerchantOrderDetailBinding>() {

    /**
     * Adapter of the two-column recommendation list that also carries the order header; it owns
     * txVodPlayer, which onResume, onPause and onDestroy drive.
     */
    private val mGoodsAdapter by lazy {
        UniversalGoodsAdapter2(this)
    }
    /**
     * Backs the non-scrolling goods grid inside the header; every detail load replaces its rows
     * through setList.
     */
    private val mAdapter by lazy {
        MerchantDetailOrderGoodsAdapter()
    }
    /**
     * Pages the recommendation list; its listDataState feeds mGoodsAdapter in createObserver.
     */
    private val mUniversalGoodsModel: UniversalGoodsModel by viewModels()
    /**
     * Only its writeOffState is observed here; a successful result triggers a reload of the order
     * it names.
     */
    private val mMerchantModel: MerchantOrderViewModel by viewModels()
    /**
     * Null until initView inflates it, and every header access goes through ?., so header updates
     * made before that are silently skipped.
     */
    private var mHeaderBinding: HeaderMerchantOrderDetailBinding? = null
    /**
     * True when order_type is "1"; it switches the header between the single package card and the
     * goods grid, and sets goodsType in the chat order message.
     */
    private var mIsPack = false
    @JvmField
    var mOrderId = ""
    private var mShopId = ""
    /**
     * Taken from express_info.id and handed to WuLiuDialog when a single, unsplit shipment is
     * edited.
     */
    private var mExpressId = ""
    private var mUserId = ""
    /**
     * "1" means the order ships as several packages; both logistics entries then open the package
     * list instead of a single tracking view.
     */
    private var mIsSplit = ""
    private var mOrderPoint = ""
    private var mImageUrl = ""
    private var mGoodsTitle = ""
    private var mGoodsPrice = ""
    private var mWriteOffCode = ""//核销码
    private var mMakeOrderTime = ""
    private var mOrderNo = ""
    /**
     * "10" routes goods clicks to startDomainGoodsDetail instead of forwardGoodsDetail.
     */
    private var mProfitType = ""
    /**
     * Launches SellerSendActivity and delivers its result through a callback, instead of
     * onActivityResult.
     */
    private var mImageUtil: ProcessImageUtil? = null
    /**
     * Holds at most one countdown, for unpaid orders; clearTimer cancels it and sets the array
     * back to null.
     */
    private var timerList: Array<CountDownTimer?>? = null//倒计时控件
    private var mGoodsId = ""
    /**
     * package_id of the first goods row; when empty, the package card and tag clicks do nothing.
     */
    private var mPackId = ""
    private var mTotal = ""
    /**
     * Kept as strings from shop_info and passed as they are to RouteUtil.startDriving.
     */
    private var mLng = ""
    private var mLat = ""
    /**
     * Buyer phone from the detail response; callPhone does nothing while it is empty.
     */
    private var mUserPhone = ""//买家电话
    /**
     * Gift goods and package contents of the first goods row, cleared and refilled on each detail
     * load; GoodsListDialog is built from these lists.
     */
    private val mGiftGoods = ArrayList<GiveawayBean>()
    private val buyerOrderBeans = ArrayList<BuyerGoodsBean>()// 组合包装商品


    /**
     * Builds the list and header, routes both back paths through setResultData, wires the grid's
     * clicks and the refresh handlers, then starts the first load with initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mImageUtil = ProcessImageUtil(this)
        mDatabind.titleBar.setBackground(R.drawable.shape_jb_ffb800_fccd01)
        // The title-bar back icon and the system back gesture both go through setResultData, so
        // the caller gets RESULT_OK with the order id either way.
        mDatabind.titleBar.leftImageView?.setOnClickListener {
            setResultData()
        }
        onBackPressedDispatcher.addCallback {
            setResultData()
        }
        mDatabind.rvRecommendShopList.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mGoodsAdapter)
        // The header is inflated with the RecyclerView as parent but not attached, so it gets
        // layout params suited to that list before the adapter adds it as its header.
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_merchant_order_detail, mDatabind.rvRecommendShopList, false)
        // Keeps the order header on screen even when the recommendation list comes back empty.
        mGoodsAdapter.headerWithEmptyEnable = true
        mHeaderBinding?.root?.clipBounds = null
        mHeaderBinding?.root?.let { mGoodsAdapter.addHeaderView(it) }
        //零售商品
        mHeaderBinding?.recyclerView1?.init(object : GridLayoutManager(this, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mAdapter)
        // A tap on a goods row opens its detail page; rows without goods_id are ignored, and the
        // profit type picks the route.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            if (bean!=null){
                if (bean.goods_id.isNullOrEmpty())return@setOnItemClickListener
                if ("10" == mProfitType) {
                    RouteUtil.startDomainGoodsDetail(bean.goods_id)
                } else {
                    RouteUtil.forwardGoodsDetail(bean.goods_id, false)
                }
            }
        }
        // Child views must be registered here before the child-click listener below receives their
        // taps.
        mAdapter.addChildClickViewIds(R.id.layout_tag,R.id.layout_evaluate, R.id.layout_sales)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(500)) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.layout_tag->{//商品
                    val bean = mAdapter.data[position]
                    if (bean!=null){
                        if (bean.goods_id.isNullOrEmpty())return@setOnItemChildClickListener
                        if ("10" == mProfitType) {
                            RouteUtil.startDomainGoodsDetail(bean.goods_id)
                        } else {
                            RouteUtil.forwardGoodsDetail(bean.goods_id, false)
                        }
                    }
                }
                R.id.layout_evaluate -> {
                    val bean = mAdapter.data[position]
                    if (bean!=null){
                        if (bean.goods_id.isNullOrEmpty())return@setOnItemChildClickListener
                        if (mOrderId.isNullOrEmpty())return@setOnItemChildClickListener
                        // Opening the comment screen needs both the order id and the goods id; the
                        // row bean is passed along with them.
                        BuyerCommentActivity.forward(this, mOrderId, bean.goods_id, bean)
                    }
                }
                R.id.layout_sales -> {
                    val bean = mAdapter.data[position]
                    if (bean!=null){
                        // sale_status "0" opens a new refund request keyed by ogid; any other
                        // value opens the existing refund by wid. Both use request code 3, which
                        // onActivityResult handles.
                        if (bean.sale_status == "0") {
                            startActivityForResult(Intent(this, ReqRefundActivity::class.java).putExtra("oid", bean.ogid), 3)
                        } else {
                            startActivityForResult(Intent(this, BuyerRefunDtActivity::class.java).putExtra("id", bean.wid), 3)
                        }
                    }
                }
            }
        }
        //刷新
        mDatabind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the order and asks for recommendations with true, while
            // load-more below asks with false and leaves the order untouched.
            mViewModel.getMerchantOrderDetail(mOrderId)
            //推荐商品
            mUniversalGoodsModel.getRecommendShopList(true, UniversalGoodsType.GOODS_TYPE_STORE_DETAIL.goodsType)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            //推荐商品
            mUniversalGoodsModel.getRecommendShopList(false, UniversalGoodsType.GOODS_TYPE_STORE_DETAIL.goodsType)
        }
        // The goods-list link opens GoodsListDialog with the package and gift lists filled by the
        // last detail load.
        mHeaderBinding?.discountView?.setOnGoodsListClickListener {
            GoodsListDialog(buyerOrderBeans, mGiftGoods, true).show(
                supportFragmentManager, "GoodsListDialog"
            )
        }
        initData()
    }

    /**
     * The loading indicator shown here is dismissed by whichever of the two observers answers
     * first.
     */
    private fun initData() {
        showLoading()
        mViewModel.getMerchantOrderDetail(mOrderId)
        //推荐商品
        mUniversalGoodsModel.getRecommendShopList(true, UniversalGoodsType.GOODS_TYPE_STORE_DETAIL.goodsType)
    }


    /**
     * All header and bottom-bar buttons share this one handler; setOnclickNoRepeat is given the
     * views and the id decides the action.
     */
    override fun onViewClicked() {
        setOnclickNoRepeat(
            mHeaderBinding?.groupAddress, mHeaderBinding?.layoutLogistics, mHeaderBinding?.tvCopyLink, mHeaderBinding?.tvEvaluation,
            mHeaderBinding?.tvStaLink, mHeaderBinding?.shopName, mHeaderBinding?.btnCopy, mHeaderBinding?.btnKefu,
            mHeaderBinding?.btnCallPhone, mHeaderBinding?.clPackageLayout, mHeaderBinding?.layoutTag, mHeaderBinding?.imgNav,
            mDatabind.tvModifyAddress, mDatabind.tvCheckLogistics, mDatabind.tvContactCustomer, mDatabind.tvViewSales,
            mDatabind.tvToShip, mDatabind.tvToWrite, mDatabind.tvScanShip
        ) {
            when (it.id) {
                R.id.btn_call_phone -> callPhone()
                R.id.btn_copy -> {//复制订单号
                    // Copies the order number stored by the last detail load; before that it
                    // copies an empty string.
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("text", mOrderNo)
                    clipboard.setPrimaryClip(clip)
                    showToast(R.string.copy_success)
                }
                R.id.tv_contact_customer,R.id.btn_kefu -> onlineService()//联系客服
                // The package card and its tag both lead to the package page for mPackId.
                R.id.cl_package_layout,R.id.layout_tag -> {//团购包装商品
                    if (mPackId.isNullOrEmpty()) return@setOnclickNoRepeat
                    RouteUtil.jumpPackageDetailPage(mPackId)
                }
                R.id.img_nav -> RouteUtil.startDriving(mLat, mLng, 1)//订单门店导航
                R.id.layout_logistics -> {//物流
                    if (mOrderId.isNullOrEmpty()) return@setOnclickNoRepeat
                    // Split orders list their packages; otherwise a web page opens whose address
                    // is built by StringUtil.contact from MALL_BUYER_WULIU, "orderid=", the order
                    // id and "&user_type=seller".
                    if (mIsSplit == "1") {
                        val intent = Intent(this, MyPacgetActivity::class.java)
                        intent.putExtra("t", "拆分包裹")
                        intent.putExtra("oid", mOrderId)
                        startActivity(intent)
                    } else {
                        WebViewActivity.forward(this, StringUtil.contact(HtmlConfig.MALL_BUYER_WULIU, "orderid=", mOrderId, "&user_type=seller"))
                    }
                }
                R.id.shop_name -> {//跳转店铺页面
                    if (mShopId.isNullOrEmpty())return@setOnclickNoRepeat
                    NewShopHomeActivity.forward(this, mShopId)
                }

                // The button's label ("查看物流" or "修改物流") is set by setOrderStatusBtn, and this
                // branch follows the same split rule as the header logistics row.
                R.id.tv_check_logistics -> {//查看物流 修改物流
                    if (mOrderId.isNullOrEmpty()) return@setOnclickNoRepeat
                    if (mIsSplit == "1") {
                        //查看多个物流
                        val intent = Intent(this, MyPacgetActivity::class.java)
                        intent.putExtra("t", "拆分包裹")
                        intent.putExtra("oid", mOrderId?:"")
                        startActivity(intent)
                    } else {
                        val wuLiuDialog = WuLiuDialog()
                        wuLiuDialog.setId(mExpressId)
                        wuLiuDialog.setOid(mOrderId?:"")
                        // Closing the dialog reloads the order, so an edited tracking entry shows
                        // at once.
                        wuLiuDialog.setOnDismiss {
                            //刷新订单信息
                            mViewModel.getMerchantOrderDetail(mOrderId)
                        }
                        wuLiuDialog.show(supportFragmentManager, "wuLiuDialog")
                    }
                }
                R.id.tv_copy_link -> {//复制评价链接
                    // The review link is read back from tvStaLink, which the detail observer fills
                    // from psychological_url or clears.
                    if (mHeaderBinding?.tvStaLink?.text.toString().trim().isEmpty()) return@setOnclickNoRepeat
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("text", mHeaderBinding?.tvStaLink?.text.toString().trim())
                    clipboard.setPrimaryClip(clip)
                    showToast(R.string.copy_success)
                }

                R.id.tv_evaluation, R.id.tv_sta_link -> {//评价链接
                    if (mHeaderBinding?.tvStaLink?.text.toString().trim().isEmpty()) return@setOnclickNoRepeat
                    try {
                        val intent = Intent()
                        intent.setAction(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(mHeaderBinding?.tvStaLink?.text.toString().trim()))
                        // resolveActivity is checked before starting, so a link that no app can
                        // open shows a toast instead of throwing ActivityNotFoundException.
                        if (null != intent.resolveActivity(packageManager)) {
                            intent.resolveActivity(packageManager)
                            startActivity(Intent.createChooser(intent, "请选择浏览器"))
                        } else {
                            ToastUtil.show("链接错误或无浏览器")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                R.id.tv_scan_ship -> {//扫码发货
                    if (mOrderId.isNullOrEmpty()) return@setOnclickNoRepeat
                    // Opens the scan-to-ship screen for this order with is_replenishment_code set
                    // to true.
                    val intent= Intent(this, MerchantScanCodeToShipActivity::class.java)
                    intent.putExtra("orderId",mOrderId)
                    intent.putExtra("is_replenishment_code",true)
                    startActivity(intent)
                }
                R.id.tv_to_ship -> {//去发货
                    if (mOrderId.isNullOrEmpty()) return@setOnclickNoRepeat
                    val intent = Intent(this, SellerSendActivity::class.java)
                    intent.putExtra("mallOrderId", mOrderId)
                    // Success and failure both reload the order, so whatever was shipped in
                    // SellerSendActivity is reflected on return.
                    mImageUtil?.startActivityForResult(intent, object : ActivityResultCallback() {
                        override fun onSuccess(intent: Intent?) {
                            showLoading()
                            //刷新订单信息
                            mViewModel.getMerchantOrderDetail(mOrderId)
                        }

                        override fun onFailure() {
                            showLoading()
                            //刷新订单信息
                            mViewModel.getMerchantOrderDetail(mOrderId)
                        }
                    })
                }

                R.id.tv_to_write -> {//买家到店核销
                    // Write-off starts with the camera permission request and only scans once it
                    // is granted.
                    requestCameraPermission()
                }

                R.id.tv_view_sales -> {// 查看售后
                    startActivity(Intent(this, SellerRefunListActivity::class.java))
                }
            }
        }
    }

    /**
     * 请求相机权限
     *
     */
    private fun requestCameraPermission() {
        // A full grant calls writeOff; a partial grant shows a toast. A permanent denial offers a
        // dialog that opens system settings and calls writeOff on return, while an ordinary denial
        // does nothing.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).interceptor(
            PermissionInterceptor()
        ).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                if (!allGranted) {
                    showToast("请开启相机权限")
                    return
                }
                writeOff()
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    DialogUitl.showSimpleDialog(
                        this@MerchantOrderDetailActivity, "权限申请", "在设置-应用-示例应用-权限中开启摄像头权限，以正常使用扫码功能", "去设置"
                    ) { dialog, which ->
                        XXPermissions.startPermissionActivity(
                            this@MerchantOrderDetailActivity, permissions
                        ) {
                            writeOff()
                        }
                    }
                }
            }
        })
    }

    //买家到店核销
    private fun writeOff() {
        try {
            ScanCodeResultUtil.instance()?.showScanDialog(this)
        } catch (e: Exception) {
        }
    }

    //联系客服
    private fun onlineService() {
        try {
            if (mUserId.isNullOrEmpty()) return
            ContactUtils.startChatActivity(mUserId, V2TIMConversation.V2TIM_C2C, "", "")
        } catch (e: Exception) {
        }
    }

    /**
     * Registers three observers: write-off results, recommendation pages and the order detail that
     * drives almost every view on the page.
     */
    override fun createObserver() {
        /**
         * 发起核销
         */
        mMerchantModel.writeOffState.observeInActivity(this) { state ->
            dismissLoading()
            // A successful write-off reloads using the order id in the result rather than
            // mOrderId; a result without an id stops after hiding the loader.
            if (state.isSuccess) {
                val writeOffBean = state.data
                if (writeOffBean == null || writeOffBean.orderid.isNullOrEmpty()) return@observeInActivity
                showLoading()
                val orderId = writeOffBean.orderid ?: ""
                mViewModel.getMerchantOrderDetail(orderId)
            } else {
                showToast(state.errorMsg)
            }
        }
        //推荐列表获取
        mUniversalGoodsModel.listDataState.observeInActivity(this) {
            // Ends a pull-to-refresh spinner before loadListData updates the adapter and the
            // refresh layout's paging state.
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            dismissLoading()
            loadListData(it, mGoodsAdapter, mDatabind.refreshLayout, false)
            // The "recommended" title is hidden when the first page comes back empty, so no
            // heading shows above an empty list.
            if (it.isFirstEmpty) {
                mHeaderBinding?.tvRecommendShop?.visibility = View.GONE
            } else {
                mHeaderBinding?.tvRecommendShop?.visibility = View.VISIBLE
            }
        }

        //订单详情
        mViewModel.detailStatus.observeInActivity(this) { state ->
            dismissLoading()
            if (state.isSuccess) {
                // A successful state with null data only hides the loader and leaves every view as
                // it was.
                val bean = state.data ?: return@observeInActivity
                // Both lists are cleared first because the package branch below appends to them,
                // and repeated loads would otherwise pile up entries.
                mGiftGoods.clear()//交换赠品商品容器
                buyerOrderBeans.clear()//包装商品容器
                mIsSplit = bean.is_split ?: ""
                mIsPack = "1" == bean.order_type
                mOrderPoint = bean.order_point ?: ""
                mProfitType = bean.profit_type ?: ""
                mTotal = bean.total ?: ""
                mUserId = bean.uid ?: ""
                mDatabind.titleBar.setLeftActionText(bean.status_name ?: "")
                mUserPhone = bean.phone ?: ""
                val shopInfo = bean.shop_info
                // When shop_info is missing, the shop id, coordinates and header shop views keep
                // their values from any earlier load.
                if (shopInfo != null) {
                    mShopId = shopInfo.uid ?: ""
                    mHeaderBinding?.shopName?.text = shopInfo.name ?: ""
                    //自提门店
                    mHeaderBinding?.tvStoreWriteName1?.text = shopInfo.name ?: ""
                    mHeaderBinding?.tvStoreAddress1?.text = shopInfo.shop_address ?: ""
                    mHeaderBinding?.imgNav?.visibility = View.VISIBLE
                    mLng = shopInfo.lng ?: ""
                    mLat = shopInfo.lat ?: ""
                    ImageUtil.display(this, shopInfo.shop_logo ?:"", mHeaderBinding?.imgShopLogo, false)
                }

                //核销码
                mHeaderBinding?.tvWriteOffCode1?.text = "核销码:  ${(bean.order_cancel_code ?: "").addSpacesToEveryFourDigits()}"
                //中划线
                mHeaderBinding?.tvWriteOffCode1?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                if (!bean.order_cancel_time.isNullOrEmpty()) {
                    mHeaderBinding?.tvWriteTime?.text = "核销时间：${bean.order_cancel_time?:""}"
                } else {
                    mHeaderBinding?.tvWriteTime?.text = ""
                }
                // The status is handed over before setList swaps in the rows, so the rows bound
                // after the new list already see the current status.
                mAdapter.setStatus(bean.status ?: "")
                mAdapter.setList(bean.order_goods)
                // Only the first goods row supplies the fields used by the chat order message and
                // by the package click.
                if (!bean.order_goods.isNullOrEmpty()) {
                    mGoodsId = bean.order_goods?.get(0)?.goods_id ?: ""
                    mPackId = bean.order_goods?.get(0)?.package_id ?: ""
                    mImageUrl = bean.order_goods?.get(0)?.image ?: ""
                    mGoodsTitle = bean.order_goods?.get(0)?.goods_name ?: ""
                    mGoodsPrice = bean.order_goods?.get(0)?.price ?: ""
                    // Package orders hide the grid and draw one card from the first row, and that
                    // row's gifts and package contents fill the lists used by GoodsListDialog.
                    if (mIsPack) {
                        mHeaderBinding?.clPackageLayout?.visibility = View.VISIBLE
                        mHeaderBinding?.recyclerView1?.visibility = View.GONE
                        bean.order_goods?.let {
                            val itemBean = it[0]
                            if (itemBean == null) return@let
                            //设置头像
                            ImageUtil.display(this, itemBean.image ?: "", mHeaderBinding?.imgGoodsThumb, false)
                            mHeaderBinding?.tvGoodsName?.let { setDrawableText2(this, itemBean.label_row, it, itemBean.goods_name ?: "") }
                            mHeaderBinding?.tvGoodsNum?.text = "x${itemBean.nums ?: ""}"
                            mHeaderBinding?.tvGoodsPrice?.text = renderBalanceText3(itemBean.price ?: "", 10f, "¥")
                            // The active-tag layout and the tag layout appear only when
                            // event_label is non-empty.
                            mHeaderBinding?.layoutActive?.visibility = if (itemBean.event_label.isNullOrEmpty()) View.GONE else View.VISIBLE
                            mHeaderBinding?.layoutTag?.visibility = if (itemBean.event_label.isNullOrEmpty()) View.GONE else View.VISIBLE
                            PackTagHelper.reFreshData(itemBean.event_label, mHeaderBinding?.layoutActiveContainer)
                            if (!itemBean.order_gift_goods.isNullOrEmpty()) {
                                mGiftGoods.addAll(itemBean.order_gift_goods)
                            }
                            if (!itemBean.order_package_goods.isNullOrEmpty()) {
                                // Package goods are converted by coverListDetailPackData before
                                // being appended.
                                buyerOrderBeans.addAll(coverListDetailPackData(itemBean.order_package_goods))
                            }
                        }
                    } else {
                        mHeaderBinding?.clPackageLayout?.visibility = View.GONE
                        mHeaderBinding?.recyclerView1?.visibility = View.VISIBLE
                    }
                } else {
                    // With no goods at all, both the package card and the grid are hidden.
                    mHeaderBinding?.clPackageLayout?.visibility = View.GONE
                    mHeaderBinding?.recyclerView1?.visibility = View.GONE
                }
                // mWriteOffCode is only overwritten by a non-empty code, so a later response
                // without one keeps the earlier value.
                if (!bean.order_cancel_code.isNullOrEmpty()) {
                    mWriteOffCode = bean.order_cancel_code ?: ""
                }
                //养老数据
                setPensionData(bean)
                //优惠券,满减,运费,商品数量,留言,小计,商品总额
                setDiscountData(bean)
                //根据状态设置按钮
                setOrderStatusBtn(bean)
                //评价链接
                if (bean.psychological_url.isNullOrEmpty()) {
                    mHeaderBinding?.layoutEvaluation?.visibility = View.GONE
                    mHeaderBinding?.tvStaLink?.text = ""
                } else {
                    mHeaderBinding?.layoutEvaluation?.visibility = View.VISIBLE
                    mHeaderBinding?.tvStaLink?.text = bean.psychological_url ?: ""
                }
                // 订单编号
                mHeaderBinding?.orderNo?.text = bean.orderno ?: ""
                // 订单时间
                mHeaderBinding?.orderMakeTime?.text = bean.addtime ?: ""
                mHeaderBinding?.orderMakeTimel?.visibility = if (bean.addtime.isNullOrEmpty()) View.GONE else View.VISIBLE
                mMakeOrderTime = bean.addtime ?: ""
                mOrderNo = bean.orderno ?: ""
                //状态描述
                mHeaderBinding?.statusTip?.text = bean.status_desc ?: ""
                // The status hint is hidden for status "0" even when status_desc has text.
                mHeaderBinding?.statusTip?.visibility = if (bean.status_desc.isNullOrEmpty() || "0" == bean.status) View.GONE else View.VISIBLE
                //物流
                val wuliuBean = bean.express_info
                // A present express_info updates mExpressId and the carrier views, and the row
                // below is shown only when it is non-null.
                if (wuliuBean != null) {
                    mExpressId = wuliuBean.id ?: ""
                    ImageUtil.display(this, wuliuBean.express_thumb, mHeaderBinding?.imgLogisticsLogo)
                    mHeaderBinding?.wuliuStatus?.text = wuliuBean.state_name ?: ""

                    //物流动态
                    mHeaderBinding?.wuliuTip?.text = wuliuBean.desc ?: ""
                }
                mHeaderBinding?.layoutLogistics?.visibility = if (bean.express_info == null) View.GONE else View.VISIBLE
                // 支付方式
                mHeaderBinding?.orderPayType?.text = bean.type_name ?: ""
                mHeaderBinding?.orderPayType1?.visibility = if (bean.type_name.isNullOrEmpty()) View.GONE else View.VISIBLE

                // 支付时间
                mHeaderBinding?.orderPayTime?.text = bean.paytime ?: ""
                mHeaderBinding?.orderPayType1?.visibility = if (bean.paytime.isNullOrEmpty()) View.GONE else View.VISIBLE
                mHeaderBinding?.orderPayTime1?.visibility = if (bean.paytime.isNullOrEmpty()) View.GONE else View.VISIBLE
                //订单留言
                mHeaderBinding?.buyerMsg?.text = bean.message ?: ""
                // The message group is always hidden here; the buyer's message reaches the screen
                // through the discount view's setMessageStr.
                mHeaderBinding?.groupMsg?.visibility = View.GONE
                //买家地址信息
                if ("1020" == bean.order_deliver_type) {//到店自提
                    mHeaderBinding?.groupAddress?.visibility = View.GONE
                    if ("1" == bean.status && "1" == bean.is_cancel) {//待提货 可核销

                        mHeaderBinding?.layoutWriteCodeRoot?.visibility = View.GONE
                        mHeaderBinding?.tvWriteOffCode1?.visibility = View.GONE
                        mHeaderBinding?.tvWriteTime?.visibility = View.GONE
                        mHeaderBinding?.tvWriteTitle?.text = "到店核销"

                    } else if ("1" == bean.order_is_cancel) {//已经核销
                        mHeaderBinding?.layoutWriteCodeRoot?.visibility = View.VISIBLE
                        mHeaderBinding?.tvWriteOffCode1?.visibility = View.VISIBLE
                        mHeaderBinding?.tvWriteTime?.visibility = View.VISIBLE
                        mHeaderBinding?.tvWriteTitle?.text = "已核销"
                    } else {
                        mHeaderBinding?.layoutWriteCodeRoot?.visibility = View.GONE
                    }
                } else {//普通订单
                    mHeaderBinding?.groupAddress?.visibility = View.VISIBLE
                    mHeaderBinding?.layoutWriteCodeRoot?.visibility = View.GONE
                }
                // Address, name and phone are filled even when the address group is hidden, so
                // they are current if it is shown on a later load.
                mHeaderBinding?.tvPca?.text = bean.address_format ?: ""
                mHeaderBinding?.buyerAddress?.text = bean.address ?: ""
                mHeaderBinding?.buyerName?.text = bean.username ?: ""
                mHeaderBinding?.buyerPone?.text = bean.phone ?: ""
            } else {
                showToast(state.errorMsg)
            }
        }
    }

    /**
     * 设置底部操作按钮
     */
    private fun setOrderStatusBtn(bean: UserOrderDetailBean) {
        mDatabind.tvToWrite.visibility = View.GONE
        mDatabind.tvToShip.visibility = View.GONE
        mDatabind.tvContactCustomer.visibility = View.GONE
        mDatabind.tvScanShip.visibility = View.GONE
        mDatabind.tvViewSales.visibility = View.GONE
        mDatabind.tvModifyAddress.visibility = View.GONE
        mDatabind.tvCheckLogistics.visibility = View.GONE
        mDatabind.layoutBtn.visibility = View.GONE
        mHeaderBinding?.groupAddress?.isEnabled = false
        mHeaderBinding?.ivAddress?.visibility = View.GONE
        mHeaderBinding?.layoutCountDown?.visibility = View.GONE
        mDatabind.tvCheckLogistics.text = "查看物流"
        if ("1" == bean.order_is_after) {
            mDatabind.layoutBtn.visibility = View.VISIBLE
            mDatabind.tvContactCustomer.visibility = View.VISIBLE
            mDatabind.tvViewSales.visibility = View.VISIBLE
            // Scan-ship shows only for shops isSelfOperated accepts, here and for statuses "1" to
            // "5".
            if (isSelfOperated(mShopId)) {
                mDatabind.tvScanShip.visibility = View.VISIBLE
            }
        } else {
            when (bean.status) {
                "0" -> {//待支付
                    // While unpaid, the address group is enabled and the countdown shows the time
                    // left, given in seconds by quite_time.
                    mHeaderBinding?.groupAddress?.isEnabled = true//可以编辑地址
                    mDatabind.layoutBtn.visibility = View.VISIBLE
                    mDatabind.tvContactCustomer.visibility = View.VISIBLE
                    try {
                        // An old countdown is cancelled before a new one starts, so reloads never
                        // leave two timers writing the same text view.
                        clearTimer()
                        var time: Long = 0//时间
                        if (bean.quite_time.isNullOrEmpty()) {
                            clearTimer()
                            mHeaderBinding?.layoutCountDown?.visibility = View.GONE
                            // This return ends setOrderStatusBtn; nothing follows the when, so
                            // only the countdown is skipped.
                            return
                        } else {
                            mHeaderBinding?.layoutCountDown?.visibility = View.VISIBLE
                            // Seconds become milliseconds: quite_time "90" gives 90000 ms, and a
                            // 1000 ms interval then ticks about 90 times.
                            time = NumberUtils.string2Long(bean.quite_time)
                            time *= 1000
                        }
                        if (time > 0) {
                            timerList = arrayOfNulls(1)
                            timerList!![0] = object : CountDownTimer(time, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // Each tick formats the captured time with converToHHmmmss and
                                    // then lowers it by 1000, so with 90000 the text shows 90000
                                    // ms first, then 89000 ms.
                                    mHeaderBinding?.countDownTime?.text = time.converToHHmmmss()
                                    time -= 1000
                                }

                                // Nothing happens at the end, so the last tick's text stays on
                                // screen until the next reload.
                                override fun onFinish() {
                                }
                            }
                            if (timerList != null) {
                                if (timerList!![0] != null) {
                                    timerList!![0]?.start()
                                }
                            }
                        } else {
                            if (timerList != null) {
                                if (timerList!![0] != null) {
                                    timerList!![0]?.cancel()
                                    timerList!![0] = null
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                "1" -> {//待发货
                    mHeaderBinding?.groupAddress?.isEnabled = true
                    // Orders with is_cancel "1" are picked up in store, so they get the write-off
                    // button; other orders get the ship button.
                    if ("1" == bean.is_cancel) {//到店提货商品
                        mDatabind.layoutBtn.visibility = View.VISIBLE
                        mDatabind.tvContactCustomer.visibility = View.VISIBLE
                        mDatabind.tvToWrite.visibility = View.VISIBLE
                    } else {
                        mDatabind.layoutBtn.visibility = View.VISIBLE
                        mDatabind.tvModifyAddress.visibility = View.GONE
                        mDatabind.tvToShip.visibility = View.VISIBLE
                        mDatabind.tvContactCustomer.visibility = View.VISIBLE
                    }
                    //自营
                    if (isSelfOperated(mShopId)) {
                        mDatabind.tvScanShip.visibility = View.VISIBLE
                    }
                }

                "2" -> {//待收货
                    // send_status "1" marks a partial shipment, so the ship button stays next to
                    // contact for the rest.
                    if ("1" == bean.send_status) {//部分发货
                        mDatabind.layoutBtn.visibility = View.VISIBLE
                        // The logistics button is shown only for delivery type "1010".
                        mDatabind.tvCheckLogistics.visibility = if ("1010" == bean.order_deliver_type) View.VISIBLE else View.GONE
                        mDatabind.tvContactCustomer.visibility = View.VISIBLE
                        mDatabind.tvToShip.visibility = View.VISIBLE
                    } else {
                        mDatabind.layoutBtn.visibility = View.VISIBLE
                        mDatabind.tvContactCustomer.visibility = View.VISIBLE
                        mDatabind.tvCheckLogistics.visibility = if ("1010" == bean.order_deliver_type) View.VISIBLE else View.GONE
                    }
                    //自营
                    if (isSelfOperated(mShopId)) {
                        mDatabind.tvScanShip.visibility = View.VISIBLE
                    }
                    // Split orders keep the "view" label; for a single shipment the button reads
                    // "修改物流" and opens the edit dialog.
                    if ("1" == mIsSplit) {
                        mDatabind.tvCheckLogistics.text = "查看物流"
                    } else {
                        mDatabind.tvCheckLogistics.text = "修改物流"
                    }
                }

                "3" -> {//交易完成
                    // Completed orders show contact and logistics only once settlement_time is
                    // set; self-operated shops also get the bar with scan-ship.
                    if (!bean.settlement_time.isNullOrEmpty()) {
                        //交易已完成
                        mDatabind.layoutBtn.visibility = View.VISIBLE
                        mDatabind.tvCheckLogistics.visibility = if ("1010" == bean.order_deliver_type) View.VISIBLE else View.GONE
                        mDatabind.tvContactCustomer.visibility = View.VISIBLE
                    }
                    if (isSelfOperated(mShopId)) {
                        mDatabind.layoutBtn.visibility = View.VISIBLE
                        mDatabind.tvScanShip.visibility = View.VISIBLE
                    }
                }


                "4" -> {//支付完成
                    if (!bean.settlement_time.isNullOrEmpty()) {
                        mDatabind.layoutBtn.visibility = View.VISIBLE
                        mDatabind.tvContactCustomer.visibility = View.VISIBLE
                    } else {
                        mDatabind.layoutBtn.visibility = View.VISIBLE
                        mDatabind.tvContactCustomer.visibility = View.VISIBLE
                    }
                    if (isSelfOperated(mShopId)) {
                        mDatabind.tvScanShip.visibility = View.VISIBLE
                    }
                }

                "5" -> {//已退款
                    // Refunded orders show the after-sales entry only when refund_status is "1".
                    if ("1" == bean.refund_status) {
                        mDatabind.layoutBtn.visibility = View.VISIBLE
                        mDatabind.tvViewSales.visibility = View.VISIBLE //查看售后
                    }
                    if (isSelfOperated(mShopId)) {
                        mDatabind.layoutBtn.visibility = View.VISIBLE
                        mDatabind.tvScanShip.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    /**
     * 设置优惠相关
     * @param bean 订单详情
     */
    private fun setDiscountData(bean: UserOrderDetailBean){
        //优惠券
        if (!bean.coupon_price.isNullOrEmpty() && NumberUtils.string2Double(bean.coupon_price) > 0.0) {
            mHeaderBinding?.discountView?.setCouponDiscount(bean.coupon_price ?: "")
            mHeaderBinding?.discountView?.setIsShowCouponDiscount(true)
        } else {
            mHeaderBinding?.discountView?.setCouponDiscount("")
            mHeaderBinding?.discountView?.setIsShowCouponDiscount(false)
        }
        //满减
        if (!bean.special_promotion_array.isNullOrEmpty()) {
            // Promotions are passed through as a list, and null is passed when there are none, so
            // the view can clear rows from an earlier load.
            mHeaderBinding?.discountView?.setOtherDiscount(bean.special_promotion_array)
        } else {
            mHeaderBinding?.discountView?.setOtherDiscount(null)
        }
        //运费
        mHeaderBinding?.discountView?.setPostage(bean.postage ?: "")
        //商品数量
        mHeaderBinding?.discountView?.setGoodsNum(bean.total_nums ?: "")
        //商品列表描述
        mHeaderBinding?.discountView?.setGoodsListDesc(bean.goods_title ?: "")
        //订单留言
        mHeaderBinding?.discountView?.setMessageStr(bean.message ?: "")
        //特定兑换类型的小计带积分
        if ("80" == bean.exchange_type || "90" == bean.exchange_type || "100" == bean.exchange_type) {
            mHeaderBinding?.discountView?.setSubtotalAmount(bean.total ?: "", bean.order_point ?: "")
        } else {
            mHeaderBinding?.discountView?.setSubtotalAmount(bean.total ?: "")
        }
        //商品部分的总金额
        mHeaderBinding?.discountView?.setGoodsPrice(bean.total_price ?: "")
        //已优惠金额
        if (!bean.discounts_total_price.isNullOrEmpty() && NumberUtils.string2Double(bean.discounts_total_price) > 0.0) {
            mHeaderBinding?.discountView?.setAlreadyDiscounted(bean.discounts_total_price ?: "")
        } else {
            mHeaderBinding?.discountView?.setAlreadyDiscounted("")
        }
        // order_remark goes to setChangeVisibility, with an empty string when null.
        mHeaderBinding?.discountView?.setChangeVisibility(bean.order_remark ?: "")
    }
    /**
     * 养老数据
     * @param bean 订单详情
     */
    private fun setPensionData(bean: UserOrderDetailBean){
        if (!bean.xfyl_status.isNullOrEmpty()) {
            mHeaderBinding?.layoutPension?.visibility = View.VISIBLE
            mHeaderBinding?.layoutPensionTime?.visibility = View.GONE
            // Any other status value leaves the label and amount as an earlier load set them.
            when (bean.xfyl_status) {
                "0"->{   //待结算
                    mHeaderBinding?.tvPensionStatus?.text = "待结算"
                    mHeaderBinding?.tvPensionStatus?.setTextColor(Color.parseColor("#FF2A1D"))
                    if (!bean.xfyl_total.isNullOrEmpty()) {
                        mHeaderBinding?.tvPensionMoney?.text = "+" + bean.xfyl_total
                    } else {
                        mHeaderBinding?.tvPensionMoney?.text = ""
                    }
                    mHeaderBinding?.llPensionPrice?.visibility = if (bean.xfyl_total.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                "1"->{ //待领取
                    mHeaderBinding?.tvPensionStatus?.text = "待领取"
                    mHeaderBinding?.tvPensionStatus?.setTextColor(Color.parseColor("#FF2A1D"))
                    if (!bean.xfyl_total.isNullOrEmpty()) {
                        mHeaderBinding?.tvPensionMoney?.text = "+" + bean.xfyl_total
                    } else {
                        mHeaderBinding?.tvPensionMoney?.text = ""
                    }
                    mHeaderBinding?.llPensionPrice?.visibility = if (bean.xfyl_total.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                "2"->{ //已领取
                    mHeaderBinding?.tvPensionStatus?.text = "已领取"
                    mHeaderBinding?.tvPensionStatus?.setTextColor(Color.parseColor("#04BC95"))
                    if (!bean.xfyl_get_time.isNullOrEmpty()) {
                        mHeaderBinding?.layoutPensionTime?.visibility = View.VISIBLE
                        mHeaderBinding?.tvPensionTime?.text = bean.xfyl_get_time
                    }
                    if (!bean.xfyl_total.isNullOrEmpty()) {
                        mHeaderBinding?.tvPensionMoney?.text = "+" + bean.xfyl_total
                    } else {
                        mHeaderBinding?.tvPensionMoney?.text = ""
                    }
                    mHeaderBinding?.llPensionPrice?.visibility = if (bean.xfyl_total.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                "3"->{ //受理中

                    mHeaderBinding?.tvPensionStatus?.text = "受理中"
                    mHeaderBinding?.tvPensionStatus?.setTextColor(Color.parseColor("#04BC95"))
                    if (!bean.xfyl_total.isNullOrEmpty()) {
                        mHeaderBinding?.tvPensionMoney?.text = "+" + bean.xfyl_total
                    } else {
                        mHeaderBinding?.tvPensionMoney?.text = ""
                    }
                    mHeaderBinding?.llPensionPrice?.visibility = if (bean.xfyl_total.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (!bean.xfyl_get_time.isNullOrEmpty()) {
                        mHeaderBinding?.layoutPensionTime?.visibility = View.VISIBLE
                        mHeaderBinding?.tvPensionTime?.text = bean.xfyl_get_time
                    }
                }

            }
        } else {
            mHeaderBinding?.layoutPension?.visibility = View.GONE
        }
    }
    /**
     * Cancels every countdown in the array and drops the array, so the next unpaid load starts
     * from null.
     */
    private fun clearTimer() {
        try {
            if (timerList != null && timerList!!.isNotEmpty()) {
                for (i in timerList!!.indices) {
                    if (timerList != null) {
                        if (timerList!![i] != null) {
                            timerList!![i]!!.cancel()
                        }
                    }
                }
                timerList = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The recommendation adapter's video player follows the activity: it resumes here, pauses in
     * onPause and is stopped in onDestroy, with exceptions swallowed each time.
     */
    override fun onResume() {
        super.onResume()
        try {
            mGoodsAdapter.txVodPlayer?.resume()
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            mGoodsAdapter.txVodPlayer?.pause()
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown is cancelled first so no tick writes to the header after the screen is
        // gone.
        clearTimer()
        try {
            mGoodsAdapter.txVodPlayer?.stopPlay(true)
            // The listener is cleared and the adapter is destroyed once playback has stopped.
            mGoodsAdapter.txVodPlayer?.setVodListener(null)
            mGoodsAdapter.onDestroy()
        } catch (e: Exception) {
        }
    }

    /**
     * 发送订单自定义消息并进入聊天
     *
     * @param bean 聊天对象
     */
    private fun sendGoodsMessage(bean: ImUserBean) {
        // Builds an order card from the first goods row and order fields, serialises it with Gson,
        // and sends its bytes to bean.id as a custom one-to-one message; the chat opens only after
        // the send succeeds.
        try {
            val gson = Gson()
            val orderMessageBean = CustomOrderMessageBean.CustomOrderMessage()
            orderMessageBean.imageUrl = mImageUrl
            orderMessageBean.title = mGoodsTitle
            orderMessageBean.price = mGoodsPrice
            // Package orders are tagged "package"; ordinary orders send an empty goodsType.
            orderMessageBean.goodsType = if (!mIsPack) "" else "package"
            orderMessageBean.point = mOrderPoint
            // The order time is turned into a timestamp by DateFormatUtil.dateToStamp and shown as
            // month-day hour:minute.
            orderMessageBean.timeStr = DateFormat.format("MM-dd HH:mm", DateFormatUtil.dateToStamp(mMakeOrderTime))
                .toString()//下单时间
            orderMessageBean.orderType = "10"
            orderMessageBean.version = 0
            orderMessageBean.orderNum = mOrderNo
            val message = gson.toJson(orderMessageBean)
            showLoading()
            //发送自定义消息
            V2TIMManager.getInstance().sendC2CCustomMessage(message.toByteArray(), bean.id ?: "", object : V2TIMValueCallback<V2TIMMessage?> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                    dismissLoading()

                    //跳转到聊天界面
                    ContactUtils.startChatActivity(bean.id, V2TIMConversation.V2TIM_C2C, bean.user_nicename, "")
                }

                // A send error shows the IM tip for its code and hides the loader without opening
                // the chat.
                override fun onError(i: Int, s: String) {
                    try {
                        ImMessageTipUtils.showTip(i)
                    } catch (e: Exception) {
                    }
                    dismissLoading()
                }
            })
        } catch (e: Exception) {
            // Any exception before or during the send only hides the loader that may have been
            // shown.
            dismissLoading()
        }
    }

    /**
     * 设置返回值
     */
    private fun setResultData() {
        // Returns the order id with RESULT_OK whichever back path is used.
        val intent = Intent()
        intent.putExtra("orderId", mOrderId)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 拨打电话
     */
    private fun callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in, so no call permission is needed;
        // an empty phone does nothing.
        if (mUserPhone.isNullOrEmpty())return
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(StringUtil.contact("tel:", mUserPhone))
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result with data for request 100 sends the chosen address id to BuyerModifyAddress
        // and reloads only when the reply code is 0. Every other result, cancellations included,
        // reloads the order straight away.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            showLoading()
            //修改收货地址
            val bean = data.getParcelableExtra<BuyerAddressBean>("mallBuyerAddress")
            MallHttpUtil.BuyerModifyAddress(bean?.id ?: "", mOrderId, object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                    if (code == 0) {
                        showLoading()
                        mViewModel.getMerchantOrderDetail(mOrderId)
                        showToast(msg)
                    }
                }

                // The loader is hidden when the request ends, whether it succeeded or not.
                override fun onFinish() {
                    dismissLoading()
                }
            })
        } else {
            showLoading()
            mViewModel.getMerchantOrderDetail(mOrderId)
        }
        // These checks run after the reload above has been started. Code 4 from a refund screen
        // closes this one, and code 5 opens the refund detail for the returned id.
        if (requestCode == 3 && resultCode == 4) {
            finish()
        } else if (requestCode == 3 && resultCode == 5) {
            startActivityForResult(Intent(this, BuyerRefunDtActivity::class.java).putExtra("id", data?.getStringExtra("id")
                ?: ""), 3)
        } else if (resultCode == 6) {
            // Result code 6 reopens the refund request with the returned id and wid, whatever the
            // request code.
            startActivityForResult(Intent(this, ReqRefundActivity::class.java).putExtra("oid", data?.getStringExtra("id")
                ?: "").putExtra("wid", data?.getStringExtra("wid") ?: ""), 3)
        }
    }

    override fun isStatusBarWhite(): Boolean {
        // Returns true for this screen's status bar.
        return true
    }

    //是否注册eventbus
    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        if (eventCode == 4008) {
            // Event 4008 closes the screen; posting to the main looper runs finish on a later pass
            // instead of inside the event callback.
            Handler(Looper.getMainLooper()).post {
                finish()
            }
        }
    }
}
