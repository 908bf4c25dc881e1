/*
 * The app's main screen: a five-tab bottom bar over a ViewPager, plus an overlay for the find tab
 * that lists recommended packages. initView builds the bar, the IM login listener and the overlay
 * list. initData builds the pager, sends the launch intent through onNewIntent, logs in to IM and
 * TRTC, and subscribes to LiveEventBus keys. It also starts the status-report and location
 * runnables, which reschedule themselves on the AppContext handler. Taps go through
 * onNavigationItemSelected, which checks login and swaps the background and SVGA layer. onDestroy
 * removes the login listener and both runnables and unbinds the audio service, so anything added
 * to those steps must be undone there.
 */
package com.belvito.phonelive.ui.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fm.openinstall.OpenInstall
import com.google.gson.Gson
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
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.trtccalling.TUICallingImpl
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
import com.tencent.qcloud.tuicore.model.TRTCVoiceRoom
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuiconversation.GetUnReadCountEvent
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationUtils
import com.umeng.analytics.MobclickAgent
import com.belvito.common.CommonAppConfig
import com.belvito.common.ConfigBean
import com.belvito.common.LiveHttpUtil
import com.belvito.common.MallHttpUtil
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.adapter.NavigationAdapter
import com.belvito.common.app.AppActivity
import com.belvito.common.app.FragmentPagerAdapter
import com.belvito.common.audio.AudioHelper
import com.belvito.common.audio.PlayService
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.AdBean1
import com.belvito.common.bean.AppUrlBean
import com.belvito.common.bean.IndexSetting
import com.belvito.common.bean.JPushMessage
import com.belvito.common.bean.PartyRecommend
import com.belvito.common.bean.PartyRoomInfo
import com.belvito.common.bean.QuitToStayBean
import com.belvito.common.bean.customize.CustomizePackageRecommendList
import com.belvito.common.bean.home.MatchUserInfoBean
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.dialog.QuitToStayDialog
import com.belvito.common.event.LoginInvalidEvent
import com.belvito.common.ext.init
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.ext.lifecycle.KtxActivityManger
import com.belvito.common.global.AppUrlGlobal
import com.belvito.common.global.Global
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.interfaces.CommonCallback
import com.belvito.common.network.HttpCallNew
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.notice.ForegroundActivityManager
import com.belvito.common.notice.MatchControlManager
import com.belvito.common.notice.PartyNotifyControlManager
import com.belvito.common.notice.PartyRecommendControlManager
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.CheckUtils
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DM
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.FactoryScanOrderPayUtils
import com.belvito.common.util.GenerateTestUserSig
import com.belvito.common.util.GifCacheUtil
import com.belvito.common.util.L
import com.belvito.common.util.ListUtils
import com.belvito.common.util.MD5Util
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.SpUtil
import com.belvito.common.util.TencentLocationUtils
import com.belvito.common.util.VersionUtil
import com.belvito.common.util.WordUtil
import com.belvito.floatwindow.FloatWindow
import com.belvito.phonelive.AppContext
import com.belvito.phonelive.R
import com.belvito.phonelive.activity.SelectCoverActivity
import com.belvito.phonelive.adapter.RecommendPackageListAdapter
import com.belvito.phonelive.party.ui.room.VoiceRoomAnchorActivity
import com.belvito.phonelive.push.HandleOfflinePushCallBack
import com.belvito.phonelive.push.OfflinePushConfigs
import com.belvito.phonelive.ui.home.HomeFragment
import com.belvito.phonelive.ui.home.ShopFragment
import com.belvito.phonelive.util.TUIUtils
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ExoPlayerEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import com.pelbelia.im.activity.GroupQrcodeResultActivity
import com.pelbelia.im.utils.ImPushUtil
import com.pelbelia.main.activity.GoodFriendActivity
import com.pelbelia.main.activity.LoginActivity
import com.pelbelia.main.activity.ReleaseDynamicActivity
import com.pelbelia.main.activity.SecurityActivity
import com.pelbelia.main.activity.SetLoactActivity
import com.pelbelia.main.http.MainHttpUtil
import com.pelbelia.main.utils.DialogUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.lang.ref.SoftReference
import java.util.Arrays
import java.util.Objects

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements NavigationAdapter.OnNavigationListener, so every bottom-bar tap arrives in
 * onNavigationItemSelected, whose Boolean result decides whether the tap is accepted.
 */
class HomeActivity2 : AppActivity(), NavigationAdapter.OnNavigationListener {

    override fun getLayoutId() = R.layout.home_activity2

    override fun isNeedUseEvenBus(): Boolean {
        //是否需要使用事件总线
        return true
    }

    /**
     * Runs before initData; it only wires views, listeners and adapters and sends no requests,
     * except the IM sign refresh inside the login listener.
     */
    override fun initView() {
        //底部Tab导航
        navigationAdapter = NavigationAdapter(getContext()).apply {
            // Tab order is index, shop, find, message, me, that is positions 0 to 4. It must match
            // the fragment order added in initData and the when branches of
            // onNavigationItemSelected and switchFragment. Position 3 is also the slot whose badge
            // count onMessage and the delete_conversation_clear_unread observer rewrite.
            addItem(NavigationAdapter.MenuItem(getString(R.string.home_nav_index), 0, null))
            addItem(NavigationAdapter.MenuItem(getString(R.string.home_nav_shop), 0, null))
            // The find tab has an empty title and only an icon. Tapping it toggles the
            // cl_find_layout overlay instead of moving the pager.
            addItem(NavigationAdapter.MenuItem("", 0, R.drawable.icon_tab_find))
            addItem(NavigationAdapter.MenuItem(getString(R.string.home_nav_message), 0, null))
            addItem(NavigationAdapter.MenuItem(getString(R.string.home_nav_me), 0, null))
            setOnNavigationListener(this@HomeActivity2)
        }
        // navigationView is a lazy findViewById, so this is a no-op if the layout has no
        // rv_home_navigation view.
        navigationView?.adapter = navigationAdapter

        // The teen-mode prompt appears only when the cache says to show it and teen mode is not
        // already on. Confirming opens the teen description screen with false.
        if (CacheUtil.isShowTeenDialog() && CacheUtil.getTeenModeIsTurnOn().not()) {
            DialogUitl.showTeenModeDialog(this) {
                RouteUtil.startTeenDescActivity(false)
            }
        }

        // The listener is kept in a field so onDestroy can pass the same instance to
        // TUILogin.removeLoginListener; a fresh object could not be removed.
        mLoginListener = object : TUILoginListener() {
            // A new IM signature is fetched from the server, and UserSigExpiredCallback receives
            // the result together with this activity.
            override fun onUserSigExpired() {
                //用户签名过期了，需要刷新 userSig 重新登录 IM-SDK
                MainHttpUtil.getTxImSign(UserSigExpiredCallback(this@HomeActivity2))
            }

            // The order matters here. This screen is first brought back on the home tab. A
            // LoginInvalidEvent is then posted, which onLoginInvalidEvent below uses to clear the
            // stored session and log out of IM. Last, the login-invalid route opens with its
            // message.
            override fun onKickedOffline() {
                //用户被踢下线
                start(getContext(), HomeFragment::class.java)
                EventBus.getDefault().post(LoginInvalidEvent())
                RouteUtil.forwardLoginInvalid("当前登录失效,请重新登陆")
            }
        }
        mLoginListener?.let { TUILogin.addLoginListener(it) }

        // GifCacheUtil calls this with the downloaded homeBackgroundSvg file from getIndexSetting.
        // A null file is ignored, otherwise the file is decoded and played in mSVGAImageView. The
        // callback returns false.
        mDownloadGifCallback = object : CommonCallback<File>() {
            override fun callback(file: File?): Boolean {
                if (file != null) {
                    decodeSvga(file)
                }
                return false
            }
        }

        // The init extension sets the layout manager and mAdapter and returns the RecyclerView;
        // the local val shadows the lazy field for the next lines.
        val recyclerView = recyclerView?.init(LinearLayoutManager(getContext()), mAdapter)
        val itemDecoration =
            ItemDecoration(getContext(), Color.parseColor("#FFFFFF"), ScreenUtils.getScreenWidth().toFloat(), 6f)
        // Passing false means the decoration draws its white divider as well as adding the 6f
        // offset.
        itemDecoration.setOnlySetItemOffsetsButNoDraw(false)
        recyclerView?.addItemDecoration(itemDecoration)
        // A package with an empty id is ignored, and the overlay stays open. Otherwise the detail
        // page opens and the find overlay is hidden, so the user does not come back to it.
        mAdapter.setOnItemClickListener { _, _, i ->
            var bean: CustomizePackageRecommendList? = mAdapter.data[i]
            bean?.let {
                if (it.id.isNotEmpty()) {
                    RouteUtil.jumpPackageDetailPage(it.id)
                    cl_find_layout?.visibility = View.GONE
                }
            }
        }
    }

