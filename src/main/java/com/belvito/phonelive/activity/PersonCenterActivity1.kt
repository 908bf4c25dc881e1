/*
 * Shows one user's profile page: a collapsing header with avatar, name, counts and follow state, a
 * row of badge icons, and a ViewPager2 whose tabs (shop goods, recommended goods, posts) come from
 * a server config. initView wires the adapters, pager and app-bar listeners, then initData fires
 * three independent requests (userHome, the icon list and the user-center config) whose responses
 * land on the main thread in any order. userHome fills userBean and mSelf, which most click
 * handlers and the PersonCenterListener callbacks from the "more" dialog read afterwards. Sharing
 * inside the app leaves through a TUICore screen with request code 100 and returns in
 * onActivityResult, which sends one custom IM message per picked conversation. onResume refreshes
 * the cart badge every time and reloads the profile silently once the first load has finished.
 */
package com.belvito.phonelive.activity

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DoubleUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomPersonCenterMessageBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.ImgLoader
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.IconList
import com.belvito.common.bean.OrderTabBean
import com.belvito.common.bean.PensionCenterUserBean
import com.belvito.common.bean.UserCenterGoodsBean
import com.belvito.common.bean.home.UserStatusBean
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.custom.TitleBar
import com.belvito.common.dialog.ImagePreviewDialog
import com.belvito.common.dialog.ShareDialog
import com.belvito.common.event.FollowEvent
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.ext.init
import com.belvito.common.global.Global
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.listener.AppBarStateChangeListener
import com.belvito.common.network.HttpCallNew
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpkt.PCommonResponse
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DialogUtil
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.TextViewUtil
import com.belvito.common.util.ToastUtil
import com.belvito.common.view.CookStyleItemDecoration
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.UserCenterTabAdapter
import com.belvito.phonelive.databinding.ActivityPersonCenter1Binding
import com.belvito.phonelive.fragment.UserCenterDynamicFragment
import com.belvito.phonelive.fragment.UserCenterShopFragment
import com.belvito.phonelive.ui.home.ActionAddViewModel
import com.belvito.phonelive.util.JumpTypeUtils
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ExoPlayerEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import com.belvito.share.bean.ShareBean
import com.pelbelia.im.dialog.NicknameRemarkDialog
import com.pelbelia.live.presenter.UserHomeSharePresenter
import com.pelbelia.main.activity.FansGroupListActivity
import com.pelbelia.main.activity.LoginActivity
import com.pelbelia.main.activity.ReleaseDynamicActivity
import com.pelbelia.main.adapter.IconListAdapter
import com.pelbelia.main.dialog.PersonCenterMoreDialog
import com.pelbelia.main.http.MainHttpUtil
import com.pelbelia.main.interfaces.PersonCenterListener
import com.pelbelia.mall.activity.CarGoodsActivity
import com.pelbelia.mall.activity.DXShopActivity
import com.pelbelia.mall.activity.DxViewActivity
import com.pelbelia.mall.activity.FLShopActivity
import com.pelbelia.mall.activity.NewShopHomeActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.tencent.imsdk.v2.V2TIMConversation

