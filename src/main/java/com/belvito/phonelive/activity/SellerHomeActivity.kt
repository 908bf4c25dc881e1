/*
 * Shows a seller's own home screen: a header inflated into the recommended-goods list carries shop
 * details, top tiles, order counts and function shortcuts, and the goods below it load page by
 * page. initView builds the header, adapters and listeners and then calls initData, which starts
 * the store request on SellerViewModel and the first goods page on UniversalGoodsModel. The two
 * observers in createObserver fill the header from the store response and feed each goods page
 * into the adapter. setShopInfo caches the phone and coordinates in fields that the click handlers
 * read later. The lifecycle overrides refetch store data on resume and pause, resume or stop the
 * adapter's video player.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.ImgLoader
import com.belvito.common.MallHttpUtil
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.StoreInfoBean
import com.belvito.common.constants.UniversalGoodsType
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.SellerFuncAdapter
import com.belvito.phonelive.adapter.SellerShopInfoAdapter
import com.belvito.phonelive.viewmodel.SellerViewModel
import com.belvito.phonelive.viewmodel.UniversalGoodsModel
import com.pelbelia.mall.activity.SellerRefunListActivity
import com.pelbelia.mall.activity.ShopDetailActivity
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import com.pelbelia.mall.databinding.ActivitySellerHomeBinding
import com.pelbelia.mall.databinding.HeaderSellerHomeBinding

/**
 * 卖家主页
 */
class SellerHomeActivity : BaseActivity<SellerViewModel, ActivitySellerHomeBinding>() {

