/*
 * Hosts a community screen that combines an ad banner, a two-column grid of option shortcuts, a
 * search box and three swipeable feed tabs. It also has a pop-up panel for publishing pictures,
 * publishing a video or starting a live stream. initView wires the listeners and then calls
 * initData, which starts the ad and option requests, builds the three CirFragment pages and starts
 * a one-shot location fix; the request results arrive in the observers registered by
 * createObserver. Search text is kept in mKeyword and broadcast through EventBusUtil rather than
 * handed to the pages directly. Each publish path checks the shared Global.releaseDynamicStatus,
 * asks for runtime permissions through XXPermissions, then opens the media picker, and the pick is
 * stored on Global before the next screen starts.
 */
package com.belvito.phonelive.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.map.geolocation.TencentLocation
import com.belvito.common.CommonAppConfig
import com.belvito.common.LiveHttpUtil
import com.belvito.common.MallHttpUtil
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.CommonAdBean
import com.belvito.common.bean.LiveConfigBean
import com.belvito.common.ext.init
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.global.Global
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.listener.AppBarStateChangeListener
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.service.UploadService
import com.belvito.common.util.CheckUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.TencentLocationUtils
import com.belvito.common.views.banner.adapter.BannerImageAdapter
import com.belvito.common.views.banner.holder.BannerImageHolder
import com.belvito.common.views.banner.indicator.CircleIndicator
import com.belvito.phonelive.AppContext
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.CirOptionAdapter
import com.belvito.phonelive.databinding.ActivityCirBinding
import com.belvito.phonelive.ui.home.CirFragment
import com.belvito.phonelive.viewmodel.AdViewModel
import com.belvito.phonelive.viewmodel.CirViewModel
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ExoPlayerEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import com.pelbelia.live.activity.LiveAnchorActivity
import com.pelbelia.main.activity.ReleaseDynamicActivity

/**
 * Screen activity whose base class supplies mDatabind (the ActivityCirBinding) and mViewModel (an
 * AdViewModel); it also handles the search field's editor actions itself.
 */
