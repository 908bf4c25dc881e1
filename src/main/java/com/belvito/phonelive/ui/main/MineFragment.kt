/*
 * Drives a profile screen whose one scrolling list is a two-column staggered grid of recommended
 * goods. A single inflated header above the goods holds the user card, order counters, assets,
 * tools, notice bar and shop panels. Three view models feed it: HomeViewModel's mineData picks a
 * shop or a personal layout and fills the header grids, UserInfoViewModel's userDataState fills
 * the profile card, and UniversalGoodsModel's listDataState pages the goods. Loading starts in
 * lazyLoadData and repeats on resume, on pull-to-refresh and on two LiveEventBus events; the
 * observers set up in createObserver end the refresh animation and hide the loading dialog. Video
 * players held by goods items follow the fragment's pause, resume and destroy callbacks, and
 * images delivered through ImageResultCallback are decoded as QR codes and routed by their text.
 */
package com.belvito.phonelive.ui.main

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.belvito.common.HtmlConfig
import com.belvito.common.ImgLoader
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.NewUserInfoBean
import com.belvito.common.constants.UniversalGoodsType
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interfaces.ImageResultCallback
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DialogUtil
import com.belvito.common.util.FactoryScanOrderPayUtils
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.ScanCodeResultUtil
import com.belvito.common.util.StringUtil
import com.belvito.common.util.TextViewUtil
import com.belvito.common.util.photo.ProcessImageUtil
import com.belvito.common.viewmodel.UserInfoViewModel
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.MineAssetsAdapter
import com.belvito.phonelive.adapter.MineMyToolsAdapter
import com.belvito.phonelive.adapter.MineShopInfoAdapter
import com.belvito.phonelive.adapter.MineUserImgAdapter
import com.belvito.phonelive.databinding.FragmentMineBinding
import com.belvito.phonelive.viewmodel.HomeViewModel
import com.belvito.phonelive.viewmodel.UniversalGoodsModel
import com.xuexiang.xqrcode.XQRCode
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils
import com.pelbelia.im.activity.GroupQrcodeResultActivity
import com.pelbelia.main.activity.EditPersonProfileActivity
import com.pelbelia.main.activity.QCodeActivity
import com.pelbelia.main.adapter.IconListAdapter1
import com.pelbelia.main.http.MainHttpUtil
import com.pelbelia.mall.activity.BuyerRefunListActivity
import com.pelbelia.mall.activity.SellerRefunListActivity
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Implements ImageResultCallback so the ProcessImageUtil created in initView can report its result
 * back through beforeCamera, onSuccess and onFailure.
 */
class MineFragment : BaseFragment<HomeViewModel, FragmentMineBinding>(), ImageResultCallback {
    /**
     * Both extra view models come from viewModels(), so they are scoped to this fragment and
     * survive a rebuilt view along with the lazily created adapters and layout managers below.
     */
    private val mUniversalGoodsModel: UniversalGoodsModel by viewModels()
    private val mUserModel: UserInfoViewModel by viewModels()
    /**
     * Owns the header view as well as the goods; its items may carry vodPlayer and playerView
     * objects, which onPause, onResume, onDestroy and stopPlay walk through.
     */
    private val mGoodsAdapter: UniversalGoodsAdapter2 by lazy { UniversalGoodsAdapter2(mActivity) }
    private val mAssetsAdapter: MineAssetsAdapter by lazy { MineAssetsAdapter() }
    private val mShopInfoAdapter: MineShopInfoAdapter by lazy { MineShopInfoAdapter() }
    private val mToolsAdapter: MineMyToolsAdapter by lazy { MineMyToolsAdapter() }
    private val mUserInfoImgAdapter: MineUserImgAdapter by lazy { MineUserImgAdapter() }
    /**
     * Vertical offset of the goods list in pixels, recorded on every scroll; the two event
     * handlers treat zero as already at the top and skip the smooth scroll.
     */
    private var scrollOffset: Int = 0
    /**
     * Order id of the latest shipping entry, written only when user_order carries send_goods_info,
     * so a later response without one keeps the earlier id; while it is empty the logistics row
     * opens nothing.
     */
    private var mOrderId: String = ""
    /**
     * Kept for the copy button; it stays empty until userDataState first succeeds, so copying
     * before that puts an empty string on the clipboard.
     */
    private var mXyCodeStr: String = ""
    /**
     * Target of the notice bar, overwritten only when mineData has tips; a response without tips
     * hides the bar but leaves the old path in place.
     */
    private var mNoticePath: String = ""
    /**
     * Holds the user_identity icons shown in the flex row built in initHeaderView.
     */
    private val iconListAdapter by lazy { IconListAdapter1(mActivity) }

    //头布局参数
    private var mHeadView: View? = null