    override fun initData() {
        // reportStatus 1 is the state reportStatus() sends as user_state, and it is the only state
        // in which startTimeCount counts ticks, so the screen sets it on entry.
        Global.instance().reportStatus = 1
        // The default background and the SVGA layer are shown at once. getIndexSetting replaces
        // them with the server image and animation if its request succeeds.
        rootView?.setBackgroundResource(R.mipmap.bg_home)
        mSVGAImageView?.visibility = View.VISIBLE
        // A location request is made only when a coordinate is still 0.0; see
        // getAddressInfoByTxLocationSdk.
        getAddressInfoByTxLocationSdk()
        getIndexSetting()

        //初始化ViewPager
        val pagerAdapter = FragmentPagerAdapter<BaseFragment<*, *>>(this).apply {
            // The pages are added in the same order as the nav items, with an EmptyFragment at
            // index 2. Tapping the find tab never moves the pager there, but switchFragment can
            // still select index 2 from an intent or saved state.
            addFragment(HomeFragment.newInstance())
            addFragment(ShopFragment.newInstance())
            addFragment(EmptyFragment.newInstance())
            addFragment(MessageFragment.newInstance())
            addFragment(MineFragment.newInstance())
        }
        viewPager?.adapter = pagerAdapter
        // This must be stored before the onNewIntent call below, because onNewIntent maps the
        // fragment-class extra to an index only when pagerAdapter is non-null.
        this.pagerAdapter = pagerAdapter
        // The launch intent goes through the same path as later intents, so the fragment class
        // passed to start() picks the first tab.
        onNewIntent(getIntent())
        initIm()
        val context: Context = this
        //音量控制
        mAudioManager = getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // TUICallingImpl is allowed to shrink an ongoing call into a floating window.
        TUICallingImpl.sharedInstance(context).enableFloatWindow(true)

        //Activity回退栈监听
        onBackPressedApp()
        //检查版本更新
        checkVersion()

        //外部触发登录成功
        LiveEventBus.get("login_success", Boolean::class.java).observe(this) { success ->
            Global.instance().specialsBeans = null
            // After a login from elsewhere in the app, the home data cached in Global for the
            // previous user is cleared. Remarks and IM are then reloaded, and the conversation
            // fragment is swapped in after 1 s.
            Global.instance().customizeHomeLists = null
            Global.instance().goodsHomeBean = null
            initRemarkBean()
            initIm()
            postDelayed(
                { replaceFragment(TUIConversationFragment(false)) }, 1000
            )
            // Each runnable reschedules itself, so any pending post is removed first. Posting
            // again without this would start a second chain, and reports would go out twice as
            // often.
            AppContext.getInstance().removeCallbacks(reportRunnable)
            AppContext.getInstance().removeCallbacks(updateLocationRunnable)
            AppContext.getInstance().postDelayed(reportRunnable, 100)
            AppContext.getInstance().postDelayed(updateLocationRunnable, 100)
        }
        //退出登录
        LiveEventBus.get("logout_login", Boolean::class.java).observe(this) {
            // On logout both polling chains are stopped, the home background and SVGA are
            // restored, and the screen goes back to the home tab.
            AppContext.getInstance().removeCallbacks(reportRunnable)
            AppContext.getInstance().removeCallbacks(updateLocationRunnable)
            rootView?.setBackgroundResource(R.mipmap.bg_home)
            mSVGAImageView?.visibility = View.VISIBLE
            // Glide is only called while isValidContextForGlide accepts this activity, so a load
            // is not started on a finishing screen.
            if (!homeBackgroundUrl.isNullOrEmpty() && iv_home_bg != null) {
                if (isValidContextForGlide(this)) {
                    Glide.with(this).load(homeBackgroundUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_home_bg!!)
                }
            }
            // This starts the activity again with HomeFragment as the fragment-class extra, which
            // onNewIntent turns into tab 0.
            start(getContext(), HomeFragment::class.java)
        }

        //强制跳转首页
        LiveEventBus.get("jump_home_activity", Boolean::class.java).observe(this) {
            start(getContext(), HomeFragment::class.java)
        }

        //app 未授权
        LiveEventBus.get("app_unauthorized", Boolean::class.java).observe(this) {
            // It does the same clean-up as onLoginInvalidEvent, except that
            // MobclickAgent.onProfileSignOff is not called.
            FloatWindow.destroy()
            SpUtil.getInstance().setStringValue("history_search_list", "")
            ImPushUtil.getInstance().logout()
            CommonHttpUtil.updatePushId("")
            CommonAppConfig.getInstance().clearLoginInfo()
            CacheUtil.clearLoginInfo()
            logoutTXIM()
        }

        //party 通知
        LiveEventBus.get("party_notify_message", String::class.java).observe(this) { message ->
            if ("SingleGoodsScanCodeActivity" == KtxActivityManger.getCurrentActivity()?.javaClass?.simpleName) {
                // Party notices are dropped while the foreground activity's simple class name is
                // SingleGoodsScanCodeActivity, so the scan screen is not covered.
                return@observe
            }
            if (TextUtils.isEmpty(message)) return@observe
            // Only type 13 messages are shown. Any dialog already open is dismissed first, so at
            // most one party notice is visible.
            var bean = Gson().fromJson(message, JPushMessage::class.java)
            if (bean.getType() == 13) {
                PartyNotifyControlManager.getInstance()?.dismissDialog()
                PartyNotifyControlManager.getInstance()?.showPartyNotifyDialog(bean, PartyNotifyCallback(bean, this@HomeActivity2))
            }
        }
        //推送跳转
        LiveEventBus.get("live_push", String::class.java).observe(this) { message ->
            if (TextUtils.isEmpty(message)) return@observe
            // The payload is dispatched by bean type: 1 looks up the live room of userinfo.uid; 13
            // enters the party room pt_id; 11 and 12 open tab 0 and post event codes 1002 and
            // 1013; 14 opens the member page; 15 opens my gifts. Types 12, 14 and 15 open the
            // login route instead when no user is logged in. A bean has one type, so at most one
            // branch runs.
            var bean = Gson().fromJson(message, JPushMessage::class.java)
            //直播信息
            if (bean.getType() == 1) {
                var uid = bean.getUserinfo()?.uid
                // LiveInfoCallback handles the result of the live-info request.
                LiveHttpUtil.getLiveInfo(uid, LiveInfoCallback(this@HomeActivity2))
            }
            //party信息
            if (bean.getType() == 13) {
                PartyNotifyControlManager.getInstance()?.dismissDialog()
                bean.getUserinfo()?.pt_id?.let {
                    //进入房间
                    realEnterRoom(it)
                }
            }
            if (bean.getType() == 11) {
                RouteUtil.startHomeActivity(0)
                EventBusUtil.postEvent(1002)
            }
            if (bean.getType() == 12) {
                if (!CacheUtil.isLogin()) {
                    ARouter.getInstance().build("/main/LoginActivity").navigation()
                    return@observe
                }
                RouteUtil.startHomeActivity(0)
                EventBusUtil.postEvent(1013)
            }
            //购买会员信息
            if (bean.getType() == 14) {
                if (!CacheUtil.isLogin()) {
                    ARouter.getInstance().build("/main/LoginActivity").navigation()
                    return@observe
                }
                RouteUtil.startMemberActivity()
            }
            //查看我的礼物信息
            if (bean.getType() == 15) {
                if (!CacheUtil.isLogin()) {
                    ARouter.getInstance().build("/main/LoginActivity").navigation()
                    return@observe
                }
                RouteUtil.startMyGiftActivity()
            }
        }

        //移除会话，消息列表数量实时更新
        LiveEventBus.get("delete_conversation_clear_unread", Int::class.java).observe(this, object : Observer<Int?>{
            // The count of a removed conversation is subtracted from the message badge. For
            // example, badge 5 and 2 removed gives 3. A count of 0 changes nothing, and a count
            // larger than the badge leaves it as it is.
            override fun onChanged(unReadCount: Int?) {
                val point = navigationAdapter?.getItem(3)?.point
                if (unReadCount != 0) {
                    if (point!! < unReadCount!!) return

                    point?.minus(unReadCount)?.let {
                        navigationAdapter?.setItem(
                            3,
                            NavigationAdapter.MenuItem(
                                getString(R.string.home_nav_message),
                                it,
                                null
                            )
                        )
                    }
                }
            }
        })

        //跳转选择发现类型
        LiveEventBus.get("jump_select_find_activity", Boolean::class.java).observe(this) {
            // This opens TUICore's SelcetFindActivity for result 100 with forward mode 0 and one
            // placeholder message. onActivityResult then expects result code 101 and a map of
            // selected conversations, and each of them gets Global.screenImage through
            // sendMessage.
            val bundle = Bundle()
            val messages: ArrayList<String> = ArrayList()
            messages.add("[图片]")
            bundle.putInt("forward_mode", 0)
            bundle.putStringArrayList("forward_message_data", messages);
            TUICore.startActivity(getContext(), "SelcetFindActivity", bundle, 100)
        }

        //获取api域名
        val appUrlGlobal = AppUrlGlobal.instance()
        // When the API domain map is empty, the JSON cached by CacheUtil is parsed into AppUrlBean
        // entries if present. Otherwise the config is fetched from the server by getAppApiConfig.
        if (appUrlGlobal?.appUrlMap?.isNullOrEmpty() == true) {
            val urlConfig = CacheUtil.getAppUrlConfig()
            if (urlConfig.isNotEmpty()) {
                val beans = JSON.parseArray(urlConfig, AppUrlBean::class.java)
                AppUrlGlobal.instance()?.appUrl = beans
            } else {
                getAppApiConfig()
            }
        }
        //获取备注信息
        if (checkLoginStatus()) {
            // Remarks and the profile-completion check need a logged-in user, so both are skipped
            // for guests.
            initRemarkBean()
            //检查完善资料
            getCompleteStatus()
        }

        if (checkLoginStatus()) {
            // Both runnables go to the AppContext handler rather than this activity's, so nothing
            // removes them when the screen dies unless onDestroy does it.
            AppContext.getInstance().postDelayed(reportRunnable, 100)
            AppContext.getInstance().postDelayed(updateLocationRunnable, 100)
            // The check for an interrupted hosted party room runs 1 s after start;
            // hostPartyRoomInfo re-enters such a room after another 3 s.
            postDelayed(
                { hostPartyRoomInfo() }, 1000
            )
        }
        if (checkLoginStatus()) {
            // The ad dialog request is delayed by 500 ms.
            postDelayed({ showADDialog() }, 500)
        }
        if (checkLoginStatus()) {
            // The conversation list goes into the f_slin container after 1 s; replaceFragment
            // allows state loss for this delayed commit.
            postDelayed(
                { replaceFragment(TUIConversationFragment(false)) }, 1000
            )
        }
        //已登录时切到商城页
        if (CacheUtil.isLogin()) {
            // Logged-in users are sent to the shop tab through the same fragment-class extra that
            // start() sets.
            start(context, ShopFragment::class.java)
        }
        //检查服务
        if (AudioHelper.get().getPlayService() == null) {
            // PlayService is bound only when AudioHelper does not already hold a service instance,
            // so a second home screen does not bind again.
            bindService()
        }

        //统计归因
        OpenInstall.getInstall(AppInstallCallback())
        //获取定位信息
        if (XXPermissions.isGranted(context, Permission.ACCESS_COARSE_LOCATION)) {
            // Location starts only if coarse location is already granted; no permission prompt is
            // shown here.
            startLocation()
        }
        // Only the three publish ids have actions in onClick. The close button and a tap on the
        // overlay itself just reach the line there that hides cl_find_layout.
        setOnClickListener(R.id.iv_close_btn, R.id.cl_find_layout, R.id.tv_publish_picture, R.id.tv_publish_video, R.id.tv_open_live)
    }

