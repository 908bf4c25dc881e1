/*
 * Renders a package detail screen where the user can pick item specs, set a quantity, confirm and
 * go on to ordering, share, chat with the shop or collect it. On start two requests run in
 * parallel. The detail request fills the header of a two-column recommendation list and then loads
 * the first recommendation page. The goods request fills the bottom panel's item list and rebuilds
 * the shared selection in Global.instance().goodsContents, which a spec dialog updates through the
 * "choose_spec" event. Scrolling drives the top bar's opacity and the marked tab, and lifecycle
 * callbacks pause, resume and release the header video and the recommended items' players.
 */
package com.pelbelia.mall.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomOrderMessageBean
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.belvito.common.HtmlConfig
import com.belvito.common.ImHttpUtil
import com.belvito.common.MallHttpUtil
import com.belvito.common.action.StatusAction
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.AbsBindActivity
import com.belvito.common.bean.BuyerGoodsBean
import com.belvito.common.bean.GiveawayBean
import com.belvito.common.bean.GoodsContent
import com.belvito.common.bean.MallEvaluateResultBean
import com.belvito.common.bean.StoreInfoWriteBean
import com.belvito.common.bean.UniversalGoodsBean
import com.belvito.common.bean.customize.PackageDetailBean
import com.belvito.common.constants.UniversalGoodsType
import com.belvito.common.ext.dismissLoadingExt
import com.belvito.common.ext.init
import com.belvito.common.ext.isSelfOperated
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.ext.showLoadingExt
import com.belvito.common.global.Global
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DM
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.ImMessageTipUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.ListUtils
import com.belvito.common.util.MobShareUtil
import com.belvito.common.util.StringUtil
import com.belvito.common.util.TextViewUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.StatusLayout
import com.belvito.share.bean.ShareData
import com.belvito.share.interfaces.MobCallback
import com.pelbelia.im.bean.ImUserBean
import com.pelbelia.mall.R
import com.pelbelia.mall.adapter.GoodsTitleAdapter
import com.pelbelia.mall.adapter.MallPackageShopListAdapter
import com.pelbelia.mall.adapter.PackActiveAdapter
import com.pelbelia.mall.adapter.PackageDetailAdapter
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import com.pelbelia.mall.databinding.ActivityPackageDetailBinding
import com.pelbelia.mall.databinding.HeaderPackageDetailBinding
import com.pelbelia.mall.dialog.GoodsListDialog
import com.pelbelia.mall.dialog.GoodsSpecDialogFragment4
import com.pelbelia.mall.dialog.GoodsSpecDialogFragment5
import com.pelbelia.mall.dialog.PackActiveDialog
import com.pelbelia.mall.help.BearCardHelper
import com.pelbelia.mall.views.GoodsShareDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Acts as its own listener for three sources: views reach onClick, GoodsShareDialogFragment
 * reaches onItemClick, and the refresh layout reaches onLoadMore. getStatusLayout hands the
 * loading layout to StatusAction.
 */