class CirActivity : BaseActivity<AdViewModel, ActivityCirBinding>(), TextView.OnEditorActionListener {
    /**
     * Routes clicks from every listed view through one when block keyed on the clicked view. Tab
     * rows set the selected style and then move the pager. Setting currentItem also triggers
     * onPageSelected when the page actually changes, which applies the same style again, so the
     * tabs and pager stay consistent.
     */
    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.layoutRecommend,
            mDatabind.layoutAttention,
            mDatabind.layoutAddress,
            mDatabind.imgBack,
            mDatabind.imgDelete,
            mDatabind.tvSearch,
            mDatabind.imgMore,
            mDatabind.clFindLayout,
            mDatabind.tvPublishPicture,
            mDatabind.tvPublishVideo,
            mDatabind.tvOpenLive,
            mDatabind.imgTop,
        ) {
            when (it) {
                mDatabind.layoutRecommend -> {
                    setTabStyle(0)
                    mDatabind.viewPager.currentItem = 0
                }
                mDatabind.layoutAttention -> {
                    setTabStyle(1)
                    mDatabind.viewPager.currentItem = 1
                }
                mDatabind.layoutAddress -> {
                    setTabStyle(2)
                    mDatabind.viewPager.currentItem = 2
                }
                mDatabind.imgBack ->{
                    finish()
                }
                // Clearing the field also fires the TextWatcher, which hides this delete icon;
                // mKeyword is reset here too, but no search runs until the user searches again.
                mDatabind.imgDelete -> {
                    mKeyword = ""
                    mDatabind.etSearch.setText("")
                }
                // Uses the trimmed field text, so a query of "  shoes " becomes "shoes", unlike
                // the text watcher, which stores the raw text.
                mDatabind.tvSearch -> {
                    mKeyword = mDatabind.etSearch.text.toString().trim().ifEmpty {
                        ""
                    }
                    search()
                }
                // Toggles the publish panel; the slide-in animation plays only when opening, while
                // closing is an immediate hide.
                mDatabind.imgMore -> {
                    if (mDatabind.clFindLayout.isVisible) {
                        mDatabind.clFindLayout.visibility = View.GONE
                    } else {
                        mDatabind.layoutAnim.startAnimation(slideInAnimation)
                        mDatabind.clFindLayout.visibility = View.VISIBLE
                    }
                }

                // Tapping the panel's own background dismisses it; each publish action below also
                // hides it before starting its flow.
                mDatabind.clFindLayout -> {
                    mDatabind.clFindLayout.visibility = View.GONE
                }
                mDatabind.tvPublishPicture -> {
                    mDatabind.clFindLayout.visibility = View.GONE
                    onReleasePicture()
                }
                mDatabind.tvPublishVideo -> {
                    mDatabind.clFindLayout.visibility = View.GONE
                    onReleaseVideo()
                }
                mDatabind.tvOpenLive -> {
                    mDatabind.clFindLayout.visibility = View.GONE
                    onOpenLive()
                }
                // Back-to-top button, shown only while the app bar is collapsed.
                mDatabind.imgTop -> {
                    scrollToTop()
                }
            }
        }
    }

    /**
     * Index of the selected tab, 0 to 2, written only by setTabStyle.
     */
    private var mCurrentPosition = 0
    /**
     * Pager pages in tab order: indexes 0, 1 and 2 hold the CirFragment instances created with
     * "1", "2" and "3" in initData.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Current search text, written by the text watcher, the delete button and both search
     * triggers, and read by search() and initData.
     */
    private var mKeyword = ""
    /**
     * Loaded once in initView and replayed on layoutAnim each time the publish panel opens.
     */
    private var slideInAnimation: Animation? = null
    /**
     * Created on the first live-start attempt and reused for every later getLiveSdk request.
     */
    private var mGetLiveSdkCallback: HttpCallback? = null
    /**
     * Supplies the option grid data; ad data comes from the base class's mViewModel instead.
     */
    private val mModel:  CirViewModel by viewModels()
    private val mAdapter: CirOptionAdapter by lazy { CirOptionAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Lets ImmersionBar offset the title layout for the status bar.
        ImmersionBar.setTitleBar(this, mDatabind.layoutTitle)
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_search_show1)
        mDatabind.etSearch.setOnEditorActionListener(this)
        // When the app bar is fully collapsed it turns white and shows the back-to-top button; in
        // every other state, including partly scrolled, it uses the background color and hides
        // that button.
        mDatabind.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
                if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    mDatabind.appBar.setBackgroundResource(R.color.white)
                    mDatabind.imgTop.visibility = View.VISIBLE
                } else {
                    mDatabind.appBar.setBackgroundResource(R.color.background)
                    mDatabind.imgTop.visibility = View.GONE
                }
            }
        })

        mDatabind.etSearch.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                // Mirrors the raw, untrimmed text into mKeyword on every edit and shows the delete
                // icon only while the field is non-empty.
                val text = p0.toString()
                if (text.isNotEmpty()){
                    mKeyword = text
                    mDatabind.imgDelete.visibility = View.VISIBLE
                }else{
                    mKeyword = ""
                    mDatabind.imgDelete.visibility = View.GONE
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // Starts the banner with an adapter that has no data; the real list and click handling are
        // installed later by the adDataState observer.
        val banner = mDatabind.bannerView.setAdapter(object : BannerImageAdapter<CommonAdBean?>(null) {
            override fun onBindView(holder: BannerImageHolder, bean: CommonAdBean?, position: Int, size: Int) {
                Glide.with(this@CirActivity).load(bean?.img).into(holder.imageView)
            }
        })
            .addBannerLifecycleObserver(this)
        banner?.setIndicator(CircleIndicator(this), true)
        // Marks the first tab before the pager is set up, matching the pager's initial item 0.
        setTabStyle(0)
        // The pager adapter is built over mFragments while the list is still empty; initData fills
        // the list afterwards.
        mDatabind.viewPager.init(this, mFragments)
        // Keeps the tab highlight in step with swipes as well as with tab clicks.
        mDatabind.viewPager.registerOnPageChangeCallback(object  : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setTabStyle(position)
            }
        })

        // Two-column vertical grid of option shortcuts.
        mDatabind.rvAi.init(GridLayoutManager(this, 2, RecyclerView.VERTICAL, false),mAdapter)
        // Clicks that DoubleClickHelper reports as repeats within its 800 window are dropped, and
        // items whose path is null or empty do nothing.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
            val data = mAdapter.data[i]
            data?.let{
                if (!data.path.isNullOrEmpty()){
                    FactoryShopHomeJumpUtils.jumpTo(this, it.path)
                }
            }
        }
        // Runs last, so the pager, adapters and listeners exist before any data request is
        // started.
        initData()
    }

    private fun initData() {
        // The loading indicator is dismissed only by the adDataState observer, whatever the ad
        // result.
        showLoading()
        mViewModel.getAdCommonData("10")
        mModel.getCirOption()
        // All three pages receive mKeyword, which is still empty here because nothing has been
        // typed yet; later searches reach listeners through search().
        mFragments.add(CirFragment.newInstance("1", mKeyword))
        mFragments.add(CirFragment.newInstance("2", mKeyword))
        mFragments.add(CirFragment.newInstance("3", mKeyword))
        // Needed because the fragments were appended after the pager adapter was created over the
        // same list.
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // Starts a one-shot location fix alongside the requests above.
        startLocation()
    }

    override fun createObserver() {
        // Every ad result dismisses the loading indicator first; any exception thrown while
        // building the banner is swallowed, leaving the banner as it was.
        mViewModel.adDataState.observeInActivity(this) {
            try {
                dismissLoading()
                if (it.isSuccess){
                    // Visible only for a successful, non-empty list.
                    mDatabind.bannerView.isVisible = it.data?.isNotEmpty() == true
                    if (it.data != null && it.data?.isNotEmpty() == true){
                        val list = ArrayList<CommonAdBean?>()
                        var isCarousel = false
                        // A single ad is added twice, so the banner holds two items and the
                        // indicator flag stays false. For example, one ad gives a list of two
                        // identical entries with isCarousel false, while three ads give a list of
                        // three with isCarousel true.
                        if (it.data?.size == 1){
                            list.addAll(it.data!!)
                            list.addAll(it.data!!)
                        }else{
                            list.addAll(it.data!!)
                            isCarousel = true
                        }
                        // Installs a fresh adapter over the prepared list, replacing the empty one
                        // from initView.
                        mDatabind.bannerView.setAdapter(object : BannerImageAdapter<CommonAdBean?>(list) {
                            override fun onBindView(holder: BannerImageHolder, data: CommonAdBean?, position: Int, size: Int) {
                                Glide.with(this@CirActivity).load(data?.img).into(holder.imageView)
                            }
                        })
                            ?.setOnBannerListener { data, position ->
                                if (DoubleClickHelper.isOnDoubleClick(500)) return@setOnBannerListener
                                // Banner clicks that DoubleClickHelper reports within its 500
                                // window, or clicks on an ad without a path, are ignored;
                                // otherwise the path and the ad's share_info go to
                                // FactoryShopHomeJumpUtils.
                                if (data?.path.isNullOrEmpty()) return@setOnBannerListener
                                FactoryShopHomeJumpUtils.jumpTo(this, data?.path, data?.share_info)
                            }
                            ?.setIndicator(CircleIndicator(this), isCarousel)
                    }
                }else{
                    // A failed request hides the banner entirely.
                    mDatabind.bannerView.visibility = View.GONE
                }
            }catch (_: Exception){}
        }

        // Shows the grid only when the request succeeds with a non-empty list; on failure the old
        // list stays in the adapter, but the grid is hidden.
        mModel.optionDataState.observeInActivity(this){
            if (it.isSuccess){
                mAdapter.setList(it.data)
                mDatabind.rvAi.isVisible = !it.data.isNullOrEmpty()
            }else{
                mDatabind.rvAi.visibility = View.GONE
            }
        }
    }

    /**
     * Exactly one of the three tab labels is selected for positions 0 to 2; any other position
     * leaves all three unselected.
     */
    private fun setTabStyle(position: Int){
        mCurrentPosition = position
        mDatabind.tvRecommend.isSelected = position == 0
        mDatabind.tvAttention.isSelected = position == 1
        mDatabind.tvAddress.isSelected = position == 2
    }

    /**
     * Does nothing when the location helper instance is null. Errors and status changes are
     * ignored.
     */
    private fun startLocation(){
        val instance = TencentLocationUtils.getInstance()
        if (instance != null) {
            instance.startSingleLocation(object : TencentLocationUtils.LocationCallBack {
                override fun onSuccess(location: TencentLocation?) {
                    // A null location returns here without stopping location updates.
                    if (location == null) return
                    try {
                        // Stores the city, or an empty string when the city is null, into
                        // CommonAppConfig.cirCity, then stops location updates; exceptions are
                        // swallowed.
                        CommonAppConfig.getInstance()?.cirCity = location.city ?: ""
                        TencentLocationUtils.getInstance()?.stopLocation()
                    }catch (_: Exception){

                    }
                }

                override fun onError(code: Int, reason: String?) {

                }

                override fun onStatus(name: String?, status: Int, desc: String?) {

                }
            })
        }
    }


    /**
     * Expands the app bar with animation and posts event 1027 through EventBusUtil; no page is
     * scrolled directly here.
     */
    private fun scrollToTop() {
        mDatabind.appBar.setExpanded(true,true)
        EventBusUtil.postEvent(1027)
    }

    /**
     * Only the GO, SEARCH and DONE actions hide the keyboard and run a search with the trimmed
     * text. The method returns true for every action, so the field's default handling never runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO
            || actionId == EditorInfo.IME_ACTION_SEARCH
            || actionId == EditorInfo.IME_ACTION_DONE
        ){
            KeyboardUtils.hideSoftInput(mDatabind.etSearch)
            mKeyword = mDatabind.etSearch.text.toString().trim().ifEmpty {
                ""
            }
            search()
        }
        return true
    }
    
    /**
     * Broadcasts the current mKeyword, possibly empty, as event 4003 with the key
     * factory_order_search; nothing here filters or reloads the pages directly.
     */
    private fun search(){
        val bundle = Bundle()
        bundle.putString("factory_order_search", mKeyword)
        EventBusUtil.postEvent(4003, bundle)
    }

    /**
     * Gates picture publishing on Global.releaseDynamicStatus: status 1 only shows a toast and
     * stops, status 2 asks whether to continue an earlier unfinished post, and any other value
     * goes straight to chooseImage.
     */
    private fun onReleasePicture(){
        if(Global.instance().releaseDynamicStatus == 1) {
            showToast("动态发布中，请稍后")
            return
        }
        if(Global.instance().releaseDynamicStatus == 2) {
            DialogUitl.showSimpleDialog(
                this,
                "你之前有一条动态未发布成功，是否继续发布？",
                "继续", "重新发布", true,
                object : DialogUitl.SimpleCallback2 {
                    // This branch posts cancel_release_dynamic on LiveEventBus before picking new
                    // images.
                    override fun onCancelClick() {
                        LiveEventBus.get<Boolean>("cancel_release_dynamic").post(true)
                        chooseImage()
                    }

                    // This branch asks for image and video read access and, once all are granted,
                    // starts UploadService with the start_upload action. The
                    // isValidContextForGlide check skips the start when the activity is no longer
                    // usable, and any exception is swallowed.
                    override fun onConfirmClick(dialog: Dialog, content: String) {
                        XXPermissions.with(this@CirActivity)
                            .permission(Permission.READ_MEDIA_IMAGES)
                            .permission(Permission.READ_MEDIA_VIDEO)
                            .interceptor(PermissionInterceptor())
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                    if (!allGranted) {
                                        return
                                    }
                                    try {
                                        if (isValidContextForGlide(this@CirActivity)) {
                                            val intent = Intent()
                                            intent.setClass(
                                                this@CirActivity,
                                                UploadService::class.java
                                            )
                                            intent.action = "start_upload"
                                            startService(intent)
                                        }
                                    } catch (_: Exception) {
                                    }
                                }

                                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                    // Only when the user chose not to be asked again does a dialog
                                    // offer the settings screen; returning from it tries the same
                                    // upload start, while an ordinary denial does nothing.
                                    if (doNotAskAgain) {
                                        DialogUitl.showSimpleDialog(
                                            this@CirActivity,
                                            "权限申请",
                                            "在设置-应用-云帆-权限中开启读写权限，以正常使用发布动态功能",
                                            "去设置"
                                        ) { _: Dialog, _: String ->
                                            XXPermissions.startPermissionActivity(
                                                this@CirActivity,
                                                permissions
                                            ) {
                                                try {
                                                    if (isValidContextForGlide(this@CirActivity)) {
                                                        val intent = Intent()
                                                        intent.setClass(
                                                            this@CirActivity,
                                                            UploadService::class.java
                                                        )
                                                        intent.action = "start_upload"
                                                        startService(intent)
                                                    }
                                                } catch (_: Exception) {
                                                }
                                            }
                                        }
                                    }
                                }
                            })
                    }
                })
        }else {
            chooseImage()
        }
    }

    /**
     * Needs both image read and camera access; a partial grant returns without opening the picker.
     */
    private fun chooseImage(){
        XXPermissions.with(this@CirActivity)
            .permission(Permission.READ_MEDIA_IMAGES)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    // Opens a multi-select image gallery of up to 9 pictures with original-size
                    // control and slide selection. The select animation returns its own duration,
                    // and grid checks scale from 1 to 1.12 when selected and from 1.12 back to 1
                    // when cleared, over 350 ms. Results go to MeOnResultCallbackListener with
                    // type 1.
                    PictureSelector.create(this@CirActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this@CirActivity))
                        .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选
                        .isOriginalControl(true)// 是否开启原图功能
                        .isDisplayTimeAxis(false)// 是否显示时光轴
                        .isFastSlidingSelect(true)// 是否开启滑动选择
                        .setSelectAnimListener { animationView ->
                            val animation = AnimationUtils.loadAnimation(this@CirActivity, R.anim.ps_anim_modal_in)
                            animationView.startAnimation(animation)
                            return@setSelectAnimListener animation.duration
                        }
                        .setGridItemSelectAnimListener { selectImageView, isSelected ->
                            val animatorSet = AnimatorSet()
                            // 选择图片缓大缓小动画效果
                            val scaleX = ObjectAnimator.ofFloat(selectImageView, "scaleX",
                                if (isSelected) 1f else 1.12f,
                                if (isSelected) 1.12f else 1f)
                            val scaleY = ObjectAnimator.ofFloat(selectImageView, "scaleY",
                                if (isSelected) 1f else 1.12f,
                                if (isSelected) 1.12f else 1f)
                            animatorSet.play(scaleX).with(scaleY)
                            animatorSet.duration = 350
                            animatorSet.start()
                        }
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .setMaxSelectNum(9)// 最大图片选择数量
                        .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)// 列表动画效果
                        .forResult(MeOnResultCallbackListener(1,this@CirActivity))
                }

                // A plain denial is ignored; only a permanent denial shows the dialog leading to
                // the app's permission settings.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@CirActivity,
                            "权限申请",
                            "在设置-应用-云帆-权限中开启访问媒体文件,摄像头权限，以正常使用此功能",
                            "去设置"
                        ) { _: Dialog, _: String ->
                            XXPermissions.startPermissionActivity(this@CirActivity, permissions)
                        }
                    }
                }
            })
    }

    /**
     * Same status gate and continue-or-restart dialog as onReleasePicture, ending in chooseVideo
     * instead of chooseImage.
     */
    private fun onReleaseVideo() {
        if (Global.instance().releaseDynamicStatus == 1) {
            showToast("动态发布中，请稍后")
            return
        }
        if (Global.instance().releaseDynamicStatus == 2) {
            DialogUitl.showSimpleDialog(
                this,
                "你之前有一条动态未发布成功，是否继续发布？",
                "继续", "重新发布", true,
                object : DialogUitl.SimpleCallback2 {
                    override fun onCancelClick() {
                        LiveEventBus.get<Boolean>("cancel_release_dynamic").post(true)
                        chooseVideo()
                    }

                    // This branch resumes the earlier upload through UploadService in the same way
                    // as the picture flow.
                    override fun onConfirmClick(dialog: Dialog, content: String) {
                        XXPermissions.with(this@CirActivity)
                            .permission(Permission.READ_MEDIA_IMAGES)
                            .permission(Permission.READ_MEDIA_VIDEO)
                            .interceptor(PermissionInterceptor())
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                    if (!allGranted) {
                                        return
                                    }
                                    try {
                                        if (isValidContextForGlide(this@CirActivity)) {
                                            val intent = Intent()
                                            intent.setClass(
                                                this@CirActivity,
                                                UploadService::class.java
                                            )
                                            intent.action = "start_upload"
                                            startService(intent)
                                        }
                                    } catch (_: Exception) {
                                    }
                                }

                                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                    if (doNotAskAgain) {
                                        DialogUitl.showSimpleDialog(
                                            this@CirActivity,
                                            "权限申请",
                                            "在设置-应用-云帆-权限中开启读写权限，以正常使用发布动态功能",
                                            "去设置"
                                        ) { _: Dialog, _: String ->
                                            XXPermissions.startPermissionActivity(
                                                this@CirActivity,
                                                permissions
                                            ) {
                                                try {
                                                    if (isValidContextForGlide(this@CirActivity)) {
                                                        val intent = Intent()
                                                        intent.setClass(
                                                            this@CirActivity,
                                                            UploadService::class.java
                                                        )
                                                        intent.action = "start_upload"
                                                        startService(intent)
                                                    }
                                                } catch (_: Exception) {
                                                }
                                            }
                                        }
                                    }
                                }
                            })
                    }
                })
        } else {
            chooseVideo()
        }
    }
    
    /**
     * Needs video read and camera access; all of them must be granted before the picker opens.
     */
    private fun chooseVideo(){
        XXPermissions.with(this@CirActivity)
            .permission(Permission.READ_MEDIA_VIDEO)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    // Opens a single-selection video gallery with an ExoPlayer preview engine and
                    // a camera entry; results go to MeOnResultCallbackListener with type 2, which
                    // routes to cover selection.
                    PictureSelector.create(this@CirActivity)
                        .openGallery(SelectMimeType.ofVideo())
                        .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this@CirActivity))
                        .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .setVideoPlayerEngine(ExoPlayerEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)// 单选
                        .isOriginalControl(true)// 是否开启原图功能
                        .isDisplayTimeAxis(false)// 是否显示时光轴
                        .isDisplayCamera(true)
                        .setSelectAnimListener { animationView ->
                            val animation = AnimationUtils.loadAnimation(this@CirActivity, R.anim.ps_anim_modal_in)
                            animationView.startAnimation(animation)
                            return@setSelectAnimListener animation.duration
                        }
                        .setGridItemSelectAnimListener { selectImageView, isSelected ->
                            val animatorSet = AnimatorSet()
                            // 选择图片缓大缓小动画效果
                            val scaleX = ObjectAnimator.ofFloat(selectImageView, "scaleX",
                                if (isSelected) 1f else 1.12f,
                                if (isSelected) 1.12f else 1f)
                            val scaleY = ObjectAnimator.ofFloat(selectImageView, "scaleY",
                                if (isSelected) 1f else 1.12f,
                                if (isSelected) 1.12f else 1f)
                            animatorSet.play(scaleX).with(scaleY)
                            animatorSet.duration = 350
                            animatorSet.start()
                        }
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .setMaxSelectNum(9)// 最大选择数量
                        .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)// 列表动画效果
                        .forResult(MeOnResultCallbackListener(2,this@CirActivity))
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@CirActivity,
                            "权限申请",
                            "在设置-应用-云帆-权限中开启访问媒体文件,摄像头权限，以正常使用此功能",
                            "去设置"
                        ) { _: Dialog, _: String ->
                            XXPermissions.startPermissionActivity(this@CirActivity, permissions)
                        }
                    }
                }
            })
    }

    /**
     * 图片选择回调
     */
    private class MeOnResultCallbackListener(
        private val dynamicType: Int,
        activity: CirActivity?
    ) : OnResultCallbackListener<LocalMedia> {
        /**
         * Set from the constructor argument with !!, so passing null throws at construction
         * instead of when a result arrives.
         */
        private val activity: CirActivity

        init {
            this.activity = activity!!
        }

        /**
         * Forwards the picked media together with the type fixed at creation: 1 for pictures and 2
         * for video. Cancelling the picker does nothing.
         */
        override fun onResult(result: ArrayList<LocalMedia>) {
            activity.analyticalSelectResults(dynamicType, result)
        }

        override fun onCancel() {}
    }

    /**
     * Stores the selection and the origin code 1001 on the Global singleton before starting either
     * next screen. Type 2 opens SelectCoverActivity; any other type, such as 1 from the picture
     * picker, opens ReleaseDynamicActivity with that type.
     */
    private fun analyticalSelectResults(dynamicType: Int, result: ArrayList<LocalMedia>) {
        Global.instance().localMedia = result
        Global.instance().releaseDynamicFrom = 1001

        if (dynamicType == 2) {
            SelectCoverActivity.start(this, dynamicType)
        }else {
            ReleaseDynamicActivity.forward(this, dynamicType)
        }
    }

    /**
     * Runs on the UI thread and proceeds only when CheckUtils.checkStatus(1003) is true. The auth
     * request shows the old-style loading indicator, which onFinish hides whatever the outcome.
     * Code 0 moves on to camera and microphone permission, and any other code shows the server
     * message.
     */
    private fun onOpenLive() {
        runOnUiThread {
            if (CheckUtils.checkStatus(1003)) {
                showOldLoading()
                MallHttpUtil.getUserAuthInfo(object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                        if (code == 0) {
                            XXPermissions.with(this@CirActivity)
                                .permission(Permission.CAMERA)
                                .permission(Permission.RECORD_AUDIO)
                                .interceptor(PermissionInterceptor())
                                .request(object : OnPermissionCallback {
                                    override fun onGranted( permissions: List<String>, allGranted: Boolean) {
                                        if (!allGranted) {
                                            return
                                        }
                                        // The live start is posted through AppContext rather than
                                        // run inline inside the permission callback.
                                        AppContext.getInstance().post(mStartLiveRunnable)
                                    }

                                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                        if (doNotAskAgain) {
                                            DialogUitl.showSimpleDialog(
                                                this@CirActivity,
                                                "权限申请",
                                                "在设置-应用-云帆-权限中开启麦克风,摄像头权限，以正常使用直播功能",
                                                "去设置"
                                            ) { _: Dialog, _: String ->
                                                XXPermissions.startPermissionActivity(
                                                    this@CirActivity,
                                                    permissions
                                                )
                                            }
                                        }
                                    }
                                })
                        } else {
                            showToast(msg)
                        }
                    }

                    override fun onFinish() {
                        hideOldLoading()
                    }
                })
            }
        }
    }

    /**
     * Requests the live SDK settings with one lazily created callback. On code 0 with a non-empty
     * info array, info[0] is parsed as JSON: isshop and live_sdk are read with getIntValue, which
     * gives 0 when missing, and live_mode and live_type become empty strings when absent or null.
     * For example, {"isshop":1,"live_sdk":1,"android_tx":"{}"} forwards with isshop 1, sdk 1 and
     * an empty mode and type.
     */
    private val mStartLiveRunnable = Runnable {
        if (mGetLiveSdkCallback == null) {
            mGetLiveSdkCallback = object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                    if (code == 0) {
                        try {
                            if (info.isNotEmpty()) {
                                val obj = JSON.parseObject(info[0])
                                val isshop = obj.getIntValue("isshop")
                                val live_mode = if (obj.containsKey("live_mode")) obj.getString("live_mode") ?: "" else ""
                                val live_type = if (obj.containsKey("live_type")) obj.getString("live_type") ?: "" else ""
                                val liveSdk = obj.getIntValue("live_sdk")
                                // The android_tx field is itself a JSON string and is parsed a
                                // second time into the LiveConfigBean passed to
                                // LiveAnchorActivity.
                                val liveConfigBean = JSON.parseObject(obj.getString("android_tx"), LiveConfigBean::class.java)
                                LiveAnchorActivity.forward(this@CirActivity,liveSdk, liveConfigBean,isshop, live_mode, live_type)
                                hideOldLoading()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            hideOldLoading()
                            showToast(e.message ?: e.toString())
                        }
                    }
                }
            }
        }
        // Runs on every post of the runnable, reusing the same callback object each time.
        LiveHttpUtil.getLiveSdk(mGetLiveSdkCallback)
    }
}
