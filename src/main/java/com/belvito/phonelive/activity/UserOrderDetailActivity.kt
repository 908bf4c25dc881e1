/*
 * Shows one buyer order in full, with a paged feed of recommended goods below it, in one
 * refreshable list whose header is the order view. initView builds the list and starts the first
 * load through initData. The detail observer in createObserver copies the returned order into
 * activity fields (ids, totals, points, shop and package data, the first goods line) while it
 * draws the header and the bottom buttons. Click handlers, payment, chat and onActivityResult read
 * those fields later, so they act on the last detail that loaded. Most actions then request the
 * detail again, which redraws the page through the same observer.
 */
package com.belvito.phonelive.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomOrderMessageBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.HtmlConfig
import com.belvito.common.ImHttpUtil
import com.belvito.common.MallHttpUtil
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.BuyerGoodsBean
import com.belvito.common.bean.GiveawayBean
import com.belvito.common.bean.UserOrderDetailBean
import com.belvito.common.constants.UniversalGoodsType
import com.belvito.common.dialog.PayPassDialog
import com.belvito.common.ext.addSpacesToEveryFourDigits
import com.belvito.common.ext.coverListDetailPackData
import com.belvito.common.ext.init
import com.belvito.common.ext.isSelfOperated
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.renderBalanceText3
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.help.PackTagHelper
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DateFormatUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.ImMessageTipUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringUtil
import com.belvito.common.util.setDrawableText2
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.DetailOrderGoodsAdapter
import com.belvito.phonelive.viewmodel.UniversalGoodsModel
import com.belvito.phonelive.viewmodel.UserOrderDetailViewModel
import com.xuexiang.xqrcode.XQRCode
import com.pelbelia.im.bean.ImUserBean
import com.pelbelia.mall.activity.BuyerAddressActivity
import com.pelbelia.mall.activity.BuyerCommentActivity
import com.pelbelia.mall.activity.BuyerRefunDtActivity
import com.pelbelia.mall.activity.BuyerRefunListActivity
import com.pelbelia.mall.activity.MyPacgetActivity
import com.pelbelia.mall.activity.NewShopHomeActivity
import com.pelbelia.mall.activity.ReqRefundActivity
import com.pelbelia.mall.bean.BuyerAddressBean
import com.pelbelia.mall.databinding.ActivityUserOrderDetailBinding
import com.pelbelia.mall.databinding.HeaderUserOrderDetailBinding
import com.pelbelia.mall.dialog.GoodsListDialog
import com.pelbelia.mall.dialog.GoodsPayDialogFragment
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.jvm.internal.Ref
import com.tencent.imsdk.v2.V2TIMConversation

class UserOrderDetailActivity : BaseActivity<UserOrderDetailViewModel, ActivityUserOrderDetailBinding>() {

    /**
     * Adapter for the recommendation feed. It carries the order header as its header view and owns
     * the video player that onResume, onPause and onDestroy resume, pause and stop.
     */
    private val mGoodsAdapter: UniversalGoodsAdapter2 by lazy { UniversalGoodsAdapter2(this) }
    /**
     * Adapter for the order's own goods lines, shown in the header's recyclerView1. Its click
     * listeners look rows up in mAdapter.data by position.
     */
    private val mAdapter: DetailOrderGoodsAdapter by lazy { DetailOrderGoodsAdapter() }
    /**
     * View model for the recommendation feed, scoped to this activity. Its listDataState drives
     * the outer list and the refresh layout.
     */
    private val mUniversalGoodsModel: UniversalGoodsModel by viewModels()


    /**
     * Inflated once in initView. Every header access uses ?., so code that runs before inflation
     * simply skips the header.
     */
    var mHeaderBinding: HeaderUserOrderDetailBinding? = null

    private var mIsPack = false//是否包裹
    /**
     * Raw addtime string from the last detail. sendGoodsMessage turns it into the chat card's time
     * text.
     */
    private var mMakeOrderTime = ""
    /**
     * Order number. btn_copy copies it and the chat card sends it.
     */
    private var mOrderNo = ""
    private var mPackId = ""//包裹id
    /**
     * Points the order costs, kept as a string. Together with mTotal it decides whether tv_pay
     * opens the password dialog or the payment sheet.
     */
    private var mOrderPoint = ""
    /**
     * Order money total as returned by the server. It is parsed with NumberUtils only when paying.
     */
    private var mTotal = ""
    /**
     * Kept so that pointPay can close the dialog after a successful points payment.
     */
    private var payPassDialog: PayPassDialog? = null
    /**
     * Shop longitude here and latitude on the next line, both from shop_info. Both navigation
     * buttons pass them to RouteUtil.startDriving with the latitude first.
     */
    private var mLng = ""
    private var mLat = ""
    /**
     * Goods id of the first order line. tv_again uses it when mProfitType is "10".
     */
    private var mGoodsId=""
    /**
     * Holds the payment countdown; at most one timer is ever put in it. clearTimer cancels the
     * timer and drops the whole array before a new one is made, and again in onDestroy.
     */
    private var timerList: Array<CountDownTimer?>? = null
    /**
     * Order id used by every request on this page. This class reads it but never assigns it, so it
     * has to hold the id before initData sends the first request.
     */
    var mOrderId = ""
    /**
     * Sent with mOrderId in every detail request. While it is empty, setOrderStatusBtn shows the
     * bottom button bar; otherwise the bar stays hidden.
     */
    var mToUid = ""
    /**
     * Only echoed back in the result intent that setResultData builds.
     */
    var mIsFromList: Boolean = false
    /**
     * When true, setResultData opens the order list instead of returning a result to the caller.
     */
    var mIsFromOrder: Boolean = false
    /**
     * Shop uid from shop_info. It picks the chat target in onlineService and the shop page for
     * shop_name; both do nothing while it is empty.
     */
    private var mShopId = ""
    /**
     * A value of "1" sends both logistics buttons to the package list screen instead of the
     * logistics web page.
     */
    private var mIsSplit = ""
    /**
     * This and the next two fields hold the first goods line's image, name and price. They are
     * kept only to fill the chat card in sendGoodsMessage.
     */
    private var mImageUrl = ""
    private var mGoodsTitle = ""
    private var mGoodsPrice = ""
    /**
     * Pickup code. It is set only when a detail carries a non-empty code, so a later load without
     * one keeps the previous value.
     */
    private var mWriteOffCode = ""
    /**
     * When this is "10": goods links open startDomainGoodsDetail instead of forwardGoodsDetail,
     * tv_again goes to the goods page, and the payment sheet gets true as its second argument.
     */
    private var mProfitType = ""
    /**
     * Number dialled by callPhone. While it is empty, all call buttons do nothing.
     */
    private var mServicePhone=""

    /**
     * Gift goods here and bundled package goods on the next line. Both are cleared and refilled on
     * each detail load. They are handed by reference to GoodsListDialog when the discount view's
     * goods list is tapped, so the dialog shows what the latest load collected.
     */
    private val mGiftGoods: MutableList<GiveawayBean> = mutableListOf()
    private val buyerOrderBeans: MutableList<BuyerGoodsBean> = mutableListOf()