class PackageDetailActivity : AbsBindActivity<ActivityPackageDetailBinding>(), View.OnClickListener, GoodsShareDialogFragment.ActionListener, StatusAction, OnLoadMoreListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_package_detail
    }

    /**
     * Pixel value of 11.5 dp, set in main. The scroll listener uses it as the scale for the title
     * fade, so the fade ends after twice this many pixels of scrolling.
     */
    private var TV_TITLE_MAX_TOP_MARGIN = 0f

    /**
     * Read from the "packageId" extra. It is sent as package_id for the detail and as netId for
     * the goods, and is also used for collecting, confirming, ordering and chat messages. Requests
     * leave it out when it is null or empty.
     */
    private var mPackageId: String? = null
    /**
     * Set only after a successful detail response. Sharing, chat messages and the activity dialog
     * read it, and they fall back or stop while it is still null.
     */
    private var packageDetail: PackageDetailBean? = null
    private var mHeaderBinding: HeaderPackageDetailBinding? = null
    /**
     * Header image URLs from the detail response. The list is handed to GoodsTitleAdapter, and its
     * first entry becomes the image of share and chat messages.
     */
    private val thumbs: MutableList<String> = ArrayList()
    private var slideInAnimation: Animation? = null
    private var slideOutAnimation: Animation? = null
    /**
     * Screen-Y threshold equal to the top bar height (46 dp + status bar + 12 dp). The scroll
     * listener treats a header section whose top is at or above this value as reached.
     */
    private var mLimit: Int = 0
    private var mDy: Int = 0
    /**
     * Cached screen Y of the recommendation list. 0 means not yet measured, so scrollByDistance
     * measures it on first use.
     */
    private var nestedScrollViewTop = 0
    private var mTitleAdapter: GoodsTitleAdapter? = null
    /**
     * Shop user id taken from shopUid. It serves as the IM peer, the shop home id and shop_uid for
     * the store lookup, and when empty it disables shop home and chat.
     */
    private var mShopIMId: String? = null
    private var mMobShareUtil: MobShareUtil? = null
    /**
     * Local collect state, starting at 0. It flips only after the server returns code 0 for a
     * collect request.
     */
    private var is_collect = 0
    /**
     * Bottom panel list of the package's goods; its items are the source of every GoodsContent
     * list built in this class.
     */
    private val mAdapter: MallPackageShopListAdapter by lazy {
        MallPackageShopListAdapter()
    }
    /**
     * Gift goods from the detail response. Together with mGoods it is passed to GoodsListDialog,
     * so the dialog shows whatever the latest responses left in both lists.
     */
    private var mGiftGoods: MutableList<GiveawayBean> = ArrayList()
    private var mGoods: MutableList<BuyerGoodsBean> = ArrayList()
    /**
     * Set by onPause, so onResume resumes the header video only when returning from a pause, not
     * on the first resume.
     */
    private var mPaused: Boolean = false
    private var dialog1: Dialog? = null
    /**
     * Two-column grid whose header view holds the whole package detail; its items are the
     * recommendations.
     */
    private val mRecommendShopListAdapter: UniversalGoodsAdapter2 by lazy {
        UniversalGoodsAdapter2(this@PackageDetailActivity)
    }
    private val mActiveAdapter: PackActiveAdapter by lazy {
        PackActiveAdapter()
    }
    /**
     * Recommendation page number, starting at 1. onLoadMore increments it before requesting, and a
     * failed later page steps it back.
     */
    private var pageNumber = 1
    /**
     * zhuanqu_id from the detail response. It must be set before getRecommendShopList runs,
     * because that request reads it.
     */
    private var mZoneId = ""
    private var mLovePriceTip = ""
    override fun main(binding: ActivityPackageDetailBinding?) {
        TV_TITLE_MAX_TOP_MARGIN = DM.dp2px(this, 11.5f).toFloat()
        mPackageId = intent.getStringExtra("packageId")

        /*隐藏刷线别下滑距离*/
        (binding?.layoutRoot?.layoutParams as FrameLayout.LayoutParams?)?.topMargin = -BarUtils.getStatusBarHeight()
        // Assigning the params back applies the negative top margin set above. This pulls the root
        // up by the status bar height so content draws behind the status bar.
        binding?.layoutRoot?.layoutParams = (binding?.layoutRoot?.layoutParams as FrameLayout.LayoutParams?)
        mViewDataBinding?.refreshLayout?.setOnLoadMoreListener(this@PackageDetailActivity)
        // Only load-more is used: pull-to-refresh is off, and onLoadMore pages the recommendation
        // list.
        mViewDataBinding?.refreshLayout?.setEnableRefresh(false)

        mViewDataBinding?.rvRecommendShopList?.init(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            mRecommendShopListAdapter
        )

        // The header is inflated against the list for its layout params but not attached (false).
        // addHeaderView below attaches it as the adapter's header, so it scrolls with the
        // recommendation items.
        mHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.header_package_detail,
            mViewDataBinding?.rvRecommendShopList,
            false
        )
        // Keeps the header showing while the recommendation list has no items, so the package
        // details appear before or without any recommendations.
        mRecommendShopListAdapter.headerWithEmptyEnable = true
        mHeaderBinding?.root?.clipBounds = null
        mHeaderBinding?.root?.let {
            mRecommendShopListAdapter.addHeaderView(it)
        }

        // Runs on every scroll step. It fades the title by the scroll offset, picks the tab from
        // where header sections sit on screen, and blends the top bar toward white.
        mViewDataBinding?.rvRecommendShopList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 获取gridView的目标位置
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                mDy += dy
                // The fade goes from 255 at offset 0 to 0 once the offset reaches twice
                // TV_TITLE_MAX_TOP_MARGIN. E.g. with a 23 px margin, offset 20 gives (23 - 10) *
                // 255 / 23 ≈ 144 and offset 46 gives 0. Below, only whether the value reached 0 is
                // used.
                var titleAlpha = (TV_TITLE_MAX_TOP_MARGIN - scrollOffset * 0.5).toFloat() * 255f / TV_TITLE_MAX_TOP_MARGIN
                if (titleAlpha < 0) {
                    titleAlpha = 0f
                }
                // Sections are tested from the lowest up, so the lowest one already under the bar
                // wins. E.g. with mLimit 164, a recommend title at Y 150 selects tab 2 even though
                // the detail images are above it too. A null header view yields Y 0, which also
                // counts as reached.
                val detailImgY = getViewDy(mHeaderBinding?.layoutDetailImg)
                val recommendY = getViewDy(mHeaderBinding?.layoutRecommendTitle)
                if (recommendY <= mLimit) {
                    setTabStyle(2, false)
                } else if (detailImgY <= mLimit) {
                    setTabStyle(1, false)
                } else {
                    setTabStyle(0, false)
                }

                // Background opacity ramps up over the first 100 dp of offset and then stays
                // opaque. E.g. offset 100 px on a 200 px ramp gives scale 0.5 and alpha 127.
                var scale = scrollOffset.toFloat() / SizeUtils.dp2px(100f)
                if (scale >= 1f) {
                    scale = 1f
                }
                mViewDataBinding?.flTop?.setBackgroundColor(Color.argb((scale * 255).toInt(), 255, 255, 255))

                // Once the title has fully faded, the tab row and back-to-top button appear, and
                // the back and share icons switch to their dark variants for the white bar.
                mViewDataBinding?.layoutTab?.visibility = if (titleAlpha == 0f) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                mViewDataBinding?.imgTop?.visibility = if (titleAlpha == 0f) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                mViewDataBinding?.btnBack?.setImageResource(if (titleAlpha == 0f) R.drawable.icon_left_back_black else R.drawable.shop_detail_back_icon)
                mViewDataBinding?.btnRight?.setImageResource(if (titleAlpha == 0f) R.drawable.shop_detail_share_black_icon else R.drawable.shop_detail_share_white_icon)
            }
        })

        showLoadingExt("1_Z")
        // scrollByDistance subtracts the same height, so tapping a tab lands a section where the
        // scroll listener treats it as reached.
        mLimit = SizeUtils.dp2px(46f) + BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12f)

        binding?.btnRight?.setOnClickListener(this)
        binding?.btnBack?.setOnClickListener(this)
        binding?.clShopLayout?.setOnClickListener(this)
        binding?.ivLeftBack?.setOnClickListener(this)
        binding?.loadingLayout?.setOnClickListener(this)
        binding?.layoutPackage?.setOnClickListener(this)
        binding?.layoutDetail?.setOnClickListener(this)
        binding?.layoutRecommend?.setOnClickListener(this)
        binding?.imgAdd?.setOnClickListener(this)
        binding?.imgReduce?.setOnClickListener(this)
        // Starts disabled because the quantity starts at 1; the text watcher enables it once the
        // value exceeds 1.
        binding?.imgReduce?.isEnabled = false
        mHeaderBinding?.tvGoodsList?.setOnClickListener(this)
        mHeaderBinding?.layoutToShop?.setOnClickListener(this)
        mHeaderBinding?.layoutService?.setOnClickListener(this)
        mHeaderBinding?.layoutActive?.setOnClickListener(this)
        mHeaderBinding?.tvPensionTag?.setOnClickListener(this)
        binding?.imgTop?.setOnClickListener(this)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = mAdapter

        // 定制数量输入监听
        binding?.etNum?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Empty input counts as "1", so mCustomizedQuantity is never empty; any other text is
            // stored as typed. The minus button is enabled only for values above 1. Text set by
            // the plus and minus buttons and by resets also passes through here.
            override fun afterTextChanged(p0: Editable?) {

                var num = "1"
                if (!binding?.etNum?.text.isNullOrEmpty()) {
                    num = binding?.etNum?.text.toString().trim()
                }
                mCustomizedQuantity = num
                binding?.imgReduce?.isEnabled = NumberUtils.string2Int(num) > 1


            }

        })

        findViewById<View>(R.id.btn_shop).setOnClickListener(this)
        findViewById<View>(R.id.btn_kefu1).setOnClickListener(this)

        // Flexbox layout with vertical scrolling disabled, so the activity labels wrap in rows
        // inside the header and leave scrolling to the outer list.
        val flexboxLayoutManager1 = object : FlexboxLayoutManager(this) {
            public override fun canScrollVertically(): Boolean {
                // 直接禁止垂直滚动
                return false
            }
        }
        flexboxLayoutManager1.flexDirection = FlexDirection.ROW
        flexboxLayoutManager1.justifyContent = JustifyContent.FLEX_START

        mHeaderBinding?.rvActive?.init(flexboxLayoutManager1, mActiveAdapter)
        // 设置RecyclerView的最大高度为屏幕高度的0.7倍
        val layoutParams = binding?.recyclerView?.layoutParams as ConstraintLayout.LayoutParams
        // Caps the bottom panel's goods list at 70% of screen height, e.g. 1680 px on a 2400 px
        // screen; shorter lists wrap their content.
        layoutParams.matchConstraintMaxHeight = (ScreenUtils.getScreenHeight() * 0.7).toInt()
        binding.recyclerView.layoutParams = layoutParams
        mAdapter.addChildClickViewIds(R.id.tv_package_spec)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_package_spec -> {

                    // Collects every item except the tapped one into
                    // Global.instance().goodsContents. The "choose_spec" observer later appends
                    // the tapped item's newly chosen spec, so the reload replaces that item
                    // instead of duplicating it.
                    val goodsContents = ArrayList<GoodsContent>()
                    mAdapter.data.forEachIndexed { index, productsBean ->
                        if (index != position) {
                            goodsContents.add(
                                GoodsContent(
                                    productsBean?.id ?: "",
                                    productsBean?.skuid ?: "",
                                    productsBean?.num ?: ""
                                )
                            )
                        }
                    }
                    Global.instance().goodsContents = goodsContents

                    val data = mAdapter.data[position]
                    data?.let {
                        // GoodsSpecDialogFragment4 is used only when sale_specs_info has exactly
                        // one group per selected name in skuname_arr, which keeps
                        // skuname_arr[index] in range below. Otherwise a non-empty specs list
                        // falls back to GoodsSpecDialogFragment5, and with neither list nothing
                        // opens.
                        if (!ListUtils.listIsEmpty(it.sale_specs_info) && it.sale_specs_info.size == it.skuname_arr.size) {
                            val goodsSpecDialogFragment = GoodsSpecDialogFragment4()

                            try {
                                it.sale_specs_info?.let {
                                    it.forEachIndexed { index, specsInfo ->
                                        specsInfo?.`val`?.forEach {
                                            // In each spec group, pre-marks the value equal to the
                                            // current selection at the same index. E.g.
                                            // skuname_arr ["Red", "L"] marks "Red" in group 0 and
                                            // "L" in group 1.
                                            it.setIs_choose(data.skuname_arr[index] == it.getAttr_value())
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            goodsSpecDialogFragment.setSpecList(it.sale_specs_info, it.skuname_arr)
                            goodsSpecDialogFragment.setPackageId(mPackageId)
                            goodsSpecDialogFragment.setGoodsidstr(it.id)
                            goodsSpecDialogFragment.setNum(it.num)
                            // Besides the package id and this item's id and count, the dialog also
                            // receives the other items as JSON.
                            goodsSpecDialogFragment.setGoodsContent(JSON.toJSONString(goodsContents))
                            goodsSpecDialogFragment.show(supportFragmentManager, "fuck")
                        } else if (!ListUtils.listIsEmpty(it.specs)) {
                            // 规格数据
                            val goodsSpecDialogFragment = GoodsSpecDialogFragment5()
                            goodsSpecDialogFragment.setSpecList(it.specs, it.skuname_arr)
                            goodsSpecDialogFragment.setGoodsid(it.id)
                            goodsSpecDialogFragment.setNum(it.num)
                            goodsSpecDialogFragment.show(supportFragmentManager, "fuck")
                        }
                    }

                }
            }
        }

        mViewDataBinding?.tvShopCollect?.setOnClickListener(this)
        mViewDataBinding?.ivCloseBtn?.setOnClickListener(this)
        binding.btnBuyNow1?.setOnClickListener(this)
        mHeaderBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Video playback follows the pager: page 0 resumes it and any other page pauses it.
            // The counter shows position + 1 over the adapter count, e.g. "3/5".
            override fun onPageSelected(position: Int) {
                mTitleAdapter?.let { adapter ->
                    if (position == 0) {
                        adapter.resumePlayVideo()
                    } else {
                        adapter.pausePlayVideo()
                    }
                    mHeaderBinding?.pageIndex?.text = StringUtil.contact((position + 1).toString(), "/", adapter.count.toString())
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        mHeaderBinding?.recyclerViewDetail?.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // Both requests start together and neither waits for the other. One fills the header; the
        // other fills the bottom panel and the shared selection.
        getPackageDetail()
        getPackageGoods()

        // Bound to this activity's lifecycle. It shows a loading dialog, which getPackageGoods
        // cancels on success or error. It then appends the chosen spec to the shared selection and
        // reloads the goods, sending the whole list as goodscontent.
        LiveEventBus.get("choose_spec", GoodsContent::class.java)
            .observe(this) { goodsContent: GoodsContent? ->
                dialog1 = DialogUitl.loadingDialog4(mContext, "")
                dialog1?.show()
                val goodsContents = Global.instance().goodsContents
                goodsContents.add(goodsContent)
                getPackageGoods(JSON.toJSONString(goodsContents))
            }

        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.pack_slide_in_up)
        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.pack_slide_out_down)

        // 动画监听器
        slideOutAnimation?.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                mViewDataBinding?.clShopLayout?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        onBackPressedApp()
    }

    private fun onBackPressedApp() {
        // While the panel is shown, back closes it with the slide-out and resets the quantity to
        // 1. Only when the panel is hidden does back finish the activity.
        onBackPressedDispatcher.addCallback {
            val isShow = mViewDataBinding?.clShopLayout?.visibility == View.VISIBLE
            if (isShow) {
                mViewDataBinding?.clShopListLayout?.startAnimation(slideOutAnimation)
                mCustomizedQuantity = "1"
                mViewDataBinding?.etNum?.setText("1")
            } else {
                finish()
            }
        }
    }

    /**
     * 商品列表
     */
    private fun getPackageGoods(goodscontent: String = "") {
        // Cleared before the request and refilled only in _OnSuccess, so after a failed request
        // the goods dialog has no goods.
        mGoods.clear()
        val params: MutableMap<String, Any> = LinkedHashMap()
        if (!mPackageId.isNullOrEmpty()) {
            params["netId"] = mPackageId + ""
        }
        if (!goodscontent.isNullOrEmpty()) {
            params["goodscontent"] = goodscontent
        }
        val convertStringRequestBody = ConverterParamUtils.postRequestMap(params)
        HttpCall.apiService.getPackageGoods(convertStringRequestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<MallEvaluateResultBean.ProductsBean>>() {
                override fun _OnSuccess(bean: List<MallEvaluateResultBean.ProductsBean>?) {
                    // Each response replaces the panel list and rebuilds both mGoods and the
                    // shared selection from it. Null items are left out of mGoods but still add an
                    // empty GoodsContent, so the selection keeps one entry per list position.
                    mAdapter.setList(bean)
                    val goodsContents = ArrayList<GoodsContent>()
                    bean?.forEachIndexed { index, it ->
                        if (it != null) {
                            val buyGoodsBean = BuyerGoodsBean()
                            buyGoodsBean.goodsid = it.id ?: ""
                            buyGoodsBean.id = it.id ?: ""
                            buyGoodsBean.goods_name = it.name ?: ""
                            buyGoodsBean.label_row = it.label_row
                            buyGoodsBean.nums = it.num ?: ""
                            buyGoodsBean.spec_thumb = it.thumb ?: ""
                            buyGoodsBean.spec_name = it.skuname ?: ""
                            buyGoodsBean.price = it.min_price ?: ""
                            mGoods.add(buyGoodsBean)
                        }
                        goodsContents.add(
                            GoodsContent(
                                it?.id ?: "",
                                it?.skuid ?: "",
                                it?.num ?: ""
                            )
                        )
                    }
                    Global.instance().goodsContents = goodsContents
                    // Cancels the dialog shown by the "choose_spec" observer. On the first load
                    // dialog1 is still null, so this does nothing.
                    dialog1?.cancel()
                }

                override fun onError(code: Int, msg: String) {
                    dialog1?.cancel()
                }
            })
    }

    /**
     * 套餐详情
     */
    private fun getPackageDetail() {
        val params: MutableMap<String, Any> = HashMap()
        if (!mPackageId.isNullOrEmpty()) {
            params["package_id"] = mPackageId + ""
        }
        val convertStringRequestBody = ConverterParamUtils.postRequestMap(params)
        HttpCall.apiService.packageDetail(convertStringRequestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PackageDetailBean>() {
                override fun _OnSuccess(bean: PackageDetailBean?) {
                    // Any exception here is swallowed and skips all remaining steps, including
                    // hiding loadingLayout and showing the bottom bar.
                    try {
                        dismissLoadingExt()
                        if (bean == null) return
                        // With vip > 0, the shown price is discounts_price when that is positive,
                        // in red with the original price struck through; otherwise it is the plain
                        // price in white. E.g. vip "1", discounts_price "89.9", price "99" shows
                        // 89.9 in red with ¥99 struck through. discounts_price "0" instead shows
                        // 99 in white with no original price.
                        if (NumberUtils.string2Int(bean.vip) > 0) {
                            mHeaderBinding?.tvPrice1?.text = renderBalanceText(if (NumberUtils.string2Float(bean.discounts_price ?: "") > 0) bean.discounts_price ?: "" else bean.price ?: "", 14f)
                            mHeaderBinding?.tvPrice1?.setTextColor(
                                if (NumberUtils.string2Float(bean.discounts_price ?: "") > 0) {
                                    Color.parseColor("#FF2A1D")
                                } else {
                                    Color.parseColor("#FFFFFF")
                                }
                            )
                            mHeaderBinding?.tvUnit1?.setTextColor(
                                if (NumberUtils.string2Float(bean.discounts_price ?: "") > 0) {
                                    Color.parseColor("#FF2A1D")
                                } else {
                                    Color.parseColor("#FFFFFF")
                                }
                            )
                            mHeaderBinding?.tvOriginalPrice?.visibility = if (NumberUtils.string2Float(bean.discounts_price ?: "") > 0) {
                                if (!bean.price.isNullOrEmpty())
                                    View.VISIBLE
                                else
                                    View.GONE
                            } else {
                                View.GONE
                            }
                            mHeaderBinding?.tvLoveReduce?.visibility = View.GONE
                            mHeaderBinding?.imgInd?.visibility = View.GONE
                            mHeaderBinding?.tvLovePriceTag?.visibility = if (NumberUtils.string2Float(bean.discounts_price ?: "") > 0) View.VISIBLE else View.GONE
                        } else {
                            // The non-vip path always shows price in white. It shows the discount
                            // description and its indicator only when discounts_desc is present.
                            mHeaderBinding?.tvPrice1?.text = renderBalanceText(bean.price ?: "", 14f)
                            mHeaderBinding?.tvPrice1?.setTextColor(Color.parseColor("#FFFFFF"))
                            mHeaderBinding?.tvUnit1?.setTextColor(Color.parseColor("#FFFFFF"))
                            mHeaderBinding?.tvOriginalPrice?.visibility = View.GONE
                            mHeaderBinding?.tvLoveReduce?.visibility = if (bean.discounts_desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                            mHeaderBinding?.imgInd?.visibility = if (bean.discounts_desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                            mHeaderBinding?.tvLovePriceTag?.visibility = View.GONE
                        }
                        // Text and strike-through are set on both paths; the branches above decide
                        // only whether the original price is visible.
                        mHeaderBinding?.tvOriginalPrice?.text = "¥${bean.price ?: ""}"
                        mHeaderBinding?.tvOriginalPrice?.let {
                            it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                        mHeaderBinding?.tvAlreadyDiscounted?.text = bean.package_discounts_desc ?: ""
                        mHeaderBinding?.tvAlreadyDiscounted?.visibility = if (bean.package_discounts_desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                        mHeaderBinding?.tvPointTag?.text = "送${bean.send_point ?: ""}积分"
                        // Hidden when send_point is empty or not positive: "0" hides the tag,
                        // while "20" shows it with the text built just above.
                        mHeaderBinding?.tvPointTag?.visibility = if (bean.send_point.isNullOrEmpty() || NumberUtils.string2Float(
                                bean.send_point
                            ) <= 0
                        ) View.GONE else View.VISIBLE
                        mHeaderBinding?.tvLoveReduce?.text = bean.discounts_desc ?: ""
                        mHeaderBinding?.tvPointExchangeDesc?.text = bean.point_desc ?: ""
                        mHeaderBinding?.tvPointExchangeDesc?.visibility = if (bean.point_desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                        mHeaderBinding?.tvPensionTag?.text = "养¥${bean.xfyl_money ?: ""}"
                        mHeaderBinding?.tvPensionTag?.visibility =
                            if (bean.xfyl_money.isNullOrEmpty() || NumberUtils.string2Float(bean.xfyl_money) <= 0)
                                View.GONE
                            else
                                View.VISIBLE
                        BearCardHelper.reFreshData(bean.event_label, mHeaderBinding?.rvTag)
                        // Must run after the pension and point tag visibilities are set, because
                        // it reads them. The tag row shows if either tag is visible or the event
                        // labels are not empty.
                        mHeaderBinding?.layoutTag?.visibility = if (mHeaderBinding?.tvPensionTag?.visibility == View.VISIBLE || mHeaderBinding?.tvPointTag?.visibility == View.VISIBLE || !bean.event_label.isNullOrEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        mHeaderBinding?.tvGoodsList?.text = bean.goods_title ?: ""
                        mZoneId = bean.zhuanqu_id ?: ""
                        // The adapter is filled from package_event_title, while the group's
                        // visibility depends on package_event, the list that PackActiveDialog
                        // receives.
                        mActiveAdapter.setList(bean.package_event_title)
                        mHeaderBinding?.groupActive?.visibility = if (bean.package_event.isNullOrEmpty()) View.GONE else View.VISIBLE
                        val shopInfo = bean.shopinfo
                        shopInfo?.let {
                            ImageUtil.display(this@PackageDetailActivity, shopInfo.avatar ?: "", mHeaderBinding?.imgShopLogo, false)
                            mHeaderBinding?.tvShopName?.text = shopInfo.name ?: ""
                            mHeaderBinding?.tvProductReview?.text = shopInfo.composite_points ?: ""
                            mHeaderBinding?.tvServiceAttitude?.text = shopInfo.service_points ?: ""
                            mHeaderBinding?.tvLogisticsServices?.text = shopInfo.express_points ?: ""
                            mHeaderBinding?.star?.setRating(NumberUtils.string2Float(shopInfo.shop_points ?: "0"))
                        }
                        // Runs after mZoneId is set, because the recommendation request sends it.
                        // With pageNumber still 1, this loads the first page.
                        getRecommendShopList()
                        mShopIMId = bean.shopUid ?: ""
                        // From here on, sharing and chat messages have detail data to build from.
                        packageDetail = bean
                        mLovePriceTip = bean.qinqing_rule_desc ?: ""
                        // The share button shows only when a share URL exists.
                        mViewDataBinding?.btnRight?.visibility = if (bean.shareUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                        mHeaderBinding?.goodsName?.let {
                            setDrawableText(this@PackageDetailActivity, bean.label_row, it, bean.name ?: "")
                        }
                        mHeaderBinding?.tvPackageDesc?.text = bean.title ?: ""
                        mHeaderBinding?.tvPayNum?.text = bean.sale_format ?: ""
                        mHeaderBinding?.tvPackageDesc?.visibility = if (TextUtils.isEmpty(bean.title)) View.GONE else View.VISIBLE
                        mHeaderBinding?.tvPayNum?.visibility = if (TextUtils.isEmpty(bean.sale_format)) View.GONE else View.VISIBLE
                        thumbs.clear()
                        bean.img?.let { thumbs.addAll(it) }
                        // A new adapter is built for each response from the video URL, the cover
                        // and thumbs. offscreenPageLimit is set to the thumb count, and the
                        // counter resets to page 1.
                        mTitleAdapter = GoodsTitleAdapter(
                            mContext,
                            bean.video_url ?: "",
                            bean.video_img ?: "",
                            thumbs
                        )
                        mHeaderBinding?.viewPager?.offscreenPageLimit = thumbs.size
                        mHeaderBinding?.viewPager?.adapter = mTitleAdapter
                        mHeaderBinding?.pageIndex?.text = StringUtil.contact("1/", mTitleAdapter?.count.toString())
                        // remark comes first when present, followed by every detail entry. show
                        // tells PackageDetailAdapter whether the first entry is the remark. When
                        // both are empty, the detail list gets no adapter.
                        val show = !TextUtils.isEmpty(bean.remark)
                        val detailList = ArrayList<String>()
                        if (show) {
                            detailList.add(bean.remark)
                        }
                        if (!bean.detail.isNullOrEmpty()) {
                            detailList.addAll(bean.detail)
                        }
                        if (!ListUtils.listIsEmpty(detailList)) {
                            val detailAdapter = PackageDetailAdapter(
                                mContext, detailList, show
                            )
                            mHeaderBinding?.recyclerViewDetail?.adapter = detailAdapter
                        }
                        mGiftGoods.clear()
                        bean.gift_goods?.let { mGiftGoods.addAll(it) }

                        // Reached only if nothing above threw; it reveals the content and the
                        // bottom bar.
                        mViewDataBinding?.loadingLayout?.visibility = View.GONE
                        mViewDataBinding?.ivLeftBack?.visibility = View.GONE
                        mViewDataBinding?.llBottomLayout?.visibility = View.VISIBLE
                    } catch (e: Exception) {

                    }
                }

                // On failure, loadingLayout stays visible and the server message is shown.
                override fun onError(code: Int, msg: String) {
                    dismissLoadingExt()
                    mViewDataBinding?.loadingLayout?.visibility = View.VISIBLE
                    showToast(msg)
                }
            })
    }

    /**
     * Clears all three tabs, then marks the one at index. isScroll false only restyles the tabs
     * (the scroll listener uses this); true also scrolls the list (tab taps use this).
     */
    private fun setTabStyle(index: Int, isScroll: Boolean) {
        var loctionAnchor: View? = null
        mViewDataBinding?.tvTabPack?.isSelected = false
        mViewDataBinding?.viewTabPack?.visibility = View.INVISIBLE
        mViewDataBinding?.tvTabDetail?.isSelected = false
        mViewDataBinding?.viewTabDetail?.visibility = View.INVISIBLE
        mViewDataBinding?.tvTabRecommend?.isSelected = false
        mViewDataBinding?.viewTabRecommend?.visibility = View.INVISIBLE
        if (index == 0) {
            mViewDataBinding?.tvTabPack?.isSelected = true
            loctionAnchor = mViewDataBinding?.viewTabPack
            loctionAnchor?.visibility = View.VISIBLE
            if (isScroll) {
                try {
                    mViewDataBinding?.rvRecommendShopList?.smoothScrollToPosition(0)
                } catch (e: Exception) {

                }
            }
        } else if (index == 1) {
            mViewDataBinding?.tvTabDetail?.isSelected = true
            loctionAnchor = mViewDataBinding?.viewTabDetail
            loctionAnchor?.visibility = View.VISIBLE
            if (isScroll) {
                try {
                    // Jumping to the top first puts the header back at a known position. The post
                    // then runs after layout, so getViewDy measures the section where it now sits.
                    mViewDataBinding?.rvRecommendShopList?.scrollToPosition(0)
                    mHeaderBinding?.layoutDetailImg?.post {
                        scrollByDistance(getViewDy(mHeaderBinding?.layoutDetailImg))
                    }
                } catch (e: Exception) {

                }
            }
        } else if (index == 2) {
            mViewDataBinding?.tvTabRecommend?.isSelected = true
            loctionAnchor = mViewDataBinding?.viewTabRecommend
            loctionAnchor?.visibility = View.VISIBLE
            if (isScroll) {
                try {
                    mViewDataBinding?.rvRecommendShopList?.scrollToPosition(0)
                    mHeaderBinding?.layoutRecommendTitle?.post {
                        scrollByDistance(getViewDy(mHeaderBinding?.layoutRecommendTitle))
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Dispatches by view id. Share, chat, collect, shop and buy first send logged-out users to the
     * login route. The pension tag, activity row and goods list ignore a tap that comes within 800
     * ms of the previous one.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_back) {
            finish()
        } else if (v.id == R.id.img_top) {
            try {
                mViewDataBinding?.rvRecommendShopList?.smoothScrollToPosition(0)
            } catch (e: Exception) {}
        } else if (v.id == R.id.tv_pension_tag) {
            if (DoubleClickHelper.isOnDoubleClick(800)) return
            WebViewActivity.forward(this@PackageDetailActivity, HtmlConfig.PENSION_EXPLAIN)
        } else if (v.id == R.id.layout_active) {
            if (DoubleClickHelper.isOnDoubleClick(800)) return
            PackActiveDialog(packageDetail?.package_event).show(supportFragmentManager, "PackActiveDialog")
        } else if (v.id == R.id.tv_goods_list) {
            if (DoubleClickHelper.isOnDoubleClick(800)) return
            GoodsListDialog(mGoods, mGiftGoods).show(supportFragmentManager, "GoodsListDialog")
        } else if (v.id == R.id.layout_package) {
            setTabStyle(0, true)
        } else if (v.id == R.id.layout_detail) {
            setTabStyle(1, true)
        } else if (v.id == R.id.layout_recommend) {
            setTabStyle(2, true)
        } else if (v.id == R.id.img_add) {
            // Steps the stored quantity and writes it to the field. The watcher then stores the
            // field text again and updates the minus button; e.g. 2 - 1 gives 1 and disables it.
            mCustomizedQuantity = (NumberUtils.string2Int(mCustomizedQuantity) + 1).toString()
            mViewDataBinding?.etNum?.setText(mCustomizedQuantity)
        } else if (v.id == R.id.img_reduce) {
            mCustomizedQuantity = (NumberUtils.string2Int(mCustomizedQuantity) - 1).toString()
            mViewDataBinding?.etNum?.setText(mCustomizedQuantity)
        } else if (v.id == R.id.cl_shop_layout || v.id == R.id.iv_close_btn) {
            // Same close-and-reset as the back handler.
            mViewDataBinding?.clShopListLayout?.startAnimation(slideOutAnimation)
            mCustomizedQuantity = "1"
            mViewDataBinding?.etNum?.setText("1")
        } else if (v.id == R.id.btn_buy_now1) {
            if (!CacheUtil.isLogin()) {
                ARouter.getInstance().build("/main/LoginActivity").navigation()
                return
            }
            // Empty text or a value below 1 blocks the purchase, e.g. "0" shows the toast.
            if (mViewDataBinding?.etNum?.text?.trim().isNullOrEmpty() || NumberUtils.string2Int(
                    mViewDataBinding?.etNum?.text?.trim().toString()
                ) < 1
            ) {
                showToast("定制数量最小为1")
                return
            }

            // Buying takes two taps: the first slides the panel in, and a tap while the panel is
            // visible confirms the order.
            val isShow = mViewDataBinding?.clShopLayout?.visibility == View.VISIBLE

            if (isShow) {
                if (DoubleClickHelper.isOnDoubleClick(800)) return
                showLoadingExt("1_Z")
                val goodsContents = ArrayList<GoodsContent>()

                // Unlike the spec path, the confirm request includes every panel item with its
                // current id, skuid and num.
                mAdapter.data.forEachIndexed { index, productsBean ->
                    goodsContents.add(
                        GoodsContent(
                            productsBean?.id ?: "",
                            productsBean?.skuid ?: "",
                            productsBean?.num ?: ""
                        )
                    )
                }

                // Confirms the package with the goods JSON and the typed quantity; the empty
                // strings are passed as they stand.
                MallHttpUtil.packageOrderConfirmInfo(
                    "",
                    "",
                    "",
                    mPackageId,
                    JSON.toJSONString(goodsContents),
                    "",
                    "",
                    mViewDataBinding?.etNum?.text?.trim().toString(),
                    "",
                    "",
                    object : HttpCallback() {
                        override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                            try {
                                // Only code 0 moves on. getStoreInfo receives the same goods JSON
                                // and the quantity read before the field is reset to 1, and then
                                // the panel is hidden and reset. Any other code shows the server
                                // message.
                                if (code == 0) {
                                    getStoreInfo(JSON.toJSONString(goodsContents), mViewDataBinding?.etNum?.text?.trim().toString())
                                    mViewDataBinding?.clShopListLayout?.startAnimation(slideOutAnimation)
                                    mViewDataBinding?.clShopLayout?.visibility = View.GONE
                                    mCustomizedQuantity = "1"
                                    mViewDataBinding?.etNum?.setText("1")
                                } else {
                                    showToast(msg ?: "")
                                }
                            } catch (e: Exception) {

                            }
                        }

                        // Loading is dismissed whether the call succeeded or failed.
                        override fun onFinish() {
                            super.onFinish()
                            dismissLoadingExt()
                        }
                    }
                )
            } else {
                mViewDataBinding?.clShopListLayout?.startAnimation(slideInAnimation)
                mViewDataBinding?.clShopLayout?.visibility = View.VISIBLE
            }
        } else if (v.id == R.id.btn_right) {
            if (!CacheUtil.isLogin()) {
                ARouter.getInstance().build("/main/LoginActivity").navigation()
                return
            }
            // The share dialog reports the chosen target back through onItemClick.
            val fragment: GoodsShareDialogFragment = GoodsShareDialogFragment()
            fragment.setNoLink(true)
            fragment.setSendfinf(true)
            fragment.setActionListener(this@PackageDetailActivity)
            fragment.show(supportFragmentManager, "LiveShareDialogFragment")
        } else if (v.id == R.id.btn_kefu1 || v.id == R.id.layout_service) {        // 店铺客服
            if (!CacheUtil.isLogin()) {
                ARouter.getInstance().build("/main/LoginActivity").navigation()
                return
            }
            forwardChat()
        } else if (v.id == R.id.tv_shop_collect) {        // 店铺收藏
            if (!CacheUtil.isLogin()) {
                ARouter.getInstance().build("/main/LoginActivity").navigation()
                return
            }
            requestShopCollect()
        } else if (v.id == R.id.btn_shop || v.id == R.id.layout_to_shop) {        // 逛逛店铺
            if (!CacheUtil.isLogin()) {
                ARouter.getInstance().build("/main/LoginActivity").navigation()
                return
            }
            forwardShopHome()
        } else if (v.id == R.id.iv_left_back) {
            finish()
        } else if (v.id == R.id.loadingLayout) {

        }

    }

    /**
     * 逛逛店铺
     */
    private fun forwardShopHome() {
        if (TextUtils.isEmpty(mShopIMId)) return
        NewShopHomeActivity.forward(mContext, mShopIMId)
    }

    /**
     * 商店收藏逻辑
     */
    private fun requestShopCollect() {
        if (TextUtils.isEmpty(mPackageId)) return
        // Sends the opposite of the local state. With is_collect 0 the request sends 1, and on
        // success it shows the collected icon and toast, after which is_collect becomes 1. The id
        // sent is mPackageId.
        val collectStatus = if (is_collect == 0) 1 else 0
        MallHttpUtil.collectShop(mPackageId, collectStatus, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                if (code == 0) {
                    TextViewUtil.setDrawableTop(
                        this@PackageDetailActivity,
                        mViewDataBinding?.tvShopCollect,
                        if (collectStatus == 0) R.drawable.shop_detail_collection_normal_icon else R.drawable.shop_detail_collect_icon
                    )
                    showToast(if (collectStatus == 0) "取消收藏" else "收藏成功")
                    is_collect = if (is_collect == 0) 1 else 0
                }
            }
        })
    }

    /**
     * 聊天
     */
    private fun forwardChat() {
        // Both paths end in sendGoodsMessage, which dismisses the loading. A non-zero code shows a
        // toast and dismisses the loading here.
        if (TextUtils.isEmpty(mShopIMId)) return
        showLoadingExt()

        // Self-operated shops are routed to a customer-service account fetched with "30" and "xy",
        // whose uid is then looked up. Other shops use mShopIMId directly.
        if (isSelfOperated(mShopIMId)) {
            ImHttpUtil.UserGetCustomerIM_New(
                "30",
                "xy",
                object : HttpCallback() {
                    override fun onSuccess(
                        code: Int,
                        msg: String,
                        info: Array<String>
                    ) {
                        if (code == 0) {
                            // The uid comes from the first info entry, parsed as JSON.
                            val jsonObject = JSON.parseObject(info[0])
                            ImHttpUtil.getImUserInfo(
                                jsonObject.getString("uid"),
                                object : HttpCallback() {
                                    override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                                        if (code == 0 && info.isNotEmpty()) {
                                            val bean = JSON.parseObject(info[0], ImUserBean::class.java)
                                            if (bean != null) {
                                                sendGoodsMessage(bean)
                                            }
                                        } else {
                                            showToast(msg)
                                            dismissLoadingExt()
                                        }
                                    }
                                }
                            )
                        } else {
                            showToast(msg)
                            dismissLoadingExt()
                        }
                    }
                }
            )
        } else {
            ImHttpUtil.getImUserInfo(mShopIMId, object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                    if (code == 0 && info.isNotEmpty()) {
                        val bean = JSON.parseObject(info[0], ImUserBean::class.java)
                        if (bean != null) {
                            sendGoodsMessage(bean)
                        }
                    } else {
                        showToast(msg)
                        dismissLoadingExt()
                    }
                }
            })
        }
    }

    override fun onItemClick(type: String) {
        // "senfind" opens the conversation picker with request code 100, whose result arrives in
        // onActivityResult. Any other type is a share target, passed to MobShareUtil with the
        // package's remark, name, share URL and first image.
        if (type == "senfind") {
            val bundle = Bundle()
            val strings = ArrayList<String>()
            strings.add("[分享套餐包]")
            bundle.putInt("forward_mode", 0)
            // 将数据添加到Bundle中
            bundle.putStringArrayList("forward_message_data", strings)
            TUICore.startActivity(mContext, "SelcetFindActivity", bundle, 100)
        } else {
            // Created on the first share and reused afterwards.
            if (mMobShareUtil == null) {
                mMobShareUtil = MobShareUtil()
            }
            val shareData = ShareData()
            shareData.setDes(packageDetail?.remark)
            shareData.setTitle(packageDetail?.name)
            shareData.setWebUrl(packageDetail?.shareUrl)
            if (!ListUtils.listIsEmpty(thumbs)) {
                shareData.setImgUrl(thumbs[0])
            }
            mMobShareUtil?.execute(mContext, type, shareData, object : MobCallback {
                override fun onSuccess(data: Any?) {}

                override fun onError() {}

                override fun onCancel() {}

                override fun onFinish() {}
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only request 100 with result 101 is handled. The map's keys are conversation ids and its
        // Boolean values say whether each is a group; each conversation gets the package message.
        if (requestCode == 100 && resultCode == 101) {
            // 选择到了分享的会话
            val conversations: HashMap<*, *>? = intent?.getSerializableExtra("forward_select_conversation_key") as HashMap<*, *>?
            conversations?.let {
                if (conversations.isNotEmpty()) {
                    for ((key, value) in conversations.entries) {
                        sendNewsMessage(key as String, (value as Boolean))
                    }
                }
            }
        }
    }

    /**
     * Kept as text and parsed with NumberUtils.string2Int when stepped. It is reset to "1"
     * whenever the panel closes.
     */
    private var mCustomizedQuantity = "1" // 定制数量

    /**
     * Builds a custom order message for the package (first image, name, price, orderType "30",
     * goodsType "package") and sends it to the IM user as C2C. On success it opens the chat 100 ms
     * later through a post on btnBuyNow1. Both outcomes dismiss the loading started by
     * forwardChat.
     */
    fun sendGoodsMessage(bean: ImUserBean) {
        val detailBean = packageDetail
        if (detailBean == null) {
            dismissLoadingExt()
            return
        }
        val gson = Gson()
        val customOrderMessage = CustomOrderMessageBean.CustomOrderMessage()
        if (!ListUtils.listIsEmpty(thumbs)) {
            customOrderMessage.imageUrl = thumbs[0]
        }
        customOrderMessage.title = detailBean.name ?: ""
        customOrderMessage.price = detailBean.price ?: ""
        customOrderMessage.version = 0
        customOrderMessage.goodsID = mPackageId
        customOrderMessage.orderType = "30"
        customOrderMessage.goodsType = "package"
        customOrderMessage.exchange_type = detailBean.exchange_type ?: ""
        customOrderMessage.point = detailBean.point ?: ""
        // json字符串
        val customOrderMessageStr = gson.toJson(customOrderMessage)
        V2TIMManager.getInstance()
            .sendC2CCustomMessage(customOrderMessageStr.toByteArray(), bean.id,
                object : V2TIMValueCallback<V2TIMMessage?> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        mViewDataBinding?.btnBuyNow1?.postDelayed({
                            val param = Bundle()
                            param.putString("chatId", bean.id)
                            param.putString("chatName", bean.user_nicename)
                            param.putInt("chatType", 1)
                            TUICore.startActivity("TUIC2CChatActivity", param)
                        }, 100L)
                        dismissLoadingExt()
                    }

                    override fun onError(code: Int, desc: String) {
                        try {
                            ImMessageTipUtils.showTip(code)
                        } catch (e: Exception) {
                        }
                        dismissLoadingExt()
                    }
                })
    }

    /**
     * 发送分享消息
     */
    private fun sendNewsMessage(id: String, isGroup: Boolean) {
        // Returns quietly when there is no detail yet; the payload matches the one in
        // sendGoodsMessage.
        val detailBean = packageDetail ?: return
        val gson = Gson()
        val customOrderMessage = CustomOrderMessageBean.CustomOrderMessage()
        if (!ListUtils.listIsEmpty(thumbs)) {
            customOrderMessage.imageUrl = thumbs[0]
        }
        customOrderMessage.title = detailBean.name ?: ""
        customOrderMessage.price = detailBean.price ?: ""
        customOrderMessage.version = 0
        customOrderMessage.goodsID = mPackageId
        customOrderMessage.orderType = "30"
        customOrderMessage.goodsType = "package"
        customOrderMessage.exchange_type = detailBean.exchange_type ?: ""
        customOrderMessage.point = detailBean.point ?: ""

        // json字符串
        val customOrderMessageStr = gson.toJson(customOrderMessage)
        customOrderMessage.version = 0
        // Group ids go through sendGroupCustomMessage at high priority and other ids go as C2C;
        // the user is not told the outcome.
        if (isGroup) {
            V2TIMManager.getInstance().sendGroupCustomMessage(
                customOrderMessageStr.toByteArray(), id,
                V2TIMMessage.V2TIM_PRIORITY_HIGH, object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {}

                    override fun onError(code: Int, desc: String?) {}
                }
            )
        } else {
            V2TIMManager.getInstance()
                .sendC2CCustomMessage(
                    customOrderMessageStr.toByteArray(),
                    id,
                    object : V2TIMValueCallback<V2TIMMessage> {
                        override fun onSuccess(v2TIMMessage: V2TIMMessage?) {}

                        override fun onError(code: Int, desc: String?) {}
                    }
                )
        }
    }

    override fun getStatusLayout(): StatusLayout? {
        return mViewDataBinding?.loadingLayout
    }

    /**
     * 获取 View 的 y 坐标
     */
    private fun getViewDy(view: View?): Int {
        // Holds the view's on-screen position. For a null view the array stays zeroed, so the
        // result is 0.
        val location = IntArray(2)
        view?.getLocationOnScreen(location)
        return location[1]
    }

    /**
     * Scrolls the list so a section whose screen Y is dy ends just under the top bar. The distance
     * is measured from the list's cached screen top, and the bar height is then taken off. E.g. dy
     * 1500, list top 0 and a 164 px bar give smoothScrollBy(0, 1336). A fling by the full distance
     * is issued first.
     */
    private fun scrollByDistance(dy: Int) {
        if (nestedScrollViewTop == 0) {
            val position = IntArray(2)
            mViewDataBinding?.rvRecommendShopList?.getLocationOnScreen(position)
            nestedScrollViewTop = position[1]
        }
        val distance = (dy - nestedScrollViewTop)

        mViewDataBinding?.rvRecommendShopList?.fling(0, distance)
        mViewDataBinding?.rvRecommendShopList?.smoothScrollBy(0, distance - SizeUtils.dp2px(46f) - BarUtils.getStatusBarHeight() - SizeUtils.dp2px(12f))
    }

    /**
     * 获取推荐商品列表
     */
    private fun getRecommendShopList() {
        val params: MutableMap<String, Any> = HashMap()
        // Recommendations are keyed by the detail's zone, the page number and the location kept in
        // Global. An empty province, city or district is sent as an empty string, and the district
        // goes out as both city_name and a_name.
        params["zhuanqu_id"] = mZoneId
        params["type"] = UniversalGoodsType.GOODS_TYPE_PACKAGE_DETAIL.goodsType
        params["p"] = pageNumber
        params["shop_id"] = ""
        params["p_name"] = if (Global.instance()?.province.isNullOrEmpty()) "" else Global.instance().province
        params["c_name"] = if (Global.instance()?.city.isNullOrEmpty()) "" else Global.instance().city
        params["city_name"] = if (Global.instance()?.district.isNullOrEmpty()) "" else Global.instance().district
        params["a_name"] = if (Global.instance()?.district.isNullOrEmpty()) "" else Global.instance().district
        params["lat"] = Global.instance().latitude
        params["lng"] = Global.instance().longitude
        val convertStringRequestBody = ConverterParamUtils.postRequestMap(params)
        HttpCall.apiService.getUniversalGoodsList(convertStringRequestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<UniversalGoodsBean>?>() {
                override fun _OnSuccess(bean: List<UniversalGoodsBean>?) {
                    try {
                        // Later pages append non-empty results and end load-more, marking no more
                        // data when a page comes back empty. The first page replaces the list,
                        // shows the section title and line only when there are results, and
                        // enables load-more only then.
                        if (pageNumber > 1) {
                            bean?.let {
                                if (bean.isNotEmpty()) {
                                    mRecommendShopListAdapter.addData(it)
                                }
                            }
                            mViewDataBinding?.refreshLayout?.finishLoadMore()
                            mViewDataBinding?.refreshLayout?.setNoMoreData(ListUtils.listIsEmpty(bean))
                        } else {
                            if (!ListUtils.listIsEmpty(bean)) {
                                mHeaderBinding?.tvRecommendPackage?.visibility = View.VISIBLE
                                mHeaderBinding?.lineRecommend?.visibility = View.VISIBLE
                                mRecommendShopListAdapter.setList(bean)
                            } else {
                                mHeaderBinding?.tvRecommendPackage?.visibility = View.GONE
                                mHeaderBinding?.lineRecommend?.visibility = View.GONE
                            }
                            mViewDataBinding?.refreshLayout?.setEnableLoadMore(!ListUtils.listIsEmpty(bean))
                        }

                    } catch (e: Exception) {

                    }
                }

                override fun onError(code: Int, msg: String) {
                    try {
                        // A failed first page hides the section title only if nothing is shown. A
                        // failed later page steps the page number back so it can be requested again.
                        if (pageNumber > 1) {
                            pageNumber--
                            mViewDataBinding?.refreshLayout?.finishLoadMore(false)
                        }
                        if (pageNumber == 1 && mRecommendShopListAdapter.data.isEmpty()) {
                            mHeaderBinding?.tvRecommendPackage?.visibility = View.GONE
                            mHeaderBinding?.lineRecommend?.visibility = View.GONE
                        }
                    } catch (e: Exception) {

                    }
                }
            })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Increments first so the request asks for the next page; onError undoes the step.
        pageNumber++
        getRecommendShopList()
    }

    /**
     * Cancels the tagged requests and releases the header video before super.onDestroy. The
     * players inside recommended items are torn down afterwards, inside a try that ignores
     * failures.
     */
    override fun onDestroy() {
        MallHttpUtil.cancel("getGoodsInfo")
        ImHttpUtil.cancel("getImUserInfo")
        if (mTitleAdapter != null) {
            mTitleAdapter!!.release()
        }
        super.onDestroy()

        try {
            if (!mRecommendShopListAdapter.data.isEmpty()) {
                mRecommendShopListAdapter.data.forEach {
                    it?.playerView?.let {
                        if (it is TXCloudVideoView) {
                            it.onDestroy()
                        }
                    }
                }
            }
            mRecommendShopListAdapter.onDestroy()
            stopPlay()
        } catch (e: Exception) {
        }
    }

    /**
     * Stops each recommended item's player and detaches its listener, so no later callbacks
     * arrive.
     */
    private fun stopPlay() {
        try {
            if (!mRecommendShopListAdapter.data.isEmpty()) {
                mRecommendShopListAdapter.data.forEach {
                    it?.vodPlayer?.let {
                        if (it is TXVodPlayer) {
                            it.stopPlay(true)
                            it.setVodListener(null)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The header video resumes only after a pause and only on page 0, the page onPageSelected also
     * plays. Every recommended item's player and view resume regardless of mPaused.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (mPaused) {
                if (mHeaderBinding?.viewPager != null) {
                    val isPlayShow = mHeaderBinding?.viewPager != null && mHeaderBinding?.viewPager?.currentItem == 0
                    if (isPlayShow && mTitleAdapter != null) {
                        mTitleAdapter!!.resumePlayVideo()
                    }
                }
            }
            mPaused = false
            if (!mRecommendShopListAdapter.data.isEmpty()) {
                mRecommendShopListAdapter.data.forEach {
                    it?.vodPlayer?.let {
                        if (it is TXVodPlayer) {
                            it.resume()
                        }
                    }
                    it?.playerView?.let {
                        if (it is TXCloudVideoView) {
                            it.onResume()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Mirrors onResume: it pauses the header video on page 0, records the pause, and pauses each
     * recommended item's player and view.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (mHeaderBinding?.viewPager != null) {
                val isPlayShow = mHeaderBinding?.viewPager != null && mHeaderBinding?.viewPager?.currentItem == 0
                if (isPlayShow && mTitleAdapter != null) {
                    mTitleAdapter!!.pausePlayVideo()
                }
            }
            mPaused = true
            if (!mRecommendShopListAdapter.data.isEmpty()) {
                mRecommendShopListAdapter.data.forEach {
                    it?.vodPlayer?.let {
                        if (it is TXVodPlayer) {
                            it.pause()
                        }
                    }

                    it?.playerView?.let {
                        if (it is TXCloudVideoView) {
                            it.onPause()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 获取店铺信息后跳转下单
     */
    private fun getStoreInfo(goodsContent: String, num: String?) {
        // Looks up the store by shop uid together with the current location. A non-null result
        // opens MallGoodsMakeOrderActivity with the package id, the goods JSON and the quantity
        // ("1" when null); a failure only shows a toast.
        val requestBodyMap: MutableMap<String, Any?> = LinkedHashMap()
        requestBodyMap["shop_uid"] = mShopIMId ?: ""
        requestBodyMap["longitude"] = Global.instance().longitude
        requestBodyMap["latitude"] = Global.instance().latitude
        val params = ConverterParamUtils.postRequestMap(requestBodyMap)
        HttpCall.apiService.getStoreInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<StoreInfoWriteBean?>() {
                override fun _OnSuccess(bean: StoreInfoWriteBean?) {
                    bean?.let {
                        MallGoodsMakeOrderActivity.forward(
                            this@PackageDetailActivity,
                            mPackageId,
                            goodsContent,
                            num ?: "1",
                            bean
                        )
                    }
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            })
    }

}