    /**
     * A second view model beside mViewModel, scoped to this activity by viewModels(); it supplies
     * the paged recommended goods.
     */
    private val mUniversalGoodsModel: UniversalGoodsModel by viewModels()
    private val mGoodsAdapter: UniversalGoodsAdapter2 by lazy { UniversalGoodsAdapter2(this) }
    private val mFuncAdapter: SellerFuncAdapter by lazy { SellerFuncAdapter() }
    private val mShopInfoAdapter: SellerShopInfoAdapter by lazy { SellerShopInfoAdapter() }
    /**
     * Starts at 3 columns, but the store observer resets the span count to the number of top
     * tiles; rvVisit uses this same instance.
     */
    private val mShopInfoManager: GridLayoutManager by lazy { GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false) }
    /**
     * Null until initView inflates the header, so every access uses safe calls and does nothing
     * while it is null.
     */
    private var mHeaderBinding: HeaderSellerHomeBinding? = null
    /**
     * Set by the first store response, whether it succeeds or fails; onResume checks it so that
     * the first resume does not send a second store request while initData's request is still
     * pending.
     */
    private var mIsInitData: Boolean = false
    /**
     * Filled only by setShopInfo for deliver types "1000" and "1020"; while empty, the call and
     * map taps do nothing.
     */
    private var mShopPhoneNum = ""
    private var mLng = ""
    private var mLat = ""

    /**
     * Both observers call dismissLoading, so the dialog closes when the first of the two responses
     * arrives; true requests the first goods page.
     */
    private fun initData() {
        showLoading()
        mViewModel.getStoreData()
        mUniversalGoodsModel.getRecommendShopList(true, UniversalGoodsType.GOODS_TYPE_STORE_HOME.goodsType)////商家首页
    }

    /**
     * All listed views share one debounced handler that is dispatched on view id; header views are
     * passed through safe calls.
     */
    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.viewBg, mHeaderBinding?.tvLocation, mHeaderBinding?.tvCall, mHeaderBinding?.tvAll, mHeaderBinding?.layoutShopPay,
                mHeaderBinding?.layoutShopAwait, mHeaderBinding?.layoutShopReceipt, mHeaderBinding?.layoutShopEvaluated, mHeaderBinding?.layoutShopExchange,
                mHeaderBinding?.imgShopLogo, mHeaderBinding?.tvShopName, mHeaderBinding?.tvShopName1) {
            when (it.id) {
                // The logo and both name views open shop detail for the cached uid, which is the
                // logged-in seller's own shop.
                R.id.img_shop_logo, R.id.tv_shop_name, R.id.tv_shop_name1 -> {
                    ShopDetailActivity.forward(this, CacheUtil.getUid())
                }
                R.id.tv_location -> {
                    // Opens route planning only when both coordinates are non-empty and parse
                    // above zero, so "0" or "-1.5" does nothing; note that latitude is passed
                    // before longitude.
                    if (mLng.isNotEmpty()) {
                        if (mLat.isNotEmpty()) {
                            if (NumberUtils.string2Double(mLng) > 0 && NumberUtils.string2Double(mLat) > 0) {
                                RouteUtil.startDriving(mLat, mLng, 1)////商家查看地图
                            }
                        }
                    }
                }
                R.id.tv_call -> {
                    if (mShopPhoneNum.isNotEmpty()) {
                        // ACTION_DIAL only opens the dialer with the number filled in; it places
                        // no call, so no call permission is needed.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(StringUtil.contact("tel:", mShopPhoneNum))
                        startActivity(intent)
                    }
                }
                // "All" and "await" both open the list with 0; pay uses 2, receipt 1 and evaluated
                // 3.
                R.id.tv_all -> {
                    RouteUtil.startMerchantOrderList(0)
                }
                R.id.layout_shop_pay -> {
                    RouteUtil.startMerchantOrderList(2)
                }
                R.id.layout_shop_await -> {
                    RouteUtil.startMerchantOrderList(0)
                }
                R.id.layout_shop_receipt -> {
                    RouteUtil.startMerchantOrderList(1)
                }
                R.id.layout_shop_evaluated -> {
                    RouteUtil.startMerchantOrderList(3)
                }
                R.id.layout_shop_exchange -> {
                    //退换货
                    startActivity(Intent(this@SellerHomeActivity, SellerRefunListActivity::class.java))
                }
            }
        }
    }

    override fun createObserver() {

        // Each page state ends any pull refresh, closes loading and lets loadListData apply the
        // page to the adapter and the refresh layout before the recommend section's visibility is
        // set.
        mUniversalGoodsModel.listDataState.observeInActivity(this) { state ->
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            dismissLoading()
            loadListData(state, mGoodsAdapter, mDatabind.refreshLayout, false)
            // Hidden when the first page is empty; otherwise shown only if the adapter holds
            // items, so the section title never sits above an empty list.
            if (state.isFirstEmpty) {
                mHeaderBinding?.layoutRecommend?.visibility = View.GONE
            } else {
                if (mGoodsAdapter.data.isNotEmpty()) {
                    mHeaderBinding?.layoutRecommend?.visibility = View.VISIBLE
                } else {
                    mHeaderBinding?.layoutRecommend?.visibility = View.GONE
                }
            }
        }
        // Only the first element of the response list is used; a failure shows a toast and leaves
        // the earlier header content as it was.
        mViewModel.sellerDataState.observeInActivity(this) { state ->
            mIsInitData = true
            dismissLoading()
            if (state.isSuccess) {
                val data = state.data
                if (!data.isNullOrEmpty()) {
                    val bean = data[0]
                    if (bean != null) {
                        //商家logo、商家名称
                        val shopInfo = bean.shop_info
                        if (shopInfo != null) {
                            setShopInfo(shopInfo)
                        }
                        //顶部几个板块
                        if (!bean.shop_top_arr.isNullOrEmpty()) {
                            // One column per tile keeps all tiles in a single row, e.g. 4 tiles
                            // give 4 columns; a null or empty list keeps the previous span count.
                            mShopInfoManager.spanCount = bean.shop_top_arr.size
                            mShopInfoManager.requestLayout()
                        }
                        mShopInfoAdapter.setList(bean.shop_top_arr)
                        //订单数据
                        val orderInfo = bean.order_info
                        if (orderInfo != null) {
                            //待付款数量
                            mHeaderBinding?.tvShopPayNum?.text = orderInfo.wait_payment ?: ""
                            // Each count is shown as text and coloured red when it parses to an
                            // int above 0, else dark: "3" gives #ff2a1d, "0" gives #232221; a null
                            // count shows an empty text.
                            mHeaderBinding?.tvShopPayNum?.setTextColor(Color.parseColor(if (NumberUtils.string2Int(orderInfo.wait_payment) > 0) "#ff2a1d" else "#232221"))
                            //待发货数量
                            mHeaderBinding?.tvShopAwaitNum?.text = orderInfo.wait_shipment ?: ""
                            mHeaderBinding?.tvShopAwaitNum?.setTextColor(Color.parseColor(if (NumberUtils.string2Int(orderInfo.wait_shipment) > 0) "#ff2a1d" else "#232221"))
                            //待收货数量
                            mHeaderBinding?.tvShopReceiptNum?.text = orderInfo.wait_sure ?: ""
                            mHeaderBinding?.tvShopReceiptNum?.setTextColor(Color.parseColor(if (NumberUtils.string2Int(orderInfo.wait_sure) > 0) "#ff2a1d" else "#232221"))
                            //待评价数量
                            mHeaderBinding?.tvShopEvaluatedNum?.text = orderInfo.wait_settlement ?: ""
                            mHeaderBinding?.tvShopEvaluatedNum?.setTextColor(Color.parseColor(if (NumberUtils.string2Int(orderInfo.wait_settlement) > 0) "#ff2a1d" else "#232221"))
                            //退换货数量
                            mHeaderBinding?.tvShopExchangeNum?.text = orderInfo.wait_refund ?: ""
                            mHeaderBinding?.tvShopExchangeNum?.setTextColor(Color.parseColor(if (NumberUtils.string2Int(orderInfo.wait_refund) > 0) "#ff2a1d" else "#232221"))
                        }
                        //功能模块
                        mFuncAdapter.setList(bean.content)
                        // The function section is hidden when content is null or empty, so no
                        // blank grid shows.
                        mHeaderBinding?.layoutFunc?.visibility = if (!bean.content.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                }
            } else {
                showToast(state.errorMsg)
            }
        }
    }

    /**
     * Both name and both address views are filled because the header has two info layouts;
     * deliver_type decides which one is visible.
     */
    private fun setShopInfo(shopInfo: StoreInfoBean.ShopInfoBean) {
        ImgLoader.display(this, shopInfo.shop_logo ?: "", mHeaderBinding?.imgShopLogo)
        mHeaderBinding?.tvShopName?.text = shopInfo.name ?: ""
        mHeaderBinding?.tvShopName1?.text = shopInfo.name ?: ""
        mHeaderBinding?.tvShopAddress?.text = (shopInfo.shop_address ?: "")
        mHeaderBinding?.tvShopAddress1?.text = (shopInfo.shop_address ?: "")
        // For types "1000" and "1020", layoutInfo1 shows business hours, call and location; any
        // other value uses layoutInfo and the label "待发货".
        if ("1000" == shopInfo.deliver_type || "1020" == shopInfo.deliver_type) {
            mHeaderBinding?.layoutInfo1?.visibility = View.VISIBLE
            mHeaderBinding?.layoutInfo?.visibility = View.GONE
            mHeaderBinding?.tvWrite?.text = "待发货/核销"
            // Selected state follows is_business == "1", so the view's selector can style open and
            // closed shops differently.
            mHeaderBinding?.tvBusinessTime?.isSelected = "1" == shopInfo.is_business
            val opening = shopInfo.business_opening_hours ?: ""
            val closing = shopInfo.business_closing_hours ?: ""
            // The text is built even if one side is missing, e.g. "09:00-", but the next line
            // hides the view unless both hours are present.
            mHeaderBinding?.tvBusinessTime?.text = "$opening-$closing"
            mHeaderBinding?.tvBusinessTime?.visibility = if (!shopInfo.business_opening_hours.isNullOrEmpty() && !shopInfo.business_closing_hours.isNullOrEmpty()) View.VISIBLE else View.GONE
            mHeaderBinding?.tvCall?.visibility = if (!shopInfo.phone.isNullOrEmpty()) View.VISIBLE else View.GONE
            mShopPhoneNum = shopInfo.phone ?: ""
            // Uses the same checks as the tv_location click handler, so the button only shows when
            // a tap would open the map.
            mHeaderBinding?.tvLocation?.visibility = if (!shopInfo.lng.isNullOrEmpty() && !shopInfo.lat.isNullOrEmpty() && (NumberUtils.string2Double(shopInfo.lng) > 0) && (NumberUtils.string2Double(shopInfo.lat) > 0)) View.VISIBLE else View.GONE
            mLng = shopInfo.lng ?: ""
            mLat = shopInfo.lat ?: ""
        } else {
            mHeaderBinding?.tvWrite?.text = "待发货"
            mHeaderBinding?.layoutInfo1?.visibility = View.GONE
            mHeaderBinding?.layoutInfo?.visibility = View.VISIBLE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        // Debounced at 500 ms; it fetches the user's auth info and opens the shop application with
        // cer_no and real_name from the first JSON element; a non-zero code or empty info shows
        // msg instead.
        mDatabind.titleBar.rightImageView?.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(500)) {
                return@setOnClickListener
            }
            MallHttpUtil.getUserAuthInfo(object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                    if (code == 0 && !info.isNullOrEmpty()) {
                        val authInfo = JSON.parseObject(info[0])
                        RouteUtil.startShopApply(authInfo.getString("cer_no"), authInfo.getString("real_name"), true, true)
                    } else {
                        showToast(msg)
                    }
                }
            })
        }

        // Fades in the title background: alpha = scroll offset / 200dp in px, capped at 1. At
        // density 3, 200dp is 600px, so an offset of 300 gives 0.5.
        mDatabind.rvRecommendShopList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    val dpOffset = SizeUtils.dp2px(200f)
                    val alpha = recyclerView.computeVerticalScrollOffset() / dpOffset.toFloat()
                    mDatabind.viewBg.alpha = if (alpha >= 1) 1f else alpha
                } catch (ignored: Exception) {
                }
            }
        })

        //推荐商品
        mDatabind.rvRecommendShopList.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mGoodsAdapter)
        // Inflated with the list as parent only for layout params, not attached, then added as the
        // adapter header; headerWithEmptyEnable keeps it visible when there are no goods.
        mHeaderBinding = DataBindingUtil.inflate<HeaderSellerHomeBinding>(LayoutInflater.from(this), R.layout.header_seller_home, mDatabind.rvRecommendShopList, false)
        mGoodsAdapter.headerWithEmptyEnable = true
        mHeaderBinding?.getRoot()?.clipBounds = null
        mHeaderBinding?.getRoot()?.let { mGoodsAdapter.addHeaderView(it) }
        // The spacer height is the status bar plus 48dp, e.g. 24dp + 48dp = 72dp, which keeps
        // header content below the transparent title bar.
        val layoutParams = mHeaderBinding?.viewSpace?.getLayoutParams()
        if (layoutParams != null) {
            layoutParams.height = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(48f)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        mHeaderBinding?.viewSpace?.setLayoutParams(layoutParams)
        // Pull refresh reloads the store and the first goods page; load more asks for the next
        // page with false.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getStoreData()
            mUniversalGoodsModel.getRecommendShopList(true, UniversalGoodsType.GOODS_TYPE_STORE_HOME.goodsType)////商家首页
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mUniversalGoodsModel.getRecommendShopList(false, UniversalGoodsType.GOODS_TYPE_STORE_HOME.goodsType)////商家首页
        }
        //功能模块
        mHeaderBinding?.rvFunc?.init(GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false), mFuncAdapter)
        // Function items navigate by path through FactoryShopHomeJumpUtils; null items or empty
        // paths are ignored.
        mFuncAdapter.setOnItemClickListener { _, _, position ->
            val bean = mFuncAdapter.data[position]
            if (bean != null) {
                if (!bean.path.isNullOrEmpty()) {
                    FactoryShopHomeJumpUtils.jumpTo(this, bean.path)
                }
            }
        }
        //商家信息
        mHeaderBinding?.rvVisit?.init(mShopInfoManager, mShopInfoAdapter)
        mShopInfoAdapter.setOnItemClickListener { _, _, position ->
            val bean = mShopInfoAdapter.data[position]
            if (bean != null) {
                if (!bean.path.isNullOrEmpty()) {
                    FactoryShopHomeJumpUtils.jumpTo(this, bean.path)
                }
            }
        }
        //第一次请求数据
        initData()
    }

    /**
     * After the first store response, every resume refreshes the store, e.g. updating order counts
     * when returning from an order list; it also resumes the adapter's video player if there is
     * one. Exceptions are swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (mIsInitData) {
                mViewModel.getStoreData()
            }
            if (mGoodsAdapter?.txVodPlayer != null) {
                mGoodsAdapter.txVodPlayer?.resume()
            }
        } catch (ignored: Exception) {
        }

    }

    /**
     * Pauses the adapter's video player while the screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (mGoodsAdapter?.txVodPlayer != null) {
                mGoodsAdapter.txVodPlayer?.pause()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Lets the adapter clean up, then stops the player and detaches its listener so callbacks stop
     * arriving after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (mGoodsAdapter != null) {
                mGoodsAdapter.onDestroy()
                if (mGoodsAdapter?.txVodPlayer != null) {
                    mGoodsAdapter.txVodPlayer?.stopPlay(true)
                    mGoodsAdapter.txVodPlayer?.setVodListener(null)
                }
            }
        } catch (ignored: Exception) {
        }

    }
}
