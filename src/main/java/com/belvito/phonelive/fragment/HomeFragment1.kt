/*
 * Builds the home tab: a pull-to-refresh staggered goods grid whose header holds the banner
 * overlay strip, a five-column shortcut grid and a two-column custom section, and whose top bar
 * fades in as the list scrolls. Home data from HomeViewModel drives the header images, banner,
 * shortcuts, custom blocks and the search marquee. UniversalGoodsModel pages the recommended
 * goods. A shared release-dynamic observer, LiveEventBus events and Global.releaseDynamicStatus
 * keep a floating upload indicator in step with pending or failed posts. QR images, scan, live and
 * login entry points branch off the header buttons.
 */
package com.belvito.phonelive.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.Response
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.HomeBean
import com.belvito.common.bean.HomeBean.HomeSwiperBean
import com.belvito.common.bean.HomeBean.PublicSearchBean
import com.belvito.common.bean.LiveBean
import com.belvito.common.bean.customize.CustomizeStatusBean
import com.belvito.common.constants.UniversalGoodsType
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.global.Global
import com.belvito.common.interfaces.ImageResultCallback
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.httpold.JsonBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.presenter.CheckLivePresenter
import com.belvito.common.service.ReleaseDynamicObserver
import com.belvito.common.service.ReleaseDynamicParam
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.CheckUtils
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryScanOrderPayUtils
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.ScanCodeResultUtil
import com.belvito.common.util.photo.ProcessImageUtil
import com.belvito.common.view.marquee.MarqueeView
import com.belvito.common.views.banner.indicator.CircleIndicator
import com.belvito.common.views.banner.listener.OnPageChangeListener
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.HomeBannerAdapter
import com.belvito.phonelive.adapter.HomeCustomRootAdapter
import com.belvito.phonelive.adapter.HomeFuncAdapter
import com.belvito.phonelive.databinding.FragmentHome1Binding
import com.belvito.phonelive.databinding.HeaderHomeBinding
import com.belvito.phonelive.databinding.ItemScrollMarqueeBinding
import com.belvito.phonelive.viewmodel.HomeViewModel
import com.belvito.phonelive.viewmodel.UniversalGoodsModel
import com.xuexiang.xqrcode.XQRCode
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils
import com.pelbelia.im.activity.GroupQrcodeResultActivity
import com.pelbelia.live.utils.LiveStorge
import com.pelbelia.main.activity.GoodsClassesActivity
import com.pelbelia.main.activity.GoodsSearchActivity1
import com.pelbelia.main.activity.LoginActivity
import com.pelbelia.main.activity.QCodeActivity
import com.pelbelia.main.http.MainHttpUtil
import com.pelbelia.main.views.GoodsListActivity
import com.pelbelia.mall.activity.GoodsDetailActivity
import com.pelbelia.mall.activity.NewShopHomeActivity
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Also acts as the ImageResultCallback for ProcessImageUtil, so a picked image file arrives in
 * onSuccess(File) and is decoded as a QR code.
 */
class HomeFragment1 : BaseFragment<HomeViewModel, FragmentHome1Binding>(), ImageResultCallback {

    /**
     * Created in initView with no data; setHomeTopImgData later fills it with the swiper list, and
     * onPageSelected reads items back from it.
     */
    private var mBannerAdapter: HomeBannerAdapter? = null

    private val mFuncAdapter by lazy {
        HomeFuncAdapter()
    }

    // 商品
    private val mGoodsAdapter by lazy {
        UniversalGoodsAdapter2(mActivity)
    }
    /**
     * Scoped to this fragment; it serves both the first page (refresh) and load-more requests for
     * the goods grid.
     */
    private val mUniversalGoodsModel by viewModels<UniversalGoodsModel>()
    private val mHomeCustomRootAdapter by lazy {
        HomeCustomRootAdapter()
    }
    /**
     * The banner item on screen, updated on every page change; a tap on the header's view_margin
     * strip jumps to its path with its share_info, and does nothing while it is still null.
     */
    private var mCurrentHomeBannerData: HomeSwiperBean? = null

    /**
     * Last vertical offset of the goods list in pixels; refresh events only scroll back to the top
     * when it is non-zero.
     */
    private var scrollOffset = 0
    /**
     * Scroll distance over which the top background fades from transparent to opaque. It resets to
     * 118dp when there is no swiper and otherwise takes the larger of 118dp and the computed
     * margin height.
     */
    private var mTopHeight = SizeUtils.dp2px(118f)

    private var mImageUtil: ProcessImageUtil? = null

    private var mCheckLivePresenter: CheckLivePresenter? = null

    private var mIsInitData = false

    /**
     * Header view added to mGoodsAdapter; it holds the function grid, the custom grid and the
     * view_margin strip that overlays the banner.
     */
    private var mHeaderBinding: HeaderHomeBinding? = null

