/*
 * Shows one tab of a buyer's mall order list, filtered by the status code given at creation, and
 * runs the actions on each row's buttons. initView reads the arguments and wires the adapter, row
 * clicks and pull-to-refresh. lazyLoadData requests the first page through the view model, and
 * createObserver applies two kinds of result: whole pages from orderDataState and single-order
 * replacements from orderDataState1. Cancel, confirm receipt, pay and returning from the detail
 * page ask for the affected order again through getUserOrderList1, while delete removes the row
 * locally. Search and refresh requests arrive as events in onEventMainThread, and every fetch
 * reads the shared mType, mKeyword and mToUid.
 */
package com.belvito.phonelive.fragment

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomOrderMessageBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.HtmlConfig
import com.belvito.common.ImHttpUtil
import com.belvito.common.MallHttpUtil
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.UserOrderBean
import com.belvito.common.dialog.PayPassDialog
import com.belvito.common.ext.init
import com.belvito.common.ext.isSelfOperated
import com.belvito.common.ext.loadListData1
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DateFormatUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.ImMessageTipUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringUtil
import com.belvito.common.util.photo.ActivityResultCallback
import com.belvito.common.util.photo.ProcessImageUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.activity.UserOrderDetailActivity
import com.belvito.phonelive.adapter.UserOrderAdapter
import com.belvito.phonelive.databinding.FragmentFactoryOrderListBinding
import com.belvito.phonelive.viewmodel.UserOrderViewModel
import com.pelbelia.im.bean.ImUserBean
import com.pelbelia.mall.activity.BuyerAddressActivity
import com.pelbelia.mall.activity.BuyerRefunListActivity
import com.pelbelia.mall.activity.CarGoodsActivity
import com.pelbelia.mall.activity.MyPacgetActivity
import com.pelbelia.mall.bean.BuyerAddressBean
import com.pelbelia.mall.dialog.GoodsPayDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.tencent.imsdk.v2.V2TIMConversation

/**
 * @param type 0全部，1待付款 2待发货 3待收货 4待评价
 */
class OrderChildFragment : BaseFragment<UserOrderViewModel,FragmentFactoryOrderListBinding>() {

    /**
     * Created in initView and used only to start other screens with a result callback, so it is
     * null until initView has run.
     */
    private var mImageUtil: ProcessImageUtil? =null
    /**
     * Built lazily on first access, so initView, the observers and onDestroy all work on the same
     * adapter instance.
     */
    internal val mAdapter:UserOrderAdapter by lazy {
        UserOrderAdapter()
    }

    /**
     * Set only after lazyLoadData has issued the first load, so refresh events with code 4007 are
     * ignored by a tab that has not loaded yet.
     */
    private var mInitData = false
    /**
     * Status filter from the "type" argument: 1 to 4 pick one status, and 0 or any other value
     * loads "all" in loadOrderData.
     */
    private var mType = 0
    /**
     * A non-empty value turns on the adapter's admin mode in initView, and the value is passed to
     * every list fetch and to the detail page as "touid".
     */
    var mToUid: String? = ""
    /**
     * Search keyword used by every list fetch. It starts from the "keyword" argument and is
     * replaced by search events with code 1017.
     */
    private var mKeyword = ""