    /**
     * On success the home background URL is loaded into iv_home_bg, the two nearby background
     * values are copied into Global, and a non-empty homeBackgroundSvg is downloaded and played.
     * Any exception in this handling is swallowed, so partial updates can remain. On error the
     * default background and SVGA layer are shown again.
     */
    private fun getIndexSetting() {
        HttpCallNew.getApiService().indexSetting(ApiUrlKeyConstants.getApiIndexSetting()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<IndexSetting>() {
            override fun _OnSuccess(bean: IndexSetting?) {
                bean?.let {
                    try {
                        homeBackgroundUrl = it.homeBackground
                        homeBackgroundUrl?.let {
                            if (it.isNotEmpty() && iv_home_bg != null) {
                                if (isValidContextForGlide(this@HomeActivity2)) {
                                    Glide.with(this@HomeActivity2).load(homeBackgroundUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(iv_home_bg!!)
                                }
                            }
                        }
                        Global.instance().nearbyBackgroundBack = bean.nearbyBackgroundBack
                        Global.instance().nearbyBackgroundFront = bean.nearbyBackgroundFront
                        if (!TextUtils.isEmpty(it.homeBackgroundSvg)) {
                            // The MD5 of the URL is the cache key, so the same URL reuses the
                            // downloaded file. mDownloadGifCallback then decodes the file and
                            // plays it.
                            GifCacheUtil.getFile(MD5Util.getMD5(it.homeBackgroundSvg), it.homeBackgroundSvg, mDownloadGifCallback)
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onError(code: Int, msg: String?) {
                rootView?.setBackgroundResource(R.mipmap.bg_home)
                mSVGAImageView?.visibility = View.VISIBLE
            }
        })
    }

    /**
     * The request has no login check of its own; callers check login first, except the tab-0 case
     * of onNavigationItemSelected, which checks before posting.
     */
    private fun showADDialog() {
        CommonHttpUtil.ActivityGetList(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                try {
                    // Arrays.toString joins the info strings into JSON array text, so ["{a}",
                    // "{b}"] becomes "[{a}, {b}]", which fastjson parses into AdBean1 items. Only
                    // the first ad is shown, and parse errors are swallowed.
                    val json = Arrays.toString(info);
                    val list = JSON.parseArray(json, AdBean1::class.java);
                    if(!ListUtils.listIsEmpty(list)){
                        if (isValidContextForGlide(this@HomeActivity2)) {
                            DialogUtil.showAdDialog(this@HomeActivity2, list[0]);
                        }
                    }
                } catch (e: Exception) {
                }
            }
        });
    }

    /**
     * 进入房间
     */
    internal fun realEnterRoom(roomId: String) {
        // The room id is posted to the enter-check API. The room opens only when the current user
        // is not the room host and CheckUtils.checkStatus(1005) passes; any floating window is
        // destroyed first so it does not stay over the room. An error only shows the server
        // message.
        var map = mutableMapOf<String, Any>()
        map.put("id", roomId)

        HttpCallNew.getApiService().enterCheck(ConverterParamUtils.postRequest(map), ApiUrlKeyConstants.getApiPartyEnterCheck()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<PartyRoomInfo>() {
            override fun _OnSuccess(bean: PartyRoomInfo?) {
                //主播不准进入
                if (CacheUtil.getUserId() != bean?.host?.id) {
                    if (CheckUtils.checkStatus(1005)) {
                        FloatWindow.destroy()
                        RouteUtil.startPartyRoomActivity(bean)
                    }
                }
            }

            override fun onError(code: Int, msg: String?) {
                toast(msg)
            }
        })
    }

    /**
     * party 推荐
     */
    private fun getPartyRecommend() {
        // Guests return early; request errors are ignored, and a successful response is shown by
        // PartyRecommendControlManager.
        if(checkLoginStatus().not()) return
        HttpCallNew.getApiService().partyRecommend(ApiUrlKeyConstants.getApiPartyRecommendNotify()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<PartyRecommend>() {
            override fun _OnSuccess(bean: PartyRecommend?) {
                PartyRecommendControlManager.getInstance()?.showPartyNotifyDialog(bean, PartyRecommendCallback(bean, this@HomeActivity2))
            }

            override fun onError(code: Int, msg: String?) {
            }
        })
    }

    private fun bindService() {
        // BIND_AUTO_CREATE creates PlayService if it is not running. The connection is kept in a
        // field because onDestroy needs that exact object for unbindService.
        val intent = Intent()
        intent.setClass(Objects.requireNonNull(getContext()), PlayService::class.java)
        mPlayServiceConnection = PlayServiceConnection()
        Objects.requireNonNull(getContext()).bindService(intent, mPlayServiceConnection!!, BIND_AUTO_CREATE)
    }

    /**
     * 替换fragment
     * @param fragment
     */
    private fun replaceFragment(fragment: Fragment) {
        // commitAllowingStateLoss is used because callers run this from delayed posts, which can
        // fire after onSaveInstanceState; a plain commit would then throw IllegalStateException.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.f_slin, fragment)
        transaction.commitAllowingStateLoss()
    }



    /**
     * Title: 消息未读数刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: GetUnReadCountEvent) {
        // In either event type, event.allCount is written as the badge of tab 3 under the message
        // title.
        if (GetUnReadCountEvent.ALL_MESSAGE == event.type) {
            navigationAdapter?.setItem(
                3, NavigationAdapter.MenuItem(
                    getString(R.string.home_nav_message), event.allCount, null
                )
            )
        } else {
            navigationAdapter?.setItem(
                3, NavigationAdapter.MenuItem(
                    getString(R.string.home_nav_message), event.allCount, null
                )
            )
        }
    }

    /**
     * Whatever view was clicked, the find overlay is hidden after the action starts.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_publish_picture -> {
                onReleasePicture()
            }
            R.id.tv_publish_video -> {
                onReleaseVideo()
            }
            R.id.tv_open_live -> {
                onOpenLive()
            }
        }
        cl_find_layout?.visibility = View.GONE
    }

    /**
     * The next run is posted 10 s ahead before any check, so the chain keeps going without a token
     * and after failed requests; only removeCallbacks ends it. Without a token nothing is sent.
     * For states 1, 2, 3, 6 and 7 background audio is paused, unless a party room is being
     * created. The current state is then posted as user_state.
     */
    private fun reportStatus() {
        AppContext.getInstance().postDelayed(reportRunnable, 10000)
        if (TextUtils.isEmpty(CacheUtil.getToken())) return

        if ((Global.instance().reportStatus == 1) || (Global.instance().reportStatus == 2) || (Global.instance().reportStatus == 3) || (Global.instance().reportStatus == 6) || (Global.instance().reportStatus == 7)) {
            //创建party房间，不处理
            if (Global.instance().isCreatePartyPage.not()) {
                AudioHelper.get().pause()
            }
        }

        val map = mutableMapOf<String, Any>().apply {
            put("user_state", Global.instance().reportStatus)
        }
        HttpCall.getApiService().reportStatus(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReportStatusObserver())
    }

    /**
     * 当前主持的party房间信息
     */
    private fun hostPartyRoomInfo() {
        // A successful response means the server still has a room hosted by this user. The toast
        // shows even for a null bean. With a room, the user re-enters as anchor after 3 s, with
        // clickFloat false and isRetryEnterPartyRoom true. Errors are ignored.
        HttpCallNew.getApiService().hostPartyRoomInfo(ApiUrlKeyConstants.getApiSocialHostPartyRoomInfo())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PartyRoomInfo>() {
                override fun _OnSuccess(bean: PartyRoomInfo?) {
                    showToast("检测到你的趴T房间非正常关闭，正在重新进入...")
                    bean?.let {
                        AppContext.getInstance().postDelayed(
                            {
                                Global.instance().clickFloat = false
                                Global.instance().isRetryEnterPartyRoom = true
                                VoiceRoomAnchorActivity.enterRoom(
                                    this@HomeActivity2.getContext(),
                                    it.id, CacheUtil.getAvatar(), it.imRoomId, CacheUtil.getIMId(), it.themeId, true
                                )
                            }, 3000
                        )
                    }
                }

                override fun onError(code: Int, msg: String?) {
                }
            })
    }

    /**
     * Both branches post the next run 5 * 60 * 1000 = 300000 ms later. When both coordinates are
     * above 0 and a user is logged in, province, city and coordinates are uploaded, and a fresh
     * fix is requested after success. Because the check is > 0, a zero or negative coordinate
     * counts as unknown and only a new fix is requested.
     */
    private fun updateLocationInfo() {
        if (Global.instance().latitude > 0 && Global.instance().longitude > 0) {
            AppContext.getInstance().postDelayed(updateLocationRunnable, 5 * 60 * 1000)

            if (!CacheUtil.isLogin()) return

            val map = mutableMapOf<String, Any>()
            map.put("province", Global.instance().province)
            map.put("city", Global.instance().city)
            map.put("latitude", Global.instance().latitude)
            map.put("longitude", Global.instance().longitude)

            HttpCallNew.getApiService().updateLocationInfo(ConverterParamUtils.postRequest(map), ApiUrlKeyConstants.getApiSocialUpdateUserLocation()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonResponse<Boolean>() {
                    override fun _OnSuccess(bean: Boolean?) {
                        //更新数据后，重新获取
                        startLocation()
                    }

                    override fun onError(code: Int, msg: String?) {
                    }
                })
        } else {
            AppContext.getInstance().postDelayed(updateLocationRunnable, 5 * 60 * 1000)
            startLocation()
        }
    }

    private fun startLocation() {
        // A single fix is requested; StartLocationCallBack receives it.
        TencentLocationUtils.getInstance()?.startSingleLocation(StartLocationCallBack())
    }

    private fun getCompleteStatus() {
        HttpCallNew.getApiService().isCompleteUserInfo(ApiUrlKeyConstants.getApiIsComplete()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<Boolean>() {
            override fun _OnSuccess(bean: Boolean?) {
                // Only an explicit true from the server opens the front page with code 1002.
                // False, null and errors do nothing.
                if (bean == true) {
                    RouteUtil.startFrontPageActivity(getContext(), 1002)
                }
            }

            override fun onError(code: Int, msg: String?) {
            }
        })
    }

    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // Both volume keys change the music stream with the system volume UI shown. The event
        // still goes to super, and its result is returned.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            mAudioManager?.adjustStreamVolume(
                AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI
            )
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            mAudioManager?.adjustStreamVolume(
                AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI
            )
        }
        return super.onKeyDown(keyCode, keyEvent)
    }

    /**
     * IM login comes first, then push is resumed, the current push id is uploaded, and the app is
     * marked launched.
     */
    private fun initIm() {
        initIM()
        ImPushUtil.getInstance().resumePush()
        CommonHttpUtil.updatePushId(ImPushUtil.getInstance().pushID)
        CommonAppConfig.getInstance().setLaunched(true)
    }

    /**
     * TRTC voice room login uses the given sign, or the one cached under KEY_IM_SIGN when the
     * argument is empty. Only after a login with code 0 is the nickname and avatar profile set,
     * and success is only logged.
     */
    internal fun initTRTC(sign: String?) {
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this@HomeActivity2)
        val im_sign = SPUtils.getInstance().getString("KEY_IM_SIGN", "")
        mTRTCVoiceRoom?.login(GenerateTestUserSig.getSDKAppID(), CacheUtil.getIMId(), if (TextUtils.isEmpty(sign)) im_sign else sign) { code: Int, msg: String? ->
            //登录成功
            if (code == 0) {
                mTRTCVoiceRoom?.setSelfProfile(CacheUtil.getUserNickname(), CacheUtil.getAvatar()) { code1: Int, msg1: String? ->
                    if (code1 == 0) {
                        L.e("initTRTC --- set Self Profile success code=" + code1 + " msg---" + msg1)
                    }
                }
            }
        }
    }

    private fun initIM() {
        // IM is skipped when there is no IM id, when the id is "-1", or when TUILogin already
        // reports a logged-in user.
        if (CacheUtil.getIMId().isNotEmpty() && "-1" != CacheUtil.getIMId()) {
            if (!TUILogin.isUserLogined()) {
                MainHttpUtil.getTxImSign(object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                        if (code == 0) {
                            // The first info entry is a JSON object with a "sign" field. It is
                            // cached before initTRTC and loginImSystem run, so both see it as the
                            // fallback.
                            val sign = JSON.parseObject(info!![0]).getString("sign")
                            SPUtils.getInstance().put("KEY_IM_SIGN", sign)
                            initTRTC(sign)
                            loginImSystem(sign)
                        } else {
                            // On a server error both logins get an empty sign, so each falls back
                            // to the sign cached earlier under KEY_IM_SIGN.
                            initTRTC("");
                            loginImSystem("")
                            showToast(msg)
                        }
                    }
                })
            }
        }
    }

    internal fun loginImSystem(sign: String?) {
        val im_sign = SPUtils.getInstance().getString("KEY_IM_SIGN", "")
        // Same fallback rule as initTRTC: an empty sign means the cached KEY_IM_SIGN value is
        // used. ImLoginCallback handles the result.
        TUILogin.login(getContext(), GenerateTestUserSig.getSDKAppID(), CacheUtil.getIMId(), if (TextUtils.isEmpty(sign)) im_sign else sign, ImLoginCallback())
    }


    /**
     * 获取备注信息
     */
    private fun initRemarkBean() {
        // MainHttpUtil.ImGroupL is called with RemarkBeanCallback, which receives the result.
        MainHttpUtil.ImGroupL(RemarkBeanCallback())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Every new intent restores the home background and SVGA layer before a tab is chosen,
        // even if a later line selects another tab.
        rootView?.setBackgroundResource(R.mipmap.bg_home)
        mSVGAImageView?.visibility = View.VISIBLE
        if (!homeBackgroundUrl.isNullOrEmpty() && iv_home_bg != null) {
            if (isValidContextForGlide(this)) {
                Glide.with(this).load(homeBackgroundUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_home_bg!!)
            }
        }
        pagerAdapter?.let {
            // The fragment-class extra is mapped to a pager index; switchFragment ignores -1. An
            // "index" extra is applied afterwards, so it wins when both are present.
            switchFragment(it.getFragmentIndex(getSerializable(INTENT_KEY_IN_FRAGMENT_CLASS) as Class<out Fragment>?))
        }
        if (intent?.hasExtra("index") == true) {
            //切换到指定页面
            switchFragment(getInt("index", 0))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current pager page is saved so onRestoreInstanceState can select the same tab again.
        viewPager?.let {
            outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, it.currentItem)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // With no saved key getInt returns 0, so the home tab is selected.
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX))
    }

    /**
     * 切换 Fragment
     */
    private fun switchFragment(fragmentIndex: Int) {
        // Only indexes 0 to 4 move the pager and the nav selection together. -1 and any other
        // value leave both unchanged.
        if (fragmentIndex == -1) {
            return
        }
        when (fragmentIndex) {
            0, 1, 2, 3, 4 -> {
                viewPager?.setCurrentItem(fragmentIndex)
                navigationAdapter?.setSelectedPosition(fragmentIndex)
            }
            else -> {}
        }
    }

    /**
     * The Boolean tells the nav adapter whether to accept the tap. Tab 0 needs no login. Tabs 1, 3
     * and 4 return true only for a logged-in user; otherwise checkUidAndToken opens login and
     * false keeps the old tab. Tab 2 always returns false, so the selection never moves to it.
     */
    override fun onNavigationItemSelected(position: Int): Boolean {
        when (position) {
            0 -> {
                mSVGAImageView?.visibility = View.VISIBLE
                cl_find_layout?.visibility = View.GONE
                // refresh_home_index is posted before the pager moves; the other tabs post their
                // own refresh keys.
                LiveEventBus.get("refresh_home_index").post(true)
                viewPager?.setCurrentItem(position)
                rootView?.setBackgroundResource(R.mipmap.bg_home)
                if (!homeBackgroundUrl.isNullOrEmpty() && iv_home_bg != null) {
                    if (isValidContextForGlide(this)) {
                        Glide.with(this).load(homeBackgroundUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv_home_bg!!)
                    }
                }
                // Returning to the home tab asks for the ad again after 300 ms, but only for
                // logged-in users; the other tabs reach this point only after login.
                if (checkUidAndToken()) {
                    postDelayed({ showADDialog() }, 300)
                }
                return true
            }
            1 -> {
                if (checkUidAndToken()) {
                    mSVGAImageView?.visibility = View.GONE
                    cl_find_layout?.visibility = View.GONE
                    LiveEventBus.get("refresh_shop_index").post(true)
                    viewPager?.setCurrentItem(position)
                    // Resource 0 clears the root background and the home image, so only the page's
                    // own background shows on this tab.
                    rootView?.setBackgroundResource(0)
                    iv_home_bg?.setImageResource(0)
                    postDelayed({ showADDialog() }, 300)
                    return true
                } else {
                    return false
                }
            }
            2 -> {
                if (checkUidAndToken()) {
                    mSVGAImageView?.visibility = View.GONE
                    // The find tab toggles the overlay: an open overlay is closed. A closed one is
                    // opened by recommendPackages once its response arrives, even when the list is
                    // empty or the request fails.
                    val isShow = cl_find_layout?.visibility == View.VISIBLE
                    if (isShow) {
                        cl_find_layout?.visibility = View.GONE
                        return false
                    } else {
                        recommendPackages()
                    }
                    return false
                }
            }
            3 -> {
                if (checkUidAndToken()) {
                    cl_find_layout?.visibility =View.GONE
                    mSVGAImageView?.visibility =View.GONE
                    viewPager?.setCurrentItem(position)
                    rootView?.setBackgroundResource(0)
                    iv_home_bg?.setImageResource(0)
                    postDelayed({ showADDialog() }, 300)
                    return true
                } else {
                    return false
                }
            }
            4 -> {
                if (checkUidAndToken()) {
                    mSVGAImageView?.visibility = View.GONE
                    cl_find_layout?.visibility = View.GONE
                    LiveEventBus.get("refresh_mine_index").post(true)
                    viewPager?.setCurrentItem(position)
                    rootView?.setBackgroundResource(0)
                    iv_home_bg?.setImageResource(0)
                    postDelayed({ showADDialog() }, 300)
                    return true
                } else {
                    return false
                }
            }
        }
        return false
    }

    /**
     * 获取套餐
     */
    private fun recommendPackages() {
        // A request map built from null is posted to recommendPackages; the response fills the
        // overlay list.
        HttpCall.getApiService().recommendPackages(ConverterParamUtils.postRequestMap(null)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<CustomizePackageRecommendList>>() {

                override fun _OnSuccess(bean: List<CustomizePackageRecommendList>?) {
                    if (!ListUtils.listIsEmpty(bean)) {
                        // Free height is the screen height minus 210 dp, the status bar and the
                        // navigation bar, and each row is taken as 34 dp. At density 3 on a 2400
                        // px screen with an 80 px status bar and a 130 px nav bar, free height is
                        // 2400 - 630 - 80 - 130 = 1560 px. 50 rows need 50 * 102 = 5100 px, so the
                        // list height is set to 1560.
                        var surplusHeight =
                            (DM.getHeightPixels() - DM.dp2px(
                                getContext(),
                                210f
                            ) - DM.getStatusBarHeight() - DM.getNavigationBarHeight())
                        var contentHeight = (if (bean != null) {
                            bean.size * DM.dp2px(getContext(), 34f)
                        } else {
                            0
                        })
                        if (contentHeight > surplusHeight) {
                            recyclerView?.layoutParams?.let {
                                it.height = surplusHeight
                            }
                        }
                        mAdapter.setList(bean)
                        recyclerView?.visibility = View.VISIBLE
                        cl_find_layout?.visibility = View.VISIBLE
                    } else {
                        // An empty result or an error still opens the overlay, with only the list
                        // hidden, so the publish buttons stay reachable.
                        recyclerView?.visibility = View.GONE
                        cl_find_layout?.visibility = View.VISIBLE
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    recyclerView?.visibility = View.GONE
                    cl_find_layout?.visibility = View.VISIBLE
                }
            })
    }

    /**
     * 发布图片
     */
    private fun onReleasePicture() {
        // releaseDynamicStatus 1 means a post is still uploading, so the user is told to wait. 2
        // means an earlier post failed. Continue asks for media permissions and hands over to
        // ReleasePictureCallback. Re-post first posts cancel_release_dynamic and then opens the
        // picker. Any other value opens the picker directly.
        if (Global.instance().releaseDynamicStatus == 1) {
            showToast("动态发布中，请稍后")
            return
        }
        if (Global.instance().releaseDynamicStatus == 2) {
            DialogUitl.showSimpleDialog(this, "你之前有一条动态未发布成功，是否继续发布？", "继续", "重新发布", true, object : DialogUitl.SimpleCallback2() {
                override fun onConfirmClick(dialog: Dialog?, content: String?) {
                    //继续发布
                    XXPermissions.with(this@HomeActivity2)
                        .permission(Permission.READ_MEDIA_IMAGES)
                        .permission(Permission.READ_MEDIA_VIDEO)
                        .interceptor(PermissionInterceptor())
                        .request(ReleasePictureCallback(this@HomeActivity2))
                }

                override fun onCancelClick() {
                    //重新发布
                    LiveEventBus.get("cancel_release_dynamic").post(true)
                    chooseImage()
                }
            })
        } else {
            chooseImage()
        }
    }

    private fun chooseImage() {
        //发布图片，图片选择9张
        var selectionMode = SelectModeConfig.MULTIPLE
        // Multi-select gallery limited to images and nine items. The result comes back as dynamic
        // type 1.
        PictureSelector.create(getContext())
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(getContext()))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(selectionMode) //选择模式 单选或多选
            .isOriginalControl(true) //是否开启原图功能
            .isDisplayTimeAxis(false) //是否开启时间轴
            .isFastSlidingSelect(true) //是否支持滑动多选
            .setGridItemSelectAnimListener { holder, isSelected ->
                val set = AnimatorSet()
                // Selecting grows the grid cell from 1.0 to 1.12 and deselecting shrinks it back,
                // both over 350 ms.
                set.playTogether(
                    ObjectAnimator.ofFloat(holder, "scaleX", if (isSelected) 1.0F else 1.12F, if (isSelected) 1.12F else 1.0F),
                    ObjectAnimator.ofFloat(holder, "scaleY", if (isSelected) 1.0F else 1.12F, if (isSelected) 1.12F else 1.0F)
                )
                set.duration = 350
                set.start()
            }
            .setSelectAnimListener { animView: View ->
                //执行相应的动画
                val animation: Animation = AnimationUtils.loadAnimation(getContext(), R.anim.ps_anim_modal_in)
                animView.startAnimation(animation)
                // The last expression is the lambda's result, so the picker receives the
                // animation's duration.
                animation.duration
            }
            .isMaxSelectEnabledMask(true) //选择数到了最大阀值列表是否启用蒙层效果
            .setMaxSelectNum(9)
            .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION) // 列表动画效果
            .forResult(MeOnResultCallbackListener(1, this@HomeActivity2))
    }

    /**
     * 结果回调
     */
    private class MeOnResultCallbackListener constructor(
        private val dynamicType: Int,
        private val homeActivity: HomeActivity2
    ) : OnResultCallbackListener<LocalMedia> {
        /**
         * The chosen media goes back to the activity with the dynamic type fixed at construction,
         * 1 for pictures and 2 for video. Cancel does nothing.
         */
        override fun onResult(result: ArrayList<LocalMedia>) {
            homeActivity.analyticalSelectResults(dynamicType, result)
        }

        override fun onCancel() {
            // 取消
        }
    }

    /**
     * 处理选择结果
     * @param dynamicType Int
     * @param result ArrayList<LocalMedia>
     */
    private fun analyticalSelectResults(dynamicType: Int, result: ArrayList<LocalMedia>) {
        // The selection is passed through Global rather than the intent, with releaseDynamicFrom
        // set to 1001 beside it. Type 2 (video) goes to cover selection first, and any other type
        // goes straight to the release page.
        Global.instance().localMedia = result
        Global.instance().releaseDynamicFrom = 1001
        if (dynamicType == 2) {
            SelectCoverActivity.start(getContext(), dynamicType)
        } else {
            ReleaseDynamicActivity.forward(getContext(), dynamicType)
        }
    }

    /**
     * 发布视频
     */
    private fun onReleaseVideo() {
        // Same status rules as onReleasePicture; here continue uses ReleaseVideoCallback and
        // re-post opens the video picker.
        if (Global.instance().releaseDynamicStatus == 1) {
            showToast("动态发布中，请稍后")
            return
        }
        if (Global.instance().releaseDynamicStatus == 2) {
            DialogUitl.showSimpleDialog(this, "你之前有一条动态未发布成功，是否继续发布？", "继续", "重新发布", true, object : DialogUitl.SimpleCallback2() {
                override fun onConfirmClick(dialog: Dialog?, content: String?) {
                    //继续发布
                    XXPermissions.with(this@HomeActivity2)
                        .permission(Permission.READ_MEDIA_IMAGES)
                        .permission(Permission.READ_MEDIA_VIDEO)
                        .interceptor(PermissionInterceptor())
                        .request(ReleaseVideoCallback(this@HomeActivity2))
                }

                override fun onCancelClick() {
                    //重新发布
                    LiveEventBus.get("cancel_release_dynamic").post(true)
                    chooseVideo()
                }
            })
        } else {
            chooseVideo()
        }
    }

    /**
     * 选择视频
     */
    private fun chooseVideo() {
        var selectionMode = SelectModeConfig.SINGLE
        // Single-select video gallery with a camera entry and ExoPlayer preview. The result comes
        // back as dynamic type 2, which routes to SelectCoverActivity.
        PictureSelector.create(getContext())
            .openGallery(SelectMimeType.ofVideo())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(getContext()))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(ExoPlayerEngine())
            .setSelectionMode(selectionMode) //选择模式 单选或多选
            .isOriginalControl(true) //是否开启原图功能
            .isDisplayTimeAxis(false) //是否开启时间轴
            .isDisplayCamera(true)
            .setGridItemSelectAnimListener { holder, isSelected ->
                val set = AnimatorSet()
                set.playTogether(
                    ObjectAnimator.ofFloat(holder, "scaleX", if (isSelected) 1.0F else 1.12F, if (isSelected) 1.12F else 1.0F),
                    ObjectAnimator.ofFloat(holder, "scaleY", if (isSelected) 1.0F else 1.12F, if (isSelected) 1.12F else 1.0F)
                )
                set.duration = 350
                set.start()
            }
            .setSelectAnimListener { animView: View ->
                //执行相应的动画
                val animation: Animation = AnimationUtils.loadAnimation(getContext(), R.anim.ps_anim_modal_in)
                animView.startAnimation(animation)
                animation.duration
            }
            .isMaxSelectEnabledMask(true) //选择数到了最大阀值列表是否启用蒙层效果
            .setMaxSelectNum(9)
            .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION) // 列表动画效果
            .forResult(MeOnResultCallbackListener(2, this@HomeActivity2))
    }

    private fun onOpenLive() {
        // The live flow starts only when CheckUtils.checkStatus(1003) passes. A loading view is
        // shown, and then the user's authentication info is requested for OpenLiveCallback2.
        this@HomeActivity2.runOnUiThread {
            if (CheckUtils.checkStatus(1003)) {
                showLoading()
                MallHttpUtil.getUserAuthInfo(OpenLiveCallback2(this@HomeActivity2))
            }
        }
    }

    private fun decodeSvga(file: File) {
        // The parser and completion callback are created on the first call and reused, so later
        // downloads do not add new callbacks.
        if (mSVGAParser == null) {
            mSVGAParser = SVGAParser(this)
        }
        if (this.mParseCompletionCallback == null) {
            this.mParseCompletionCallback = object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // mSVGAMap is created on the first completed decode.
                    if (this@HomeActivity2.mSVGAMap == null) {
                        this@HomeActivity2.mSVGAMap = mutableMapOf()
                    }
                    this@HomeActivity2.playSVGA(videoItem)
                }

                override fun onError() {
                }
            }
        }
        try {
            val stream = BufferedInputStream(FileInputStream(file))
            // The file path is the parser's cache key, and the final true asks the parser to close
            // the stream when done. Errors opening the file are only printed, and decode failures
            // reach the empty onError.
            mSVGAParser?.decodeFromInputStream(stream, file.absolutePath, this.mParseCompletionCallback!!, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playSVGA(svgaVideoEntity: SVGAVideoEntity) {
        // The decoded animation replaces any current one and starts at once. If the view is
        // missing, nothing happens.
        if (mSVGAImageView != null) {
            mSVGAImageView?.setVideoItem(svgaVideoEntity)
            mSVGAImageView?.startAnimation()
        }

    }

    private fun checkUidAndToken(): Boolean {
        // Despite the name, only CacheUtil.isLogin is checked. A guest is sent to LoginActivity
        // and gets false, so callers should stop after a false result.
        if (CacheUtil.isLogin()) {
            return true
        }
        LoginActivity.forward(getContext())
        return false
    }

    private fun checkLoginStatus(): Boolean {
        return CacheUtil.isLogin()
    }

    override fun createStatusBarConfig(): ImmersionBar {
        // The base status-bar setup is kept, and only the navigation bar colour is set to white.
        return super.createStatusBarConfig()
            // 设置导航栏颜色
            .navigationBarColor(R.color.white)
    }

    /**
     * fragment 类
     */
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*, *>>? = null

    /**
     * 导航栏适配器
     */
    private var navigationAdapter: NavigationAdapter? = null

    private var mSVGAParser: SVGAParser? = null
    private var mParseCompletionCallback: SVGAParser.ParseCompletion? = null
    /**
     * Filled lazily in the SVGA completion callback; values are soft references, so the garbage
     * collector may clear them.
     */
    private var mSVGAMap: MutableMap<String, SoftReference<SVGAVideoEntity>>? = null
    private var mAudioManager : AudioManager? = null
    private var mPlayServiceConnection : PlayServiceConnection? = null
    private var mLoginListener: TUILoginListener? = null
    /**
     * Created on the first run of mStartLiveRunnable and reused afterwards.
     */
    private var mGetLiveSdkCallback: HttpCallback? = null

    /**
     * 底部切换Fragment
     */
    private val viewPager: ViewPager? by lazy {
        // Each view is found on first access and then cached, so the first access must come after
        // the layout is set; initView is the earliest user.
        findViewById(R.id.vp_home_pager)
    }
    private val recyclerView: RecyclerView? by lazy {
        findViewById(R.id.recyclerView)
    }
    private val rootView: View? by lazy {
        findViewById(R.id.rootView)
    }
    private val iv_home_bg: AppCompatImageView? by lazy {
        findViewById(R.id.iv_home_bg)
    }
    private val navigationView: RecyclerView? by lazy {
        findViewById(R.id.rv_home_navigation)
    }
    private val mSVGAImageView: SVGAImageView? by lazy {
        findViewById(R.id.svga_image_view)
    }
    private val cl_find_layout: View? by lazy {
        findViewById(R.id.cl_find_layout)
    }
    private var mDownloadGifCallback: CommonCallback<File>? = null

    /**
     * Set from the index setting response. Null or empty means the Glide loads in onNewIntent, the
     * logout observer and tab 0 are skipped.
     */
    private var homeBackgroundUrl: String? = ""

    /**
     * Created with an empty list; recommendPackages replaces the data with setList.
     */
    private val mAdapter: RecommendPackageListAdapter by lazy {
        RecommendPackageListAdapter(
            mutableListOf()
        )
    }

    /**
     * 轮询上报状态
     */
    private val reportRunnable = Runnable {
        // Held in a field because posting and removeCallbacks must use the same Runnable instance
        // to cancel the chain.
        reportStatus()
    }

    /**
     * 轮询定位
     */
    private val updateLocationRunnable = Runnable {
        // Same rule as reportRunnable: onDestroy and the login observers remove this exact
        // instance.
        updateLocationInfo()
    }

    /**
     * 获取直播SDK配置
     */
    internal var mStartLiveRunnable: Runnable = Runnable {
        // The live SDK config request reuses one LiveSdkCallback bound to this activity.
        if (mGetLiveSdkCallback == null) {
            mGetLiveSdkCallback = LiveSdkCallback(this@HomeActivity2)
        }
        LiveHttpUtil.getLiveSdk(mGetLiveSdkCallback)
    }

    private class PlayServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The binder is cast to PlayService.PlayBinder, and its service is given to
            // AudioHelper. A disconnect leaves that reference in place until onDestroy clears it.
            val service = (service as PlayService.PlayBinder).service
            AudioHelper.get().setPlayService(service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginInvalidEvent(e: LoginInvalidEvent) {
        // The floating window, search history, push registration, the server push id, config and
        // cached login data are cleared, the analytics profile is signed off, and IM is logged out
        // last.
        FloatWindow.destroy()
        SpUtil.getInstance().setStringValue("history_search_list", "")
        ImPushUtil.getInstance().logout()
        CommonHttpUtil.updatePushId("")
        CommonAppConfig.getInstance().clearLoginInfo()
        MobclickAgent.onProfileSignOff()
        CacheUtil.clearLoginInfo()

        logoutTXIM()
    }

    private fun logoutTXIM() {
        V2TIMManager.getInstance().logout(TXIMLogoutCallback())
    }

    /**
     * Event codes: 1003 opens the package overlay for logged-in users, and 1026 finishes this
     * screen. 1028 to 1031 show a tip_message dialog over whichever activity is in front.
     * Confirming opens verification, location settings, the friend page or the security page, in
     * that order. The dialog needs a logged-in user, a bundle with a non-empty tip_message, and a
     * foreground activity that is neither finishing nor destroyed.
     */
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        super.onEventMainThread(eventCode, bundle)
        when (eventCode) {
            1003 -> {
                if (checkUidAndToken()) {
                    recommendPackages()
                }
            }
            1026 -> {
                finish()
            }
            //认证通知
            1028 -> {
                // The dialog is attached to the foreground activity from
                // ForegroundActivityManager, so it can appear outside this screen. Its confirm
                // action uses that same activity.
                if (CacheUtil.isLogin() && bundle != null) {
                    try {
                        if (bundle.containsKey("tip_message")) {
                            val string = bundle.getString("tip_message", "")
                            if (!TextUtils.isEmpty(string)) {
                                runOnUiThread {
                                    val currentActivity =
                                        ForegroundActivityManager.getInstance().currentActivity
                                    if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed
                                    ) {
                                        DialogUitl.showSimpleDialog(
                                            currentActivity,
                                            string,
                                            "去认证",
                                            "下次再说",
                                            true,
                                            DialogUitl.SimpleCallback { dialog, content ->
                                                verified(currentActivity)
                                            })
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            1029 -> {
                if (CacheUtil.isLogin() && bundle != null) {
                    try {
                        if (bundle.containsKey("tip_message")) {
                            val string = bundle.getString("tip_message", "")
                            if (!TextUtils.isEmpty(string)) {
                                runOnUiThread {
                                    val currentActivity =
                                        ForegroundActivityManager.getInstance().currentActivity
                                    if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed
                                    ) {
                                        DialogUitl.showSimpleDialog(
                                            currentActivity,
                                            string,
                                            "去设置",
                                            "下次再说",
                                            true,
                                            DialogUitl.SimpleCallback { dialog, content ->
                                                currentActivity.startActivity(
                                                    Intent(
                                                        currentActivity,
                                                        SetLoactActivity::class.java
                                                    )
                                                )
                                            })
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            1030 -> {
                if (CacheUtil.isLogin() && bundle != null) {
                    try {
                        if (bundle.containsKey("tip_message")) {
                            val string = bundle.getString("tip_message", "")
                            if (!TextUtils.isEmpty(string)) {
                                runOnUiThread {
                                    val currentActivity =
                                        ForegroundActivityManager.getInstance().currentActivity
                                    if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed
                                    ) {
                                        DialogUitl.showSimpleDialog(
                                            currentActivity,
                                            string,
                                            "去绑定",
                                            "下次再说",
                                            true,
                                            DialogUitl.SimpleCallback { dialog, content ->
                                                currentActivity.startActivity(
                                                    Intent(
                                                        currentActivity,
                                                        GoodFriendActivity::class.java
                                                    )
                                                )
                                            })
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            1031 -> {
                if (CacheUtil.isLogin() && bundle != null) {
                    try {
                        if (bundle.containsKey("tip_message")) {
                            val string = bundle.getString("tip_message", "")
                            if (!TextUtils.isEmpty(string)) {
                                runOnUiThread {
                                    val currentActivity =
                                        ForegroundActivityManager.getInstance().currentActivity
                                    if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed
                                    ) {
                                        DialogUitl.showSimpleDialog(
                                            currentActivity,
                                            string,
                                            "去设置",
                                            "下次再说",
                                            true,
                                            DialogUitl.SimpleCallback { dialog, content ->
                                                currentActivity.startActivity(
                                                    Intent(
                                                        currentActivity,
                                                        SecurityActivity::class.java
                                                    )
                                                )
                                            })
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    private fun verified(context: Activity?) {
        RouteUtil.startVerifiedNow(context)
    }


    /**
     * Thresholds are counted in one-second ticks of mTimeRunnable: tick 60 requests today's fate
     * if the cache allows it, tick 180 the recommended fate if the user has not greeted yet, and
     * from tick 600 the match dialog, which also stops counting.
     */
    private val mShowSystemInviteDialogTime = 600
    private val mShowSystemFateDialogTime = 180L
    private val mShowTodayFateDialogTime = 60L
    private val mShowTaskDialogTime = 240L
    /**
     * Counts only ticks that passed all foreground checks in startTimeCount; stopTimeCount resets
     * it to 0.
     */
    private var mTimeCount: Long = 0
    private var mTimeRunnable: Runnable? = null
    private var mTimeHandler: Handler? = null
    private var mTimeHandlerThread: HandlerThread? = null
    private var mTRTCVoiceRoom: TRTCVoiceRoom? = null

    private fun initTimeHandler() {
        // Ticks run on this background looper, and dialog work is moved to the UI thread with
        // runOnUiThread. stopTimeCount quits the thread, so counting can only start again through
        // this method, which creates a new thread, not through startTimeCount alone.
        mTimeHandlerThread = HandlerThread("time-dialog-thread")
        mTimeHandlerThread?.start()
        mTimeHandler = mTimeHandlerThread?.looper?.let { Handler(it) }
        startTimeCount()
    }

    private fun getAddressInfoByTxLocationSdk() {
        val longitude = Global.instance().longitude
        val latitude = Global.instance().latitude
        // A fix is requested only when a coordinate is exactly 0.0 and coarse location is already
        // granted; AddressLocationCallBack receives it.
        if (longitude == 0.0 || latitude == 0.0) {
            if (XXPermissions.isGranted(this, Permission.ACCESS_COARSE_LOCATION)) {
                TencentLocationUtils.getInstance()?.startSingleLocation(AddressLocationCallBack())
            }
        }
    }

    private fun startTimeCount() {
        // Returns early while a tick chain exists, so calling again does not run two counters.
        if (mTimeRunnable != null) {
            return
        }
        mTimeCount = 0
        mTimeRunnable = Runnable {
            val currentActivity = ForegroundActivityManager.getInstance().currentActivity
            // A tick counts only when status is 1, a user is logged in, no global dialog is open,
            // and a foreground activity exists that is none of the four listed screens. A skipped
            // tick still reschedules itself.
            if (Global.instance().reportStatus == 1 && CacheUtil.isLogin() && !Global.instance().dialogStatus && ForegroundActivityManager.getInstance().currentActivity != null) {
                if (!TextUtils.equals(
                        "FrontPageActivity", currentActivity?.javaClass?.simpleName
                    ) && !TextUtils.equals(
                        "SpeedDatingActivity",
                        currentActivity?.javaClass?.simpleName
                    ) && !TextUtils.equals(
                        "BaseCallActivity",
                        currentActivity?.javaClass?.simpleName
                    ) && !TextUtils.equals(
                        "SingleGoodsScanCodeActivity",
                        currentActivity?.javaClass?.simpleName
                    )
                ) {
                    mTimeCount++
                    runOnUiThread {
                        if (!isDestroyed) {
                            // These checks use ==, so each fate request fires only on the exact
                            // tick. For example, at tick 180 the recommended fate is fetched once
                            // if the user has not greeted yet.
                            if (!Global.instance().isGreet && mTimeCount == mShowSystemFateDialogTime && !TextUtils.equals(
                                    "BaseCallActivity",
                                    currentActivity?.javaClass?.simpleName
                                )
                            ) {
                                getRecommendFate()
                            }
                            if (mTimeCount == mShowTodayFateDialogTime && CacheUtil.isShowFateDialog()) {
                                getTodayFate()
                            }
                            if (mTimeCount >= mShowSystemInviteDialogTime && Global.instance().reportStatus == 1) {
                                showMatchDialog()
                                stopTimeCount()
                            }
                        }
                    }
                }
            }
            // The next tick is posted only while mTimeRunnable is non-null, so stopTimeCount's
            // reset to null ends the chain.
            mTimeRunnable?.let { mTimeHandler?.postDelayed(it, 1000) }
        }
        mTimeHandler?.postDelayed(mTimeRunnable!!, 1000)
    }

    internal fun stopTimeCount() {
        // The pending tick is removed before the reference is cleared, and the looper thread is
        // quit, so no later tick runs.
        mTimeRunnable?.let { mTimeHandler?.removeCallbacks(it) }
        mTimeRunnable = null
        mTimeHandlerThread?.quit()
        mTimeCount = 0

    }

    private fun showMatchDialog() {
        val apiService = HttpCallNew.getApiService()
        // Either response stops the counter, so the match prompt shows at most once per counting
        // run. A non-null user is handed to MatchControlManager with a callback that can call
        // requestMatchPermission.
        apiService.systemRecommend(ApiUrlKeyConstants.getApiSystemRecommendUser()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<MatchUserInfoBean>() {
            override fun _OnSuccess(bean: MatchUserInfoBean?) {
                stopTimeCount()
                bean?.let {
                    MatchControlManager.getInstance()?.showMatchDialog(it, MatchNotificationCallback(this@HomeActivity2, bean))
                }
            }

            override fun onError(code: Int, msg: String?) {
                stopTimeCount()
            }
        })
    }

    internal fun requestMatchPermission(matchUserBean: MatchUserInfoBean) {
        // Speed dating opens only with the microphone granted. A partial grant shows a toast. A
        // permanent denial offers the settings page, and returning through it starts speed dating
        // and dismisses the match dialog. A denial that can still be asked again does nothing.
        XXPermissions.with(this).permission(Permission.RECORD_AUDIO)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        showToast("请开启麦克风权限")
                        return
                    }
                    RouteUtil.startSpeedDatingActivity(matchUserBean, false, false, "", "")
                    MatchControlManager.getInstance()?.dismissDialog()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@HomeActivity2,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启麦克风权限，以正常使用语音、匹配、趴T、直播功能",
                            "去设置"
                        ) { dialog, titleContent ->
                            XXPermissions.startPermissionActivity(
                                this@HomeActivity2,
                                permissions,
                                {
                                    RouteUtil.startSpeedDatingActivity(matchUserBean, false, false, "", "")
                                    MatchControlManager.getInstance()?.dismissDialog()
                                })
                        }
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        CacheUtil.isLogin()
    }

    override fun onDestroy() {
        // Everything attached to longer-lived objects is released before super: the TUILogin
        // listener, both runnables on AppContext's handler, and the service binding with
        // AudioHelper's reference to it.
        mLoginListener?.let { TUILogin.removeLoginListener(it) }
        AppContext.getInstance().removeCallbacks(reportRunnable)
        AppContext.getInstance().removeCallbacks(updateLocationRunnable)
        mPlayServiceConnection?.let {
            Objects.requireNonNull(getContext()).unbindService(it)
            AudioHelper.get().setPlayService(null)
        }
        mPlayServiceConnection = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1 returns a scanned string in result_data. Text containing "A:" is split on it,
        // and the second piece is the IM id, so "xA:123" gives "123". Text with "q=" then "&s="
        // splits twice, so "...q=G1&s=S2" gives group G1 and S2. Order schemes go to the order-pay
        // helper, and anything else opens in the web view.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            var resultStr = data!!.getStringExtra("result_data")
            if (!TextUtils.isEmpty(resultStr) && resultStr?.contains("A:") == true) {
                var array = resultStr!!.split("A:".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var imId = array.getOrNull(1) ?: return
                MainHttpUtil.setDistribut(imId, 1, object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                        // Code 0 opens the user home with msg as the id, 2001 opens the friend
                        // page, and any other code shows msg. onFinish posts set_up_relationships
                        // after every outcome.
                        when (code) {
                            0 -> {
                                RouteUtil.forwardUserHome(getContext(), msg)
                            }

                            2001 -> {
                                getContext().startActivity(
                                    Intent(
                                        getContext(), GoodFriendActivity::class.java
                                    )
                                )
                            }

                            else -> {
                                showToast(msg)
                            }
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        LiveEventBus.get("set_up_relationships").post(true)
                    }
                })
            } else if (!TextUtils.isEmpty(resultStr) && resultStr?.contains("q=") == true) {
                var array = resultStr.split("q=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (array.size < 2) return
                array = array[1].split("&s=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (array.size < 2) return
                //加群申请页
                GroupQrcodeResultActivity.forward(
                    getContext(), array[0], array[1]
                )
            } else if (FactoryScanOrderPayUtils.isOrderScheme(resultStr)) {
                FactoryScanOrderPayUtils.getOrderInfoBuyCode(resultStr)
            } 
            else {
                WebViewActivity.forward(getContext(), resultStr)
            }
        }

        if (data != null && requestCode == 100 && resultCode == 101) {
            // Request 100 with result 101 carries a map of conversation id to isGroup from the
            // forward picker; each entry gets the screenshot image.
            var hashMap = data?.getSerializableExtra("forward_select_conversation_key") as HashMap<String, Boolean>?
            if (hashMap != null && !hashMap.isEmpty()) {
                hashMap?.entries?.forEach { conversationData ->
                    val id = conversationData.key
                    val isGroup = conversationData.value
                    sendMessage(id, isGroup)
                }
            }
        }
    }

    private fun sendMessage(id: String, isGroup: Boolean) {
        // An image message is built from the URI string in Global.screenImage. For a group the id
        // is the group id, otherwise it is the receiving user id. onlineUserOnly is false and no
        // offline push info is set.
        val v2TIMMessage =
            ChatMessageBuilder.buildImageMessage(Uri.parse(Global.instance().screenImage)).getV2TIMMessage()
        V2TIMManager.getMessageManager().sendMessage(
            v2TIMMessage, if (isGroup) null else id, if (isGroup) id else null, 1, false, null, SendMessageCallback2()
        )
    }

    private fun checkVersion() {
        // For logged-in users the clipboard is read; the last non-empty item wins. Text containing
        // "xyh:/" is cut at the first delimiter found, checked in the order ! 哦 啊 嗯 哈 嘻 秀, and the
        // part before it goes to setDistribut along with the delimiter.
        if (checkLoginStatus()) {
            //读取剪贴板内容
            val clipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            var primaryClip = clipboardManager!!.primaryClip
            if (primaryClip != null && primaryClip!!.itemCount > 0) {
                var strAll = ""
                for (i in 0 until primaryClip!!.itemCount) {
                    var str = primaryClip!!.getItemAt(i).text //剪贴板的文字
                    if (!TextUtils.isEmpty(str)) {
                        strAll = primaryClip!!.getItemAt(i).text.toString()
                    }
                }
                //xyh:/11111111111111!
                if (strAll.contains("xyh:/")) {
                    var index = strAll.indexOf("xyh:/") + 3
                    if (strAll.contains("!")) {
                        var array = strAll.split("!")
                        var str = array.toTypedArray()[0]
                        if (!TextUtils.isEmpty(str)) {
                            var newStr = str.substring(index + 3, str.length)
                            setDistribut(newStr, "!")
                        }
                    } else if (strAll.contains("哦")) {
                        var array = strAll.split("哦")
                        var str = array.toTypedArray()[0]
                        if (!TextUtils.isEmpty(str)) {
                            var newStr = str.substring(index + 3, str.length)
                            setDistribut(newStr, "哦")
                        }
                    } else if (strAll.contains("啊")) {
                        var array = strAll.split("啊")
                        var str = array.toTypedArray()[0]
                        if (!TextUtils.isEmpty(str)) {
                            var newStr = str.substring(index + 3, str.length)
                            setDistribut(newStr, "啊")
                        }
                    } else if (strAll.contains("嗯")) {
                        var array = strAll.split("嗯")
                        var str = array.toTypedArray()[0]
                        if (!TextUtils.isEmpty(str)) {
                            var newStr = str.substring(index + 3, str.length)
                            setDistribut(newStr, "嗯")
                        }
                    } else if (strAll.contains("哈")) {
                        var array = strAll.split("哈")
                        var str = array.toTypedArray()[0]
                        if (!TextUtils.isEmpty(str)) {
                            var newStr = str.substring(index + 3, str.length)
                            setDistribut(newStr, "哈")
                        }
                    } else if (strAll.contains("嘻")) {
                        var array = strAll.split("嘻")
                        var str = array.toTypedArray()[0]
                        if (!TextUtils.isEmpty(str)) {
                            var newStr = str.substring(index + 3, str.length)
                            setDistribut(newStr, "嘻")
                        }
                    } else if (strAll.contains("秀")) {
                        var array = strAll.split("秀")
                        var str = array.toTypedArray()[0]
                        if (!TextUtils.isEmpty(str)) {
                            var newStr = str.substring(index + 3, str.length)
                            setDistribut(newStr, "秀")
                        }
                    }
                }
            }
        }

        //检查更新
        CommonAppConfig.getInstance().getConfig1(object : CommonCallback<ConfigBean>() {
            // The config check runs for guests too. Maintenance switch 1 shows the maintenance
            // tip, and a version other than the latest shows the update dialog with the download
            // URL. Both dialogs can appear.
            override fun callback(bean: ConfigBean?): Boolean {
                if (bean != null) {
                    if (bean.maintainSwitch == 1) {
                        DialogUitl.showSimpleTipDialog(
                            getContext(), WordUtil.getString(R.string.main_maintain_notice), bean.maintainTips
                        )
                    }
                    if (!VersionUtil.isLatest(bean.version)) {
                        //弹出更新提示
                        VersionUtil.showDialog(this@HomeActivity2, bean, bean.downloadApkUrl)
                    }
                }
                return false
            }
        })
    }

    private fun setDistribut(s: String, ch: String) {
        // The code and delimiter are posted with type 1; SetDistributCallback2 handles the reply.
        MainHttpUtil.setDistribut(s, 1, ch, SetDistributCallback2())
    }

    /**
     * Set by the quit dialog's show and dismiss listeners; while true, the double back press does
     * not finish the activity.
     */
    private var mQuitDialogIsShow = false


    /**
     * All conversations from sequence 0 are fetched, and the three admin user IDs are dropped. The
     * first one-to-one conversation with unread messages fills the bean. If one is found and Glide
     * accepts the context, the keep-the-user dialog is shown. Otherwise, and on any error or
     * exception, only the exit hint toast appears.
     */
    private fun quitToStay() {
        //retrieve recent conversations from IM sdk
        V2TIMManager.getConversationManager().getConversationList(0, Int.MAX_VALUE, object : V2TIMValueCallback<V2TIMConversationResult?> {
            override fun onSuccess(result: V2TIMConversationResult?) {
                //find the first single chat conversation that has unread messages, and remember its id
                val bean = QuitToStayBean()
                if (result != null) {
                    val permissions = result.conversationList
                    if (permissions != null && permissions.isNotEmpty()) {
                        val list = ArrayList<V2TIMConversation>()
                        for (s in permissions) {
                            if (null != s && (!TextUtils.equals(
                                    "dsp_admin_2", s.userID
                                ) && !TextUtils.equals(
                                    "dsp_admin_1", s.userID
                                ) && !TextUtils.equals(
                                    "goodsorder_admin", s.userID
                                ))
                            ) {
                                list.add(s)
                            }
                        }
                        if (list.isNotEmpty()) {
                            val conversationList = ConversationUtils.convertV2TIMConversationList(list)
                            for (id in conversationList) {
                                if (null != id && id.isGroup.not()) {
                                    if (id.unRead > 0) {
                                        bean.imId = id.id
                                        bean.avatar = id.iconPath
                                        bean.nickName = id.title
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(bean.imId)) {
                    try {
                        if (isValidContextForGlide(this@HomeActivity2)) {
                            //show the quit trying to stay dialog
                            val dialog = QuitToStayDialog(
                                this@HomeActivity2, bean
                            )
                            dialog.setOnNotifyClickListener(QuitToStayNotifyCallback(bean, this@HomeActivity2))
                            dialog.setOnShowListener { dialog: DialogInterface? -> mQuitDialogIsShow = true }
                            dialog.setOnDismissListener { dialog: DialogInterface? -> mQuitDialogIsShow = false }
                            dialog.showDialog()
                        } else {
                            toast(R.string.home_exit_hint)
                        }
                    } catch (e: Exception) {
                        toast(R.string.home_exit_hint)
                    }
                } else {
                    toast(R.string.home_exit_hint)
                }
            }

            override fun onError(code: Int, desc: String?) {
                //getConversationList failed
                toast(R.string.home_exit_hint)
            }
        })
    }

    private fun onBackPressedApp() {
        // Adding this callback replaces the default back action. An open find overlay is closed
        // first. Otherwise the first press shows a toast, and a second press within
        // DoubleClickHelper's window finishes the activity, unless the quit dialog is showing.
        onBackPressedDispatcher.addCallback {
            // 判断当前是否有打开的悬浮层，如果有则关闭，如果没有则销毁当前的 Activity
            if (cl_find_layout != null && cl_find_layout?.visibility == View.VISIBLE) {
                cl_find_layout?.visibility = View.GONE
            } else {
                if (DoubleClickHelper.isOnDoubleClick()) {
                    if (mQuitDialogIsShow) return@addCallback
                    MobclickAgent.onKillProcess(this@HomeActivity2)
                    finish()
                } else {
                    toast("再按一次退出")
                }
            }
        }
    }

    private fun getRecommendFate() {
        HttpCallNew.getApiService().getRecommendFate(ApiUrlKeyConstants.getApiRecommendFate()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(RecommendFateObserver())
    }

    private fun getTodayFate() {
        HttpCallNew.getApiService().getTodayFate(ApiUrlKeyConstants.getApiTodayFate()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(TodayFateObserver())
    }

    private fun getAppApiConfig() {
        HttpCallNew.getApiService().getAppUrlConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(AppApiConfigObserver())
    }

    private fun handleOfflinePush() {
        val intent = intent
        if (intent == null) {
            Log.d("handleOfflinePush==>", "handleOfflinePush intent is null")
            return
        }
        // Mode 0 hands the whole intent to TUIUtils; any other mode passes only the "ext" extra.
        // If a user is logged in, the intent is cleared so it is not handled twice; if not, the
        // activity finishes.
        if (OfflinePushConfigs.getOfflinePushConfigs().clickNotificationCallbackMode == 0) {
            TUIUtils.handleOfflinePush(intent, object : HandleOfflinePushCallBack {
                override fun onHandleOfflinePush(hasLogged: Boolean) {
                    if (hasLogged) {
                        setIntent(null)
                    } else {
                        finish()
                    }
                }
            })
        } else { //clickNotificationCallbackMode != 0, handle offline push by the "ext" extra
            TUIUtils.handleOfflinePush(intent.getStringExtra("ext"), object : HandleOfflinePushCallBack {
                override fun onHandleOfflinePush(hasLogged: Boolean) {
                    if (hasLogged) {
                        setIntent(null)
                    } else {
                        finish()
                    }
                }
            })
        }
    }



    companion object {

        /**
         * Extra keys shared by start(), onNewIntent and the saved instance state.
         */
        private val INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass"
        private val INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex"

        @JvmOverloads
        fun start(context: Context, fragmentClass: Class<out BaseFragment<*, *>> = HomeFragment::class.java) {
            val intent = Intent(context, HomeActivity2::class.java)
            intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