    /**
     * Sets up the title bar, back handling, the outer feed with the order header, and the inner
     * goods list's listeners, then starts loading. Observer callbacks that arrive before the
     * header is inflated here find mHeaderBinding null and skip header work.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.drawable.shape_jb_ffb800_fccd01)


        // The left title icon and system back both go through setResultData. Leaving by either
        // route therefore always sets a result or opens the order list before finishing.
        mDatabind.titleBar.leftImageView?.setOnClickListener {
            setResultData()
        }
        // The right title icon opens the seller chat, the same as tv_contact_merchant and
        // btn_kefu.
        mDatabind.titleBar.rightImageView?.setOnClickListener {
            onlineService()
        }

        // This enabled callback takes over back presses, so the default behaviour of finishing
        // without a result does not run.
        onBackPressedDispatcher.addCallback {
            setResultData()
        }

        // Two-column vertical staggered grid for the recommendations.
        mDatabind.rvRecommendShopList.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),mGoodsAdapter)
        // Inflated with the list as parent for its layout params but not attached (false). The
        // adapter attaches it as a header view a few lines below.
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_user_order_detail, mDatabind.rvRecommendShopList, false)
        // Keeps the header, and with it the order details, visible even while the recommendation
        // list has no items.
        mGoodsAdapter.headerWithEmptyEnable = true
        mHeaderBinding?.root?.clipBounds = null
        mHeaderBinding?.root?.let { mGoodsAdapter.addHeaderView(it) }
        //订单商品列表不单独滚动
        mHeaderBinding?.recyclerView1?.init(object : LinearLayoutManager(this) {
            // Returning false stops the inner goods list from scrolling by itself. It lays out all
            // its rows inside the header, and the outer list does all the scrolling.
            override fun canScrollVertically(): Boolean {
                return false
            }
        },mAdapter)

        // Tapping a goods line opens that goods page. Lines without a goods_id are ignored.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            bean?.let {
                if (!it.goods_id.isNullOrEmpty()){
                    if ("10"==mProfitType){
                        RouteUtil.startDomainGoodsDetail(it.goods_id)
                    }else{
                        RouteUtil.forwardGoodsDetail(it.goods_id, false)
                    }
                }
            }
        }
        // Only these three child views report clicks. The guard below drops a second tap that
        // comes within 500 ms.
        mAdapter.addChildClickViewIds(R.id.layout_tag,R.id.layout_evaluate, R.id.layout_sales)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(500)) return@setOnItemChildClickListener
            when (view.id) {
                R.id.layout_evaluate -> {
                    val bean = mAdapter.data[position]
                    bean?.let {
                        if (!it.goods_id.isNullOrEmpty()){
                            if ( !mOrderId.isNullOrEmpty()){
                                // Needs both a goods id and an order id; the row bean itself is
                                // passed along to the comment screen.
                                BuyerCommentActivity.forward(this, mOrderId, it.goods_id, it)
                            }
                        }
                    }
                }
                R.id.layout_sales -> {
                    val bean = mAdapter.data[position]
                    bean?.let {
                        // A sale_status of "0" opens ReqRefundActivity with the line's ogid; any
                        // other value opens BuyerRefunDtActivity with its wid. Both use request
                        // code 3, which onActivityResult handles.
                        if ("0" == it.sale_status) {
                            startActivityForResult(Intent(this, ReqRefundActivity::class.java).putExtra("oid", it.ogid), 3)
                        } else {
                            startActivityForResult(Intent(this, BuyerRefunDtActivity::class.java).putExtra("id", it.wid), 3)
                        }
                    }
                }
                // Same routing as the row click above.
                R.id.layout_tag -> {
                    val bean = mAdapter.data[position]
                    bean?.let {
                        if (!it.goods_id.isNullOrEmpty()){
                            if ("10"==mProfitType){
                                RouteUtil.startDomainGoodsDetail(it.goods_id)
                            }else{
                                RouteUtil.forwardGoodsDetail(it.goods_id, false)
                            }
                        }
                    }
                }
            }
        }

        // Pull-to-refresh reloads the order and restarts the recommendations from the first page
        // (true). The listDataState observer ends the refresh animation.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getOrderDetail(mToUid, mOrderId)
            mUniversalGoodsModel.getRecommendShopList(true,UniversalGoodsType.GOODS_TYPE_ORDER_DETAIL.goodsType)
        }

        // Load-more asks only for the next recommendation page (false); the order is not reloaded.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mUniversalGoodsModel.getRecommendShopList(false,UniversalGoodsType.GOODS_TYPE_ORDER_DETAIL.goodsType)
        }

        // Opens the package's bundled and gift goods, as collected by the detail observer.
        mHeaderBinding?.discountView?.setOnGoodsListClickListener {
            GoodsListDialog(buyerOrderBeans, mGiftGoods, true).show(supportFragmentManager, "GoodsListDialog")
        }

        initData()
    }

    private fun initData() {
        // This loading indicator is dismissed by whichever observer callback fires first.
        showLoading()
        mViewModel.getOrderDetail(mToUid, mOrderId)
        mUniversalGoodsModel.getRecommendShopList(true,UniversalGoodsType.GOODS_TYPE_ORDER_DETAIL.goodsType)
    }


    /**
     * Registers every actionable header and footer view in one handler and dispatches by view id.
     * Header entries may be null, which the View? array allows.
     */
    override fun onViewClicked() {
        val views: Array<View?> = arrayOf(
            mHeaderBinding?.groupAddress,mHeaderBinding?.icStoreWriteCall,mHeaderBinding?.layoutStoreWrite,
            mHeaderBinding?.layoutLogistics,mHeaderBinding?.tvCopyLink,mHeaderBinding?.tvEvaluation,mHeaderBinding?.tvStaLink, mHeaderBinding?.shopName,
            mHeaderBinding?.btnCopy, mHeaderBinding?.btnKefu, mHeaderBinding?.btnCallPhone, mHeaderBinding?.btnGfkf,mHeaderBinding?.clPackageLayout,mHeaderBinding?.layoutTag,mHeaderBinding?.imgQrCode,
            mHeaderBinding?.tvCopyWriteCode,mHeaderBinding?.imgNav,mHeaderBinding?.tvReservationNow, mDatabind.tvCancelOrder, mDatabind.tvAgain,
            mDatabind.tvDeleteOrder, mDatabind.tvModifyAddress,mDatabind.tvRemind,mDatabind.tvCheckLogistics,mDatabind.tvConfirmReceipt,
            mDatabind.tvPay,mDatabind.tvContactMerchant, mDatabind.tvViewProgress)

        setOnclickNoRepeat(*views) {
            when (it?.id) {
                R.id.tv_view_progress -> {
                    startActivity(Intent(this,BuyerRefunListActivity::class.java))
                }
                R.id.tv_contact_merchant,R.id.btn_kefu -> {
                    onlineService()
                }
                R.id.btn_gfkf -> {
                    officialCustomerService()
                }
                R.id.btn_copy -> {//复制订单号
                    // mOrderNo stays empty until the first detail loads; a copy before that puts
                    // empty text on the clipboard.
                    val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("text", mOrderNo))
                    showToast(R.string.copy_success)
                }
                // This case and layout_tag both open the package detail, and only when the first
                // goods line carried a package_id.
                R.id.cl_package_layout-> {//去包裹详情
                    if (!mPackId.isNullOrEmpty()){
                        RouteUtil.jumpPackageDetailPage(mPackId)
                    }
                }
                R.id.layout_tag -> {//去包裹详情
                    if (!mPackId.isNullOrEmpty()){
                        RouteUtil.jumpPackageDetailPage(mPackId)
                    }
                }
                // Opens the address picker with request code 100. onActivityResult receives the
                // chosen address and sends it to the server.
                R.id.group_address,R.id.tv_modify_address -> {//修改收货地址
                    if (!mOrderId.isNullOrEmpty()) {
                        val intent = Intent(this, BuyerAddressActivity::class.java)
                        intent.putExtra("mallBuyerAddress", true)
                        startActivityForResult(intent, 100)
                    }
                }
                // This case and img_nav both pass the coordinates stored from shop_info. They are
                // empty strings until a detail with shop_info arrives.
                R.id.layout_store_write -> {//开启导航
                    RouteUtil.startDriving(mLat, mLng,1)
                }
                R.id.img_qr_code-> {//显示大二维码
                    if (!mWriteOffCode.isNullOrEmpty()) {
                        // The enlarged code uses the same "XQ:" prefix as the header's QR bitmap,
                        // so both encode the same text.
                        RouteUtil.startBigCode(this,mHeaderBinding?.imgQrCode,"XQ:$mWriteOffCode")
                    }
                }
                // The pickup card's call icon, the reservation button and btn_call_phone all dial
                // mServicePhone through callPhone.
                R.id.ic_store_write_call,R.id.tv_reservation_now-> {
                    callPhone()
                }
                R.id.layout_logistics-> {//查看物流
                    if (!mOrderId.isNullOrEmpty()) {
                        // A split order ("1") lists its parcels in MyPacgetActivity. Otherwise a
                        // web page shows logistics for the whole order, using
                        // HtmlConfig.MALL_BUYER_WULIU with the orderid and user_type=buyer
                        // parameters.
                        if ("1"==mIsSplit){
                            val intent = Intent(this, MyPacgetActivity::class.java)
                            intent.putExtra("t", "我的包裹")
                            intent.putExtra("oid", mOrderId)
                            startActivity(intent)
                        }else{
                            val url: String = StringUtil.contact(HtmlConfig.MALL_BUYER_WULIU, "orderid=", mOrderId, "&user_type=buyer")
                            WebViewActivity.forward(this, url)
                        }
                    }
                }
                R.id.shop_name-> {//跳转店铺首页
                    if (!mShopId.isNullOrEmpty()) {
                        NewShopHomeActivity.forward(this, mShopId)
                    }
                }
                R.id.tv_copy_write_code-> {//复制核销码
                    if (!mWriteOffCode.isNullOrEmpty()) {
                        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(ClipData.newPlainText("text", mWriteOffCode))
                        showToast(R.string.copy_success)
                    }
                }
                R.id.tv_copy_link -> {//复制链接
                    // The link is read back from tvStaLink, which the detail observer fills from
                    // psychological_url or clears. Empty text stops here.
                    val link: String = mHeaderBinding?.tvStaLink?.text.toString().trim()
                    if (link.isEmpty()) {
                        return@setOnclickNoRepeat
                    }
                    val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("text", mHeaderBinding?.tvStaLink?.text.toString().trim()))
                    showToast(R.string.copy_success)
                }

                R.id.tv_evaluation ,R.id.tv_sta_link-> {//去评测
                    val link: String = mHeaderBinding?.tvStaLink?.text.toString().trim()
                    if (link.isEmpty()) {
                        return@setOnclickNoRepeat
                    }
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(mHeaderBinding?.tvStaLink?.text.toString().trim())
                        // A chooser opens only when some activity can handle the VIEW intent for
                        // the parsed link; otherwise a toast is shown. Errors from parsing or
                        // starting are caught and printed.
                        if (intent.resolveActivity(packageManager) != null) {
                            intent.resolveActivity(packageManager)
                            startActivity(Intent.createChooser(intent, "请选择浏览器"))
                        } else {
                            ToastUtil.show("链接错误或无浏览器")
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }

                R.id.btn_call_phone -> {//打电话
                    callPhone()
                }
                R.id.tv_cancel_order -> {//取消订单
                    if (!mOrderId.isNullOrEmpty()) {
                        // Asks for confirmation first. On code 0 the detail reloads so the status
                        // and buttons redraw; the server message is shown either way, and onFinish
                        // clears the loading.
                        DialogUitl.showSimpleDialog(this,"确定取消订单吗？","确定")  { _, _ ->
                            showLoading()
                            MallHttpUtil.buyerCancelOrder(mOrderId, object : HttpCallback() {
                                override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                                    if (code == 0) {
                                        mViewModel.getOrderDetail(mToUid, mOrderId)
                                    }
                                    showToast(msg ?: "")
                                }

                                override fun onFinish() {
                                    dismissLoading()
                                }
                            })
                        }
                    }
                }
                R.id.tv_delete_order-> {//删除订单
                    // Asks for confirmation, then deletes. On code 0, setResultData closes the
                    // page and either returns the order id to the caller or opens the order list.
                    DialogUitl.showSimpleDialog(this,"确定删除订单吗？","确定") { _, _ ->
                        if (!mOrderId.isNullOrEmpty()) {
                            showLoading()
                            MallHttpUtil.buyerDeleteOrder(mOrderId, object : HttpCallback() {
                                override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                                    showToast(msg ?: "")
                                    if (code == 0) {
                                        setResultData()
                                    }
                                }

                                override fun onFinish() {
                                    dismissLoading()
                                }
                            })
                        }
                    }
                }
                // The order of the checks matters. A package with a package id goes to the package
                // page. Otherwise a profit type "10" order opens the first line's goods page, and
                // stops here even when that id is empty. Only the remaining orders call
                // CarOrderAddCar and show its message.
                R.id.tv_again -> {//再次购买
                    if (mIsPack){
                        if (!mPackId.isNullOrEmpty()){
                            RouteUtil.jumpPackageDetailPage(mPackId)
                            return@setOnclickNoRepeat
                        }
                    }
                    if ("10"==mProfitType){
                        if(!mGoodsId.isNullOrEmpty()){
                            RouteUtil.startDomainGoodsDetail(mGoodsId)
                        }
                        return@setOnclickNoRepeat
                    }
                    if (!mOrderId.isNullOrEmpty()) {
                        showLoading()
                        MallHttpUtil.CarOrderAddCar(mOrderId, object : HttpCallback() {
                            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                                showToast(msg ?: "")
                            }

                            override fun onFinish() {
                                dismissLoading()
                            }
                        })
                    }
                }
                // Only the server message is shown afterwards; the detail is not reloaded.
                R.id.tv_remind -> {//提醒发货
                    if (!mOrderId.isNullOrEmpty()) {
                        showLoading()
                        MallHttpUtil.OrderOrderRemind(mOrderId, object : HttpCallback() {
                            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                                showToast(msg ?: "")
                            }

                            override fun onFinish() {
                                dismissLoading()
                            }
                        })
                    }
                }
                // Example: mTotal "0" with mOrderPoint "200" passes the first check and uses the
                // password dialog and pointPay. mTotal "12.5" with mOrderPoint "200" opens the
                // payment sheet with mallGoodsPoint "200". An empty or zero point value sends an
                // empty mallGoodsPoint.
                R.id.tv_pay -> {//立即支付
                    if (!mOrderId.isNullOrEmpty()) {
                        if (NumberUtils.string2Double(mTotal) <= 0f && !mOrderPoint.isNullOrEmpty() && NumberUtils.string2Double(mOrderPoint) > 0f) {
                            showPayPass()
                            return@setOnclickNoRepeat
                        }
                        val goodsPayDialogFragment = GoodsPayDialogFragment(this,("10"==mProfitType))
                        val bundle = Bundle()
                        bundle.putString("mallOrderId", mOrderId)
                        bundle.putDouble("mallOrderMoney", NumberUtils.string2Double(mTotal))
                        bundle.putString("mallGoodsName", "")
                        if (!mOrderPoint.isNullOrEmpty() && NumberUtils.string2Double(mOrderPoint)>0f){
                            bundle.putString("mallGoodsPoint", mOrderPoint)
                        }else{
                            bundle.putString("mallGoodsPoint", "")
                        }
                        // Sends 1 only for a package order whose first goods line has no
                        // package_id; every other case sends 0.
                        bundle.putInt("is_package", if (mIsPack&&mPackId.isNullOrEmpty()) 1 else 0)
                        goodsPayDialogFragment.arguments = bundle
                        // After the sheet reports success, the detail reloads so the status and
                        // buttons redraw.
                        goodsPayDialogFragment.setActionListener(object : GoodsPayDialogFragment.ActionListener {
                            override fun onPayResult(paySuccess: Boolean) {
                                if (paySuccess) {
                                    showLoading()
                                    mViewModel.getOrderDetail(mToUid, mOrderId)
                                }
                            }
                        })
                        goodsPayDialogFragment.show(supportFragmentManager, "GoodsPayDialogFragment")
                    }
                }
                // Same branching as layout_logistics above.
                R.id.tv_check_logistics -> {//查看物流
                    if (!mOrderId.isNullOrEmpty()) {
                        if ("1"==mIsSplit){
                            val intent = Intent(this, MyPacgetActivity::class.java)
                            intent.putExtra("t", "我的包裹")
                            intent.putExtra("oid", mOrderId)
                            startActivity(intent)
                        }else{
                            val url: String = StringUtil.contact(HtmlConfig.MALL_BUYER_WULIU, "orderid=", mOrderId, "&user_type=buyer")
                            WebViewActivity.forward(this, url)
                        }
                    }
                }

                R.id.tv_confirm_receipt -> {//确认收货
                    // Same pattern as cancelling: confirm, send the request, reload on code 0, and
                    // show the message.
                    DialogUitl.showSimpleDialog(this,"确定已收到商品？","确定")  { _, _ ->
                        if (!mOrderId.isNullOrEmpty()) {
                            showLoading()
                            MallHttpUtil.buyerConfirmReceive(mOrderId, object : HttpCallback() {
                                override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                                    if (code == 0) {
                                        mViewModel.getOrderDetail(mToUid, mOrderId)
                                    }
                                    showToast(msg ?: "")
                                }

                                override fun onFinish() {
                                    dismissLoading()
                                }
                            })
                        }
                    }
                }
                R.id.img_nav-> {//地图导航
                    RouteUtil.startDriving(mLat,mLng,1)
                }
            }
        }
    }


    /**
     * 调起在线客服
     */
    private fun onlineService() {
        // For a self-operated shop id, UserGetCustomerIM_New is asked for a customer service
        // account, and its uid is then loaded as an IM user. Any other shop id is loaded directly
        // as the IM user. In both cases the loaded user is passed to sendGoodsMessage, which sends
        // the order card and opens the chat. An empty mShopId does nothing, and exceptions are
        // swallowed.
        try {
            if (!mShopId.isNullOrEmpty()) {
                showLoading()
                if (mShopId.isSelfOperated()) {//自营
                    showLoading()
                    ImHttpUtil.UserGetCustomerIM_New("10","xy",object : HttpCallback() {
                        override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                            if (code == 0 && !info.isNullOrEmpty()) {
                                // info[0] is parsed as a JSON object, and its uid field names the
                                // IM account to load.
                                ImHttpUtil.getImUserInfo(JSON.parseObject(info[0]).getString("uid"), object : HttpCallback() {
                                    override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                                        if (code == 0 && !info.isNullOrEmpty()) {
                                            val imUserBean = JSON.parseObject(info[0], ImUserBean::class.java)
                                            if (imUserBean != null) {
                                                sendGoodsMessage(imUserBean)
                                            }
                                        } else {
                                            showToast(msg ?: "")
                                        }
                                    }
                                })
                            } else {
                                showToast(msg ?: "")
                            }
                        }

                        override fun onFinish() {
                            dismissLoading()
                        }
                    })

                } else {//店铺
                    showLoading()
                    // For a regular shop, the shop uid itself is the IM user id.
                    ImHttpUtil.getImUserInfo(mShopId, object : HttpCallback() {
                        override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                            if (code == 0 && !info.isNullOrEmpty()) {
                                val imUserBean = JSON.parseObject(info[0], ImUserBean::class.java)
                                if (imUserBean != null) {
                                    sendGoodsMessage(imUserBean)
                                }
                            } else {
                                showToast(msg ?: "")
                                dismissLoading()
                            }
                        }

                        override fun onFinish() {
                            dismissLoading()
                        }
                    })
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 密码支付-订单支付弹窗
     */
    private fun showPayPass() {
        // The dialog title is the points plus a suffix; for example, mOrderPoint "200" gives
        // "200积分". On confirm, the listener's third value is passed to pointPay as the password.
        try {
            payPassDialog = PayPassDialog()
            payPassDialog?.setAccountid("")
            payPassDialog?.setConfirmString("支付金额")
            payPassDialog?.setActionListener { s, s1, s2 -> pointPay(s2) }
            payPassDialog?.setTitle(mOrderPoint + "积分")
            payPassDialog?.show(supportFragmentManager, "PayPassDialog")
        } catch (e: Exception) {

        }
    }

    /**
     * 积分支付
     */
    private fun pointPay(pwd: String = "") {
        // The order id and password go into the map only when they are non-empty, so an empty
        // password leaves paypass out of the request.
        val map: MutableMap<String, Any> = mutableMapOf()
        if (!mOrderId.isNullOrEmpty()) {
            map["orderid"] = mOrderId
        }
        if (!pwd.isNullOrEmpty()) {
            map["paypass"] = pwd
        }
        // The request runs on the io scheduler, and its callbacks are delivered on the main
        // thread, where the views and dialog can be touched.
        HttpCall.getApiService()
            .pointPay(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any?>() {
                // On success the dialog closes and the detail reloads to show the paid order.
                override fun _OnSuccess(bean: Any?) {
                    payPassDialog?.dismiss()
                    showLoading()
                    mViewModel.getOrderDetail(mToUid, mOrderId)
                }

                // On error only the message is shown. The dialog stays open, so the password can
                // be entered again.
                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            })
    }


    override fun createObserver() {
        // Ends any running refresh, clears the loading and hands the page to loadListData. The
        // recommendation title is hidden when the first page comes back empty.
        mUniversalGoodsModel.listDataState.observeInActivity(this) {
            if (mDatabind.refreshLayout.isRefreshing) mDatabind.refreshLayout.finishRefresh()
            dismissLoading()
            it.loadListData(mGoodsAdapter,mDatabind.refreshLayout, false, false)
            mHeaderBinding?.tvRecommendShop?.isVisible = !it.isFirstEmpty
        }

        // On success, the fields that actions and chat read later are overwritten from the bean
        // before the header, rebate, discount and button sections are drawn. A failure shows
        // errorMsg and leaves the old screen, and a success with null data changes nothing.
        mViewModel.detailStatus.observeInActivity(this) {
            dismissLoading()
            if (it.isSuccess) {
                it.data?.let { bean ->
                    mGiftGoods.clear()
                    // Both lists are cleared first so repeated loads do not stack duplicate
                    // entries into GoodsListDialog.
                    buyerOrderBeans.clear()
                    mIsSplit = bean.is_split ?: ""
                    // Only order_type "1" marks a package order; null or any other value does not.
                    mIsPack = "1" == bean.order_type
                    mOrderPoint = bean.order_point ?: ""
                    mProfitType = bean.profit_type ?: ""
                    mTotal = bean.total ?: ""

                    // The title bar's left text shows the order's status name.
                    mDatabind.titleBar.setLeftActionText(bean.status_name ?: "")

                    bean.shop_info?.let { shopInfo ->
                        mShopId = shopInfo.uid ?: ""
                        mServicePhone = shopInfo.service_phone ?: ""
                        mHeaderBinding?.shopName?.text = shopInfo.name ?: ""
                        mHeaderBinding?.tvStoreWriteName?.text = shopInfo.name ?: ""
                        mHeaderBinding?.tvStoreAddress?.text = shopInfo.shop_address ?: ""
                        // isSelected follows is_business "1". The hours text is "open-close"; for
                        // example, "09:00" and "21:00" give "09:00-21:00". It is blank if either
                        // value is missing, and the second store card below repeats this.
                        mHeaderBinding?.tvBusinessTime?.isSelected= ("1"==shopInfo.is_business)
                        if (shopInfo.business_opening_hours.isNullOrEmpty()||shopInfo.business_closing_hours.isNullOrEmpty()){
                            mHeaderBinding?.tvBusinessTime?.setText("")
                        }else{
                            mHeaderBinding?.tvBusinessTime?.setText(shopInfo.business_opening_hours+"-"+shopInfo.business_closing_hours)
                        }

                        mHeaderBinding?.tvStoreDistance?.text = shopInfo.distance ?: ""
                        mHeaderBinding?.tvStoreWriteName1?.text = shopInfo.name ?: ""
                        mHeaderBinding?.tvStoreAddress1?.text = shopInfo.shop_address ?: ""
                        mHeaderBinding?.tvBusinessTime1?.isSelected= ("1"==shopInfo.is_business)
                        if (shopInfo.business_opening_hours.isNullOrEmpty()||shopInfo.business_closing_hours.isNullOrEmpty()){
                            mHeaderBinding?.tvBusinessTime1?.setText("")
                        }else{
                            mHeaderBinding?.tvBusinessTime1?.setText(shopInfo.business_opening_hours+"-"+shopInfo.business_closing_hours)
                        }
                        // The navigation icon is made visible only here, when shop_info is
                        // present.
                        mHeaderBinding?.imgNav?.visibility=View.VISIBLE
                        mLng = shopInfo.lng ?: ""
                        mLat = shopInfo.lat ?: ""

                        ImageUtil.display(this, shopInfo.shop_logo ?: "", mHeaderBinding?.imgShopLogo, false)
                    }
                    mHeaderBinding?.tvWriteOffCode1?.text = "核销码:  " + (bean.order_cancel_code ?: "").addSpacesToEveryFourDigits()
                    // Assigning flags replaces the paint's flags with anti-aliasing plus
                    // strike-through, which crosses out the code on the used-code card.
                    mHeaderBinding?.tvWriteOffCode1?.paint?.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                    mHeaderBinding?.tvWriteOffCode?.text = (bean.order_cancel_code ?: "").addSpacesToEveryFourDigits()

                    // Blank when there is no order_cancel_time; otherwise the time is shown after
                    // its label.
                    if (bean.order_cancel_time.isNullOrEmpty()){
                        mHeaderBinding?.tvWriteTime?.setText("")
                    }else{
                        mHeaderBinding?.tvWriteTime?.setText("核销时间："+(bean.order_cancel_time ?: ""))
                    }


                    // The adapter receives the order status before its new rows.
                    mAdapter.setStatus(bean.status ?: "")
                    mAdapter.setList(bean.order_goods)

                    if (!bean.order_goods.isNullOrEmpty()) {
                        // Only the first goods line feeds mGoodsId, mPackId and the chat card
                        // fields. Later lines appear in the list but are not stored.
                        mGoodsId=bean.order_goods?.get(0)?.goods_id?:""
                        mPackId=bean.order_goods?.get(0)?.package_id?:""
                        mImageUrl = bean.order_goods?.get(0)?.image ?: ""
                        mGoodsTitle = bean.order_goods?.get(0)?.goods_name ?: ""
                        mGoodsPrice = bean.order_goods?.get(0)?.price ?: ""
                        //判断是不是包裹
                        if (mIsPack) {
                            // A package order replaces the goods list with one package card built
                            // from the first line, and collects that line's gift and bundled goods
                            // for GoodsListDialog.
                            mHeaderBinding?.clPackageLayout?.setVisibility(View.VISIBLE)
                            mHeaderBinding?.recyclerView1?.setVisibility(View.GONE)
                            bean.order_goods?.get(0)?.let { goodsBean ->
                                ImageUtil.display(this, goodsBean.image ?: "", mHeaderBinding?.imgGoodsThumb, false)
                                mHeaderBinding?.tvGoodsName?.let { tvGoodsName ->
                                    setDrawableText2(this, goodsBean.label_row, tvGoodsName, goodsBean.goods_name ?: "")
                                }
                                // For example, nums "2" shows "x2".
                                mHeaderBinding?.tvGoodsNum?.text = "x" + (goodsBean.nums ?: "")
                                mHeaderBinding?.tvGoodsPrice?.text = renderBalanceText3(goodsBean.price ?: "", 10f, "¥")
                                mHeaderBinding?.layoutActive?.setVisibility(if (goodsBean.event_label.isNullOrEmpty()) View.GONE else View.VISIBLE)
                                mHeaderBinding?.layoutTag?.setVisibility(if (goodsBean.event_label.isNullOrEmpty()) View.GONE else View.VISIBLE)
                                PackTagHelper.reFreshData(goodsBean.event_label,mHeaderBinding?.layoutActiveContainer)
                                if (!goodsBean.order_gift_goods.isNullOrEmpty()) {
                                    mGiftGoods.addAll(goodsBean.order_gift_goods)
                                }
                                if (!goodsBean.order_package_goods.isNullOrEmpty()) {
                                    buyerOrderBeans.addAll(coverListDetailPackData(goodsBean.order_package_goods))
                                }
                            }

                        } else {
                            mHeaderBinding?.clPackageLayout?.setVisibility(View.GONE)
                            mHeaderBinding?.recyclerView1?.setVisibility(View.VISIBLE)
                        }
                    } else {
                        // With no goods lines, both the package card and the goods list are
                        // hidden.
                        mHeaderBinding?.clPackageLayout?.setVisibility(View.GONE)
                        mHeaderBinding?.recyclerView1?.setVisibility(View.GONE)
                    }

                    //显示二维码图片
                    if (!bean.order_cancel_code.isNullOrEmpty()){
                        // The QR payload is "XQ:" plus the code, drawn at 155 by 155 with no logo.
                        // When a load has no code, the old bitmap and mWriteOffCode stay as they
                        // were.
                        mWriteOffCode = bean.order_cancel_code ?: ""
                        mHeaderBinding?.imgQrCode?.setImageBitmap(
                            XQRCode.createQRCodeWithLogo("XQ:"+ bean.order_cancel_code, 155, 155, null)
                        )
                    }


                    // These three calls run after the goods fields above are set.
                    // setOrderStatusBtn also restarts the payment countdown.
                    setPensionData(bean)

                    setDiscountData(bean)

                    setOrderStatusBtn(bean)



                    // tvStaLink is rewritten on every load, so the copy and open handlers see
                    // empty text when the order has no psychological_url.
                    if (!bean.psychological_url.isNullOrEmpty()) {
                        mHeaderBinding?.layoutEvaluation?.setVisibility(View.VISIBLE)
                        mHeaderBinding?.tvStaLink?.text = bean.psychological_url ?: ""
                    } else {
                        mHeaderBinding?.layoutEvaluation?.setVisibility(View.GONE)
                        mHeaderBinding?.tvStaLink?.text = ""
                    }


                    mHeaderBinding?.orderNo?.text = bean.orderno ?: ""
                    mHeaderBinding?.orderMakeTime?.text = bean.addtime ?: ""
                    mHeaderBinding?.orderMakeTimel?.setVisibility(if (bean.addtime.isNullOrEmpty()) View.GONE else View.VISIBLE)
                    mMakeOrderTime = bean.addtime ?: ""
                    mOrderNo = bean.orderno ?: ""

                    //提示
                    mHeaderBinding?.statusTip?.text = bean.status_desc ?: ""
                    // The tip is hidden for status "0" even when a description exists.
                    mHeaderBinding?.statusTip?.setVisibility(if (bean.status_desc.isNullOrEmpty() || "0" == bean.status) View.GONE else View.VISIBLE)
                    // The logistics texts update only when express_info is present; a null
                    // express_info hides the logistics row on the next line.
                    if (bean.express_info != null) {
                        ImageUtil.display(this, bean.express_info.express_thumb, mHeaderBinding?.imgLogisticsLogo)
                        mHeaderBinding?.wuliuStatus?.text = bean.express_info.state_name ?: ""
                        mHeaderBinding?.wuliuTip?.text = bean.express_info.desc ?: ""
                    }
                    mHeaderBinding?.layoutLogistics?.setVisibility(if (bean.express_info == null) View.GONE else View.VISIBLE)


                    mHeaderBinding?.orderPayType?.text = bean.type_name ?: ""
                    mHeaderBinding?.orderPayType1?.setVisibility(if (bean.type_name.isNullOrEmpty()) View.GONE else View.VISIBLE)
                    mHeaderBinding?.orderPayTime?.text = bean.paytime ?: ""
                    mHeaderBinding?.orderPayType1?.setVisibility(if (bean.paytime.isNullOrEmpty()) View.GONE else View.VISIBLE)
                    mHeaderBinding?.orderPayTime1?.setVisibility(if (bean.paytime.isNullOrEmpty()) View.GONE else View.VISIBLE)
                    //买家留言
                    mHeaderBinding?.buyerMsg?.text = bean.message ?: ""
                    //买家留言布局不显示
                    mHeaderBinding?.groupMsg?.setVisibility(View.GONE)

                    // For store pickup there are three layouts. Status "1" with is_cancel "1"
                    // shows the reservation tip and the QR card, with a 78 dp shop logo.
                    // Otherwise, order_is_cancel "1" shows the crossed-out code and its time, with
                    // a 56 dp logo. Anything else shows the plain store card and hides the code
                    // card. Every other delivery type shows the address group instead.
                    if ("1020" == bean.order_deliver_type) {//1010 物流配送、1020 到店自提
                        mHeaderBinding?.groupAddress?.setVisibility(View.GONE)
                        if ("1" == bean.status && "1" == bean.is_cancel) {//预约核销     待预约
                            mHeaderBinding?.layoutStoreWrite?.setVisibility(View.GONE)
                            mHeaderBinding?.layoutReservationTip?.setVisibility(View.VISIBLE)

                            mHeaderBinding?.layoutWriteCodeRoot?.setVisibility(View.VISIBLE)

                            mHeaderBinding?.tvWriteOffCode1?.visibility=(View.GONE)
                            mHeaderBinding?.tvWriteTime?.visibility=(View.GONE)

                            mHeaderBinding?.tvBusinessTime1?.visibility=(View.VISIBLE)
                            mHeaderBinding?.imgQrCode?.visibility=(View.VISIBLE)
                            mHeaderBinding?.layoutWriteCode?.visibility=(View.VISIBLE)
                            mHeaderBinding?.tvWriteTitle?.setText("到店核销")
                            try {
                                // If the header or the logo is missing, !! throws; the empty catch
                                // then leaves the logo size unchanged.
                                val layoutParams: ViewGroup.LayoutParams = mHeaderBinding?.imgShopLogo?.getLayoutParams()!!
                                layoutParams.width = SizeUtils.dp2px(78f)
                                layoutParams.height = SizeUtils.dp2px(78f)
                              mHeaderBinding?.imgShopLogo?.setLayoutParams(layoutParams)
                            } catch (e: Exception) {

                            }

                        } else if ("1" == bean.order_is_cancel) {//已核销
                            mHeaderBinding?.tvBusinessTime1?.visibility=(View.GONE)

                            mHeaderBinding?.layoutStoreWrite?.setVisibility(View.GONE)
                            mHeaderBinding?.layoutReservationTip?.setVisibility(View.GONE)

                            mHeaderBinding?.layoutWriteCodeRoot?.setVisibility(View.VISIBLE)

                            mHeaderBinding?.tvWriteOffCode1?.visibility=(View.VISIBLE)
                            mHeaderBinding?.tvWriteTime?.visibility=(View.VISIBLE)

                            mHeaderBinding?.imgQrCode?.visibility=(View.GONE)
                            mHeaderBinding?.layoutWriteCode?.visibility=(View.GONE)
                            mHeaderBinding?.tvWriteTitle?.setText("已核销")
                            try {
                                val layoutParams: ViewGroup.LayoutParams = mHeaderBinding?.imgShopLogo?.getLayoutParams()!!
                                layoutParams.width = SizeUtils.dp2px(56f)
                                layoutParams.height = SizeUtils.dp2px(56f)
                                mHeaderBinding?.imgShopLogo?.setLayoutParams(layoutParams)
                            } catch (e: Exception) {

                            }
                        }else{
                            mHeaderBinding?.layoutStoreWrite?.setVisibility(View.VISIBLE)
                            mHeaderBinding?.layoutReservationTip?.setVisibility(View.GONE)


                            mHeaderBinding?.layoutWriteCodeRoot?.setVisibility(View.GONE)
                        }

                    } else {//物流配送 及其他
                        // Delivery orders show the address group and hide every pickup card.
                        mHeaderBinding?.groupAddress?.setVisibility(View.VISIBLE)
                        mHeaderBinding?.layoutStoreWrite?.setVisibility(View.GONE)
                        mHeaderBinding?.layoutReservationTip?.setVisibility(View.GONE)


                        mHeaderBinding?.layoutWriteCodeRoot?.setVisibility(View.GONE)
                    }


                    // The address and buyer texts are written for every order type, even when
                    // their group is hidden.
                    mHeaderBinding?.tvPca?.text = bean.address_format ?: ""
                    mHeaderBinding?.buyerAddress?.text = bean.address ?: ""
                    mHeaderBinding?.buyerName?.text = bean.username ?: ""
                    mHeaderBinding?.buyerPone?.text = bean.phone ?: ""
                }
            } else {
                // A failed load shows only the error message; fields and views keep the previous
                // order.
                showToast(it.errorMsg)
            }
        }
    }


    /**
     * 设置底部按钮
     */
    private fun setOrderStatusBtn(bean: UserOrderDetailBean) {
        // Every button starts hidden and the address row starts disabled; each status then turns
        // on its own set, so buttons from the previous load never linger. A status not listed
        // below leaves everything hidden. The outer bar layoutBtn appears only when mToUid is
        // empty.
        mDatabind.tvCancelOrder?.setVisibility(View.GONE)
        mDatabind.tvAgain?.setVisibility(View.GONE)

        mDatabind.tvDeleteOrder?.setVisibility(View.GONE)
        mDatabind.tvModifyAddress?.setVisibility(View.GONE)
        mDatabind.tvRemind?.setVisibility(View.GONE)
        mDatabind.tvCheckLogistics?.setVisibility(View.GONE)
        mDatabind.tvEvaluate?.setVisibility(View.GONE)
        mDatabind.tvConfirmReceipt?.setVisibility(View.GONE)
        mDatabind.tvPay?.setVisibility(View.GONE)
        mDatabind.layoutBtn?.setVisibility(View.GONE)
        mDatabind.tvContactMerchant?.setVisibility(View.GONE)
        mDatabind.tvViewProgress?.setVisibility(View.GONE)

        mHeaderBinding?.groupAddress?.setEnabled(false)
        mHeaderBinding?.ivAddress?.setVisibility(View.GONE)

        mHeaderBinding?.layoutCountDown?.setVisibility(View.GONE)

        // An after-sale order ("1") shows only tv_again and tv_contact_merchant. It returns before
        // the status switch, so there is no countdown and no address editing.
        if ("1" == bean.order_is_after) {//订单售后
            if (mToUid.isNullOrEmpty()) {
                mDatabind.layoutBtn?.setVisibility(View.VISIBLE)
            }
            mDatabind.tvAgain?.setVisibility(View.VISIBLE)
            mDatabind.tvContactMerchant?.setVisibility(View.VISIBLE)
            return
        }


        when (bean.status) {
            "0" -> {//待付款

                // Only statuses "0" and "1" make the address row tappable and show its arrow.
                mHeaderBinding?.groupAddress?.setEnabled(true)
                mHeaderBinding?.ivAddress?.setVisibility(View.VISIBLE)

                if (mToUid.isNullOrEmpty()) {
                    mDatabind.layoutBtn?.setVisibility(View.VISIBLE)
                }
                mDatabind.tvPay?.setVisibility(View.VISIBLE)
                mDatabind.tvCancelOrder?.setVisibility(View.VISIBLE)
                // Changing the address is offered only for delivery type "1010".
                mDatabind.tvModifyAddress?.setVisibility(if ("1010" == bean.order_deliver_type) View.VISIBLE else View.GONE)//1010 物流配送、1020 到店自提
                try {
                    //支付倒计时
                    clearTimer()
                    // Ref.LongRef is a mutable box that the timer's onTick can write into.
                    // quite_time is read as seconds and turned into milliseconds; for example,
                    // "900" becomes 900000, a 15-minute countdown ticking once per second.
                    val quiteTimeLong = Ref.LongRef()
                    if (!bean.quite_time.isNullOrEmpty()) {
                        mHeaderBinding?.layoutCountDown?.setVisibility(View.VISIBLE)
                        quiteTimeLong.element = NumberUtils.string2Long(bean.quite_time)
                        quiteTimeLong.element = quiteTimeLong.element * 1000
                        // A positive duration starts the timer. Its onFinish reloads the detail
                        // when time runs out.
                        if (quiteTimeLong.element > 0) {
                            timerList = arrayOfNulls(1)
                            timerList!![0] = object : CountDownTimer(quiteTimeLong.element, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    quiteTimeLong.element = millisUntilFinished
                                }

                                override fun onFinish() {
                                    mViewModel.getOrderDetail(mToUid, mOrderId)
                                }
                            }
                            if (timerList != null && timerList!![0] != null) {
                                timerList!![0]?.start()
                            }
                        } else {
                            // clearTimer above has already set timerList to null, so a zero or
                            // negative duration starts no timer.
                            if (timerList != null && timerList!![0] != null) {
                                timerList!![0]?.cancel()
                                timerList!![0] = null
                            }
                        }
                    } else {
                        // Without quite_time the countdown row is hidden.
                        clearTimer()
                        mHeaderBinding?.layoutCountDown?.setVisibility(View.GONE)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            "1" -> {//待发货
                mHeaderBinding?.groupAddress?.setEnabled(true)
                mHeaderBinding?.ivAddress?.setVisibility(View.VISIBLE)
                // With is_cancel "1" only tv_again is shown; otherwise remind, modify address and
                // again are shown.
                if ("1" == bean.is_cancel) {
                    if (mToUid.isNullOrEmpty()) {
                        mDatabind.layoutBtn?.setVisibility(View.VISIBLE)
                    }
                    mDatabind.tvAgain?.setVisibility(View.VISIBLE)
                } else {
                    if (mToUid.isNullOrEmpty()) {
                        mDatabind.layoutBtn?.setVisibility(View.VISIBLE)
                    }
                    mDatabind.tvRemind?.setVisibility(View.VISIBLE)
                    mDatabind.tvModifyAddress?.setVisibility(View.VISIBLE)
                    mDatabind.tvAgain?.setVisibility(View.VISIBLE)
                }
            }
            "2" -> {//待收货
                // send_status "1" offers logistics (for "1010" only), remind and again. Any other
                // value shows confirm receipt in place of remind.
                if ("1" == bean.send_status) {
                    if (mToUid.isNullOrEmpty()) {
                        mDatabind.layoutBtn?.setVisibility(View.VISIBLE)
                    }

                    mDatabind.tvCheckLogistics?.setVisibility(if ("1010" == bean.order_deliver_type) View.VISIBLE else View.GONE)//1010 物流配送、1020 到店自提
                    mDatabind.tvRemind?.setVisibility(View.VISIBLE)
                    mDatabind.tvAgain?.setVisibility(View.VISIBLE)
                } else {
                    if (mToUid.isNullOrEmpty()) {
                        mDatabind.layoutBtn?.setVisibility(View.VISIBLE)
                    }

                    mDatabind.tvConfirmReceipt?.setVisibility(View.VISIBLE)
                    mDatabind.tvCheckLogistics?.setVisibility(if ("1010" == bean.order_deliver_type) View.VISIBLE else View.GONE)//1010 物流配送、1020 到店自提
                    mDatabind.tvAgain?.setVisibility(View.VISIBLE)
                }
            }
            "3" -> {
                if (mToUid.isNullOrEmpty()) {
                    mDatabind.layoutBtn?.setVisibility(View.VISIBLE)
                }

                mDatabind.tvCheckLogistics?.setVisibility(if ("1010" == bean.order_deliver_type) View.VISIBLE else View.GONE)//1010 物流配送、1020 到店自提
                mDatabind.tvAgain?.setVisibility(View.VISIBLE)
            }
            "4" -> {
                if (mToUid.isNullOrEmpty()) {
                    mDatabind.layoutBtn?.setVisibility(View.VISIBLE)
                }
                mDatabind.tvAgain?.setVisibility(View.VISIBLE)
            }
            "5" -> {
                // Status "5" shows tv_again only when refund_status is "1"; otherwise the bar
                // stays hidden.
                if ("1" == bean.refund_status) {
                    if (mToUid.isNullOrEmpty()) {
                        mDatabind.layoutBtn?.setVisibility(View.VISIBLE)
                    }
                    mDatabind.tvAgain?.setVisibility(View.VISIBLE)
                }
            }
            "-1" -> {
                if (mToUid.isNullOrEmpty()) {
                    mDatabind.layoutBtn?.setVisibility(View.VISIBLE)
                }
                mDatabind.tvAgain?.setVisibility(View.VISIBLE)
            }
        }
    }


    /**
     * Fills the price breakdown view. The coupon row appears only when coupon_price parses above
     * zero: "5" shows it, while "0" or an empty value hides it.
     */
    private fun setDiscountData(bean: UserOrderDetailBean) {
        if (!bean.coupon_price.isNullOrEmpty() && NumberUtils.string2Double(bean.coupon_price) > 0f) {
            mHeaderBinding?.discountView?.setCouponDiscount(bean.coupon_price?:"")
            mHeaderBinding?.discountView?.setIsShowCouponDiscount(true)
        } else {
            mHeaderBinding?.discountView?.setCouponDiscount("")
            mHeaderBinding?.discountView?.setIsShowCouponDiscount(false)
        }

        if (!bean.special_promotion_array.isNullOrEmpty()) {
            mHeaderBinding?.discountView?.setOtherDiscount(bean.special_promotion_array)
        } else {
            mHeaderBinding?.discountView?.setOtherDiscount(null)
        }
        mHeaderBinding?.discountView?.setPostage(bean.postage?:"")
        mHeaderBinding?.discountView?.setGoodsNum(bean.total_nums?:"")
        mHeaderBinding?.discountView?.setGoodsListDesc(bean.goods_title?:"")
        mHeaderBinding?.discountView?.setMessageStr(bean.message?:"")
        // exchange_type "80", "90" and "100" use the two-argument subtotal that also takes
        // order_point. Every other value, including null, passes the total alone.
        if (bean.exchange_type != "80" && bean.exchange_type != "90" && bean.exchange_type != "100") {
            mHeaderBinding?.discountView?.setSubtotalAmount(bean.total?:"")
        } else {
            mHeaderBinding?.discountView?.setSubtotalAmount(bean.total?:"",bean.order_point?:"")
        }

        mHeaderBinding?.discountView?.setGoodsPrice(bean.total_price?:"")
        // The already-discounted amount is set only when it parses above zero; otherwise an empty
        // string is passed.
        if (!bean.discounts_total_price.isNullOrEmpty() && NumberUtils.string2Double(bean.discounts_total_price) > 0f) {
            mHeaderBinding?.discountView?.setAlreadyDiscounted(bean.discounts_total_price?:"")
        } else {
            mHeaderBinding?.discountView?.setAlreadyDiscounted("")
        }

        // order_remark is passed through unchanged, or as an empty string when null.
        mHeaderBinding?.discountView?.setChangeVisibility(bean.order_remark?:"")
    }



    /**
     * An empty xfyl_status hides the rebate card. Each of the four known statuses sets its label
     * and one of two text colours, with 0 and 1 sharing one and 2 and 3 the other. The amount gets
     * a plus sign ("12.3" shows "+12.3"), and an empty total hides the amount row. The time row
     * starts hidden and appears only for 2 and 3 when xfyl_get_time is set. Any other status keeps
     * the card visible with its previous texts.
     */
    private fun setPensionData(bean: UserOrderDetailBean) {
        //消费有礼
        if (!bean.xfyl_status.isNullOrEmpty()) {
            mHeaderBinding?.layoutPension?.setVisibility(View.VISIBLE)
            mHeaderBinding?.layoutPensionTime?.setVisibility(View.GONE)

            when (bean.xfyl_status) {
                "0"//"xfyl_status": 消费有礼状态 (0=待结算 1=待领取 2=已领取 3=受理中)
                -> {
                    mHeaderBinding?.tvPensionStatus?.setText("待结算")
                    mHeaderBinding?.tvPensionStatus?.setTextColor(Color.parseColor("#FF2A1D"))
                    if (!bean.xfyl_total.isNullOrEmpty()) {
                        mHeaderBinding?.tvPensionMoney?.setText("+" + bean.xfyl_total)
                    } else {
                        mHeaderBinding?.tvPensionMoney?.setText("")
                    }

                    mHeaderBinding?.llPensionPrice?.setVisibility(if (bean.xfyl_total.isNullOrEmpty()) View.GONE else View.VISIBLE)
                }
                "1"//"xfyl_status": 消费有礼状态 (0=待结算 1=待领取 2=已领取 3=受理中)
                -> {
                    mHeaderBinding?.tvPensionStatus?.setText("待领取")
                    mHeaderBinding?.tvPensionStatus?.setTextColor(Color.parseColor("#FF2A1D"))

                    if (!bean.xfyl_total.isNullOrEmpty()) {
                        mHeaderBinding?.tvPensionMoney?.setText("+" + bean.xfyl_total)
                    } else {
                        mHeaderBinding?.tvPensionMoney?.setText("")
                    }
                    mHeaderBinding?.llPensionPrice?.setVisibility(if (bean.xfyl_total.isNullOrEmpty()) View.GONE else View.VISIBLE)
                }
                "2"//"xfyl_status": 消费有礼状态 (0=待结算 1=待领取 2=已领取 3=受理中)
                -> {
                    mHeaderBinding?.tvPensionStatus?.setText("已领取")
                    mHeaderBinding?.tvPensionStatus?.setTextColor(Color.parseColor("#04BC95"))
                    if (!bean.xfyl_get_time.isNullOrEmpty()) {
                        mHeaderBinding?.layoutPensionTime?.setVisibility(View.VISIBLE)
                        mHeaderBinding?.tvPensionTime?.setText(bean.xfyl_get_time)
                    }

                    if (!bean.xfyl_total.isNullOrEmpty()) {
                        mHeaderBinding?.tvPensionMoney?.setText("+" + bean.xfyl_total)
                    } else {
                        mHeaderBinding?.tvPensionMoney?.setText("")
                    }
                    mHeaderBinding?.llPensionPrice?.setVisibility(if (bean.xfyl_total.isNullOrEmpty()) View.GONE else View.VISIBLE)
                }
                "3"//"xfyl_status": 消费有礼状态 (0=待结算 1=待领取 2=已领取 3=受理中)
                -> {
                    mHeaderBinding?.tvPensionStatus?.setText("受理中")
                    mHeaderBinding?.tvPensionStatus?.setTextColor(Color.parseColor("#04BC95"))
                    if (!bean.xfyl_total.isNullOrEmpty()) {
                        mHeaderBinding?.tvPensionMoney?.setText("+" + bean.xfyl_total)
                    } else {
                        mHeaderBinding?.tvPensionMoney?.setText("")
                    }

                    mHeaderBinding?.llPensionPrice?.setVisibility(if (bean.xfyl_total.isNullOrEmpty()) View.GONE else View.VISIBLE)
                    if (!bean.xfyl_get_time.isNullOrEmpty()) {
                        mHeaderBinding?.layoutPensionTime?.setVisibility(View.VISIBLE)
                        mHeaderBinding?.tvPensionTime?.setText(bean.xfyl_get_time)
                    }
                }

            }

        } else {
            mHeaderBinding?.layoutPension?.setVisibility(View.GONE)
        }
    }


    /**
     * Cancels every timer in the array and then drops the array, so later calls do nothing until
     * setOrderStatusBtn makes a new timer.
     */
    private fun clearTimer() {
        try {
            if (timerList != null && timerList!!.isNotEmpty()) {
                for (timer in timerList!!) {
                    timer?.cancel()
                }
                timerList = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onResume() {
        super.onResume()
        try {
            // The feed's video player follows the activity lifecycle: it resumes here, pauses in
            // onPause and stops in onDestroy. Any exception is ignored.
            mGoodsAdapter.getTXVodPlayer()?.resume()
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            mGoodsAdapter.getTXVodPlayer()?.pause()
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled first, so its onFinish can no longer request the detail. Then the
        // feed's player is stopped, its listener removed and the adapter released.
        clearTimer()
        try {
            mGoodsAdapter.getTXVodPlayer()?.stopPlay(true)
            mGoodsAdapter.getTXVodPlayer()?.setVodListener(null)
            mGoodsAdapter.onDestroy()
        } catch (e: Exception) {
        }
    }


    /**
     * Card fields come from the last loaded detail: the first goods line's image, title and price,
     * the points, the order number, "package" for package orders, and the order time as month-day
     * hour:minute. The JSON is sent as bytes to bean.id as a one-to-one custom message. On success
     * the chat with that user opens.
     */
    fun sendGoodsMessage(bean: ImUserBean) {
        try {
            val gson = Gson()
            val message = CustomOrderMessageBean.CustomOrderMessage()
            message.imageUrl = mImageUrl
            message.title = mGoodsTitle
            message.price = mGoodsPrice
            message.goodsType = (if (!mIsPack) "" else "package")
            message.point = mOrderPoint
            message.timeStr = DateFormat.format("MM-dd HH:mm", DateFormatUtil.dateToStamp(mMakeOrderTime)).toString()
            message.orderType = ("10")
            message.version = 0
            message.orderNum = mOrderNo
            val data = gson.toJson(message)
            showLoading()
            // On failure, ImMessageTipUtils shows a tip for the error code and the loading closes;
            // the chat does not open.
            V2TIMManager.getInstance().sendC2CCustomMessage(data.toByteArray(), bean.id ?: "", object : V2TIMValueCallback<V2TIMMessage?> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                    dismissLoading()
                    ContactUtils.startChatActivity(bean.id, V2TIMConversation.V2TIM_C2C, bean.user_nicename, "")
                }

                override fun onError(i: Int, s: String) {
                    try {
                        ImMessageTipUtils.showTip(i)
                    } catch (e: Exception) {
                    }
                    dismissLoading()
                }
            })
        } catch (e: Exception) {
            dismissLoading()
        }
    }


    /**
     * mIsFromOrder true opens the order list with argument 0. Otherwise the caller receives
     * RESULT_OK with isFromList and orderId. finish() runs in both cases.
     */
    fun setResultData() {
        if (mIsFromOrder == true) {
            RouteUtil.startOrderList(0)
        } else {
            val intent = Intent()
            intent.putExtra("isFromList", mIsFromList)
            intent.putExtra("orderId", mOrderId)
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    private fun callPhone(){
        if (!mServicePhone.isNullOrEmpty()){
            val intent = Intent(Intent.ACTION_DIAL)
            // Opens the dialer pre-filled with "tel:" plus the shop's service number; nothing is
            // dialled until the user presses call.
            intent.data = Uri.parse(StringUtil.contact("tel:", mServicePhone))
            startActivity(intent)
        }
    }

    /**
     * 联系官方客服
     */
    private fun officialCustomerService() {
        // Uses the same account lookup as the self-operated branch of onlineService, but opens the
        // chat directly without sending an order card. Errors while reading info fall into the
        // empty catch, and onFinish still closes the loading.
        showLoading()
        ImHttpUtil.UserGetCustomerIM_New("10","xy",object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                try {
                    if (code == 0) {
                        val data = info?.get(0) ?: ""
                        ImHttpUtil.getImUserInfo(JSON.parseObject(data).getString("uid"), object : HttpCallback() {
                            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                                if (code == 0 && !info.isNullOrEmpty()) {
                                    val imUserBean = JSON.parseObject(info[0], ImUserBean::class.java)
                                    if (imUserBean != null) {
                                        ContactUtils.startChatActivity(imUserBean.id, V2TIMConversation.V2TIM_C2C, imUserBean.user_nicename, "")
                                    }
                                } else {
                                    showToast(msg ?: "")
                                }
                            }

                            override fun onFinish() {
                                dismissLoading()
                            }
                        })
                    } else {
                        // A non-zero code shows the server message.
                        dismissLoading()
                        showToast(msg)
                    }

                } catch (e: Exception) {
                }
            }

            override fun onFinish() {
                dismissLoading()
            }
        })
    }

    /**
     * Request 100 with RESULT_OK and data comes from the address picker: its address id goes to
     * BuyerModifyAddress, and on code 0 the detail reloads and the message is shown. That branch
     * returns early. Every other result reloads the detail first. Then request 3 with result 4
     * closes the page, and request 3 with result 5 opens the after-sale record for the returned
     * id. Result 6 from any request opens a new refund request with the returned id and wid, again
     * as request 3.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //修改地址
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            showLoading()
            // If the picker returns no address, an empty id is sent.
            val addressId = data.getParcelableExtra<BuyerAddressBean>("mallBuyerAddress")?.id
            MallHttpUtil.BuyerModifyAddress(addressId?:"",mOrderId,object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                    if (code== 0){
                        showLoading()
                        mViewModel.getOrderDetail(mToUid, mOrderId)
                        showToast(msg)
                    }
                }

                override fun onFinish()  {
                    dismissLoading()
                }
            })
            return
        }
        showLoading()
        mViewModel.getOrderDetail(mToUid, mOrderId)

        if (requestCode == 3 && resultCode == 4) {
            finish()
        } else if (requestCode == 3 && resultCode == 5) {
            startActivityForResult(Intent(this, BuyerRefunDtActivity::class.java).putExtra("id", data?.getStringExtra("id") ?: ""), 3)
        } else if (resultCode == 6) {
            startActivityForResult(Intent(this, ReqRefundActivity::class.java).putExtra("oid", data?.getStringExtra("id") ?: "").putExtra("wid", data?.getStringExtra("wid") ?: ""), 3)
        }

    }

    override fun isStatusBarWhite(): Boolean {
        return true
    }

}