class PersonCenterActivity1 :
    BaseActivity<BaseViewModel, ActivityPersonCenter1Binding>(), PersonCenterListener {

    /**
     * Set to true when the first userHome call returns, whether it succeeds or fails. onResume
     * reloads the profile only after that, so the first resume does not repeat initView's request,
     * and a failed first load is still retried on later resumes.
     */
    private var mInitData: Boolean = false
    /**
     * Measured height of ctlHomeBar, captured in the post block in initView after layout; it stays
     * 0 until that runnable runs.
     */
    var oriHeight: Int = 0
    /**
     * Last profile returned by userHome; null until the first success. Click handlers read it with
     * ?. and fall back to "" ids. follow, block and onFollowEvent change its isattention and
     * isblack fields in place, so it can differ from the server until the next reload replaces it.
     */
    var userBean: PensionCenterUserBean? = null
    /**
     * Target user id. When empty, getHomeData sends no touid, getUserIconList returns at once, and
     * the tab fragments and the config request receive the empty string.
     */
    var mUserID: String = ""
    /**
     * When true, the posts tab is the one marked selected and the pager jumps to the last page
     * after getUserCenterData builds the tabs.
     */
    var mIsFromPublish: Boolean = false
    /**
     * True when the loaded profile's id equals the cached uid. Only updateBasicInfo sets it, so it
     * reads false until a profile arrives; setBottomStyle, the like/name clicks and
     * onClickRecommendShop branch on it.
     */
    private var mSelf: Boolean = false
    private var mUserHomeSharePresenter: UserHomeSharePresenter? = null

    private val iconListAdapter by lazy { IconListAdapter(this@PersonCenterActivity1) }
    /**
     * mTabList feeds this adapter and mFragments feeds the pager; both are filled in the same
     * order, so a tab's index is also its page index, and both click and page callbacks rely on
     * that.
     */
    private val mTabAdapter: UserCenterTabAdapter by lazy { UserCenterTabAdapter() }
    private var mFragments: ArrayList<Fragment> = arrayListOf()
    private val mTabList: MutableList<OrderTabBean> = mutableListOf()
    /**
     * Activity-scoped ViewModel obtained lazily through the viewModels() delegate.
     */
    private val mActionAddViewModel: ActionAddViewModel by viewModels()
   override fun initView(savedInstanceState: Bundle?) {
       // Transparent title bars and light status-bar icons match the expanded header, which is the
       // state the page opens in.
       mDatabind.titleBar.setBackground(R.color.transparent)
       mDatabind.titleBar1.setBackground(R.color.transparent)
       ImmersionBar.with(this).statusBarDarkFont(false).init()

       // Horizontal strip of badge icons; its data comes from getUserIconList.
       mDatabind.rvVipList.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), iconListAdapter)
           .addItemDecoration(CookStyleItemDecoration(6, 6, 12))

       mDatabind.rvTab.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), mTabAdapter)

       // Tab click: clears isSelect on every entry, marks the clicked one, restyles the bottom bar
       // from its num (setBottomStyle matches it against the user_center_tag_* strings), then
       // moves the pager. onPageSelected below repeats the same selection, so both paths end in
       // the same state.
       mTabAdapter.setOnItemClickListener { _, _, position ->
           val bean = mTabAdapter.data[position]
           if (bean != null) {
               mTabAdapter.data.forEach { it?.isSelect = false }
               bean.isSelect = true
               setBottomStyle(bean.num)
           }

           // A full refresh is used because two rows change at once: the old selection and the new
           // one.
           mTabAdapter.notifyDataSetChanged()
           mDatabind.viewPager.setCurrentItem(position)
       }


       // The pager starts with an empty fragment list; pages appear only when getUserCenterData
       // fills mFragments and notifies the adapter.
       mDatabind.viewPager.init(this, mFragments)
       // getUserCenterData adds at most three pages, so with a limit of 2 every page stays created
       // whichever one is current.
       mDatabind.viewPager.setOffscreenPageLimit(2)
       mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
               override fun onPageSelected(position: Int) {
                   super.onPageSelected(position)
                   // Indexes the tab data with the page position, which only matches because tabs
                   // and fragments are added in the same order.
                   mTabAdapter.data[position]?.let {
                       mTabAdapter.data.forEach { item -> item?.isSelect = false }

                       it.isSelect = true
                       setBottomStyle(it.num)
                   }

                   mTabAdapter.notifyDataSetChanged()
               }
           })




       // Restyles the title bar according to how far the header is collapsed. Expanded:
       // transparent bar, white icons, light status bar, back-to-top button hidden. Collapsed: the
       // shown user name becomes the title, the bar turns white with black icons and dark
       // status-bar text, and imgTop appears. Any state in between only hides imgTop.
       mDatabind.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
           override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
               if (state == State.EXPANDED) {   //展开状态
                   mDatabind.titleBar.setTitle("")
                   mDatabind.titleBar.setBackground(R.color.transparent)
                   mDatabind.titleBar.setRightActionDrawable(R.mipmap.icon_more)
                   mDatabind.titleBar.setLeftActionDrawable(R.drawable.icon_left_back_white)
                   mDatabind.rvTab.setBackgroundResource(R.color.color_F6F7FA)
                   // The grey rounded background is applied only when more than one tab exists,
                   // which is when rvTab is visible; with a single tab the white background set in
                   // getUserCenterData stays.
                   if (!mTabAdapter.data.isEmpty() && mTabAdapter.data.size > 1){
                       mDatabind.viewBottomBg.setBackgroundResource(R.drawable.shape_f6f7fa_top_10dp)
                   }
                   ImmersionBar.with(this@PersonCenterActivity1)
                       .statusBarDarkFont(false)
                       .init()
                   mDatabind.imgTop.visibility = View.GONE
               }else if (state == State.COLLAPSED) {   //折叠状态
                   mDatabind.titleBar.setTitle(mDatabind.tvUserName.text.toString())
                   mDatabind.rvTab.setBackgroundResource(R.color.white)
                   mDatabind.titleBar.setRightActionDrawable(R.mipmap.icon_more_black)
                   mDatabind.titleBar.setLeftActionDrawable(R.drawable.icon_left_back_black)
                   mDatabind.titleBar.setBackground(R.color.white)
                   mDatabind.viewBottomBg.setBackgroundResource(R.drawable.shape_white_top_10dp)
                   ImmersionBar.with(this@PersonCenterActivity1)
                       .statusBarDarkFont(true)
                       .init()
                   mDatabind.imgTop.visibility = View.VISIBLE
               }else {   //中间状态
                   mDatabind.imgTop.visibility = View.GONE
               }
           }
       })

       // The "more" button needs a token, then a loaded profile; before userHome succeeds a tap
       // does nothing. The dialog gets this activity as its PersonCenterListener, so its actions
       // come back to the onClick* overrides below.
       mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener{
           override fun rightOnClick() {
               if (TextUtils.isEmpty(CacheUtil.getToken())){
                   LoginActivity.forward(this@PersonCenterActivity1)
                   return
               }
               if (userBean == null) return

               val personCenterMoreDialog = PersonCenterMoreDialog()
               personCenterMoreDialog.setPersonCenterListener(this@PersonCenterActivity1)
               personCenterMoreDialog.setUserBean(userBean)
               personCenterMoreDialog.show(supportFragmentManager,"fuck")
           }
       })

       // Any value posted on the publish_dynamic channel closes this page; observing with the
       // activity as owner ties the subscription to its lifecycle.
       LiveEventBus.get("publish_dynamic", Boolean::class.java).observe(this) {
           finish()
       }
       mUserHomeSharePresenter = UserHomeSharePresenter(this)

       // 延迟测量，等待布局完成
       mDatabind.ctlHomeBar.post {
           oriHeight = mDatabind.ctlHomeBar.measuredHeight

       }
       // Called last, after every adapter and listener is attached, so responses that arrive
       // quickly find them ready.
       initData()
    }

    /**
     * Fires three requests with no ordering between their responses. setBottomStyle reads mSelf,
     * which stays false until the profile arrives, so the cart button's visibility depends on
     * whether the config or the profile lands first.
     */
    private fun initData(){
        getHomeData()
        getUserIconList(mUserID)
        getUserCenterData()
    }
    //请求接口
    private fun getHomeData(isResume: Boolean = false){
        val map = mutableMapOf<String, Any>()
        // touid is left out of the request entirely when no user id was given.
        if (mUserID.isNotEmpty()){
            map["touid"] = mUserID
        }
        // The refresh from onResume passes true and skips the loading dialog.
        if (!isResume){
            showLoading()
        }
        // The request runs on the IO scheduler and its callbacks on the main thread, so both
        // handlers can touch views directly.
        HttpCall.getApiService().userHome(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :CommonResponse<PensionCenterUserBean>(){
                override fun _OnSuccess(data: PensionCenterUserBean?) {
                    // Set in both outcomes; see mInitData.
                    mInitData = true
                    dismissLoading()
                    // A null body keeps the previous userBean and the views as they were.
                    data?.let {
                        userBean = it
                        updateBasicInfo(it)
                    }
                }
                override fun onError(code: Int, msg: String) {
                    mInitData = true
                    showToast(msg)
                    dismissLoading()
                }

            })
    }

    /**
     * initData passes mUserID; an empty id returns before any request is made.
     */
    private fun getUserIconList(uid: String = ""){
        if (uid.isEmpty()) return

        MainHttpUtil.getUserIconList(uid, object : HttpCallback(){
            override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                // The string array is turned into bracketed text with contentToString and parsed
                // with fastjson into IconList items. A null or empty result leaves the adapter's
                // current data in place.
                val list = JSON.parseArray(info.contentToString(), IconList::class.java)
                if (!list.isNullOrEmpty()){
                    iconListAdapter.setData(list)
                }
            }
        })
    }
    //绑定数据
    private fun updateBasicInfo(data: PensionCenterUserBean){
        ImgLoader.display(this@PersonCenterActivity1,data.avatar?:"",mDatabind.ivUserAvatar)
        mDatabind.tvUserName.text = if (data.remarks.isNullOrEmpty()) data.user_nicename else data.remarks
        mDatabind.tvUserName.isVisible = true
        TextViewUtil.setDrawableEnd(this@PersonCenterActivity1,mDatabind.tvUserName,R.drawable.user_home_edit_icon)
        mDatabind.tvUserSexAge.text = data.age
        mDatabind.tvUserSexAge.setBackgroundResource(if ("1" == data.sex) R.drawable.shape_boy_2dc4ff_4deaff_34 else R.drawable.shape_girl_ff4f6e_ff659c_34)
        TextViewUtil.setDrawableStart(this@PersonCenterActivity1, mDatabind.tvUserSexAge, if ("1" == data.sex) R.drawable.party_room_boy_icon else R.drawable.party_room_girl_icon)
        if (data.user_banner.isNullOrEmpty()){
            ImgLoader.display(this@PersonCenterActivity1,data.avatar?:"",mDatabind.ivThumbBg)
        }else{
            ImgLoader.display(this@PersonCenterActivity1,data.user_banner?:"",mDatabind.ivThumbBg)
        }
        mDatabind.tvUserSign.text = data.signature?:""
        mDatabind.tvUserSign.isVisible = !data.signature.isNullOrEmpty()

        mDatabind.tvLikeNum.text = data.like?:"0"
        mDatabind.tvFansNum.text = data.fans?:"0"
        mDatabind.tvFollowNum.text = data.follows?:"0"

        // isattention "0" shows the follow style with an icon; any other value, null included,
        // shows the followed style with no start icon. onFollowEvent repeats the same mapping for
        // integer values.
        mDatabind.tvFollowBtn.text = if ("0" == data.isattention) "关注" else "已关注"
        mDatabind.tvFollowBtn.setTextColor(ContextCompat.getColor(this,if ("0" == data.isattention) R.color.white else R.color.color_FCCD01))
        mDatabind.tvFollowBtn.setBackgroundResource(if ("0" == data.isattention) R.drawable.shape_ffb800_fccd01_100 else R.drawable.shape_1afccd01_20)
        TextViewUtil.setDrawableStart(this@PersonCenterActivity1, mDatabind.tvFollowBtn, if ("0" == data.isattention) R.drawable.user_home_follow_icon else 0)

        // Own profile: the chat/shop bottom bar is hidden, since these actions target another
        // user.
        mSelf = data.id == CacheUtil.getUid()
        mDatabind.clBottomLayout.isVisible = !mSelf
        
        // 设置直播状态
        if ("1" == data.islive) {
            mDatabind.imgUserStatus.visibility = View.VISIBLE
            SVGAParser(this@PersonCenterActivity1).decodeFromAssets("gif_live.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    val drawable = SVGADrawable(svgaVideoEntity)
                    mDatabind.imgUserStatus.setImageDrawable(drawable)
                    // In SVGAImageView a loops value of 0 repeats the animation without end.
                    mDatabind.imgUserStatus.loops = 0
                    mDatabind.imgUserStatus.startAnimation()
                }

                override fun onError() {
                    mDatabind.imgUserStatus.setImageResource(R.mipmap.icon_state_live)
                }
            })
        } else {
            mDatabind.imgUserStatus.visibility = View.GONE
        }
        // Runs after the live branch, so on the user's own profile the badge ends up hidden
        // whatever islive says.
        if (data.id == CacheUtil.getUid()){
            mDatabind.imgUserStatus.visibility = View.GONE
        }
    }

    //点击事件
    override fun onViewClicked() {
        // Registers one handler for all listed views and dispatches on view id. Most branches
        // first send a user without a token to the login screen and return. The shop button and
        // back-to-top branches skip that check.
        setOnclickNoRepeat(mDatabind.ivUserAvatar,mDatabind.tvUserSexAge,mDatabind.tvUserName,
            mDatabind.tvFollowBtn,mDatabind.llAgeLayout, mDatabind.tvChatBtn,mDatabind.llFollowLayout,mDatabind.llFansLayout
            ,mDatabind.llLikeLayout,mDatabind.ivReleaseDynamic,mDatabind.imgTop,mDatabind.rlCard,mDatabind.tvBottomLeftBtn){
            when(it.id){
                // Opens the owner's shop with userBean's id, or "" if the profile has not loaded
                // yet.
                R.id.tv_bottom_left_btn -> NewShopHomeActivity.forward(this@PersonCenterActivity1, userBean?.id?:"")

                R.id.ll_like_layout -> {
                    if (TextUtils.isEmpty(CacheUtil.getToken())){
                        LoginActivity.forward(this)
                        return@setOnclickNoRepeat
                    }
                    // The likes counter leads somewhere only on the user's own profile; on other
                    // profiles the tap does nothing after the token check.
                    if (mSelf){   //我在获赞
                        RouteUtil.forwardInteractionActivity("1")
                    }
                }

                R.id.ll_fans_layout -> {
                    if (TextUtils.isEmpty(CacheUtil.getToken())){
                        LoginActivity.forward(this)
                        return@setOnclickNoRepeat
                    }
                    RouteUtil.startFansListActivity(userBean?.id)
                }

                R.id.ll_follow_layout -> {
                    if (TextUtils.isEmpty(CacheUtil.getToken())){
                        LoginActivity.forward(this)
                        return@setOnclickNoRepeat
                    }
                    RouteUtil.startFollowListActivity(userBean?.id)
                }
                R.id.ll_age_layout,R.id.tv_user_sex_age ->{
                    if (TextUtils.isEmpty(CacheUtil.getToken())){
                        LoginActivity.forward(this)
                        return@setOnclickNoRepeat
                    }
                    // On top of the token check, it drops rapid repeat taps and also requires
                    // CacheUtil.isLogin before opening the privilege list.
                    if (DoubleUtils.isFastDoubleClick()) return@setOnclickNoRepeat
                    if (CacheUtil.isLogin()) {
                        RouteUtil.jumpPrivilegeListActivity()
                    } else LoginActivity.forward(this)
                }

                R.id.tv_follow_btn -> {   //关注
                    if (TextUtils.isEmpty(CacheUtil.getToken())){
                        LoginActivity.forward(this)
                        return@setOnclickNoRepeat
                    }
                    follow()
                }

                R.id.tv_chat_btn -> {   //聊天
                    if (TextUtils.isEmpty(CacheUtil.getToken())){
                        LoginActivity.forward(this)
                        return@setOnclickNoRepeat
                    }
                    // Opens a one-to-one IM chat with the profile owner, titled with the nickname
                    // rather than the remark.
                    ContactUtils.startChatActivity(userBean?.id?:"",V2TIMConversation.V2TIM_C2C,userBean?.user_nicename?:"","")
                }


                R.id.iv_user_avatar -> {   //点击头像
                    if (TextUtils.isEmpty(CacheUtil.getToken())){
                        LoginActivity.forward(this)
                        return@setOnclickNoRepeat
                    }
                    // Nothing happens until the profile is loaded. A live user's avatar goes
                    // through JumpTypeUtils.checkStatus1 (or the routed login page when isLogin is
                    // false). Otherwise an image preview dialog opens whose download action shows
                    // a "cannot download" toast and whose save action does nothing.
                    if (userBean != null){
                        if (userBean!!.islive == "1"){
                            if (CacheUtil.isLogin()) {
                                JumpTypeUtils.checkStatus1(this,userBean?.id?:"")
                            } else {
                                ARouter.getInstance().build("/main/LoginActivity").navigation()
                            }
                        }else {
                            val dialog = ImagePreviewDialog()
                            dialog.setImageInfo(1, 0, false, object : ImagePreviewDialog.ActionListener{
                                override fun onForbidDownloadClick() {
                                    showToast("此头像不可下载")
                                }

                                override fun onSaveToLocalClick() {
                                }

                            })
                            dialog.show(supportFragmentManager, "dialog")
                        }
                    }
                }

                R.id.rl_card -> {      //跳转到购物车
                    if (TextUtils.isEmpty(CacheUtil.getToken())){
                        LoginActivity.forward(this)
                        return@setOnclickNoRepeat
                    }
                    CarGoodsActivity.forward(this)
                }

                R.id.iv_release_dynamic -> {
                    if (TextUtils.isEmpty(CacheUtil.getToken())){
                        LoginActivity.forward(this)
                        return@setOnclickNoRepeat
                    }
                    // Reads the global publish status three separate times. 1 shows a "publishing
                    // in progress" toast. 2 shows a dialog whose buttons do nothing here. 0 opens
                    // the graphic/video chooser. Any other value has no effect.
                    if (Global.instance().getReleaseDynamicStatus() == 1) {
                        showToast("动态发布中，请稍后")
                    }
                    if (Global.instance().getReleaseDynamicStatus() == 2) {
                        DialogUitl.showSimpleDialog(
                            this, "你之前有一条动态未发布成功，是否继续发布？", "继续", "重新发布", true,
                            DialogUitl.SimpleCallback { _, _ -> }
                        )
                    }
                    if (Global.instance().getReleaseDynamicStatus() == 0) {
                        DialogUtil.showStringArrayDialog1(
                            this, arrayOf(R.string.home_publish_graphic, R.string.home_publish_video)
                        ) { _, index ->
                            if (index ==         R.string.home_publish_graphic) {
                                releaseImage()
                            } else {
                                releaseVideo()
                            }
                        }
                    }
                }
                
                R.id.img_top -> {
                    scrollToTop()
                }
                
                R.id.tv_user_name -> {
                    if (TextUtils.isEmpty(CacheUtil.getToken())){
                        LoginActivity.forward(this)
                        return@setOnclickNoRepeat
                    }
                    // Own profile: the name opens the edit-info screen. For others: nothing
                    // happens when isblack2 is "1", a toast is shown when the user is not followed
                    // ("0"), and otherwise a remark dialog opens.
                    if (mSelf) {
                        RouteUtil.startMyInfo()
                        return@setOnclickNoRepeat
                    }
                    if (userBean?.isblack2=="1"){
                        return@setOnclickNoRepeat
                    }
                    if (userBean?.isattention=="0"){
                        showToast("必须关注后才可设置备注名")
                        return@setOnclickNoRepeat
                    }
                    // Remark dialog: the title shows the nickname, input is limited to 8
                    // characters, and it is prefilled with the current remark. On confirm it posts
                    // to_uid and user_remark. On success only the TextView changes;
                    // userBean.remarks keeps its old value until the next userHome load replaces
                    // userBean.
                    val builder = NicknameRemarkDialog.Builder(this@PersonCenterActivity1,"昵称：${userBean?.user_nicename}")
                    builder.setHint("请输入备注名")
                    builder.setMaxLength(8)
                    // 设置默认值
                    if(!TextUtils.isEmpty(userBean?.remarks)){
                        builder.setContent(userBean?.remarks?:"")
                    }
                    // 设置点击监听
                    builder.setListener { _, content ->
                        // 确定
                        val map = mutableMapOf<String, Any>()
                        map["to_uid"] =  userBean?.id  ?: ""
                        map["user_remark"] =  content
                        HttpCall.getApiService().updateRemarkNick(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                                CommonResponse<Any>() {
                                override fun _OnSuccess(data: Any?) {
                                    mDatabind.tvUserName.text = content
                                }

                                override fun onError(code: Int, msg: String) {
                                    showToast(msg)
                                }

                            })
                    }
                    // Closes the soft keyboard that the remark input opened once the dialog goes
                    // away.
                    builder.addOnDismissListener {
                        KeyboardUtils.hideSoftInput(mDatabind.tvUserName)
                    }
                    builder.show()
                }

            }
        }
    }
    
    /**
     * 滚动到顶部方法
     */
    private fun scrollToTop(){
        mDatabind.appBar.setExpanded(true, true)
        EventBusUtil.postEvent(1027)
    }
    /**
     * Asks for video-read and camera permissions through the shared interceptor. The picker opens
     * only if every permission is granted. It is single-select with at most one video, shows a
     * camera entry and hands the pick to MeOnResultCallbackListener with type 2.
     */
    fun releaseVideo() {
        XXPermissions.with(this)
            .permission(
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA
            )
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) return
                    PictureSelector.create(this@PersonCenterActivity1)
                        .openGallery(SelectMimeType.ofVideo())
                        .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this@PersonCenterActivity1))
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setVideoPlayerEngine(ExoPlayerEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isOriginalControl(true)
                        .isDisplayTimeAxis(false)
                        .isDisplayCamera(true)
                        .setGridItemSelectAnimListener(object :
                            OnGridItemSelectAnimListener {
                            // Selecting a grid item scales it from 1 to 1.12 on both axes;
                            // deselecting scales it back from 1.12 to 1; both run for 350 ms.
                            override fun onSelectItemAnim(view: View?, isSelected: Boolean) {
                                val animatorSet = AnimatorSet()
                                animatorSet.playTogether(
                                    ObjectAnimator.ofFloat(
                                        view,
                                        "scaleX",
                                        if (isSelected) 1f else 1.12f,
                                        if (isSelected) 1.12f else 1f
                                    ),
                                    ObjectAnimator.ofFloat(
                                        view,
                                        "scaleY",
                                        if (isSelected) 1f else 1.12f,
                                        if (isSelected) 1.12f else 1f
                                    )
                                )
                                animatorSet.duration = 350
                                animatorSet.start()
                            }

                        })
                        .setSelectAnimListener { view ->
                            val animation: Animation = AnimationUtils.loadAnimation(
                                this@PersonCenterActivity1,
                                R.anim.ps_anim_modal_in
                            )
                            view.startAnimation(animation)
                            // The lambda's last expression, the animation's duration, is its
                            // return value to the selector.
                            animation.duration
                        }
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(1)
                        .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                        .forResult(
                            MeOnResultCallbackListener(2,this@PersonCenterActivity1)
                        )
                }

                // Only a permanent denial shows the dialog that opens the app's settings page for
                // the denied permissions; a one-time denial ends here with nothing further.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        DialogUitl.showSimpleDialog(this@PersonCenterActivity1,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启访问媒体文件,摄像头权限，以正常使用此功能", "去设置"
                        ) { _, _ ->
                            // 跳转到应用设置界面
                            XXPermissions.startPermissionActivity(
                                this@PersonCenterActivity1,
                                permissions
                            )
                        }
                    }
                }
            })
    }

    /**
     * Same flow as releaseVideo but for images: multiple selection up to 9, swipe-to-select
     * enabled, and the result goes out as dynamic type 1.
     */
    fun releaseImage() {
        XXPermissions.with(this)
            .permission(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) return
                    PictureSelector.create(this@PersonCenterActivity1)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this@PersonCenterActivity1))
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isOriginalControl(true)
                        .isDisplayTimeAxis(false)
                        .isFastSlidingSelect(true)
                        .setGridItemSelectAnimListener(object :
                            OnGridItemSelectAnimListener {
                            override fun onSelectItemAnim(view: View?, isSelected: Boolean) {
                                val animatorSet = AnimatorSet()
                                animatorSet.playTogether(
                                    ObjectAnimator.ofFloat(
                                        view,
                                        "scaleX",
                                        if (isSelected) 1f else 1.12f,
                                        if (isSelected) 1.12f else 1f
                                    ),
                                    ObjectAnimator.ofFloat(
                                        view,
                                        "scaleY",
                                        if (isSelected) 1f else 1.12f,
                                        if (isSelected) 1.12f else 1f
                                    )
                                )
                                animatorSet.duration = 350
                                animatorSet.start()
                            }

                        })
                        .setSelectAnimListener { view ->
                            val animation: Animation = AnimationUtils.loadAnimation(
                                this@PersonCenterActivity1,
                                R.anim.ps_anim_modal_in
                            )
                            view.startAnimation(animation)
                            animation.duration
                        }
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(9)
                        .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                        .forResult(
                            MeOnResultCallbackListener(1,this@PersonCenterActivity1)
                        )
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        DialogUitl.showSimpleDialog(this@PersonCenterActivity1,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启访问媒体文件,摄像头权限，以正常使用此功能", "去设置"
                        ) { _, _ ->
                            // 跳转到应用设置界面
                            XXPermissions.startPermissionActivity(
                                this@PersonCenterActivity1,
                                permissions
                            )
                        }
                    }
                }
            })
    }

    /**
     * Forwards the picker's result to analyticalSelectResults together with the dynamic type it
     * was created with (1 for images, 2 for video); a cancel does nothing.
     */
    @SuppressLint("CheckResult")
    private class MeOnResultCallbackListener(private val dynamicType: Int,private val activity: PersonCenterActivity1) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            activity.analyticalSelectResults(dynamicType,result)
        }

        override fun onCancel() {
        }
    }
    //选择照片的回调
    @SuppressLint("CheckResult")
    private fun analyticalSelectResults(dynamicType:Int, result: ArrayList<LocalMedia>) {
        Global.instance().setLocalMedia(result)
        Global.instance().setReleaseDynamicFrom(1003)
        if (dynamicType == 2) {
            RouteUtil.startVideoCoverSelectorActivity(dynamicType)
        } else {
            ReleaseDynamicActivity.forward(this,dynamicType)
        }
    }
    /**
     * 开启聊天窗口
     */
    private fun openChatFrame() {
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = userBean?.id
        val body = ConverterParamUtils.postRequest(map)
        HttpCallNew.getApiService().openChatFrame(body, ApiUrlKeyConstants.apiOpenChatFrame).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                CommonResponse<Any>() {
                override fun _OnSuccess(data: Any?) {
                }

                override fun onError(code: Int, msg: String) {

                }

            })
    }

    /**
     * 关注
     */
    private fun follow(){
        if (userBean?.isattention == "1") {
            DialogUitl.showSimpleDialog(
                this,
                "确定取消关注？",
                "确定",
                "取消", true
            ) { _, _ ->
                CommonHttpUtil.setAttention(
                    userBean?.id?:"",
                    NumberUtils.string2Int(userBean?.isattention ?: "0"),
                    null
                )
            }
        } else {
            userBean?.let {
                it.isattention?.let { isattention ->
                    CommonHttpUtil.setAttention(userBean?.id ?: "", NumberUtils.string2Int(isattention), null)
                }
            }
        }
    }
    /**
     * 获取用户当前状态
     * @param guid
     */
    private fun getUserStatus(guid: String) {
        val params: MutableMap<String, String> = HashMap()
        // 用户当前状态
        params["UserId"] = guid
        HttpCallNew.getApiService().getUserStatus(ApiUrlKeyConstants.apiUserStatus, params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :CommonResponse<UserStatusBean>(){
                override fun _OnSuccess(data: UserStatusBean?) {
                    data?.let { JumpTypeUtils.checkStatus(this@PersonCenterActivity1, it) }
                }

                override fun onError(code: Int, msg: String) {
                }

            })

    }
    /**
     * Restyles the bottom bar for the selected tab's tag; an unknown, empty or null tag leaves
     * everything unchanged. The posts tab gives a transparent bar and a private-chat button. The
     * release button there shows only when mUserID equals the cached uid, a different test from
     * mSelf, which compares the loaded profile's id.
     */
    private fun setBottomStyle(tag: String? = "") {
        when (tag) {
            "user_center_tag_dynamic" -> {
                mDatabind.clBottomLayout.setBackgroundResource(R.color.transparent)
                mDatabind.tvBottomLeftBtn.visibility = View.GONE
                mDatabind.tvChatBtn.text = "私聊"
                mDatabind.tvChatBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.user_home_chat_icon), null, null, null)
                mDatabind.tvChatBtn.compoundDrawablePadding = SizeUtils.dp2px(2f)
                mDatabind.ivReleaseDynamic.visibility = if (mUserID != CacheUtil.getUid()) View.GONE else View.VISIBLE
                mDatabind.rlCard.visibility = View.GONE
            }
            "user_center_tag_recommend" -> {
                mDatabind.clBottomLayout.setBackgroundResource(R.color.transparent)
                mDatabind.tvBottomLeftBtn.visibility = View.GONE
                mDatabind.tvChatBtn.text = "客服"
                mDatabind.tvChatBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_user_center_service), null, null, null)
                mDatabind.tvChatBtn.compoundDrawablePadding = SizeUtils.dp2px(2f)
                mDatabind.ivReleaseDynamic.visibility = View.GONE
                if (CacheUtil.isLogin()){   //已登录
                    mDatabind.rlCard.visibility = if (mSelf) View.GONE else View.VISIBLE
                } else mDatabind.rlCard.visibility = View.GONE
            }
            "user_center_tag_shop" -> {
                mDatabind.clBottomLayout.setBackgroundResource(R.color.white)
                mDatabind.tvBottomLeftBtn.visibility = View.VISIBLE
                mDatabind.tvChatBtn.text = "客服"
                mDatabind.tvChatBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_user_center_service), null, null, null)
                mDatabind.tvChatBtn.compoundDrawablePadding = SizeUtils.dp2px(2f)
                mDatabind.ivReleaseDynamic.visibility = View.GONE
                if (CacheUtil.isLogin()){   //已登录
                    mDatabind.rlCard.visibility = if (mSelf) View.GONE else View.VISIBLE
                } else mDatabind.rlCard.visibility = View.GONE
            }
        }
    }

    /**
     * Own profile opens DxViewActivity and another user's opens DXShopActivity, both with the
     * loaded id or "".
     */
    override fun onClickRecommendShop() {
        if (TextUtils.isEmpty(CacheUtil.getToken())){
            LoginActivity.forward(this)
            return
        }
        if (mSelf){   //自己进自己
            DxViewActivity.forward(this, userBean?.id?:"")
        } else {   //别人进别人
            DXShopActivity.forward(this, userBean?.id?:"")
        }
    }

    override fun onClickFansGroup() {
        if (TextUtils.isEmpty(CacheUtil.getToken())){
            LoginActivity.forward(this)
            return
        }
        // Passes the owner's id and the name currently shown, which is the remark when one is set.
        val intent = Intent(this, FansGroupListActivity::class.java)
        intent.putExtra("touid", userBean?.id?:"")
        intent.putExtra("ti", mDatabind.tvUserName.text.toString())
        startActivity(intent)
    }

    override fun onClickFLShop() {
        if (TextUtils.isEmpty(CacheUtil.getToken())){
            LoginActivity.forward(this)
            return
        }
        FLShopActivity.forward(this,userBean?.id?:"")
    }

    /**
     * Chooses block or unblock from the local isblack flag. Each request updates that flag on
     * success, so the next tap picks the opposite action without reloading the profile.
     */
    override fun onClickBlock() {
        if (TextUtils.isEmpty(CacheUtil.getToken())){
            LoginActivity.forward(this)
            return
        }
        if ("1"==userBean?.isblack){
            cancelBlackUser()
        }else{
            blackUser()
        }
    }

    override fun onClickReport() {
        if (TextUtils.isEmpty(CacheUtil.getToken())){
            LoginActivity.forward(this)
            return
        }
        // Reports with mUserID, not the loaded profile's id.
        RouteUtil.startReportActivity(mUserID,"Person")
    }

    override fun onClickShare() {
        if (TextUtils.isEmpty(CacheUtil.getToken())){
            LoginActivity.forward(this)
            return
        }
        // Share card built from the loaded profile: avatar, nickname-based title, share_url and
        // fan count; copy is shown and report hidden. In-app sharing starts TUICore's picker with
        // request code 100, and its result is handled in onActivityResult.
        val shareDialog = ShareDialog()
        val shareBean = ShareBean().apply {
            mImgUrl = userBean?.avatar
            mTitle = (userBean?.user_nicename?:"") + "也在秀员，点击查看Ta的故事"
            mWebUrl = userBean?.share_url?:""
            mDes = "Ta有" + (userBean?.fans?:"") + "粉丝，快来围观呀！"
        }
        shareDialog.setShareData(shareBean)
        shareDialog.setShowCopyAndReport(true,false)
        shareDialog.setOnInAppSharingListener(object : ShareDialog.OnInAppSharingListener {
            override fun onInAppSharingClick() {
                val bundle = Bundle()
                val messageData = ArrayList<String>()
                messageData.add("[分享个人主页]")
                bundle.putInt("forward_mode", 0)
                bundle.putStringArrayList("forward_message_data", messageData)
                TUICore.startActivity(this@PersonCenterActivity1, "SelcetFindActivity", bundle, 100)
            }
        })
        shareDialog.show(supportFragmentManager, "ShareDialog")
    }

    /**
     * Sends type "1" (cancelBlackUser sends "2"). touid is omitted when the loaded id is null or
     * empty; cancelBlackUser always sends it, as "" when missing.
     */
    private fun blackUser(){
        val map = mutableMapOf<String, Any>()
        if (!userBean?.id.isNullOrEmpty()){
            map["touid"] = userBean?.id?:""
        }
        map["type"] = "1"
        HttpCall.getApiService().block(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                CommonResponse<Any>() {
                override fun _OnSuccess(data: Any?) {
                    showToast("已拉黑")
                    userBean?.isblack = "1"
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }

            })
    }

    private fun cancelBlackUser(){
        val map = mutableMapOf<String, Any>()
        map["touid"] = userBean?.id?:""
        map["type"] = "2"
        HttpCall.getApiService().block(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                CommonResponse<Any>() {
                override fun _OnSuccess(data: Any?) {
                    userBean?.isblack = "0"
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }

            })
    }

    /**
     * Fetches page 1 of the user-center config and rebuilds tabs and pages from scratch in a fixed
     * order: shop goods if show_shop is "1", recommended goods if show_recommend is "1", posts
     * always last. For example, both flags "1" and not from publish gives three tabs with shop
     * selected. Both "0" gives only posts, with the tab strip hidden.
     */
    private fun getUserCenterData() {
        // LinkedHashMap keeps to_uid before p in the request map.
        val map = LinkedHashMap<String, Any>()
        map["to_uid"] = mUserID
        map["p"] = 1

        PhpHttpCall.getApiService()
            .getUserCenterData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : PCommonResponse<PhpBaseBean<UserCenterGoodsBean>>() {
                override fun success(data: PhpBaseBean<UserCenterGoodsBean>?) {
                    data?.info?.let {
                        // Clearing both lists together keeps tab index and page index aligned
                        // after a reload.
                        mTabList.clear()
                        mFragments.clear()

                        if (it.show_shop == "1") {
                            mTabList.add(OrderTabBean("店铺商品", "user_center_tag_shop", !mIsFromPublish))
                            mFragments.add(UserCenterShopFragment.newInstance(0, mUserID ?: ""))
                        }
                        if (it.show_recommend == "1") {
                            // Recommended is preselected only when the shop tab is absent, so at
                            // most one goods tab starts selected.
                            mTabList.add(OrderTabBean("推荐商品", "user_center_tag_recommend", !mIsFromPublish && it.show_shop != "1"))
                            mFragments.add(UserCenterShopFragment.newInstance(1, mUserID ?: ""))
                        }
                        if (it.show_shop == "1") {
                            setBottomStyle("user_center_tag_shop")
                        } else if (it.show_recommend == "1") {
                            setBottomStyle("user_center_tag_recommend")
                        } else {   //商品和推荐都没有，只有动态
                            setBottomStyle("user_center_tag_dynamic")
                            mDatabind.viewBottomBg.setBackgroundResource(R.drawable.shape_white_top_10dp)
                            mDatabind.viewLine.visibility = View.GONE
                        }

                        // The posts tab is selected only when coming from publish, so with no
                        // goods tabs and mIsFromPublish false, no tab is marked selected.
                        mTabList.add(OrderTabBean("动态", "user_center_tag_dynamic", mIsFromPublish))
                        mFragments.add(UserCenterDynamicFragment.newInstance(mUserID))

                        mDatabind.rvTab.visibility = if (mTabList.size > 1) View.VISIBLE else View.GONE
                        mTabAdapter.setList(mTabList)
                        // mFragments was refilled in place, so the pager's adapter is told to
                        // rebuild its pages.
                        mDatabind.viewPager.adapter?.notifyDataSetChanged()
                        try {
                            if (mIsFromPublish) {
                                // Jumps to the posts page, which is always last. With three tabs
                                // this is index 2; any exception from the jump is swallowed.
                                mDatabind.viewPager.currentItem = mFragments.size - 1
                            }
                        } catch (e: java.lang.Exception) {
                        }
                    }
                }

                // On any config error, only the posts tab is built, using the same styling and
                // jump logic as the no-goods case above.
                override fun onError(code: Int, msg: String) {
                    mTabList.clear()
                    mFragments.clear()
                    setBottomStyle("user_center_tag_dynamic")
                    mDatabind.viewBottomBg.setBackgroundResource(R.drawable.shape_white_top_10dp)
                    mDatabind.viewLine.visibility = View.GONE
                    mTabList.add(OrderTabBean("动态", "user_center_tag_dynamic", mIsFromPublish))
                    mFragments.add(UserCenterDynamicFragment.newInstance(mUserID))

                    mDatabind.rvTab.visibility = if (mTabList.size > 1) View.VISIBLE else View.GONE
                    mTabAdapter.setList(mTabList)
                    mDatabind.viewPager.adapter?.notifyDataSetChanged()
                    try {
                        if (mIsFromPublish) {
                            mDatabind.viewPager.currentItem = mFragments.size - 1
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }

            })
    }


    /**
     * Runs on the main thread and reacts only to events for the loaded user; before any profile
     * loads, the comparison is with "". It mirrors updateBasicInfo's follow styling: 0 means not
     * followed and any other integer means followed. It also writes the value back into userBean,
     * so follow() picks the right branch next time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(e: FollowEvent) {
        try {
            if (e.toUid == userBean?.id?:"") {
                userBean?.isattention = e.isAttention.toString()
                mDatabind.tvFollowBtn.text = if (e.isAttention == 0) "关注" else "已关注"
                mDatabind.tvFollowBtn.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (e.isAttention == 0) R.color.white else R.color.color_FCCD01))
                mDatabind.tvFollowBtn.setBackgroundResource(if (e.isAttention == 0) R.drawable.shape_ffb800_fccd01_100 else R.drawable.shape_1afccd01_20)
                TextViewUtil.setDrawableStart(this@PersonCenterActivity1, mDatabind.tvFollowBtn, if (e.isAttention == 0) R.drawable.user_home_follow_icon else 0)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Handles the in-app share picker started with request code 100; only result code 101 counts.
     * The extra maps conversation id to whether it is a group, and each entry sends one message. A
     * missing extra or an empty map returns without sending anything.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 101) {
            val serializable = data?.getSerializableExtra("forward_select_conversation_key") ?: return
            // Unchecked cast: the extra is expected to be a HashMap from conversation id to
            // isGroup flag.
            val hashMap = serializable as HashMap<String, Boolean>
            if (hashMap.isEmpty()) {
                return
            }
            val selectConversations = hashMap.entries
            for (mapEntry in selectConversations) {
                sendMessage(mapEntry.key, mapEntry.value)
            }
        }
    }

    /**
     * Builds the profile card for this user as a custom IM message: uid, nickname (or a fixed
     * tagline when null), fan count line and avatar. It is serialized with Gson and sent as UTF-8
     * bytes. Groups get high priority and one-to-one chats use the C2C call; each send shows its
     * own success or failure toast.
     */
    private fun sendMessage(id: String, isGroup: Boolean) {
        val customMessageBean = CustomPersonCenterMessageBean.CustomPersonCenterMessage()
        customMessageBean.userId = mUserID
        customMessageBean.userTitle = if (userBean?.user_nicename == null) "也在秀员，点击查看Ta的故事" else userBean?.user_nicename
        customMessageBean.userContent = "Ta有" + (userBean?.fans?:"") + "粉丝，快来围观呀！"
        customMessageBean.userAvatar = userBean?.avatar
        val content = Gson().toJson(customMessageBean)
        if (isGroup) {
            V2TIMManager.getInstance().sendGroupCustomMessage(content.toByteArray(Charsets.UTF_8),id, V2TIMMessage.V2TIM_PRIORITY_HIGH, object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        ToastUtil.show(com.tencent.qcloud.tuicore.R.string.forward_successful)
                    }

                    override fun onError(code: Int, desc: String?) {
                        ToastUtil.show(com.tencent.qcloud.tuicore.R.string.forward_failed)
                    }
                }
            )
        } else {
            V2TIMManager.getInstance().sendC2CCustomMessage(content.toByteArray(Charsets.UTF_8),id,object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        ToastUtil.show(com.tencent.qcloud.tuicore.R.string.forward_successful)
                    }

                    override fun onError(code: Int, desc: String?) {
                        ToastUtil.show(com.tencent.qcloud.tuicore.R.string.forward_failed)
                    }
                }
            )
        }
    }
    //个人中心购物车数量
    private fun getCarTotals() {
        // Skipped when not logged in. When code is 0, the first info element must hold a JSON
        // object with nums_total. "3" shows a badge reading "3", while "0", a non-positive value
        // or an empty value hides it and clears the text.
        if (!CacheUtil.isLogin()) return
        CommonHttpUtil.CarTotals(object : HttpCallback(){
            override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                if (code == 0){    //拉取成功
                    val nums_total = JSON.parseObject(info!![0]).getString("nums_total")
                    if (!TextUtils.isEmpty(nums_total)){
                        if (NumberUtils.string2Double(nums_total) > 0){
                            mDatabind.tvNum.visibility = View.VISIBLE
                            mDatabind.tvNum.text = nums_total
                        }else{
                            mDatabind.tvNum.visibility = View.GONE
                            mDatabind.tvNum.text = ""
                        }
                    }else{
                        mDatabind.tvNum.visibility = View.GONE
                        mDatabind.tvNum.text = ""
                    }
                }
            }
        })
    }

    /**
     * The cart count refreshes on every resume; the profile reload runs only after the first load
     * has returned, and without the loading dialog.
     */
    override fun onResume() {
        super.onResume()
        getCarTotals()
        if (mInitData) {
            getHomeData(true)
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }
}