    /**
     * Views found inside the header; each stays null until initHeaderView runs and is reassigned
     * whenever initView inflates a new header, which is why every use goes through a safe call.
     */
    private var rvLevelList: RecyclerView? = null
    private var rvShopInfo: RecyclerView? = null
    private var layoutShopOrder: LinearLayoutCompat? = null
    private var layoutUserInfo: LinearLayoutCompat? = null
    private var tvShopPayNum: AppCompatTextView? = null
    private var tvShopAwaitNum: AppCompatTextView? = null
    private var tvShopReceiptNum: AppCompatTextView? = null
    private var tvShopEvaluatedNum: AppCompatTextView? = null
    private var tvShopExchangeNum: AppCompatTextView? = null
    private var layoutShopPay: View? = null
    private var layoutShopAwait: View? = null
    private var layoutShopReceipt: View? = null
    private var layoutShopEvaluated: View? = null
    private var layoutShopExchange: View? = null
    private var layoutPersonalOrder: ConstraintLayout? = null
    private var tvDfk1: AppCompatTextView? = null
    private var tvDfh1: AppCompatTextView? = null
    private var tvDsh: AppCompatTextView? = null
    private var tvDpj: AppCompatTextView? = null
    private var tvThsh1: AppCompatTextView? = null
    private var linWl: RelativeLayout? = null
    private var ivWua: RoundedImageView? = null
    private var tvWlzt: AppCompatTextView? = null
    private var tvWltime: AppCompatTextView? = null
    private var tvWud: AppCompatTextView? = null
    private var imgAvatar: RoundedImageView? = null
    private var tvNickname: AppCompatTextView? = null
    private var tvXyCode: AppCompatTextView? = null
    private var tvAttentionNum: AppCompatTextView? = null
    private var tvFansNum: AppCompatTextView? = null
    private var tvPriseNum: AppCompatTextView? = null
    private var tvUserSexAge: AppCompatTextView? = null
    private var rvAssets: RecyclerView? = null
    private var imgWallet: View? = null
    private var rvMyTools: RecyclerView? = null
    private var tvMyTools: View? = null
    private var viewToolsLine: View? = null
    var imgListArrow: View? = null
    private var tvCopy: View? = null
    private var tvAllOrder: View? = null
    private var marqueeView: AppCompatTextView? = null
    private var layoutNotice: View? = null
    private var viewNotice: View? = null
    private var viewIconLayer: View? = null
    private var viewAnchor: View? = null
    private var rvUserImg: RecyclerView? = null
    private var layoutFans: View? = null
    private var layoutAttention: View? = null
    private var layoutPrise: View? = null
    private var tvEdit: View? = null
    private var tvOrder: View? = null
    private var tvReceived: View? = null
    private var tvEvaluate: View? = null
    private var tvAfterSales: View? = null
    private var tvPay: View? = null
    private var tvSend: View? = null
    private var llDfk1: View? = null
    private var llDfh1: View? = null
    private var llDsh: View? = null
    private var llPj: View? = null
    private var llThsh1: View? = null
    private var tvAllTools: View? = null
    private var tvWrite: AppCompatTextView? = null
    private var layoutRecommend: View? = null
    private var tvUserCenter: AppCompatTextView? = null
    private var imgBg: AppCompatImageView? = null
    /**
     * The dialog built from pop_obj, kept so a later mineData response can see it is still showing
     * and not open a second one.
     */
    private var popDialog: Dialog? = null