    companion object{
        /**
         * Stores the values in the arguments bundle, which initView reads back. A null toUid is
         * stored as null, and initView then reads it back as "" through the default of getString.
         */
        fun newInstance(type: Int, keyword: String,toUid:String?=""): OrderChildFragment{
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("keyword", keyword)
            bundle.putString("toUid", toUid)
            val fragment = OrderChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each field is overwritten only when its key is present, so a fragment created without
     * newInstance keeps type 0 ("all"), an empty keyword and an empty toUid.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle!=null){
            if (bundle.containsKey("type")){
                mType = bundle.getInt("type")
            }
            if (bundle.containsKey("keyword")){
                mKeyword = bundle.getString("keyword","")
            }
            if (bundle.containsKey("toUid")){
                mToUid = bundle.getString("toUid","")
            }
        }

        // The adapter gets the type and admin flag before the list is attached, so rows are bound
        // with them from the first page.
        mAdapter.setType(mType)
        mAdapter.setIsAdmin(!mToUid.isNullOrEmpty())

        mImageUtil = ProcessImageUtil(mActivity)

        mDatabind?.rvGift?.init(LinearLayoutManager(mActivity),mAdapter)

        // This listener is called by the adapter with an order id, while the one set below handles
        // taps on the whole row. Both open the same detail page.
        mAdapter.setItemClickListener(object : UserOrderAdapter.ItemClickListener{
            override fun onItemClick(orderId: String, position: Int) {
                if (!orderId.isNullOrEmpty()){
                    val intent = Intent(mActivity, UserOrderDetailActivity::class.java)
                    intent.putExtra("isFromList", true)
                    intent.putExtra("touid", mToUid ?: "")
                    intent.putExtra("mallOrderId", orderId)
                    // The callback runs only when the detail page returns a success result, so
                    // backing out with no result leaves the row as it is.
                    mImageUtil?.startActivityForResult(intent, object : ActivityResultCallback() {
                        override fun onSuccess(data: Intent?) {
                            showOldLoading("更新中")
                            // Only the tapped row is refetched and replaced, matched by order id,
                            // rather than reloading the whole list, so scroll position and loaded
                            // pages stay as they are.
                            mViewModel.getUserOrderList1(orderId, position, mToUid)
                        }
                    })
                }
            }
        })

        // Reads the row from the adapter's data at the tapped position. A null row or an empty id
        // does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            if (bean!=null){
                if (!bean.id.isNullOrEmpty()){
                    val intent = Intent(mActivity, UserOrderDetailActivity::class.java)
                    intent.putExtra("isFromList", true)
                    intent.putExtra("mallOrderId", bean.id)
                    intent.putExtra("touid", mToUid ?: "")
                    mImageUtil?.startActivityForResult(intent, object : ActivityResultCallback() {
                        override fun onSuccess(data: Intent?) {
                            showOldLoading("更新中")
                            mViewModel.getUserOrderList1(bean.id, position, mToUid)
                        }
                    })
                }
            }
        }

        // Only the views registered here reach the child click listener below. A view id handled
        // in the when but left out here would never fire.
        mAdapter.addChildClickViewIds(
                R.id.shop_name,
                R.id.tv_cancel_order,
                R.id.tv_again,
                R.id.tv_delete_order,
                R.id.tv_modify_address,
                R.id.tv_remind,
                R.id.tv_check_logistics,
                R.id.tv_evaluate,
                R.id.tv_confirm_receipt,
                R.id.tv_pay,
                R.id.tv_contact_merchant,
                R.id.tv_view_progress,
        )
        // Each branch reads the row at the click position from the adapter's current data.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(500)) return@setOnItemChildClickListener
            when (view.id){
                R.id.shop_name -> {
                    val bean = mAdapter.data[position]
                    if (bean!=null){
                        if (bean.shop_info!=null){
                            if (!bean.shop_info!!.uid.isNullOrEmpty()){
                                RouteUtil.jumpShopHomePage(bean.shop_info!!.uid)
                            }
                        }
                    }
                }
                // The checks run in a fixed order. A package order opens the package page.
                // Otherwise profit_type "10" opens the first goods item's detail, and it returns
                // even when there are no goods. Any other order is added to the cart through its
                // id.
                R.id.tv_again -> { //再次购买
                    val bean = mAdapter.data[position]
                    if (bean!=null){
                        if (!bean.package_id.isNullOrEmpty()){
                            RouteUtil.jumpPackageDetailPage(bean.package_id)
                            return@setOnItemChildClickListener
                        }
                        if("10" == bean.profit_type){
                            if(!bean.order_goods.isNullOrEmpty()){
                                val value = bean.order_goods[0]
                                if (value!=null){
                                    if (!value.goods_id.isNullOrEmpty()){
                                        RouteUtil.startDomainGoodsDetail(value.goods_id)
                                    }
                                }
                            }
                            return@setOnItemChildClickListener
                        }
                        if (!bean.id.isNullOrEmpty()){
                            showOldLoading1Z()
                            // The cart screen opens only on code 0. The server message is shown as
                            // a toast whatever the code, and onFinish hides both loading
                            // indicators on every path.
                            MallHttpUtil.CarOrderAddCar(bean.id,object : HttpCallback() {
                                override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                                    showToast(msg?:"")
                                    if (code == 0) {
                                        CarGoodsActivity.forward(mActivity)
                                    }
                                }
                                override fun onFinish() {
                                    hideOldLoading()
                                    dismissLoading()
                                }
                            })
                        }
                    }
                }
                // The confirmation dialog comes first. The row is refetched only on code 0, and
                // the server message is shown as a toast in either case.
                R.id.tv_cancel_order -> {//取消订单
                    val bean = mAdapter.data[position]
                    if (bean!=null){
                        if (!bean.id.isNullOrEmpty()){
                            DialogUitl.showSimpleDialog(mActivity, "确定取消订单吗？", "确定") { dialog, which ->
                                showOldLoading1Z()
                                MallHttpUtil.buyerCancelOrder(bean.id?:"",object : HttpCallback() {
                                    override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                                        if (code == 0) {
                                            showOldLoading("更新中")
                                            mViewModel.getUserOrderList1(bean.id, position, mToUid)
                                        }
                                        showToast(msg?:"")
                                    }
                                    override fun onFinish() {
                                        dismissLoading()
                                        hideOldLoading()
                                    }
                                })
                            }
                        }
                    }
                }
                // Split orders, with is_split "1", open the package list for this order id. All
                // other orders open a web page whose address is built from
                // HtmlConfig.MALL_BUYER_WULIU, "orderid=", the id and "&user_type=buyer".
                R.id.tv_check_logistics -> {//查看物流
                    val bean = mAdapter.data[position]
                    if (bean!=null){
                        if (!bean.id.isNullOrEmpty()){
                            if ("1" == bean.is_split){
                                val intent = Intent(mActivity, MyPacgetActivity::class.java)
                                intent.putExtra("t","我的包裹")
                                intent.putExtra("oid",bean.id?:"")
                                startActivity(intent)
                                return@setOnItemChildClickListener
                            }
                            WebViewActivity.forward(mActivity, StringUtil.contact(HtmlConfig.MALL_BUYER_WULIU,"orderid=",bean.id?:"","&user_type=buyer"))
                        }
                    }
                }
                // Opens the same detail page as a row tap, with the same refetch when the page
                // returns a result.
                R.id.tv_evaluate -> {//评价订单
                    val bean = mAdapter.data[position]
                    if (bean!=null){
                        if (!bean.id.isNullOrEmpty()){
                            val intent = Intent(mActivity, UserOrderDetailActivity::class.java)
                            intent.putExtra("isFromList", true)
                            intent.putExtra("mallOrderId", bean.id)
                            intent.putExtra("touid", mToUid ?: "")
                            mImageUtil?.startActivityForResult(intent, object : ActivityResultCallback() {
                                override fun onSuccess(data: Intent?) {
                                    showOldLoading("更新中")
                                    mViewModel.getUserOrderList1(bean.id, position, mToUid)
                                }
                            })
                        }
                    }
                }
                // The row is read when the button is tapped, but it is null-checked and its id
                // tested only after the user confirms in the dialog.
                R.id.tv_confirm_receipt -> {//确认收货
                    val bean = mAdapter.data[position]
                    DialogUitl.showSimpleDialog(mActivity, "确定已收到商品？", "确定") { dialog, which ->
                        if (bean!=null){
                            if (!bean.id.isNullOrEmpty()){
                                showOldLoading1Z()
                                MallHttpUtil.buyerConfirmReceive(bean.id?:"",object : HttpCallback() {
                                    override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                                        if (code == 0) {
                                            showOldLoading("更新中")
                                            mViewModel.getUserOrderList1(bean.id, position, mToUid)
                                        }
                                        showToast(msg?:"")
                                    }
                                    override fun onFinish() {
                                        dismissLoading()
                                        hideOldLoading()
                                    }
                                })
                            }
                        }
                    }
                }
                // There are two routes to a chat partner. For a self-operated shop, a
                // customer-service account is fetched first and its uid is taken from the first
                // returned JSON object. Otherwise the shop's own uid is used directly. Either way
                // the IM profile is loaded and the order is sent as a custom message.
                R.id.tv_contact_merchant -> {
                    val bean = mAdapter.data[position]
                    if (bean!=null) {
                        try {
                            val shopInfo = bean.shop_info
                            if (shopInfo != null) {
                                if (!shopInfo.uid.isNullOrEmpty()) {
                                    if (isSelfOperated(shopInfo.uid)) {
                                        showOldLoading1Z()
                                        // A non-zero code or an empty info array ends here with a
                                        // toast of the server message, and onFinish hides the
                                        // loading indicators.
                                        ImHttpUtil.UserGetCustomerIM_New("10", "xy", object : HttpCallback() {
                                            override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                                                if (code == 0 && !info.isNullOrEmpty()) {
                                                    // This nested request has its own onFinish, so the
                                                    // loading indicators are hidden again once the
                                                    // profile call completes, whatever its outcome.
                                                    ImHttpUtil.getImUserInfo(JSON.parseObject(info[0]).getString("uid"), object : HttpCallback() {
                                                        override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                                                            if (code == 0 && !info.isNullOrEmpty()) {
                                                                val userBean = JSON.parseObject(info[0], ImUserBean::class.java)
                                                                if (null != userBean) {
                                                                    // The bean read at click time is reused here, rather
                                                                    // than looking the row up again by position after
                                                                    // two network calls.
                                                                    sendGoodsMessage(userBean,bean)
                                                                }
                                                            }
                                                        }
                                                        override fun onFinish() {
                                                            dismissLoading()
                                                            hideOldLoading()
                                                        }
                                                    })
                                                } else {
                                                    showToast(msg ?: "")
                                                }
                                            }
                                            override fun onFinish() {
                                                dismissLoading()
                                                hideOldLoading()
                                            }
                                        })
                                    } else {
                                        showOldLoading1Z()
                                        // If the profile is loaded, sendGoodsMessage shows its own
                                        // loading indicator. This request's onFinish then hides
                                        // the loading indicators whatever the result.
                                        ImHttpUtil.getImUserInfo(shopInfo.uid, object : HttpCallback() {
                                            override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                                                if (code == 0 && !info.isNullOrEmpty()) {
                                                    val userBean = JSON.parseObject(info[0], ImUserBean::class.java)
                                                    if (null != userBean) {
                                                        sendGoodsMessage(userBean,bean)
                                                    }
                                                }else{
                                                    showToast(msg ?: "")
                                                    dismissLoading()
                                                    hideOldLoading()
                                                }
                                            }
                                            override fun onFinish() {
                                                dismissLoading()
                                                hideOldLoading()
                                            }
                                        })
                                    }
                                }
                            }
                        }catch (e: Exception){

                        }
                    }
                }
                // The row is read before the confirmation dialog. On success it is found again by
                // indexOf instead of by the click position, so the right row is removed even if
                // the list has shifted while the request was pending.
                R.id.tv_delete_order -> {//删除订单
                    val bean = mAdapter.data[position]
                    DialogUitl.showSimpleDialog(mActivity, "确定删除订单吗？", "确定") { dialog, which ->
                        if (bean!=null){
                            if (!bean.id.isNullOrEmpty()){
                                showOldLoading1Z()
                                MallHttpUtil.buyerDeleteOrder(bean.id?:"",object : HttpCallback() {
                                    override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                                        if (code == 0) {
                                            val index = mAdapter.data.indexOf(bean)
                                            if (index >= 0) mAdapter.removeAt(index)
                                            // When the last row is gone, the adapter's list is
                                            // reset through setList(null).
                                            if (mAdapter.data.isEmpty()) {
                                                mAdapter.setList(null)
                                            }
                                        }
                                        showToast(msg?:"")
                                    }
                                    override fun onFinish() {
                                        dismissLoading()
                                        hideOldLoading()
                                    }
                                })
                            }
                        }
                    }
                }
                // Opens the buyer address screen in picking mode, using the key
                // "mallBuyerAddress". The chosen address comes back as a parcelable under the same
                // key and is sent with this order's id.
                R.id.tv_modify_address -> {//修改地址
                    val bean = mAdapter.data[position]
                    if (bean!=null){
                        if (!bean.id.isNullOrEmpty()){
                            val intent = Intent(mActivity, BuyerAddressActivity::class.java)
                            intent.putExtra("mallBuyerAddress", true)
                            mImageUtil?.startActivityForResult(intent, object : ActivityResultCallback() {
                                override fun onSuccess(data: Intent?) {
                                    if (data!=null){
                                        val addressBean = data.getParcelableExtra<BuyerAddressBean>("mallBuyerAddress")
                                        if (addressBean!=null){
                                            showOldLoading1Z()
                                            MallHttpUtil.BuyerModifyAddress(addressBean.id?:"", bean.id,object : HttpCallback() {
                                                override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                                                    // A successful change only shows the server message,
                                                    // and the row is not refetched. A failed change
                                                    // shows nothing beyond hiding the loading
                                                    // indicators.
                                                    if (code == 0) {
                                                        showToast(msg?:"")
                                                    }
                                                }
                                                override fun onFinish() {
                                                    dismissLoading()
                                                    hideOldLoading()
                                                }
                                            })
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
                // Payment takes one of two paths. An order with no cash total but a positive point
                // amount is paid with points behind a password check. Every other order goes
                // through GoodsPayDialogFragment.
                R.id.tv_pay -> {//支付订单
                    val bean = mAdapter.data[position]
                    if (bean!=null){
                        if (!bean.id.isNullOrEmpty()){
                            // Example: a total of "0" and an order_point of "200" open the
                            // password dialog titled "200积分". A total of "15.5" with any point
                            // amount takes the pay dialog path.
                            if (NumberUtils.string2Double(bean.total) <= 0 && !bean.order_point.isNullOrEmpty() && NumberUtils.string2Double(bean.order_point)>0){
                                showPayPass(bean.id?:"",bean.order_point?:"",position)
                                return@setOnItemChildClickListener
                            }
                            // The second constructor argument is true only when profit_type is
                            // "10".
                            val dialogFragment = GoodsPayDialogFragment(mActivity, "10" == bean.profit_type)
                            val args = Bundle()
                            args.putString("mallOrderId", bean.id?:"")
                            args.putDouble("mallOrderMoney", NumberUtils.string2Double(bean.total))
                            args.putString("mallGoodsName", "")
                            // The point amount is passed only when it parses above zero, otherwise
                            // an empty string is passed.
                            if (!bean.order_point.isNullOrEmpty() && NumberUtils.string2Double(bean.order_point)>0){
                                args.putString("mallGoodsPoint", bean.order_point)
                            }else{
                                args.putString("mallGoodsPoint", "")
                            }
                            // is_package is 1 only for a package_id that is neither empty nor "0".
                            // For example "37" gives 1, while "0" or an empty value gives 0.
                            args.putInt("is_package", if (!bean.package_id.isNullOrEmpty() && "0"!=bean.package_id) 1 else 0)
                            dialogFragment.arguments = args
                            dialogFragment.setActionListener(object : GoodsPayDialogFragment.ActionListener{
                                // The row is refetched for both outcomes, because success is not
                                // checked.
                                override fun onPayResult(success: Boolean) {
                                    showOldLoading("更新中")
                                    mViewModel.getUserOrderList1(bean.id, position, mToUid)
                                }
                            })
                            dialogFragment.show(childFragmentManager, "GoodsPayDialogFragment")
                        }
                    }
                }
                // Sends a shipping reminder for this order and shows the server message as a toast
                // whatever the code. The row is not refetched.
                R.id.tv_remind -> {//提醒发货
                    val bean = mAdapter.data[position]
                    if (bean!=null){
                        if (!bean.id.isNullOrEmpty()){
                            showOldLoading1Z()
                            MallHttpUtil.OrderOrderRemind(bean.id, object : HttpCallback() {
                                override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                                    showToast(msg?:"")
                                }
                                override fun onFinish() {
                                    dismissLoading()
                                    hideOldLoading()
                                }
                            })
                        }
                    }
                }
                // Opens the refund list without passing this row's order, and it does not check
                // the row at all.
                R.id.tv_view_progress -> { //查看进度
                    startActivity(Intent(mActivity, BuyerRefunListActivity::class.java))
                }
            }
        }

        // Pull-to-refresh asks for the first page again, and pulling up past the end asks for the
        // next page through the same status mapping.
        mDatabind?.refreshLayout?.setOnRefreshListener {
            loadOrderData(true)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            loadOrderData(false)
        }

    }

    /**
     * Kept in a field so that pointPay can close the dialog after the server accepts the payment.
     */
    private var payPassDialog: PayPassDialog?=null
    /**
     * The dialog title shows the point amount with "积分" appended. The text entered in the dialog
     * reaches pointPay as the third listener argument, together with the order id and row
     * position.
     */
    private fun showPayPass(orderId: String, pointNum: String,position: Int){
        try {
            payPassDialog = PayPassDialog()
            payPassDialog?.setAccountid("")
            payPassDialog?.setConfirmString("支付金额")
            payPassDialog?.setActionListener { dialog, close, s -> pointPay(orderId,s,position) }
            payPassDialog?.setTitle("${pointNum}积分")
            payPassDialog?.show(childFragmentManager, "PayPassDialog")
        }catch (e: Exception){

        }
    }

    /**
     * Keys whose value is null or empty are left out of the request map instead of being sent
     * blank.
     */
    private fun pointPay(orderId: String?="", pwd: String?="",position: Int) {
        val param = HashMap<String, Any>()
        if (!orderId.isNullOrEmpty()){
            param["orderid"] = orderId
        }
        if (!pwd.isNullOrEmpty()) {
            param["paypass"] = pwd
        }

        // The request is made on the IO scheduler and its result is handled on the main thread, so
        // the dialog and view model calls in the callbacks touch the UI safely.
        HttpCall.getApiService().pointPay(ConverterParamUtils.postRequestMap(param))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any?>() {
                // The dialog is closed only on success, and the paid row is then refetched by
                // order id.
                override fun _OnSuccess(bean: Any?) {
                    payPassDialog?.dismiss()
                    showOldLoading("更新中")
                    mViewModel.getUserOrderList1(orderId ?: "", position, mToUid)
                }

                // On failure the password dialog stays open and only the message is shown.
                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            })

    }

    /**
     * Called by the base class for the first load of this tab. It shows a loading indicator that
     * the orderDataState observer hides.
     */
    override fun lazyLoadData() {
        //加载数据
        showOldLoading1Z()
        loadOrderData(true)
        mInitData = true
    }

    /**
     * Maps the tab type to the status string sent to the server: 1 "wait_payment", 2
     * "wait_shipment", 3 "wait_receive", 4 "wait_evaluate", and 0 or any other value "all".
     * isRefresh chooses between the first page and the next page.
     */
    private fun loadOrderData(isRefresh: Boolean){
        when(mType){
            1 -> mViewModel.getUserOrderList(isRefresh, mKeyword, "wait_payment",mToUid)
            2 -> mViewModel.getUserOrderList(isRefresh, mKeyword, "wait_shipment",mToUid)
            3 -> mViewModel.getUserOrderList(isRefresh, mKeyword, "wait_receive",mToUid)
            4 -> mViewModel.getUserOrderList(isRefresh, mKeyword, "wait_evaluate",mToUid)
            else -> mViewModel.getUserOrderList(isRefresh, mKeyword, "all",mToUid)
        }
    }

    override fun createObserver() {
        // Every page result, successful or not, first hides both loading indicators. It is then
        // handed to loadListData1 along with the adapter, the refresh layout and the list view.
        mViewModel.orderDataState.observeInFragment(this,{
            dismissLoading()
            hideOldLoading()
            loadListData1(
                it,
                mAdapter,
                mDatabind?.refreshLayout,
                rv = mDatabind?.rvGift
            )
        })

        // Handles the single-order results requested by getUserOrderList1. A failed or empty
        // result only hides the loading indicators.
        mViewModel.orderDataState1.observeInFragment(this,{
            dismissLoading()
            hideOldLoading()
            if (it.isSuccess){
                if (it.data.isNullOrEmpty()) return@observeInFragment
                val bean = it.data?.get(0)
                if (bean!=null){
                    // A single-order refresh replaces the row that currently holds the same order
                    // id, if any. The first returned order is used and an empty result leaves the
                    // row unchanged.
                    val index = mAdapter.data.indexOfFirst { row -> row?.id == bean.id }
                    if (index >= 0) mAdapter.setData(index, bean)
                }
            }
        })
    }

    override fun isNeedUseEvenBus(): Boolean = true

    /**
     * The adapter's timers are cancelled before super.onDestroy. An exception there is printed and
     * ignored, so super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            mAdapter.cancelAllTimers()
        }catch (e: Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Every tab receives the same events, so each branch checks that the event is aimed at this
     * tab before fetching again.
     */
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when(eventCode){
            // For a search event every tab stores the new keyword, but only the tab whose mType
            // equals "current_position" reloads at once. For example, tab 2 reloads
            // "wait_shipment" with the keyword, while tabs 0, 1, 3 and 4 use it on their next
            // fetch.
            1017 -> {
                if (bundle!=null){
                    if (bundle.containsKey("factory_order_search") && bundle.containsKey("current_position")){
                        val keyword = bundle.getString("factory_order_search","")
                        val tab = bundle.getInt("current_position")
                        mKeyword = keyword
                        when(mType){
                            // Unlike loadOrderData, a type outside 0 to 4 matches no branch here,
                            // so it does not reload on search.
                            0 -> if (tab == 0) mViewModel.getUserOrderList(true, keyword, "all",mToUid)
                            1 -> if (tab == 1) mViewModel.getUserOrderList(true, keyword, "wait_payment",mToUid)
                            2 -> if (tab == 2) mViewModel.getUserOrderList(true, keyword, "wait_shipment",mToUid)
                            3 -> if (tab == 3) mViewModel.getUserOrderList(true, keyword, "wait_receive",mToUid)
                            4 -> if (tab == 4) mViewModel.getUserOrderList(true, keyword, "wait_evaluate",mToUid)
                        }
                    }
                }
            }
            else -> {
                try {
                    // A refresh event reloads only when its value equals this tab's type and the
                    // tab has already loaded once, so a tab that has never been shown does not
                    // fetch early.
                    if (eventCode == 4007 && bundle!=null){
                        if (bundle.containsKey("refresh_user_order_list")){
                            val value = bundle.getInt("refresh_user_order_list")
                            when(value){
                                0 -> if (mType == 0 && mInitData) {
                                    showOldLoading1Z()
                                    mViewModel.getUserOrderList(true, mKeyword, "all",mToUid)
                                }
                                1 -> if (mType == 1 && mInitData) {
                                    showOldLoading1Z()
                                    mViewModel.getUserOrderList(true, mKeyword, "wait_payment",mToUid)
                                }
                                2 -> if (mType == 2 && mInitData){
                                    showOldLoading1Z()
                                    mViewModel.getUserOrderList(true, mKeyword, "wait_shipment",mToUid)}
                                3 -> if (mType == 3 && mInitData){
                                    showOldLoading1Z()
                                    mViewModel.getUserOrderList(true, mKeyword, "wait_receive",mToUid)}
                                4 -> if (mType == 4 && mInitData){
                                    showOldLoading1Z()
                                    mViewModel.getUserOrderList(true, mKeyword, "wait_evaluate",mToUid)}
                            }
                        }
                    }
                }catch (e: Exception){}
            }
        }
    }

    /**
     * Only the first goods item of the order is sent. A null order or an order without goods sends
     * nothing and opens no chat.
     */
    internal fun sendGoodsMessage(user: ImUserBean,bean: UserOrderBean?){
        try {
            val gson = Gson()
            val message = CustomOrderMessageBean.CustomOrderMessage()
            if (bean!=null){
                if (!bean.order_goods.isNullOrEmpty()){
                    val value = bean.order_goods[0]
                    if (value!=null){
                        message.imageUrl = value.image ?: ""
                        message.title = value.goods_name?:""
                        message.price = value.price?:""
                        // goodsType is "package" only when the item's package_id is neither empty
                        // nor "0", and empty otherwise.
                        message.goodsType = if (!value.package_id.isNullOrEmpty() && "0"!=value.package_id) "package" else ""
                        message.point = bean.order_point?:""
                        // The order's addtime is turned into a timestamp by
                        // DateFormatUtil.dateToStamp and then shown in the "MM-dd HH:mm" pattern.
                        message.timeStr = DateFormat.format("MM-dd HH:mm", DateFormatUtil.dateToStamp(bean.addtime)).toString()
                        message.orderType = "10"
                        message.version = 0
                        message.orderNum = bean.orderno ?: ""
                        // The message bean is serialized to JSON with Gson, and the JSON bytes are
                        // the payload of the custom message.
                        val customContent = gson.toJson(message)
                        showOldLoading1Z()
                        // Sent as a one-to-one custom message to the IM user's id. The chat with
                        // that user opens only after the send succeeds.
                        V2TIMManager.getInstance().sendC2CCustomMessage(customContent.toByteArray(), user.id, object : V2TIMValueCallback<V2TIMMessage?> {
                            override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                                hideOldLoading()
                                ContactUtils.startChatActivity(user.id, V2TIMConversation.V2TIM_C2C, user.user_nicename, "")
                            }

                            // On failure a tip for the error code is shown and the chat is not
                            // opened. An exception from the tip is ignored so the loading
                            // indicator is still hidden.
                            override fun onError(code: Int, desc: String) {
                                try {
                                    ImMessageTipUtils.showTip(code)
                                }catch (e: Exception){}
                                hideOldLoading()
                            }
                        })
                    }
                }
            }
        }catch (e: Exception){
            dismissLoading()
            hideOldLoading()
        }
    }


}