    /**
     * Listens to Global.releaseDynamicObservable while the view exists and mirrors the upload in
     * the floating indicator. releaseDynamicStatus goes to 1 on start, 0 on success and 2 on
     * failure; initDynamicData, logout and the dialog buttons write the same values. Every
     * callback is wrapped in try/catch, so a callback that arrives after the view is gone cannot
     * crash the fragment.
     */
    private val mReleaseDynamicObserver: ReleaseDynamicObserver = object : ReleaseDynamicObserver {

        // Hides the error overlays, shows the cover and the progress ring, and loads coverImage
        // with Glide.
        override fun onStart(coverImage: String?) {
            try {
                mDatabind?.viewUploadError?.visibility = View.GONE
                mDatabind?.ivUploadError?.visibility = View.GONE
                mDatabind?.ivDynamicImage?.visibility = View.VISIBLE
                mDatabind?.circlePercentProgress?.visibility = View.VISIBLE
                mDatabind?.ivDynamicImage?.apply {
                    Glide.with(mActivity).load(coverImage).into(this)
                }
                Global.instance().releaseDynamicStatus = 1
            } catch (e: Exception) {
            }
        }

        override fun onProgress(type: Int, key: String?, percent: Double) {
            try {
                // Only keys containing "mp4" report a real fraction. A percent of 0.45 becomes 45f
                // on the ring.
                if (key?.contains("mp4") == true) {
                    mDatabind?.circlePercentProgress?.setPercentage((percent * 100).toFloat())
                }
                // A type of 1 pins the ring at 70f. This runs after the mp4 branch, so it
                // overrides that value when both apply.
                if (type == 1) {
                    mDatabind?.circlePercentProgress?.setPercentage(70f)
                }
            } catch (e: Exception) {
            }
        }

        override fun onSuccess() {
            try {
                mDatabind?.ivDynamicImage?.visibility = View.GONE
                showToast("发布成功")
                // Clears the cached draft, so initDynamicData will not restore the indicator on
                // the next login or view creation.
                CacheUtil.setReleaseDynamicData("")
                mDatabind?.viewUploadError?.visibility = View.GONE
                mDatabind?.ivUploadError?.visibility = View.GONE
                mDatabind?.circlePercentProgress?.visibility = View.GONE
                Global.instance().releaseDynamicStatus = 0
                // Tells other screens that the post went through.
                LiveEventBus.get<Boolean>("release_dynamic_success").post(true)
            } catch (e: Exception) {
            }
        }

        // Leaves the cover visible and shows the error overlay so the user can tap it to retry or
        // discard through the dialog set up in initDynamic. The ring is left as it was.
        override fun onFailed() {
            try {
                mDatabind?.viewUploadError?.visibility = View.VISIBLE
                mDatabind?.ivUploadError?.visibility = View.VISIBLE
                mDatabind?.ivDynamicImage?.visibility = View.VISIBLE
                Global.instance().releaseDynamicStatus = 2
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Wires the views and listeners and registers the LiveEventBus observers. It does not load
     * data: lazyLoadData starts the first requests, and createObserver handles their results.
     */
    override fun initView(savedInstanceState: Bundle?) {
        getStatusBarConfig()?.statusBarDarkFont(false)?.init()
        // The goods grid uses two staggered columns so items of different heights pack tightly.
        mDatabind?.rvHomeGoods?.let {
            it.init(
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
                mGoodsAdapter
            )
        }

        // 自定义布局
        mHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mActivity),
            R.layout.header_home,
            mDatabind?.rvHomeGoods,
            false
        )
        // Keeps the header on screen even when the goods list is empty, because loadListData is
        // called with isShowEmptyView = false.
        mGoodsAdapter.headerWithEmptyEnable = true
        // Removes any clip rectangle on the header root so its content is not clipped to a bounds
        // rectangle.
        mHeaderBinding?.root?.clipBounds = null
        mHeaderBinding?.root?.apply {
            mGoodsAdapter.addHeaderView(this)
        }
        // 自定义列表
        mHeaderBinding?.rvCustom?.init(
            GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false),
            mHomeCustomRootAdapter
        )

        // 拦截banner左右拖动事件
        mHeaderBinding?.viewMargin?.setOnTouchListener(object : View.OnTouchListener {
            // Touch-down coordinates, kept between events so MOVE and UP can measure how far the
            // finger travelled.
            var startX = 0f
            var startY = 0f
            // view_margin lies over the banner and blocks its touches, so every event is forwarded
            // to the banner by hand. The listener always returns true and consumes the gesture
            // itself.
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                        startY = event.y
                        // 通知viewPager对 DOWN 事件进行处理
                        mDatabind?.banner?.dispatchTouchEvent(event)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        var moveX = event.x
                        var moveY = event.y

                        val disX = moveX - startX
                        var disY = moveY - startY
                        // 通知viewPager处理 MOVE 事件
                        mDatabind?.banner?.dispatchTouchEvent(event)
                        // Only a mostly horizontal drag asks the parent list to stop intercepting.
                        // For example, dx = 40 and dy = 10 lets the banner swipe, while dx = 10
                        // and dy = 40 leaves vertical scrolling to the RecyclerView.
                        if (Math.abs(disX) > Math.abs(disY)) {
                            mHeaderBinding?.viewMargin?.parent?.requestDisallowInterceptTouchEvent(
                                true
                            )
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        // 通知viewPager处理 UP 事件
                        mDatabind?.banner?.dispatchTouchEvent(event)
                        // A release within the touch slop on both axes counts as a tap.
                        // performClick then reaches the view_margin branch of onViewClicked, which
                        // opens the current banner item.
                        if (v != null && Math.abs(event.x - startX) < ViewConfiguration.get(v.context).scaledTouchSlop
                            && Math.abs(event.y - startY) < ViewConfiguration.get(v.context).scaledTouchSlop
                        ) {
                            v.performClick()
                        }
                    }
                }
                // Consuming every event keeps the gesture on view_margin, so MOVE and UP keep
                // arriving here for forwarding.
                return true
            }
        })

        // Sizes the spacer to the status bar height, so the content under it starts below the bar
        // while the top background runs behind it.
        mDatabind?.viewSpace?.layoutParams?.apply {
            height = BarUtils.getStatusBarHeight()
            width = ViewGroup.LayoutParams.MATCH_PARENT
            mDatabind?.viewSpace?.layoutParams = this
        }

        // 图片处理
        mImageUtil = ProcessImageUtil(mActivity)
        // Picked images come back through onSuccess(File), beforeCamera and onFailure on this
        // fragment.
        mImageUtil?.setImageResultCallback(this)

        // 轮播图
        mBannerAdapter = HomeBannerAdapter(null, mActivity)
        // The banner adapter starts empty. setHomeTopImgData later supplies the list and starts
        // autoplay, and the lifecycle observer ties the banner to this fragment.
        mDatabind?.banner?.setAdapter(mBannerAdapter)
            ?.addBannerLifecycleObserver(this)
            ?.setIndicator(CircleIndicator(mActivity), false)

        mDatabind?.banner?.addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                //do nothing
            }

            // getRealData maps the adapter position to the data item, so the click target follows
            // the visible page.
            override fun onPageSelected(position: Int) {
                mCurrentHomeBannerData = mBannerAdapter?.getRealData(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                //do nothing
            }

        })

        // 功能
        initFunc()

        // 自定商品列表
        mHomeCustomRootAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnItemClickListener
            }
            // The item click and the view_layer child click do the same thing: after an 800 ms
            // double-tap guard, they jump to bean.path only when it is non-empty.
            val bean = mHomeCustomRootAdapter.data[position]
            if (bean != null && !bean.path.isNullOrEmpty()) {
                FactoryShopHomeJumpUtils.jumpTo(mActivity, bean.path)
            }

        }
        // view_layer is registered as a child click target, so taps on it go to the child listener
        // below rather than the item listener.
        mHomeCustomRootAdapter.addChildClickViewIds(R.id.view_layer)
        mHomeCustomRootAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.view_layer -> {
                    if (DoubleClickHelper.isOnDoubleClick(800)) {
                        return@setOnItemChildClickListener
                    }
                    val bean = mHomeCustomRootAdapter.data[position]
                    if (bean != null && !bean.path.isNullOrEmpty()) {
                        FactoryShopHomeJumpUtils.jumpTo(mActivity, bean.path)
                    }
                }
            }
        }
        // Pull-to-refresh reloads the home data and the first goods page (true). The two observers
        // in createObserver each finish the refresh when their result arrives.
        mDatabind?.refreshLayout?.setOnRefreshListener {
            mViewModel.getHomeData_2()
            mUniversalGoodsModel.getRecommendShopList(
                true,
                UniversalGoodsType.GOODS_TYPE_HOME.goodsType
            )
        }

        // Load-more asks only for the next goods page (false); the home data is left as it is.
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mUniversalGoodsModel.getRecommendShopList(
                false,
                UniversalGoodsType.GOODS_TYPE_HOME.goodsType
            )
        }
        // Sets the top background's alpha from the list offset. With mTopHeight at 354 px, an
        // offset of 177 gives 0.5, and anything at 354 or more is capped at 1.0.
        mDatabind?.rvHomeGoods?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    val height = mTopHeight
                    scrollOffset = recyclerView.computeVerticalScrollOffset()
                    var alpha = scrollOffset.toFloat() / height
                    if (alpha >= 1.0f) alpha = 1.0f
                    mDatabind?.viewBg?.alpha = alpha
                } catch (e: Exception) {

                }
            }
        })

        // A refresh requested from elsewhere does what pull-to-refresh does, and also scrolls back
        // to the top when needed.
        LiveEventBus.get<Boolean>("refresh_home_data").observe(this) {
            try {
                mViewModel.getHomeData_2()
                mUniversalGoodsModel.getRecommendShopList(
                    true,
                    UniversalGoodsType.GOODS_TYPE_HOME.goodsType
                )
                try {
                    // Scrolling only when the offset is non-zero avoids an animation when the list
                    // already sits at the top.
                    if (scrollOffset != 0) {
                        mDatabind?.rvHomeGoods?.smoothScrollToPosition(0)
                    }
                } catch (e: Exception) {
                    //do nothing
                }
                // Closes any open header or footer and plays the refresh animation without firing
                // the refresh listener again, because the requests above were already sent.
                // finishRefresh(1500) ends the animation after 1.5 s whether or not the data has
                // come back.
                mDatabind?.refreshLayout?.closeHeaderOrFooter()
                mDatabind?.refreshLayout?.autoRefreshAnimationOnly()
                mDatabind?.refreshLayout?.finishRefresh(1500)
            } catch (e: Exception) {
            }
        }

        // A successful brand change uses the same reload sequence as refresh_home_data.
        LiveEventBus.get<Boolean>("change_agent_brand_success").observe(this) {
            try {
                mViewModel.getHomeData_2()
                mUniversalGoodsModel.getRecommendShopList(
                    true,
                    UniversalGoodsType.GOODS_TYPE_HOME.goodsType
                )
                try {
                    if (scrollOffset != 0) {
                        mDatabind?.rvHomeGoods?.smoothScrollToPosition(0)
                    }
                } catch (e: Exception) {
                    //do nothing
                }
                mDatabind?.refreshLayout?.closeHeaderOrFooter()
                mDatabind?.refreshLayout?.autoRefreshAnimationOnly()
                mDatabind?.refreshLayout?.finishRefresh(1500)
            } catch (e: Exception) {
            }
        }

        // On logout, hides every part of the upload indicator and resets the status to 0. The
        // cached draft is kept, and initDynamicData only shows it again for the same uid.
        LiveEventBus.get<Boolean>("logout_login").observe(this) {
            try {
                mDatabind?.ivDynamicImage?.visibility = View.GONE
                mDatabind?.viewUploadError?.visibility = View.GONE
                mDatabind?.ivUploadError?.visibility = View.GONE
                mDatabind?.circlePercentProgress?.visibility = View.GONE
                Global.instance().releaseDynamicStatus = 0
            } catch (e: Exception) {
            }
        }

        // After login, checks whether the cached draft belongs to the new uid and shows the
        // failed-upload indicator if it does.
        LiveEventBus.get<Boolean>("login_success").observe(this) {
            try {
                initDynamicData()
            } catch (e: Exception) {
            }
        }

        // Starts the 5-second loop that repaints the custom blocks for as long as the lifecycle
        // scope is active.
        refreshCustomData()
    }

    /**
     * Runs the first load: it registers the upload observer and restores any draft, shows the
     * loading dialog, then requests the home data and the first goods page. The dialog is
     * dismissed by whichever result observer runs.
     */
    override fun lazyLoadData() {
        initDynamic()
        showLoading()
        mViewModel.getHomeData_2()
        mUniversalGoodsModel.getRecommendShopList(
            true,
            UniversalGoodsType.GOODS_TYPE_HOME.goodsType
        )
    }

    /**
     * All header buttons share one handler through setOnclickNoRepeat; the handler branches on the
     * view id.
     */
    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind?.imgHomeLive,
            mDatabind?.layoutSearch,
            mDatabind?.imgQrCode,
            mDatabind?.imgScan,
            mDatabind?.layoutLogin,
            mHeaderBinding?.viewMargin
        ) {
            when (it.id) {
                R.id.img_home_live -> {
                    // Live viewing only starts when CheckUtils.checkStatus(1004) passes.
                    if (CheckUtils.checkStatus(1004)) {
                        watchLive()
                    }
                }
                R.id.layout_search -> {
                    startActivity(Intent(mActivity, GoodsSearchActivity1::class.java))
                }

                R.id.img_qr_code -> {
                    // The QR code page needs a session; a logged-out user is sent to login
                    // instead, and the handler returns.
                    if (!CacheUtil.isLogin()) {
                        LoginActivity.forward(mActivity)
                        return@setOnclickNoRepeat
                    }
                    startActivity(Intent(mActivity, QCodeActivity::class.java))
                }

                R.id.img_scan -> {
                    try {
                        ScanCodeResultUtil.instance()?.showScanDialog(mActivity)
                    } catch (e: Exception) {
                        //do nothing
                    }

                }

                R.id.layout_login -> {
                    LoginActivity.forward(mActivity)
                }

                // The view_margin strip stands in for banner taps; it uses whichever item
                // onPageSelected last recorded.
                R.id.view_margin -> {
                    mCurrentHomeBannerData?.apply {
                        FactoryShopHomeJumpUtils.jumpTo(mActivity, path, share_info)
                    }
                }
            }
        }
    }

    /**
     * Receives the image that ProcessImageUtil returns. Only a file that exists is passed on for
     * QR decoding; otherwise a file-not-found toast is shown.
     */
    override fun onSuccess(file: File?) {
        if (file != null && file.exists()) {
            getAnalyzeQRCodeResult(file.absolutePath)
        } else {
            showToast(R.string.file_not_exist)
        }
    }

    /**
     * Two independent observers handle the results. Each one dismisses the loading dialog and
     * finishes a running refresh, because either response can arrive first.
     */
    override fun createObserver() {
        mViewModel.homeData.observeInFragment(this) {
            mIsInitData = true
            dismissLoading()
            // Finishing only while a refresh is running keeps a first load from touching the
            // refresh header.
            if (mDatabind?.refreshLayout?.isRefreshing == true) {
                mDatabind?.refreshLayout?.finishRefresh()
            }
            if (it.isSuccess) {
                it.data?.apply {
                    // 顶部背景图
                    setHomeTopImgData(this)
                    // 功能
                    setFuncData(this)
                    // 自定义
                    mHomeCustomRootAdapter.setList(home_content)
                    try {
                        // private_search is stored globally for use elsewhere. The marquee only
                        // starts when public_search has at least one entry, and an exception here
                        // does not stop the rest of the update.
                        Global.instance().privateSearch = private_search
                        if (!public_search.isNullOrEmpty()) {
                            startTradePlanLoop(public_search)
                        }
                    } catch (e: Exception) {
                        //do nothing
                    }

                }
            } else {
                showToast(it.errorMsg)
            }
        }
        // Goods pages go through loadListData, which fills or appends to mGoodsAdapter and updates
        // the refresh layout's load-more state; no empty view is shown, so the header stays.
        mUniversalGoodsModel.listDataState.observeInFragment(this) {
            if (mDatabind?.refreshLayout?.isRefreshing == true) {
                mDatabind?.refreshLayout?.finishRefresh()
            }
            dismissLoading()
            loadListData(it, mGoodsAdapter, mDatabind?.refreshLayout, isShowEmptyView = false)
        }
    }

    companion object {
        fun newInstance() = HomeFragment1()
    }

    /**
     * 设置顶部数据
     */
    private fun setHomeTopImgData(homeData: HomeBean) {
        // A null logo or background URL becomes an empty string before it is handed to the
        // loaders.
        ImageUtil.display(mActivity, homeData.logo ?: "", mDatabind?.imgLogo)

        // The background is loaded once into a CustomTarget to read its size, then loaded again
        // into the ImageView after the view has been resized. DiskCacheStrategy.ALL lets the
        // second load come from cache.
        Glide.with(mActivity).load(homeData.background_img ?: "").apply(
            RequestOptions().diskCacheStrategy(
                DiskCacheStrategy.ALL
            )
        ).into(object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                // The drawable's minimum size is used as the image size for the height
                // calculation.
                val minWidth = resource.minimumWidth
                val minHeight = resource.minimumHeight
                // 更新尺寸
                val layoutParams: ViewGroup.LayoutParams? = mDatabind?.imgHomeBg?.layoutParams
                layoutParams?.width = ScreenUtils.getScreenWidth()
                // The height is the screen width scaled by the value NumberUtils.div gives for the
                // height and width strings, and the width is set to the full screen width.
                layoutParams?.height =
                    (NumberUtils.div(
                        minHeight.toString(),
                        minWidth.toString()
                    ).toDouble() * ScreenUtils.getScreenWidth()).toInt()
                mDatabind?.imgHomeBg?.layoutParams = layoutParams

                // 显示图片
                mDatabind?.imgHomeBg?.apply {
                    Glide.with(mActivity).load(homeData.background_img ?: "")
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
                }
            }
        })
        // The banner and its touch strip share one rule: both are hidden when there is no swiper
        // data, and mTopHeight goes back to 118dp.
        mDatabind?.banner?.visibility = if (homeData.home_swiper.isNullOrEmpty()) View.GONE else View.VISIBLE
        mHeaderBinding?.viewMargin?.visibility =
            if (homeData.home_swiper.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (homeData.home_swiper.isNullOrEmpty()) {
            mTopHeight = SizeUtils.dp2px(118f)
            return
        }
        // Only the first swiper item decides the banner size; the other items just take the same
        // frame.
        val homeSwiperBean = homeData.home_swiper?.get(0) ?: return
        // When the server sends a positive width and height, the banner height comes from them
        // with no image download. Otherwise the first image is loaded to measure it.
        if (NumberUtils.string2Int(homeSwiperBean.width ?: "") > 0 &&
            NumberUtils.string2Int(homeSwiperBean.height ?: "") > 0
        ) {
            val layoutParams: ViewGroup.LayoutParams? = mDatabind?.banner?.layoutParams
            // For a height of "400" on a 1080 px screen, this gives 432000.0. That value and the
            // width string then go to NumberUtils.div, and the result becomes the banner height in
            // pixels.
            val height = ScreenUtils.getScreenWidth() * NumberUtils.string2Float(homeSwiperBean.height)

            // A width of "750" gives 432000 / 750 = 576 if the division is plain, which keeps the
            // server's aspect ratio at the full screen width.
            val bannerHeight =
                NumberUtils.div(height.toString(), homeSwiperBean.width ?: "0")
                    .toInt()
            layoutParams?.height = bannerHeight
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            mDatabind?.banner?.layoutParams = layoutParams
            val bannerList: MutableList<HomeSwiperBean> = ArrayList()
            bannerList.addAll(homeData.home_swiper)
            mBannerAdapter?.setDatas(bannerList)
            mDatabind?.banner?.start()

            setMarginHeight(bannerHeight)
        } else {
            // Fallback path: the banner data is set and autoplay starts only after the first image
            // has loaded, so a failed load leaves the banner empty.
            Glide.with(mActivity).load(homeSwiperBean.img ?: "")
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        val minWidth = resource.minimumWidth
                        val minHeight = resource.minimumHeight
                        // 宽高尺寸
                        val layoutParams: ViewGroup.LayoutParams? = mDatabind?.banner?.layoutParams
                        // The same ratio as the background image: the drawable's size, scaled to
                        // the screen width.
                        val height = (NumberUtils.div(
                            minHeight.toString(),
                            minWidth.toString()
                        ).toDouble() * ScreenUtils.getScreenWidth()).toInt()
                        layoutParams?.width = ScreenUtils.getScreenWidth()
                        layoutParams?.height = height
                        mDatabind?.banner?.layoutParams = layoutParams

                        val bannerList: MutableList<HomeSwiperBean> = ArrayList()
                        bannerList.addAll(homeData.home_swiper)
                        mBannerAdapter?.setDatas(bannerList)
                        mDatabind?.banner?.start()
                        setMarginHeight(height)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * 功能列表
     */
    private fun initFunc() {
        // Five columns with a fixed size; setFuncData hides the grid when there are no buttons.
        mHeaderBinding?.rvFunction?.init(
            GridLayoutManager(mActivity, 5, RecyclerView.VERTICAL, false),
            mFuncAdapter
        )
        mHeaderBinding?.rvFunction?.setHasFixedSize(true)
        // The shortcut's type string picks the destination: "1" goods list or zone check, "2" web
        // page, "3" shop home, "4" goods detail, "5" categories, "6" a route path. Unknown types,
        // or a missing type, do nothing.
        mFuncAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnItemClickListener
            }
            val bean = mFuncAdapter.data[position]
            if (bean != null && !bean.type.isNullOrEmpty()) {
                // When type is "1" and param_name is "prefectureid", the zone check runs instead
                // of the goods list. In every other case, param_name selects the single extra that
                // carries param_value.
                when (bean.type) {
                    "1" -> {
                        val intent = Intent(mActivity, GoodsListActivity::class.java)
                        if ("prefectureid" == bean.param_name) {
                            isEvaluated(view, bean.param_value ?: "")
                        } else {
                            if ("vip" == bean.param_name) {
                                intent.putExtra("vip", bean.param_value)
                            }
                            if ("type" == bean.param_name) {
                                intent.putExtra("type", bean.param_value)
                            }
                            if ("classid" == bean.param_name) {
                                intent.putExtra("classid", bean.param_value)
                            }
                            if ("shop_type" == bean.param_name) {
                                intent.putExtra("shop_type", bean.param_value)
                            }
                            // Entries with this exact display name also pass rxbk = "1" to the
                            // goods list.
                            if (!bean.img_name.isNullOrEmpty() && "热销爆款" == bean.img_name) {
                                intent.putExtra("rxbk", "1")
                            }
                            startActivity(intent)
                        }
                    }

                    "2" -> {
                        if (!bean.href.isNullOrEmpty()) {
                            WebViewActivity.forward(mActivity, bean.href, false)
                        }
                    }

                    "3" -> {
                        NewShopHomeActivity.forward(mActivity, bean.param_value.orEmpty())
                    }

                    "4" -> {
                        // The goods detail page only opens on API 23 and above; on older devices
                        // the tap does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            GoodsDetailActivity.forward(
                                mActivity,
                                bean.param_value.orEmpty(),
                                false,
                                0
                            )
                        }
                    }

                    "5" -> {
                        startActivity(Intent(mActivity, GoodsClassesActivity::class.java))
                    }

                    "6" -> {
                        if (!bean.href.isNullOrEmpty()) {
                            FactoryShopHomeJumpUtils.jumpTo(mActivity, bean.href)
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置功能入口信息
     */
    private fun setFuncData(homeData: HomeBean) {
        // The list is set before the visibility check, so an empty or null list clears the old
        // buttons as well as hiding the grid.
        mFuncAdapter.setList(homeData.home_btns)
        if (homeData.home_btns.isNullOrEmpty()) {
            mHeaderBinding?.rvFunction?.visibility = View.GONE
        } else {
            mHeaderBinding?.rvFunction?.visibility = View.VISIBLE
        }
    }

    /**
     * Asks the server for the zone's status and then opens one of three pages. An empty zoneId
     * returns before the loading dialog is shown.
     */
    private fun isEvaluated(v: View, zoneId: String) {
        if (zoneId.isNullOrEmpty()) {
            return
        }
        showLoading()
        val params: MutableMap<String, Any> = HashMap()
        params["zhuanqu_id"] = zoneId
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // the route calls below can touch views.
        HttpCall.apiService.isEvaluated(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<CustomizeStatusBean?>() {
                override fun _OnSuccess(bean: CustomizeStatusBean?) {
                    dismissLoading()
                    bean?.apply {
                        // When status is empty, no page opens, but the loading dialog has already
                        // been dismissed.
                        if (status.isNullOrEmpty()) {
                            return@apply
                        }
                        // Status "1" opens the preparation page, "3" opens the result page, and
                        // any other value opens the recommended package. Each case prefers the
                        // zhuanqu_id returned by the server and falls back to the zoneId passed in
                        // when that is empty.
                        if ("1" == status) {
                            if (zhuanqu_id.isNullOrEmpty()) {
                                RouteUtil.jumpPrepareEvaluatedPage(v, zoneId)
                            } else {
                                RouteUtil.jumpPrepareEvaluatedPage(v, bean.zhuanqu_id)
                            }
                        } else if ("3" == status) {
                            if (zhuanqu_id.isNullOrEmpty()) {
                                RouteUtil.startMallEvaluateResult(v, zoneId, null)
                            } else {
                                RouteUtil.startMallEvaluateResult(v, bean.zhuanqu_id, null)
                            }
                        } else {
                            if (zhuanqu_id.isNullOrEmpty()) {
                                RouteUtil.startMallRecommendPackage(v, zoneId)
                            } else {
                                RouteUtil.startMallRecommendPackage(v, bean.zhuanqu_id)
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                    dismissLoading()
                }
            })
    }

    /**
     * Shows the login strip only when logged out, and resumes the adapter's video player after
     * returning to the page.
     */
    override fun onResume() {
        super.onResume()
        try {
            mDatabind?.layoutLogin?.visibility = if (CacheUtil.isLogin()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            mGoodsAdapter.txVodPlayer?.resume()
        } catch (e: Exception) {
            //do nothing
        }
    }

    override fun onDestroyView() {
        // lazyLoadData adds the release observer with each view (initDynamic), so it goes with the view.
        Global.instance().releaseDynamicObservable?.removeObserver(mReleaseDynamicObserver)
        super.onDestroyView()
    }

    /**
     * The adapter and its video player outlive the view, so they are released here: the player is
     * stopped and its listener cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mGoodsAdapter.onDestroy()
            mGoodsAdapter.txVodPlayer?.stopPlay(true)
            mGoodsAdapter.txVodPlayer?.setVodListener(null)
        } catch (e: Exception) { //do nothing
        }

    }

    /**
     * Pauses the marquee and the video player while the page is hidden; onResume resumes the
     * player.
     */
    override fun onPause() {
        super.onPause()
        try {
            mDatabind?.tvSearch?.stop()
            mGoodsAdapter.txVodPlayer?.pause()
        } catch (e: Exception) {//do nothing
        }

    }

    override fun beforeCamera() {
    }

    override fun onFailure() {
    }

    /**
     * Decodes a QR image and branches on its text. Text with "A:" is a distribution code, text
     * with "q=" is a group invite, and anything else is either an order code or a URL for the web
     * view.
     */
    private fun getAnalyzeQRCodeResult(uri: String) {
        try {
            XQRCode.analyzeQRCode(uri, object : QRCodeAnalyzeUtils.AnalyzeCallback {
                override fun onAnalyzeSuccess(mBitmap: Bitmap?, result: String?) {
                    // For "xA:123", the split gives ["x", "123"], and "123" is sent to
                    // setDistribut with 1. Fewer than two parts after trimming stops here without
                    // a toast.
                    if (!result.isNullOrEmpty() && result.contains("A:")) {
                        val array = result.split("A:").takeUntilLastNonEmpty()
                        if (array.size < 2) {
                            return
                        }
                        MainHttpUtil.setDistribut(
                            array.toTypedArray()[1],
                            1,
                            object : HttpCallback() {
                                override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                                    if (code == 0) {
                                        showToast("推广成功")
                                    } else {
                                        showToast(msg ?: "")
                                    }
                                }
                            })
                    } else if (!result.isNullOrEmpty() && result.contains("q=")) {
                        // For "...q=88&s=ab", the split on "q=" gives "88&s=ab" as the second
                        // part, and the split on "&s=" gives group id "88" and signature "ab".
                        val array = result.split("q=").takeUntilLastNonEmpty()
                        if (array.size < 2) {
                            return
                        }
                        val array2 = array.toTypedArray()[1].split("&s=").takeUntilLastNonEmpty()
                        if (array2.size < 2) {
                            return
                        }
                        val group_id = array2.toTypedArray()[0]
                        val signature = array2.toTypedArray()[1]
                        GroupQrcodeResultActivity.forward(mActivity, group_id, signature)
                    } else {
                        // Any text that matches neither marker is checked for the order scheme
                        // first, and only then opened as a web page.
                        if (FactoryScanOrderPayUtils.isOrderScheme(result)) {
                            // 扫码加入订单
                            FactoryScanOrderPayUtils.getOrderInfoBuyCode(result)
                        } else {
                            WebViewActivity.forward(mActivity, result)
                        }
                    }
                }

                override fun onAnalyzeFailed() {
                    showToast("图片内不包含二维码")
                }
            })
        } catch (e: Exception) {//do nothing
        }
    }

    /**
     * Drops trailing empty strings, the way String.split does in Java. ["a", "b", "", ""] becomes
     * ["a", "b"], and a list that is all empty becomes an empty list.
     */
    private fun List<String>.takeUntilLastNonEmpty(): List<String> {
        if (this.isEmpty()) return emptyList()
        // Starts past the last element and walks backwards. After previous() returns "b" at index
        // 1, nextIndex() is 1, so take(2) keeps everything up to "b".
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            if (iterator.previous().isNotEmpty()) {
                return take(iterator.nextIndex() + 1)
            }
        }
        return emptyList()
    }

    /**
     * Fetches the hot live list and enters the first room. onFinish dismisses the loading dialog
     * on every outcome, and errors show the server message or a fallback text.
     */
    private fun watchLive() {
        showLoading()
        MainHttpUtil.getHot(1, object : HttpCallback() {

            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                try {
                    if (code == 0) {
                        if (!info.isNullOrEmpty()) {
                            // info[0] is a JSON object whose "list" field is parsed into LiveBean
                            // entries.
                            val obj = JSON.parseObject(info[0])
                            val liveList = JSON.parseArray(obj.getString("list"), LiveBean::class.java)
                            if (liveList.isNullOrEmpty()) {
                                showToast("暂无主播开播")
                            } else {
                                // The whole list is stored under "liveHome" before entering the
                                // first room; the same key is passed on to CheckLivePresenter.
                                LiveStorge.getInstance().put("liveHome", liveList)
                                watchLive(liveList[0], "liveHome", 0)
                            }
                        }
                    } else {
                        showToast(msg ?: "")
                    }
                } catch (e: Exception) {
                    //do nothing
                }

            }

            override fun onFinish() {
                dismissLoading()

            }

            override fun onError(response: Response<JsonBean>?) {
                try {
                    showToast(response?.body()?.msg ?: "网络异常")
                } catch (e: Exception) {
                    //do nothing
                }
            }
        })
    }

    /**
     * The presenter is created on first use and then reused for later checks.
     */
    private fun watchLive(liveBean: LiveBean, key: String?, position: Int) {
        if (mCheckLivePresenter == null) {
            mCheckLivePresenter = CheckLivePresenter(mActivity)
        }
        mCheckLivePresenter?.watchLive(liveBean, key, position)
    }

    /**
     * Repaints every custom block every 5 s with the "refreshGoods" payload, so the adapter can
     * update item content without rebinding each row. The loop stops when lifecycleScope is
     * cancelled, and an exception from notify only skips that tick.
     */
    private fun refreshCustomData() {
        lifecycleScope.launch {
            // Int.MAX_VALUE repeats at 5 s each come to far longer than any lifecycle, so the
            // cancellation of the scope is what ends the loop.
            repeat(Int.MAX_VALUE) {
                try {
                    mHomeCustomRootAdapter.notifyItemRangeChanged(
                        0,
                        mHomeCustomRootAdapter.data.size,
                        "refreshGoods"
                    )
                } catch (e: Exception) {

                }
                delay(5000)
            }
        }
    }

    /**
     * Feeds public_search entries to the header marquee. The factory inflates a row layout, and
     * onBindEncryptView fills each row by position from dataList, a local copy that the factory
     * captures.
     */
    private fun startTradePlanLoop(searchData: MutableList<PublicSearchBean>?) {
        try {
            val dataList: MutableList<PublicSearchBean?> = ArrayList()
            dataList.clear()
            if (searchData.isNullOrEmpty()) {
                return
            }
            dataList.addAll(searchData)
            // 只有一条时重复一次，保证滚动
            if (searchData.size == 1) {
                // A single entry is added twice, giving two rows to scroll between.
                dataList.addAll(searchData)
            }
            // Each call installs a new factory and a new list, so a later home refresh replaces
            // the earlier rows.
            mDatabind?.tvSearch?.setFactory(object : MarqueeView.ViewFactoryEx {
                override fun getEncryptView(parent: MarqueeView): View {
                    val inflater = LayoutInflater.from(mActivity)
                    val headerBinding = ItemScrollMarqueeBinding.inflate(inflater, parent, false)
                    return headerBinding.root
                }

                override fun onBindEncryptView(marqueeView: View?, position: Int) {
                    // getOrNull skips positions beyond the copied list, leaving that row unbound.
                    dataList.getOrNull(position)?.apply {
                        val bindingItem = ItemScrollMarqueeBinding.bind(marqueeView!!)

                        // The right-hand label depends on agent_level and sales_status. For level
                        // "1", sales statuses "1" and "2" share one color and prefix, and any
                        // other value gets the second color. For other levels, "2" gets the first
                        // color, and "1" or any other value gets the second.
                        if (agent_level == "1") {
                            when (sales_status) {
                                "1" -> {
                                    bindingItem.tvRight.setTextColor(Color.parseColor("#FB313C"))
                                    bindingItem.tvRight.text =
                                        "减少" + (stock_num ?: "")

                                }
                                "2" -> {
                                    bindingItem.tvRight.setTextColor(Color.parseColor("#FB313C"))
                                    bindingItem.tvRight.text =
                                        "减少" + (stock_num ?: "")

                                }
                                else -> {
                                    bindingItem.tvRight.setTextColor(Color.parseColor("#3DAF65"))
                                    bindingItem.tvRight.text =
                                        "扩大" + (stock_num ?: "")

                                }
                            }
                        } else {
                            when (sales_status) {
                                "1" -> {
                                    bindingItem.tvRight.setTextColor(Color.parseColor("#3DAF65"))
                                    bindingItem.tvRight.text =
                                        "增持" + (stock_num ?: "")
                                }
                                "2" -> {
                                    bindingItem.tvRight.setTextColor(Color.parseColor("#FB313C"))
                                    bindingItem.tvRight.text =
                                        "缩减" + (stock_num ?: "")

                                }
                                else -> {
                                    bindingItem.tvRight.setTextColor(Color.parseColor("#3DAF65"))
                                    bindingItem.tvRight.text =
                                        "增持" + (stock_num ?: "")
                                }
                            }
                        }
                        // Only the suffix part is colored. With agent_level "2" and suffix "xy",
                        // the title is "2xy" and the span covers [1, 3). A null suffix gives an
                        // empty span at the end.
                        val title = "$agent_level${agent_level_suffix ?: ""}"
                        val sp = SpannableString(title)
                        val colorSpan = ForegroundColorSpan(Color.parseColor("#AC775B"))
                        // 设置文本颜色
                        sp.setSpan(
                            colorSpan,
                            title.length - (agent_level_suffix?.length ?: 0),
                            title.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        bindingItem.tvLeft.text = sp
                    }
                }
            })
            mDatabind?.tvSearch?.start()
        } catch (e: Exception) {
            //do nothing
        }
    }

    /**
     * Sizes the view_margin strip over the banner as the banner height minus the status bar, 74dp
     * and 66dp, floored at 0. The strip then ends where the header below it begins.
     */
    private fun setMarginHeight(h: Int) {
        try {
            var marginHeight = h
            // At 3x density with a 72 px status bar, a 900 px banner gives 900 − 72 − 222 − 198 =
            // 408 px.
            marginHeight -= BarUtils.getStatusBarHeight()
            marginHeight -= SizeUtils.dp2px(74f)
            marginHeight -= SizeUtils.dp2px(66f)
            if (marginHeight < 0) {
                marginHeight = 0
            }
            val layoutParams: ViewGroup.LayoutParams? = mHeaderBinding?.viewMargin?.layoutParams
            layoutParams?.height = marginHeight
            mHeaderBinding?.viewMargin?.layoutParams = layoutParams
            // The fade distance never drops below 118dp. At 3x density, 408 px beats 354 px, while
            // a short banner that gives 0 falls back to 354.
            mTopHeight = if (marginHeight <= SizeUtils.dp2px(118f)) {
                SizeUtils.dp2px(118f)
            } else {
                marginHeight
            }
        } catch (e: Exception) {
            //do nothing
        }

    }

    /**
     * Registers the shared upload observer, restores a cached failed draft and wires the
     * indicator's tap dialog. onDestroyView removes the observer, so each new view adds it once
     * through lazyLoadData.
     */
    private fun initDynamic() {
        try {
            Global.instance().releaseDynamicObservable?.addObserver(this.mReleaseDynamicObserver)
        } catch (e: Exception) {
            //do nothing
        }
        initDynamicData()
        try {
            // Tapping the indicator offers continue or discard. Continue sets status 1 and shows
            // progress; discard sets status 0, hides the indicator and clears the cached draft.
            mDatabind?.ivDynamicImage?.setOnClickListener {
                DialogUitl.showSimpleDialog(
                    mActivity as Context,
                    "你之前有一条动态未发布成功，是否继续发布？",
                    "继续",
                    "放弃",
                    true,
                    object : DialogUitl.SimpleCallback2 {
                        override fun onConfirmClick(
                            dialog: android.app.Dialog?,
                            content: String?
                        ) {
                            Global.instance().releaseDynamicStatus = 1
                            mDatabind?.ivDynamicImage?.visibility = View.VISIBLE
                            mDatabind?.viewUploadError?.visibility = View.GONE
                            mDatabind?.ivUploadError?.visibility = View.GONE
                            mDatabind?.circlePercentProgress?.visibility = View.VISIBLE
                        }

                        override fun onCancelClick() {
                            Global.instance().releaseDynamicStatus = 0
                            mDatabind?.ivDynamicImage?.visibility = View.GONE
                            mDatabind?.viewUploadError?.visibility = View.GONE
                            mDatabind?.ivUploadError?.visibility = View.GONE
                            mDatabind?.circlePercentProgress?.visibility = View.GONE
                            CacheUtil.setReleaseDynamicData("")
                        }
                    })

            }
        } catch (e: Exception) {
            //do nothing
        }
        try {
            // A cancel event from elsewhere clears the indicator, the cached draft and the status.
            LiveEventBus.get<Boolean>("cancel_release_dynamic").observe(this, Observer { boolean ->
                mDatabind?.ivDynamicImage?.visibility = View.GONE
                mDatabind?.viewUploadError?.visibility = View.GONE
                mDatabind?.ivUploadError?.visibility = View.GONE
                mDatabind?.circlePercentProgress?.visibility = View.GONE
                CacheUtil.setReleaseDynamicData("")
                Global.instance().releaseDynamicStatus = 0
            })
        } catch (e: Exception) {
            //do nothing
        }
    }

    /**
     * Restores the failed-upload indicator only when the cached draft's userId matches the current
     * uid, so one account's draft is never shown to another. A draft that cannot be parsed is
     * ignored by the catch.
     */
    private fun initDynamicData() {
        try {
            if (!CacheUtil.getReleaseDynamicData().isNullOrEmpty()) {
                val param = Gson().fromJson(
                    CacheUtil.getReleaseDynamicData(),
                    ReleaseDynamicParam::class.java
                )
                // A match sets status 2 and shows the cover with the error overlays, as in
                // onFailed, without the progress ring.
                if (param.userId == CacheUtil.getUid()) {
                    mDatabind?.ivDynamicImage?.visibility = View.VISIBLE
                    mDatabind?.viewUploadError?.visibility = View.VISIBLE
                    mDatabind?.ivUploadError?.visibility = View.VISIBLE
                    mDatabind?.ivDynamicImage?.apply {
                        Glide.with(mActivity).load(param.dynamicCover).into(this)
                    }
                    Global.instance().releaseDynamicStatus = 2
                }
            }
        } catch (e: Exception) {
            //do nothing
        }
    }
}