    /**
     * Three columns is only the starting value; the mineData observer sets spanCount to the wallet
     * size so every entry sits on one row, e.g. four entries give four columns.
     */
    private val mAssetsManager: GridLayoutManager
    by lazy {
        GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false)
    }

    /**
     * Resized the same way to the number of shop_top_arr entries.
     */
    private val mShopInfoManager: GridLayoutManager
            by lazy {
                GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false)
            }

    /**
     * Starts at one column and is resized to the number of member_role_arr entries.
     */
    private val mUserInfoImgManager: GridLayoutManager
            by lazy {
                GridLayoutManager(mActivity, 1, GridLayoutManager.VERTICAL, false)
            }
    /**
     * Built in initView with this fragment as callback, so a decoded image arrives in onSuccess.
     */
    private var mImageUtil: ProcessImageUtil? = null

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Sets up the goods list, its header, the refresh controls and the event subscriptions; the
     * data itself is requested later, in lazyLoadData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        getStatusBarConfig()?.statusBarDarkFont(false)?.init()
        mImageUtil = ProcessImageUtil(mActivity)
        mImageUtil?.setImageResultCallback(this@MineFragment)

        mDatabind?.rvRecommendShopList?.init(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            mGoodsAdapter
        )
        // Fades viewMineBg in while scrolling: alpha is the offset divided by 200 dp in pixels,
        // capped at 1. Where 200 dp is 600 px, an offset of 300 gives 0.5 and 900 gives 1.5,
        // clamped to 1.0; any exception is dropped so scrolling never fails on it.
        mDatabind?.rvRecommendShopList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    val totalOffset = SizeUtils.dp2px(200.0f)
                    scrollOffset = recyclerView.computeVerticalScrollOffset()
                    var alpha = scrollOffset.toFloat() / totalOffset
                    if (alpha >= 1) {
                        alpha = 1.0f
                    }
                    mDatabind?.viewMineBg?.alpha = alpha
                } catch (_: Exception) {
                }
            }
        })
        // Inflated with the list as parent only for layout parameters and not attached, because
        // the adapter adds it as its header below.
        mHeadView =
            LayoutInflater.from(mActivity).inflate(
                R.layout.header_mine,
                mDatabind?.rvRecommendShopList, false
            )
        //1.让适配器先有一个空页面,先添加header并且让其显示,
        mGoodsAdapter.headerWithEmptyEnable = true
        // Clears any clip rectangle so the header draws its whole area.
        mHeadView?.clipBounds = null
        mHeadView?.let {
            initHeaderView(it)
            // Removing first leaves exactly one header even when initView runs again for a rebuilt
            // view.
            mGoodsAdapter.removeAllHeaderView()
            mGoodsAdapter.addHeaderView(it)
        }

        // Observed with the fragment as lifecycle owner. It reloads both header sources, fetches
        // goods only when the list is empty, scrolls home if needed, then plays the refresh header
        // animation without firing the refresh listener and closes it after 1500 ms.
        LiveEventBus.get("refresh_mine_data", Boolean::class.java).observe(this) {
            try {
                mViewModel.getMineData(CacheUtil.getMineIsShopVersion())
                mUserModel.getUserInfoData(true)
                if (mGoodsAdapter.data.isEmpty()) {
                    mUniversalGoodsModel.getRecommendShopList(true, UniversalGoodsType.GOODS_TYPE_MINE.goodsType)
                }
                if (scrollOffset != 0) {//如果已经回到顶部则不需要再滚动
                    mDatabind?.rvRecommendShopList?.smoothScrollToPosition(0)
                }
                mDatabind?.refreshLayout?.closeHeaderOrFooter()
                mDatabind?.refreshLayout?.autoRefreshAnimationOnly()
                mDatabind?.refreshLayout?.finishRefresh(1500)
            } catch (_: Exception) {
            }
        }
        // Same sequence as refresh_mine_data except that recommended goods are always requested
        // again from the first page, even when the list already holds items.
        LiveEventBus.get("change_agent_brand_success", Boolean::class.java).observe(this) {
            try {
                mViewModel.getMineData(CacheUtil.getMineIsShopVersion())
                mUserModel.getUserInfoData(true)
                mUniversalGoodsModel.getRecommendShopList(true, UniversalGoodsType.GOODS_TYPE_MINE.goodsType)
                if (scrollOffset != 0) {//如果已经回到顶部则不需要再滚动
                    mDatabind?.rvRecommendShopList?.smoothScrollToPosition(0)
                }
                mDatabind?.refreshLayout?.closeHeaderOrFooter()
                mDatabind?.refreshLayout?.autoRefreshAnimationOnly()
                mDatabind?.refreshLayout?.finishRefresh(1500)
            } catch (_: Exception) {
            }
        }
        // A pull reloads everything with the first goods page; whichever observer receives a
        // response first ends the animation.
        mDatabind?.refreshLayout?.setOnRefreshListener {
            mViewModel.getMineData(CacheUtil.getMineIsShopVersion())
            mUserModel.getUserInfoData(true)
            mUniversalGoodsModel.getRecommendShopList(true, UniversalGoodsType.GOODS_TYPE_MINE.goodsType)
        }
        // Asks for the next goods page by passing false where a refresh passes true.
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mUniversalGoodsModel.getRecommendShopList(false, UniversalGoodsType.GOODS_TYPE_MINE.goodsType)
        }
    }

    /**
     * Binds every header view and sets up the four header grids; a click on any grid item opens
     * its path through FactoryShopHomeJumpUtils, and items with a null or empty path do nothing.
     */
    private fun initHeaderView(
        headerV: View
    ) {
        rvLevelList = headerV.findViewById(R.id.rv_level_list)
        // A flex row that wraps icons from the start and reports that it cannot scroll vertically,
        // so drags reach the goods list.
        val layoutManager = object : FlexboxLayoutManager(mActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        rvLevelList?.init(layoutManager, iconListAdapter)
        //商家模块开始
        rvShopInfo = headerV.findViewById(R.id.rv_shop_info)
        rvShopInfo?.init(
            mShopInfoManager,
            mShopInfoAdapter
        )
        mShopInfoAdapter.setOnItemClickListener { _, _, position ->
            val item = mShopInfoAdapter.data[position]
            if (item != null) {
                if (!item.path.isNullOrEmpty()) {
                    FactoryShopHomeJumpUtils.jumpTo(mActivity, item.path)
                }
            }
        }
        rvUserImg = headerV.findViewById(R.id.rv_user_img)
        rvUserImg?.let {
            // The decoration is added only when init returns the list; it sets item offsets and
            // draws nothing.
            val recyclerView = it.init(
                mUserInfoImgManager,
                mUserInfoImgAdapter
            )
            if (recyclerView != null) {
                val itemDecoration =
                    ItemDecoration(mActivity, Color.parseColor("#F6F7FA"), 10f, 1f)
                itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
                recyclerView.addItemDecoration(itemDecoration)
            }
        }
        mUserInfoImgAdapter.setOnItemClickListener { _, _, position ->
            val item = mUserInfoImgAdapter.data[position]
            if (item != null) {
                if (!item.path.isNullOrEmpty()) {
                    FactoryShopHomeJumpUtils.jumpTo(mActivity, item.path)
                }
            }
        }

        viewNotice = headerV.findViewById(R.id.view_notice)
        layoutNotice = headerV.findViewById(R.id.layout_notice)
        marqueeView = headerV.findViewById(R.id.marquee_view)

        //商家模块结束
        //个人模块开始
        //资产信息
        rvAssets = headerV.findViewById(R.id.rv_assets)
        rvAssets?.init(
            mAssetsManager,
            mAssetsAdapter
        )
        mAssetsAdapter.setOnItemClickListener { _, _, position ->
            val item = mAssetsAdapter.data[position]
            if (item != null) {
                if (!item.path.isNullOrEmpty()) {
                    FactoryShopHomeJumpUtils.jumpTo(mActivity, item.path)
                }
            }
        }

        //我的工具
        rvMyTools = headerV.findViewById(R.id.rv_my_tools)
        // Unlike the other grids, this one gets a new five-column manager each time the header is
        // built and is never resized from data.
        rvMyTools?.init(
            GridLayoutManager(mActivity, 5, GridLayoutManager.VERTICAL, false),
            mToolsAdapter
        )
        mToolsAdapter.setOnItemClickListener { _, _, position ->
            val item = mToolsAdapter.data[position]
            if (item != null) {
                if (!item.path.isNullOrEmpty()) {
                    FactoryShopHomeJumpUtils.jumpTo(mActivity, item.path)
                }
            }
        }

        //个人模块结束
//商家模块
        layoutRecommend = headerV.findViewById(R.id.layout_recommend)
        tvUserCenter = headerV.findViewById(R.id.tv_user_center)
        layoutShopOrder = headerV.findViewById(R.id.layout_shop_order)
        layoutUserInfo = headerV.findViewById(R.id.layout_user_info)
        imgBg = headerV.findViewById(R.id.img_bg)
        tvShopPayNum = headerV.findViewById(R.id.tv_shop_pay_num)
        tvShopAwaitNum = headerV.findViewById(R.id.tv_shop_await_num)
        tvWrite = headerV.findViewById(R.id.tv_write)
        tvShopReceiptNum = headerV.findViewById(R.id.tv_shop_receipt_num)
        tvShopEvaluatedNum = headerV.findViewById(R.id.tv_shop_evaluated_num)
        tvShopExchangeNum = headerV.findViewById(R.id.tv_shop_exchange_num)
        //个人订单
        layoutPersonalOrder = headerV.findViewById(R.id.layout_personal_order)
        tvDfk1 = headerV.findViewById(R.id.tv_dfk1)
        tvDfh1 = headerV.findViewById(R.id.tv_dfh1)
        tvDsh = headerV.findViewById(R.id.tv_dsh)
        tvDpj = headerV.findViewById(R.id.tv_dpj)
        tvThsh1 = headerV.findViewById(R.id.tv_thsh1)
        linWl = headerV.findViewById(R.id.lin_wl)
        tvWlzt = headerV.findViewById(R.id.tv_wlzt)
        tvWltime = headerV.findViewById(R.id.tv_wltime)
        tvWud = headerV.findViewById(R.id.tv_wud)
        ivWua = headerV.findViewById(R.id.iv_wua)
        viewToolsLine = headerV.findViewById(R.id.view_tools_line)
        //用户信息
        imgAvatar = headerV.findViewById(R.id.img_avatar)
        tvNickname = headerV.findViewById(R.id.tv_nickname)
        tvXyCode = headerV.findViewById(R.id.tv_xy_code)
        tvAttentionNum = headerV.findViewById(R.id.tv_attention_num)
        tvFansNum = headerV.findViewById(R.id.tv_fans_num)
        tvPriseNum = headerV.findViewById(R.id.tv_prise_num)
        tvUserSexAge = headerV.findViewById(R.id.tv_user_sex_age)
        imgListArrow = headerV.findViewById(R.id.img_list_arrow)

        tvCopy = headerV.findViewById(R.id.tv_copy)
        layoutShopPay = headerV.findViewById(R.id.layout_shop_pay)
        layoutShopAwait = headerV.findViewById(R.id.layout_shop_await)
        layoutShopReceipt = headerV.findViewById(R.id.layout_shop_receipt)
        layoutShopEvaluated = headerV.findViewById(R.id.layout_shop_evaluated)
        layoutShopExchange = headerV.findViewById(R.id.layout_shop_exchange)
        tvAllTools = headerV.findViewById(R.id.tv_all_tools)
        imgWallet = headerV.findViewById(R.id.img_wallet)
        tvAllOrder = headerV.findViewById(R.id.tv_all_order)
        llDfk1 = headerV.findViewById(R.id.ll_dfk1)
        tvPay = headerV.findViewById(R.id.tv_pay)
        llDfh1 = headerV.findViewById(R.id.ll_dfh1)
        tvSend = headerV.findViewById(R.id.tv_send)
        llDsh = headerV.findViewById(R.id.ll_dsh)
        layoutAttention = headerV.findViewById(R.id.layout_attention)
        layoutFans = headerV.findViewById(R.id.layout_fans)
        layoutPrise = headerV.findViewById(R.id.layout_prise)
        tvEdit = headerV.findViewById(R.id.tv_edit)
        tvOrder = headerV.findViewById(R.id.tv_order)
        tvMyTools = headerV.findViewById(R.id.tv_my_tools)
        viewIconLayer = headerV.findViewById(R.id.view_icon_layer)

        tvReceived = headerV.findViewById(R.id.tv_received)
        llPj = headerV.findViewById(R.id.ll_pj)
        tvEvaluate = headerV.findViewById(R.id.tv_evaluate)
        llThsh1 = headerV.findViewById(R.id.ll_thsh1)
        tvAfterSales = headerV.findViewById(R.id.tv_after_sales)
        viewAnchor = headerV.findViewById(R.id.view_anchor)
    }

    /**
     * First load when the fragment is shown: the loading dialog opens here and the first observer
     * to get a response dismisses it.
     */
    override fun lazyLoadData() {
        showLoading()
        mViewModel.getMineData(CacheUtil.getMineIsShopVersion())
        mUserModel.getUserInfoData()
        mUniversalGoodsModel.getRecommendShopList(true, UniversalGoodsType.GOODS_TYPE_MINE.goodsType)
    }

    override fun createObserver() {
        // Each goods response ends a running refresh and hides loading before the page is merged.
        // The recommend title is hidden when the first page came back empty, and otherwise shown
        // only while the adapter holds items.
        mUniversalGoodsModel.listDataState.observeInFragment(this, {
            if (mDatabind?.refreshLayout?.isRefreshing == true) {
                mDatabind?.refreshLayout?.finishRefresh()
            }
            dismissLoading()
            it.loadListData(mGoodsAdapter, mDatabind?.refreshLayout)
            if (it.isFirstEmpty) {
                layoutRecommend?.visibility = View.GONE
            } else {
                if (mGoodsAdapter.data.isNotEmpty()) {
                    layoutRecommend?.visibility = View.VISIBLE
                } else {
                    layoutRecommend?.visibility = View.GONE
                }
            }
        })
        //我的基本信息
        mViewModel.mineData.observeInFragment(this, {
            // Every mineData response, success or not, first ends a running refresh and hides
            // loading.
            if (mDatabind?.refreshLayout?.isRefreshing == true) {
                mDatabind?.refreshLayout?.finishRefresh()
            }
            dismissLoading()
            if (it.isSuccess) {
                val data = it.data
                if (data != null) {
                    // The shop layout needs both the cached choice and is_shop == "1"; with the
                    // cache true and is_shop "0" the personal layout is shown, and the cache is
                    // reset to false just below, so later requests ask for the personal data.
                    val shopVersion = CacheUtil.getMineIsShopVersion() && data.is_shop == "1"
                    // The switch button exists only for shop accounts.
                    mDatabind?.tvSwitchVersion?.visibility =
                        if (data.is_shop == "1") View.VISIBLE else View.GONE
                    if(data.is_shop != "1") {
                        CacheUtil.setMineIsShopVersion(false)
                    }
                    tvUserCenter?.text =
                        if (shopVersion) "店铺中心" else "个人中心"
                    mDatabind?.tvSwitchVersion?.text =
                        if (shopVersion) "切换个人版" else "切换商户版"
                    layoutShopOrder?.visibility = if (shopVersion) View.VISIBLE else View.GONE
                    rvShopInfo?.visibility = if (shopVersion) View.VISIBLE else View.GONE
                    layoutUserInfo?.visibility = if (shopVersion) View.GONE else View.VISIBLE
                    rvUserImg?.visibility = if (shopVersion) View.GONE else View.VISIBLE

                    // The background height scales with screen width: on a 1080 px screen the shop
                    // image is 1080 × 297 / 375 = 855 px and the personal one 1080 × 292 / 375 =
                    // 840 px after truncation to Int.
                    var layoutParams: ViewGroup.LayoutParams? = imgBg?.layoutParams
                    layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams?.height =
                        (ScreenUtils.getScreenWidth()
                                * (if (shopVersion) 297f else 292f) / 375f).toInt()
                    imgBg?.layoutParams = layoutParams
                    imgBg?.setImageResource(if (shopVersion) R.mipmap.bg_mine_shop else R.mipmap.bg_mine_personal)
                    mDatabind?.viewMineBg?.setBackgroundColor(
                        if (shopVersion) Color.parseColor("#61D9FF") else Color.parseColor(
                            "#FCCD01"
                        )
                    )
                    //商户版用户信息
                    if (!data.member_role_arr.isNullOrEmpty()) {
                        // spanCount is changed only for a non-empty list, because
                        // GridLayoutManager rejects a span count below one; an empty or null list
                        // keeps the previous count while the adapter still receives the new list.
                        mUserInfoImgManager.spanCount = data.member_role_arr.size
                        mUserInfoImgManager.requestLayout()
                    }
                    mUserInfoImgAdapter.setList(data.member_role_arr)

                    //商户
                    if (!data.shop_top_arr.isNullOrEmpty()) {
                        // Same rule as above: the column count follows shop_top_arr only when it
                        // has entries.
                        mShopInfoManager.spanCount = data.shop_top_arr.size
                        mShopInfoManager.requestLayout()
                    }
                    mShopInfoAdapter.setList(data.shop_top_arr)

                    // Merchant counters show the received strings without hiding zeros, and null
                    // counts become empty text; a null shop_order leaves earlier values on screen.
                    if (data.shop_order != null) {
                        val shopOrder = data.shop_order!!
                        tvShopPayNum?.text = shopOrder.num_shop_wait_pay ?: ""
                        tvShopAwaitNum?.text = shopOrder.num_shop_wait_deliver ?: ""
                        tvShopReceiptNum?.text = shopOrder.num_shop_wait_receive ?: ""
                        tvShopEvaluatedNum?.text = shopOrder.num_shop_wait_settlement ?: ""
                        tvShopExchangeNum?.text = shopOrder.num_shop_refund ?: ""
                        // Any deliver_type other than "1000" or "1020", null included, gets the
                        // shorter label.
                        if (shopOrder.deliver_type != "1000" && shopOrder.deliver_type != "1020") {
                            tvWrite?.text = "待发货"
                        } else {
                            tvWrite?.text = "待发货/核销"
                        }
                    }

                    //普通用户信息
                    layoutPersonalOrder?.visibility =
                        if (shopVersion && data.is_shop != "0") View.GONE else View.VISIBLE
                    //普通
                    if (data.user_order != null) {
                        // The personal order block set just above is hidden exactly when
                        // shopVersion is true, because shopVersion already implies is_shop == "1".
                        // Each badge below shows the raw count and is visible only when
                        // NumberUtils.string2Int yields more than zero, so "2" shows and "0" or a
                        // null count hides it.
                        val userOrder = data.user_order!!
                        tvDfk1?.text = userOrder.num_wait_pay ?: ""
                        tvDfk1?.visibility =
                            if (NumberUtils.string2Int(userOrder.num_wait_pay ?: "") > 0) View.VISIBLE else View.GONE
                        tvDfh1?.text = userOrder.num_wait_deliver ?: ""
                        tvDfh1?.visibility =
                            if (NumberUtils.string2Int(userOrder.num_wait_deliver ?: "") > 0) View.VISIBLE else View.GONE
                        tvDsh?.text = userOrder.num_wait_receive ?: ""
                        tvDsh?.visibility =
                            if (NumberUtils.string2Int(userOrder.num_wait_receive ?: "") > 0) View.VISIBLE else View.GONE
                        tvDpj?.text = userOrder.num_wait_comment ?: ""
                        tvDpj?.visibility =
                            if (NumberUtils.string2Int(userOrder.num_wait_comment ?: "") > 0) View.VISIBLE else View.GONE
                        tvThsh1?.text = userOrder.num_refund ?: ""
                        tvThsh1?.visibility =
                            if (NumberUtils.string2Int(userOrder.num_refund ?: "") > 0) View.VISIBLE else View.GONE
                        //物流信息
                        linWl?.visibility =
                            if (userOrder.send_goods_info == null) View.GONE else View.VISIBLE
                        // Shows the latest shipping entry and records its order id for the click
                        // handler; without an entry the row is hidden but mOrderId keeps its old
                        // value.
                        if (userOrder.send_goods_info != null) {
                            val sendGoodsInfo = userOrder.send_goods_info!!
                            val spec_thumb = sendGoodsInfo.spec_thumb ?: ""
                            ImgLoader.display(mActivity, spec_thumb, ivWua)
                            tvWlzt?.text = sendGoodsInfo.desc ?: ""
                            tvWltime?.text = sendGoodsInfo.time ?:""
                            tvWud?.text = sendGoodsInfo.state_name ?: ""
                            mOrderId = sendGoodsInfo.orderid ?: ""
                        }
                    }

                    //我的资产
                    if (!data.wallet.isNullOrEmpty()) {
                        // Same column rule: wallet entries set the span count only when there are
                        // any.
                        mAssetsManager.spanCount = data.wallet.size
                        mAssetsManager.requestLayout()
                    }
                    mAssetsAdapter.setList(data.wallet)

                    //我的工具
                    mToolsAdapter.setList(data.bottom_btn)
                    // The tools grid and its divider line appear only when bottom_btn has entries.
                    val bottomButtons = data.bottom_btn
                    rvMyTools?.visibility =
                        if (!bottomButtons.isNullOrEmpty()) View.VISIBLE else View.GONE
                    viewToolsLine?.visibility =
                        if (!bottomButtons.isNullOrEmpty()) View.VISIBLE else View.GONE

                    //顶部消息
                    if (data.tips == null) {
                        layoutNotice?.visibility = View.GONE
                        viewNotice?.visibility = View.GONE
                    } else {
                        // The title and path are taken only here, when tips is present.
                        layoutNotice?.visibility = View.VISIBLE
                        viewNotice?.visibility = View.VISIBLE
                        if (data.tips != null) {
                            val tips = data.tips!!
                            mNoticePath = tips.path ?: ""
                            marqueeView?.text = tips.title ?: ""
                            // Focus is requested so a marquee-style TextView can start scrolling
                            // its text.
                            marqueeView?.requestFocus()
                        }
                    }
                    //弹窗
                    if (data.pop_obj != null) {
                        // A dialog still showing from an earlier response ends the observer here;
                        // this is its last step, so nothing else is skipped.
                        if (popDialog?.isShowing == true) {
                            return@observeInFragment//重复弹出了
                        }
                        val popObj = data.pop_obj
                        // The positive action opens pop_path when present; the returned dialog is
                        // stored so the check above can find it next time.
                        popDialog = DialogUitl.showSimpleDialog1(
                            mActivity,
                            popObj!!.pop_title ?: "",
                            "现在去",
                            "知道了",
                            true
                        ) { dialog1, btnText ->
                            if (!popObj.pop_path.isNullOrEmpty()) {
                                FactoryShopHomeJumpUtils.jumpTo(mActivity, popObj.pop_path)
                            }
                        }
                    }
                }
            } else {
                // On failure only errorMsg is shown, and the header keeps what it showed before.
                showToast(it.errorMsg)
            }
        })

        //我的用户信息
        mUserModel.userDataState.observeInFragment(this, {
            // Fills the profile card; a failed response does nothing here beyond ending refresh
            // and loading.
            if (mDatabind?.refreshLayout?.isRefreshing == true) {
                mDatabind?.refreshLayout?.finishRefresh()
            }
            dismissLoading()
            if (it.isSuccess) {
                it.data?.let { userInfo ->
                    ImgLoader.displayAvatar(mActivity, userInfo.avatar ?: "", imgAvatar)
                    tvNickname?.text = userInfo.user_nicename ?: ""
                    mXyCodeStr = userInfo.xycode ?: ""
                    tvXyCode?.text = "秀员号:" + (userInfo.xycode ?: "")
                    // The brand icon is hidden only when is_select is exactly "0"; null or any
                    // other value shows it.
                    mDatabind?.ivChangeIcon?.visibility =
                        if (userInfo.is_select == "0") View.GONE else View.VISIBLE
                    tvAttentionNum?.text = userInfo.follows ?: ""
                    tvFansNum?.text = userInfo.fans ?: ""
                    tvPriseNum?.text = userInfo.likes ?: ""
                    // age is set as received; sex "1" picks one background and start icon, and
                    // every other value, null included, picks the other pair.
                    tvUserSexAge?.text = userInfo.age
                    tvUserSexAge?.setBackgroundResource(
                        if (userInfo.sex == "1") R.drawable.shape_boy_2dc4ff_4deaff_34 else R.drawable.shape_girl_ff4f6e_ff659c_34
                    )
                    TextViewUtil.setDrawableStart(
                        mActivity,
                        tvUserSexAge,
                        if (userInfo.sex == "1") R.drawable.party_room_boy_icon else R.drawable.party_room_girl_icon
                    )
                    // The identity list feeds the flex row and then decides the arrow.
                    iconListAdapter.setData(userInfo.user_identity)
                    isShowArrow(userInfo)
                }
            }
        })
    }

    /**
     * Hides the arrow when there are no identity icons. Otherwise it starts one Glide load, with
     * full disk caching, per non-null icon, each into its own ShowArrowImageTarget; all targets
     * share one IntRef and this fragment, so each sees the others' writes to it. The arrow's
     * visibility is not set here in that case.
     */
    private fun isShowArrow(newUserInfo: NewUserInfoBean) {
        if (newUserInfo.user_identity.isNullOrEmpty()) {
            imgListArrow?.visibility = View.GONE
            return
        }
        val width = Ref.IntRef()
        for (base in newUserInfo.user_identity!!) {
            base?.icon?.let {
                Glide.with(mActivity).load(it).apply(
                    RequestOptions()
                        .diskCacheStrategy(
                            DiskCacheStrategy.ALL
                        )
                )
                    .into(ShowArrowImageTarget(width, this@MineFragment))
            }
        }
    }

    /**
     * One handler serves all listed views and dispatches by view id, so a row, its badge and its
     * label that share a branch open the same screen.
     */
    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind?.tvSwitchVersion,
            tvUserCenter,
            marqueeView,
            tvCopy,
            imgAvatar,
            mDatabind?.imgScan,
            mDatabind?.ivChangeIcon,
            mDatabind?.imgQrCode,
            mDatabind?.imgSetting,
            layoutShopPay,
            layoutShopAwait,
            layoutShopReceipt,
            layoutShopEvaluated,
            layoutShopExchange,
            imgWallet,
            tvAllTools,
            tvAllOrder,
            llDfk1,
            tvDfk1,
            tvPay,
            llDfh1,
            tvDfh1,
            tvSend,
            llDsh,
            tvDsh,
            tvReceived,
            llPj,
            tvDpj,
            tvEvaluate,
            llThsh1,
            tvThsh1,
            tvAfterSales,
            linWl,
            layoutAttention,
            layoutFans,
            layoutPrise,
            tvEdit,
            tvUserSexAge,
            tvOrder,
            tvMyTools,
            viewIconLayer,
            onClick = {
                when (it.id) {
                    //切换版本
                    R.id.tv_switch_version -> {
                        // Requests the opposite of the cached layout; the observer still chooses
                        // the layout from CacheUtil.getMineIsShopVersion() when the data arrives.
                        showLoading()
                        mViewModel.getMineData(!CacheUtil.getMineIsShopVersion())
                    }
                    //商家中心
                    R.id.tv_user_center -> {
                        // Routes by the cached flag rather than by what the header currently
                        // shows.
                        if (CacheUtil.getMineIsShopVersion()) {
                            //跳转商家中心
                            RouteUtil.forward("/home/SellerActivity")
                        } else {
                            //跳转个人中心
                            RouteUtil.forwardUserHome(mActivity, CacheUtil.getUid())
                        }
                    }
                    //热点消息
                    R.id.marquee_view -> {
                        // Taps do nothing until some tips response has supplied a path.
                        if (mNoticePath.isNotEmpty()) {
                            FactoryShopHomeJumpUtils.jumpTo(mActivity, mNoticePath)
                        }
                    }
                    //点击复制秀员号
                    R.id.tv_copy -> {
                        // Puts mXyCodeStr on the clipboard under the label "Label" and confirms
                        // with a toast.
                        val cmb =
                            mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip: ClipData = ClipData.newPlainText("Label", mXyCodeStr)
                        cmb.setPrimaryClip(clip)
                        showToast("已复制秀员号到剪贴板")
                    }
                    R.id.img_avatar -> {
                        //用户个人主页
                        RouteUtil.forwardUserHome(mActivity, CacheUtil.getUid())
                    }
                    R.id.img_scan -> {
                        try {
                            // Any exception from the scan dialog is swallowed, leaving the screen
                            // unchanged.
                            ScanCodeResultUtil.instance()?.showScanDialog(mActivity)
                        } catch (e: Exception) {
                        }
                    }
                    //代理品牌
                    R.id.iv_change_icon -> {
                        // Anchored to the brand icon with an offset of -20; the callback does
                        // nothing.
                        DialogUtil.showBrandPopup(mActivity, mDatabind?.ivChangeIcon, -20) {
                        }
                    }
                    //扫描自己二维码
                    R.id.img_qr_code -> {
                        startActivity(Intent(mActivity, QCodeActivity::class.java))
                    }
                    //设置
                    R.id.img_setting -> {
                        startActivity(Intent(mActivity, EditPersonProfileActivity::class.java))
                    }


                    //商家
                    //待支付
                    R.id.layout_shop_pay -> {
                        // Merchant rows map to list indices as follows: layout_shop_pay 2,
                        // layout_shop_await 0, layout_shop_receipt 1, layout_shop_evaluated 3.
                        RouteUtil.startMerchantOrderList(2)
                    }
                    //待发货
                    R.id.layout_shop_await -> {
                        RouteUtil.startMerchantOrderList(0)
                    }
                    //待收款
                    R.id.layout_shop_receipt -> {
                        RouteUtil.startMerchantOrderList(1)
                    }
                    //已核销待结算
                    R.id.layout_shop_evaluated -> {
                        RouteUtil.startMerchantOrderList(3)
                    }
                    //退款/售后
                    R.id.layout_shop_exchange -> {
                        //销售员售后跳转售后列表页
                        startActivity(Intent(mActivity, SellerRefunListActivity::class.java))

                    }

                    //个人
                    //钱包
                    R.id.img_wallet -> {
                        RouteUtil.startMineWallet()
                    }
                    //全部工具
                    R.id.tv_all_tools, R.id.tv_my_tools -> {
                        // Both the label and the title open the same tools screen.
                        RouteUtil.startMineTools()
                    }
                    //全部订单/我的订单
                    R.id.tv_all_order, R.id.tv_order -> {
                        // Buyer order list indices run 0 to 4 in the order of the branches below;
                        // each index can be reached from its row, its count badge and its label.
                        RouteUtil.startOrderList(0)
                    }
                    //待付款
                    R.id.ll_dfk1, R.id.tv_dfk1, R.id.tv_pay -> {
                        RouteUtil.startOrderList(1)
                    }
                    //待发货
                    R.id.ll_dfh1, R.id.tv_dfh1, R.id.tv_send -> {
                        RouteUtil.startOrderList(2)
                    }
                    //待收货
                    R.id.ll_dsh, R.id.tv_dsh, R.id.tv_received -> {
                        RouteUtil.startOrderList(3)
                    }
                    //待评价
                    R.id.ll_pj, R.id.tv_dpj, R.id.tv_evaluate -> {
                        RouteUtil.startOrderList(4)
                    }

                    //退货后售
                    R.id.ll_thsh1, R.id.tv_thsh1, R.id.tv_after_sales -> {
                        // Refund rows open the buyer refund list directly rather than an order
                        // list index.
                        startActivity(Intent(mActivity, BuyerRefunListActivity::class.java))
                    }
                    //物流信息跳转
                    R.id.lin_wl -> {
                        // Opens the buyer logistics page for mOrderId by passing
                        // HtmlConfig.MALL_BUYER_WULIU, "orderid=", the id and "&user_type=buyer"
                        // to StringUtil.contact.
                        if (mOrderId.isNotEmpty()) {
                            val url = StringUtil.contact(
                                HtmlConfig.MALL_BUYER_WULIU,
                                "orderid=",
                                mOrderId,
                                "&user_type=buyer"
                            )
                            WebViewActivity.forward(mActivity, url)
                        }
                    }

                    //公共
                    //关注
                    R.id.layout_attention -> {
                        // Follow and fan lists are both opened for the cached uid.
                        RouteUtil.startFollowListActivity(CacheUtil.getUid())
                    }
                    //粉丝
                    R.id.layout_fans -> {
                        RouteUtil.startFansListActivity(CacheUtil.getUid())
                    }
                    //点赞
                    R.id.layout_prise -> {
                        RouteUtil.forwardInteractionActivity("1")
                    }
                    //编辑资料
                    R.id.tv_edit -> {
                        RouteUtil.startMyInfo()
                    }
                    //用户特权
                    R.id.tv_user_sex_age, R.id.view_icon_layer -> {
                        RouteUtil.jumpPrivilegeListActivity()
                    }
                }
            }
        )
    }


    /**
     * Runs on every return to the screen: reloads both header sources and resumes each goods
     * item's player and player view, stopping quietly at the first exception.
     */
    override fun onResume() {
        super.onResume()
        try {
            mViewModel.getMineData(CacheUtil.getMineIsShopVersion())
            mUserModel.getUserInfoData()
            if (mGoodsAdapter.data.isNotEmpty()) {
                mGoodsAdapter.data.forEach {
                    if (it?.vodPlayer is TXVodPlayer) {
                        (it.vodPlayer as TXVodPlayer).resume()
                    }
                    if (it?.playerView is TXCloudVideoView) {
                        (it.playerView as TXCloudVideoView).onResume()
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onDestroyView() {
        // The home pager drops this tab's view when another tab two or more away is shown and
        // builds it again later; the lists' layout managers are kept, so the old lists let go of
        // them first (a layout manager is attached to one list at a time).
        rvShopInfo?.layoutManager = null
        rvUserImg?.layoutManager = null
        rvAssets?.layoutManager = null
        super.onDestroyView()
    }

    /**
     * Releases players after the base teardown: each TXCloudVideoView is destroyed, the adapter
     * runs its own cleanup, then stopPlay stops every TXVodPlayer.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (mGoodsAdapter.data.isNotEmpty()) {
                mGoodsAdapter.data.forEach {
                    if (it?.playerView is TXCloudVideoView) {
                        (it.playerView as TXCloudVideoView).onDestroy()
                    }
                }
            }
            mGoodsAdapter.onDestroy()
            stopPlay()
        } catch (_: Exception) {
        }
    }

    /**
     * Stops each TXVodPlayer still held by the goods items and detaches its listener, so no
     * further player events reach this fragment.
     */
    private fun stopPlay() {
        try {
            if (mGoodsAdapter.data.isNotEmpty()) {
                mGoodsAdapter.data.forEach {
                    if (it?.vodPlayer is TXVodPlayer) {
                        val player = it.vodPlayer as TXVodPlayer
                        player.stopPlay(true) // true代表清除最后一帧画面
                        player.setVodListener(null)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Mirrors onResume: each goods item's player is paused and its player view told to pause.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (mGoodsAdapter.data.isNotEmpty()) {
                mGoodsAdapter.data.forEach {
                    if (it?.vodPlayer is TXVodPlayer) {
                        (it.vodPlayer as TXVodPlayer).pause()
                    }
                    if (it?.playerView is TXCloudVideoView) {
                        (it.playerView as TXCloudVideoView).onPause()
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Nothing is prepared before the camera opens.
     */
    override fun beforeCamera() {
    }

    /**
     * Receives the image from ProcessImageUtil: a file that exists is decoded as a QR code, and a
     * null or missing file shows the not-exist toast.
     */
    override fun onSuccess(file: File?) {
        if (file != null && file.exists()) {
            getAnalyzeQRCodeResult(file.absolutePath)
        } else {
            showToast(R.string.file_not_exist)
        }
    }

    private fun getAnalyzeQRCodeResult(uri: String) {
        try {
            // The decoded text is checked in a fixed order: text containing "A:", text containing
            // "q=", an order scheme, and finally anything else, which opens in WebViewActivity.
            // Text holding both markers takes the first branch, and null or empty text skips the
            // first two.
            XQRCode.analyzeQRCode(uri, object : QRCodeAnalyzeUtils.AnalyzeCallback {
                override fun onAnalyzeSuccess(mBitmap: Bitmap?, result: String?) {
                    if (!result.isNullOrEmpty() && result.contains("A:")) {
                        // Sends the part after the first "A:" with 1 to setDistribut and toasts
                        // the server message on success. For "xA:42" the parts are ["x","42"]; for
                        // "xA:" the trailing empty part is dropped, one part remains, and nothing
                        // is sent.
                        val parts = result.split("A:".toRegex()).dropLastWhile { it.isEmpty() }
                        if (parts.size < 2) {
                            return
                        }
                        MainHttpUtil.setDistribut(parts[1], 1, object : HttpCallback() {
                            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                                showToast(msg)
                            }
                        })
                    } else if (!result.isNullOrEmpty() && result.contains("q=")) {
                        // For "…q=G7&s=S9" the first split yields "G7&s=S9" and the second
                        // ["G7","S9"], which become the two arguments of
                        // GroupQrcodeResultActivity.forward; a missing "&s=" or an empty tail ends
                        // the branch silently.
                        val queryParts = result.split("q=".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        if (queryParts.size < 2) {
                            return
                        }
                        val groupParts = queryParts[1].split("&s=".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        if (groupParts.size < 2) {
                            return
                        }
                        GroupQrcodeResultActivity.forward(mActivity, groupParts[0], groupParts[1])
                    } else if (FactoryScanOrderPayUtils.isOrderScheme(result)) {
                        FactoryScanOrderPayUtils.getOrderInfoBuyCode(result)
                    } else {
                        WebViewActivity.forward(mActivity, result)
                    }
                }

                // Reached when the image holds no readable QR code.
                override fun onAnalyzeFailed() {
                    showToast("图片内不包含二维码")
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * A failure from ProcessImageUtil is ignored.
     */
    override fun onFailure() {
    }
}
